package com.veldario.login.ui.personaldata.extended;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;
import participant.ParticipantUpdate;

import com.veldario.core.ui.util.DialogUtils;

/**
 * Last name editor action. "Done" checks the name and sends it. Any other action puts the stored
 * last name back.
 */
public final class LastNameEditorActionListener implements TextView.OnEditorActionListener {
    public final PersonalDataExtendedFragment fragment;

    public LastNameEditorActionListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String str = null;
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // 6 is the "done" IME action
        if (i != 6) {
            Participant participant = personalDataExtendedFragment.personalData;
            if (participant != null) {
                str = participant.lastName;
            }
            textView.setText(str);
            return false;
        }
        String obj = textView.getText().toString();
        Participant participant2 = personalDataExtendedFragment.personalData;
        // personalData takes the typed name whether or not it passes the checks below.
        personalDataExtendedFragment.personalData = participant2 == null ? null : Participant.copy(participant2, null, obj, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, 262141);
        PersonalDataExtendedViewModel personalDataExtendedViewModel = personalDataExtendedFragment.viewModel;
        if (personalDataExtendedViewModel != null) {
            Intrinsics.checkNotNullParameter(obj, "lastName");
            // Validation error code, 0 when the name is accepted
            int i2 = obj.length() < 2 ? 1 : obj.length() > 34 ? 2 : androidx.appcompat.widget.k_2.b(obj) ? 5 : 0;
            // Error code 1 means fewer than 2 characters and 2 means more than 34. For example,
            // "Li" passes the length checks and 35 characters give 2.
            if (i2 != 0) {
                personalDataExtendedViewModel.showErrorMessage(i2);
            } else {
                personalDataExtendedViewModel.updateParticipant(new ParticipantUpdate(null, null, obj, null, null, null, null, null, 251));
            }
            // Focus and keyboard are cleared for both accepted and rejected names, and the action
            // is always consumed.
            textView.clearFocus();
            DialogUtils.hideKeyboard(personalDataExtendedFragment);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
