/*
 * Function0 that keeps a re-verification fragment. Each call makes that fragment request
 * verification again through requestVerification, then returns Unit, with no arguments taken.
 */
package com.veldario.login.ui.verification.verification;

public final class ReVerificationNavigation extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationNavigation(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.requestVerification();
        return kotlin.Unit.INSTANCE;
    }
}
