/*
 * Editor-action handler for the phone field. On done, it reads the bound phone field and formats
 * it with the code from the fragment's CodeProvider. On success, it stores the result in
 * personalData and the view model and sends a participant update. An empty field or a number that
 * cannot be formatted restores the stored number, and the latter also shows
 * MobileNumberInvalidDialog. Other actions simply restore the stored number.
 */
package com.veldario.login.ui.personaldata.extended;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import icons.CodeProvider;

import input.InputFormats;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;
import participant.ParticipantUpdate;

import com.veldario.core.ui.util.DialogUtils;

import app.view.InfoDialogs;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {
    public final PersonalDataExtendedFragment fragment;

    public PhoneEditorActionListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String str = null;
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // 6 is the "done" IME action
        if (i != 6) {
            Participant participant3 = personalDataExtendedFragment.personalData;
            if (participant3 != null) {
                str = participant3.phoneNumber;
            }
            textView.setText(str);
            return false;
        }
        // Input is taken from the bound phone field, not from the TextView argument.
        CharSequence text = personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataEditPhoneNumber.getText();
        // An empty field is dropped quietly: no dialog, just the stored number back and false.
        if (text == null || text.length() == 0) {
            personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataProgressBar2.setVisibility(4);
            Participant participant4 = personalDataExtendedFragment.personalData;
            if (participant4 != null) {
                str = participant4.phoneNumber;
            }
            textView.setText(str);
            return false;
        }
        String obj = text.toString();
        Context context = personalDataExtendedFragment.requireContext();
        // tracker must be set before done is pressed on a non-empty field, otherwise this throws.
        CodeProvider codeProvider = personalDataExtendedFragment.tracker;
        if (codeProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryCodeProvider");
            throw null;
        }
        // A null result from formatPhoneNumber means the number is rejected; a non-null result is
        // what gets stored.
        String formatPhoneNumber = InputFormats.formatPhoneNumber(obj, context, codeProvider.getCode());
        // Visibility 0 shows the progress bar, and the rejection path below sets it back to 4,
        // invisible.
        personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataProgressBar2.setVisibility(0);
        if (formatPhoneNumber != null) {
            Participant participant5 = personalDataExtendedFragment.personalData;
            // The formatted number, not the raw input, goes into personalData, so focus-loss
            // restoring shows the formatted form.
            personalDataExtendedFragment.personalData = participant5 == null ? null : Participant.copy(participant5, null, null, null, null, null, formatPhoneNumber, null, null, null, null, false, false, false, null, null, null, null, null, 262111);
            PersonalDataExtendedViewModel personalDataExtendedViewModel = personalDataExtendedFragment.viewModel;
            if (personalDataExtendedViewModel != null) {
                // Both the view model's phoneNumber field and the update receive the formatted
                // number.
                personalDataExtendedViewModel.phoneNumber = formatPhoneNumber;
                personalDataExtendedViewModel.updateParticipant(new ParticipantUpdate(null, null, null, null, formatPhoneNumber, null, null, null, 239));
                textView.clearFocus();
                DialogUtils.hideKeyboard(personalDataExtendedFragment);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        personalDataExtendedFragment.getPersonalDataBinding().fragPersonalDataProgressBar2.setVisibility(4);
        Participant participant6 = personalDataExtendedFragment.personalData;
        if (participant6 != null) {
            str = participant6.phoneNumber;
        }
        textView.setText(str);
        // Rejection keeps the stored number in the field, explains the failure in a dialog, and
        // returns false so the action stays unhandled.
        InfoDialogs.showInfoDialog(personalDataExtendedFragment, MobileNumberInvalidDialog.INSTANCE);
        return false;
    }
}
