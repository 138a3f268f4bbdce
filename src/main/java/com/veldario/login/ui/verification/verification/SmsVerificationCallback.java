/*
 * Receives the results of SMS retrieval for the verification fragment. A failure is logged
 * together with its intent and the fragment's view. A received message text is cut down to a
 * token, which is written into the token input field.
 */
package com.veldario.login.ui.verification.verification;

import android.content.Intent;
import com.veldario.login.ui.core.SMSBroadcastReceiver;
import datepicker2.NavigationCallbacks;

public final class SmsVerificationCallback implements NavigationCallbacks {
    public final VeldarioVerificationFragment fragment;

    public SmsVerificationCallback(VeldarioVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void navigate(Intent intent) {
        this.fragment.getLogger().log("Failed to retrieve sms " + intent, this.fragment.getView());
    }

    @Override
    public void showMessage(String str) {
        // Nothing happens for a null text, or when the fragment has no view, because the binding's
        // field is only written while a view exists.
        if (str != null && this.fragment.getView() != null) {
            // Take the text after the first ':' without spaces; its first 7 characters are the token
            // (a shorter text is taken whole)
            String tokenText = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.substringAfter(str, ":", str), " ", "", false);
            // For example, "Code: 123 4567 89" becomes "123456789" and then "1234567". If there is
            // no ':', substringAfter returns the whole text.
            CharSequence instantPassword = tokenText.subSequence(0, Math.min(7, tokenText.length()));
            this.fragment.getLoginVerificationBinding().fragVeldarioVerificationEditTextToken.setText(instantPassword);
            // Clears the receiver's stored last message once the token has been filled in.
            SMSBroadcastReceiver.Companion.setLastMessage(null);
        }
    }
}
