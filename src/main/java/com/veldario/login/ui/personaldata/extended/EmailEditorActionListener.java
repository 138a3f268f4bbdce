/*
 * Editor-action handler for the email field. On done, it shows the progress bar and reads the
 * email field from the binding. It then either rejects the text, restoring the stored mail and
 * showing AddressInvalidDialog, or stores it in the fragment's personalData and the view model and
 * sends a participant update. Any other action restores the stored mail into the field.
 */
package com.veldario.login.ui.personaldata.extended;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import input.InputFormats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;
import participant.ParticipantUpdate;

import com.veldario.core.ui.util.DialogUtils;

import app.view.InfoDialogs;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final PersonalDataExtendedFragment fragment;

    public EmailEditorActionListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String str = null;
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // 6 is the "done" IME action
        if (i == 6) {
            personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataProgressBar2.setVisibility(0);
            Editable text2 = personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataEditEmailAdress.getText();
            // The text comes from the bound email field rather than the TextView argument.
            String obj = text2 == null ? null : text2.toString();
            // Null text, empty text and text that fails InputFormats.isValidMail all take the
            // rejection path.
            if (obj == null || obj.length() == 0 || !InputFormats.isValidMail(obj.toString())) {
                Participant participant2 = personalDataExtendedFragment.personalData;
                if (participant2 != null) {
                    str = participant2.mail;
                }
                textView.setText(str);
                // Visibility 4 makes the progress bar invisible again before the dialog appears.
                personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataProgressBar2.setVisibility(4);
                InfoDialogs.showInfoDialog(personalDataExtendedFragment, AddressInvalidDialog.INSTANCE);
                return false;
            }
            Participant participant3 = personalDataExtendedFragment.personalData;
            // The local participant is updated first, so the focus-loss listener that restores the
            // mail shows the new address.
            personalDataExtendedFragment.personalData = participant3 != null ? Participant.copy(participant3, null, null, null, null, obj, null, null, null, null, null, false, false, false, null, null, null, null, null, 262127) : null;
            PersonalDataExtendedViewModel personalDataExtendedViewModel = personalDataExtendedFragment.viewModel;
            if (personalDataExtendedViewModel != null) {
                // Both the view model's mail field and the participant update receive the accepted
                // address.
                personalDataExtendedViewModel.mail = obj;
                personalDataExtendedViewModel.updateParticipant(new ParticipantUpdate(null, null, null, null, null, obj, null, null, 223));
                textView.clearFocus();
                DialogUtils.hideKeyboard(personalDataExtendedFragment);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            Participant participant4 = personalDataExtendedFragment.personalData;
            if (participant4 != null) {
                str = participant4.mail;
            }
            textView.setText(str);
            return false;
        }
    }
}
