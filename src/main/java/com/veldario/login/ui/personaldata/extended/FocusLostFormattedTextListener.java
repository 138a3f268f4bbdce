/*
 * Focus listener for the age field. When the field loses focus, its text is replaced with the age
 * computed by the fragment's date formatter from personalData's birthday, which discards
 * unconfirmed edits.
 */
package com.veldario.login.ui.personaldata.extended;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;

// Shows the age derived from the stored birthday when the field loses focus.
public final class FocusLostFormattedTextListener implements View.OnFocusChangeListener {
    public final PersonalDataExtendedFragment fragment;

    public FocusLostFormattedTextListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // Gaining focus, and views that are not TextViews, are ignored.
        if (!z && view instanceof TextView) {
            TextView textView = (TextView) view;
            Participant participant = personalDataExtendedFragment.personalData;
            String birthday;
            String str;
            if (participant != null && (birthday = participant.birthday) != null) {
                // String.valueOf renders the computed age as text, so an age of 42 shows as "42".
                str = String.valueOf(personalDataExtendedFragment.getSimpleDateFormatter().ageInYears(birthday));
            } else {
                // With no participant or no birthday, the field is set to null text and emptied.
                str = null;
            }
            textView.setText(str);
        }
    }
}
