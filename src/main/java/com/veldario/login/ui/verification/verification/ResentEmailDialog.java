package com.veldario.login.ui.verification.verification;

import app.dialog.ErrorDialog;
import app.auth.dialog.DialogState;
import app.ui.StringResources;

/**
 * Fills the dialog that confirms a verification email was resent.
 */
public final class ResentEmailDialog extends au.j_2 implements zt.l_2 {
    public final VeldarioReVerificationFragment fragment;
    public final DialogState event;

    public ResentEmailDialog(VeldarioReVerificationFragment veldarioReVerificationFragment, DialogState dialogState) {
        super(1);
        this.fragment = veldarioReVerificationFragment;
        this.event = dialogState;
    }

    @Override
    public final Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        p4.c_2.h(errorDialog, "$this$showDialog");
        String header = this.fragment.t0(StringResources.re_verification_resent_email_header);
        p4.c_2.g(header, "getString(R.string.re_ve…tion_resent_email_header)");
        // The address is passed as a format argument to the description. The state must therefore
        // be a ReSentConfirmation, or this cast fails.
        String body = this.fragment.u0(StringResources.re_verification_resent_email_description, ((DialogState.ReSentConfirmation) this.event).mail);
        p4.c_2.g(body, "getString(R.string.re_ve…_description, event.mail)");
        // Header and body are both resolved before being set, so the dialog never shows half its
        // text.
        errorDialog.setHeaderAndBody(header, body);
        return nt.r_2.a;
    }
}
