package com.veldario.login.ui.verification.verification;

/**
 * Leaves the verification screen through the navigator. No resend request is issued from this
 * action.
 */
public final class VerificationResendAction extends au.j_2 implements zt.a_2 {
    public final VeldarioVerificationFragment fragment;

    public VerificationResendAction(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromVerification();
        return nt.r_2.a;
    }
}
