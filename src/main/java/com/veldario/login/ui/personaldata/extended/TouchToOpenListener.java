/*
 * Touch listener that opens the birth-date picker for the fragment when a touch ends on the view,
 * passing it the stored birthday as converted by the fragment's date formatter.
 */
package com.veldario.login.ui.personaldata.extended;

import android.view.MotionEvent;
import android.view.View;

import datepicker2.BirthDatePicker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;

public final class TouchToOpenListener implements View.OnTouchListener {
    public final PersonalDataExtendedFragment fragment;

    public TouchToOpenListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // Opens the date picker on ACTION_UP when a birthday is known
        if (motionEvent.getAction() != 1) {
            // Any other action is returned unhandled, so the view keeps its normal touch handling.
            return false;
        }
        Participant participant = personalDataExtendedFragment.personalData;
        if (participant == null) {
            // Without a participant or birthday, the touch is not consumed and no picker opens.
            return false;
        }
        String str = participant.birthday;
        if (str == null) {
            return false;
        }
        // The stored birthday is converted with convertIsoToDayMonthYear and passed to
        // showDatePicker along with the context and the fragment.
        String dayMonthYear = personalDataExtendedFragment.getSimpleDateFormatter().convertIsoToDayMonthYear(str);
        BirthDatePicker birthDatePicker = BirthDatePicker.INSTANCE;
        BirthDatePicker.showDatePicker(personalDataExtendedFragment.requireContext(), personalDataExtendedFragment, dayMonthYear);
        // True consumes the up event once the picker has been shown.
        return true;
    }
}
