package com.veldario.login.ui.verification.verification;

import com.google.android.material.textfield.TextInputEditText;
import utils.DialogUtils;

/**
 * Opens the soft keyboard on the token input. The field's text and input type are left unchanged.
 */
public final class VerificationTokenFieldSetup extends au.j_2 implements zt.a_2 {
    public final VeldarioVerificationFragment fragment;

    public VerificationTokenFieldSetup(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object h() {
        TextInputEditText textInputEditText = this.fragment.getBinding().verificationEditTextToken;
        p4.c_2.g(textInputEditText, "loginVerificationBinding…VerificationEditTextToken");
        DialogUtils.showKeyboard(textInputEditText, this.fragment);
        return nt.r_2.a;
    }
}
