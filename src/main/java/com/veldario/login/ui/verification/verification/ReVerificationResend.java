package com.veldario.login.ui.verification.verification;

/**
 * Despite the name, nothing is sent here. It leaves through the navigator's re-verification exit.
 */
public final class ReVerificationResend extends au.j_2 implements zt.a_2 {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationResend(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final Object h() {
        this.fragment.getLoginNavigator().navigateFromReVerification();
        return nt.r_2.a;
    }
}
