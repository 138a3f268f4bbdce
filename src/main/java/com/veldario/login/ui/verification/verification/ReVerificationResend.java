package com.veldario.login.ui.verification.verification;

/**
 * Despite the name, nothing is sent here. It leaves through the navigator's re-verification exit.
 */
public final class ReVerificationResend extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VeldarioReVerificationFragment fragment;

    public ReVerificationResend(VeldarioReVerificationFragment veldarioReVerificationFragment) {
        super(0);
        this.fragment = veldarioReVerificationFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getLoginNavigator().navigateFromReVerification();
        return kotlin.Unit.INSTANCE;
    }
}
