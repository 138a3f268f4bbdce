/*
 * One-argument callback that fills an error dialog with the texts shown after a verification
 * change succeeds. The description depends on whether the fragment's registration information is
 * an email flow or an SMS flow. Dismissing the dialog navigates up.
 */
package com.veldario.login.ui.verification.verification;

import com.veldario.navigation.login.VerificationFragmentBundle;
import app.dialog.ErrorDialog;
import app.verification.VerificationFlowKt;
import com.veldario.veldario.androidui.R;

public final class VerificationChangeSuccessDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VeldarioVerificationFragment fragment;

    public VerificationChangeSuccessDialog(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(1);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        int i = R.string.verification_change_success_header;
        // registrationInformation is a late-initialized property. If it has not been set yet, the
        // next step throws UninitializedPropertyAccessException, so the dialog gets no texts.
        VerificationFragmentBundle verificationFragmentBundle = this.fragment.registrationInformation;
        if (verificationFragmentBundle == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("registrationInformation");
            throw null;
        }
        // The header is always the same. isEmailFlow picks the email description when true and the
        // SMS description otherwise.
        errorDialog.setHeaderAndBodyRes(i,
                VerificationFlowKt.isEmailFlow(verificationFragmentBundle) ? R.string.verification_change_success_description_email
                : R.string.verification_change_success_description_sms);
        // Dismissing runs VerificationResendOnClick, which calls navigateUp on the fragment's
        // login navigator.
        errorDialog.setOnDismissAction(new VerificationResendOnClick(this.fragment));
        return kotlin.Unit.INSTANCE;
    }
}
