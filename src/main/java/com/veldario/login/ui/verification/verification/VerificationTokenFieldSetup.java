/*
 * No-argument callback that opens the soft keyboard on the verification fragment's token input
 * field, passing the fragment to DialogUtils.showKeyboard together with that field.
 */
package com.veldario.login.ui.verification.verification;

import com.google.android.material.textfield.TextInputEditText;
import com.veldario.core.ui.util.DialogUtils;

public final class VerificationTokenFieldSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VeldarioVerificationFragment fragment;

    public VerificationTokenFieldSetup(VeldarioVerificationFragment veldarioVerificationFragment) {
        super(0);
        this.fragment = veldarioVerificationFragment;
    }

    @Override
    public final Object invoke() {
        TextInputEditText textInputEditText = this.fragment.getLoginVerificationBinding().fragVeldarioVerificationEditTextToken;
        // If the binding's token field is null, this throws NullPointerException with the field
        // path as the message, before showKeyboard is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "loginVerificationBinding…VerificationEditTextToken");
        DialogUtils.showKeyboard(textInputEditText, this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
