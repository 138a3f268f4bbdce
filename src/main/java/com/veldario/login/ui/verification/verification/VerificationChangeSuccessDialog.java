package com.veldario.login.ui.verification.verification;

import com.veldario.navigation.login.VerificationFragmentBundle;
import app.dialog.ErrorDialog;
import feed.FeedMapperKt;
import app.ui.StringResources;

/**
 * Success dialog whose description depends on whether the bundle is for email or SMS verification.
 */
public final class VerificationChangeSuccessDialog extends au.j_2 implements zt.l_2 {
    public final VeldarioVerificationFragment fragment;

    public VerificationChangeSuccessDialog(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(1);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object d(Object obj) {
        ErrorDialog errorDialog = (ErrorDialog) obj;
        p4.c_2.h(errorDialog, "$this$showDialog");
        int i = StringResources.verification_change_success_header;
        VerificationFragmentBundle verificationFragmentBundle = this.fragment.registrationInformation;
        // registrationInformation must be set before this runs. Otherwise this path ends in a
        // throw and no text is set.
        if (verificationFragmentBundle == null) {
            p4.c_2.o("registrationInformation");
            throw null;
        }
        errorDialog.setHeaderAndBodyRes(i,
                FeedMapperKt.isEmailVerification(verificationFragmentBundle) ? StringResources.verification_change_success_description_email
                : StringResources.verification_change_success_description_sms);
        // Dismissing the dialog leaves verification through the same navigator exit as
        // VerificationResendOnClick.
        errorDialog.setOnDismissAction(new VerificationResendOnClick(this.fragment));
        return nt.r_2.a;
    }
}
