package com.veldario.login.ui.verification.verification;

/**
 * Identical to ReVerificationNavigation: it requests verification and does not navigate back.
 */
public final class ReVerificationBack extends au.j_2 implements zt.a_2 {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationBack(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final Object h() {
        this.fragment.requestVerification();
        return nt.r_2.a;
    }
}
