/*
 * Function0 holding the verification fragment. When run, it navigates up through the login
 * navigator. VerificationChangeSuccessDialog sets it as the dismiss action.
 */
package com.veldario.login.ui.verification.verification;

public final class VerificationResendOnClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VeldarioVerificationFragment fragment;

    public VerificationResendOnClick(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getLoginNavigator().navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
