/*
 * No-argument callback bound to the verification fragment. Invoking it calls navigateUp on the
 * fragment's login navigator and returns Unit.
 */
package com.veldario.login.ui.verification.verification;

public final class VerificationResendAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VeldarioVerificationFragment fragment;

    public VerificationResendAction(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getLoginNavigator().navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
