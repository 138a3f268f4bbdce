package com.veldario.login.ui.verification.verification;

/**
 * Asks the fragment to request verification again. ReVerificationBack does exactly the same.
 */
public final class ReVerificationNavigation extends au.j_2 implements zt.a_2 {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationNavigation(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final Object h() {
        this.fragment.requestVerification();
        return nt.r_2.a;
    }
}
