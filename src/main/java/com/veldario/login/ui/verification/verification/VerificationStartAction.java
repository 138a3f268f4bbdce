/*
 * No-argument callback that makes the verification fragment set up its dialog for an SMS or email
 * that was not received. It passes nothing and returns Unit.
 */
package com.veldario.login.ui.verification.verification;

public final class VerificationStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VeldarioVerificationFragment fragment;

    public VerificationStartAction(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object invoke() {
        VeldarioVerificationFragment fragment = this.fragment;
        fragment.setupSMSOrMailNotReceivedDialog();
        return kotlin.Unit.INSTANCE;
    }
}
