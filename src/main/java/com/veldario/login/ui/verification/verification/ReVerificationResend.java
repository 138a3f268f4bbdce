/*
 * Callback bound to a re-verification fragment. Invoking it asks the fragment's login navigator to
 * navigate away from re-verification through navigateFromReVerification, then returns Unit.
 */
package com.veldario.login.ui.verification.verification;

public final class ReVerificationResend extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationResend(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.fragment.getLoginNavigator().navigateFromReVerification();
        return kotlin.Unit.INSTANCE;
    }
}
