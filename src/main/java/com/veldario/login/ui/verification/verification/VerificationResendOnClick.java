package com.veldario.login.ui.verification.verification;

public final class VerificationResendOnClick extends au.j_2 implements zt.a_2 {
    public final VeldarioVerificationFragment fragment;

    public VerificationResendOnClick(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromVerification();
        return nt.r_2.a;
    }
}
