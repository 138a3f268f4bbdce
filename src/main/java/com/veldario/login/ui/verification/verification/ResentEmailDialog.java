/*
 * One-argument callback that fills the error dialog it receives with a header and body confirming
 * that the verification email was sent again. It reads the mail address from the dialog state it
 * was built with.
 */
package com.veldario.login.ui.verification.verification;


import com.veldario.veldario.androidui.R;
import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;

public final class ResentEmailDialog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VeldarioReVerificationFragment fragment;
    public final DialogState event;

    public ResentEmailDialog(VeldarioReVerificationFragment veldarioReVerificationFragment, DialogState dialogState) {
        super(1);
        this.fragment = veldarioReVerificationFragment;
        this.event = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        // Throws if the dialog argument is null, before any text is loaded.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorDialog, "$this$showDialog");
        String header = this.fragment.getString(R.string.re_verification_resent_email_header);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(header, "getString(R.string.re_ve…tion_resent_email_header)");
        // The held state is cast to DialogState.ReSentConfirmation, so this callback only works
        // when built with that subtype; any other DialogState throws ClassCastException. Its mail
        // value fills the format argument of the description string.
        String body = this.fragment.getString(R.string.re_verification_resent_email_description, ((DialogState.ReSentConfirmation) this.event).getMail());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.re_ve…_description, event.mail)");
        errorDialog.setHeaderAndBody(header, body);
        return kotlin.Unit.INSTANCE;
    }
}
