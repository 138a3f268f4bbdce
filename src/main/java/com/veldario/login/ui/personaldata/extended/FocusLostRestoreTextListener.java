/*
 * Focus listener for the phone field. On focus loss, the TextView shows the phoneNumber stored in
 * the fragment's personalData again, dropping any edit that was not confirmed with done.
 */
package com.veldario.login.ui.personaldata.extended;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;

// Restores the stored phone number when the field loses focus.
public final class FocusLostRestoreTextListener implements View.OnFocusChangeListener {
    public final PersonalDataExtendedFragment fragment;

    public FocusLostRestoreTextListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // Gaining focus, or a view that is not a TextView, leaves the text alone.
        if (!z && view instanceof TextView) {
            TextView textView = (TextView) view;
            Participant participant = personalDataExtendedFragment.personalData;
            // With no participant or no number stored, the text becomes null and the field
            // empties.
            textView.setText(participant != null ? participant.phoneNumber : null);
        }
    }
}
