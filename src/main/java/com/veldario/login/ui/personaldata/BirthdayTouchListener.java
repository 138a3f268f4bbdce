package com.veldario.login.ui.personaldata;

import android.view.MotionEvent;
import android.view.View;

import datepicker2.BirthDatePicker;

/**
 * The personal data screen's branch of the R8-merged touch listener: lifting the finger on the
 * birthday field opens the birthday picker at the date shown.
 */
public final class BirthdayTouchListener implements View.OnTouchListener {
    public final PersonalDataFragment fragment;

    public BirthdayTouchListener(PersonalDataFragment personalDataFragment) {
        this.fragment = personalDataFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            BirthDatePicker.showDatePicker(this.fragment.requireContext(), this.fragment, this.fragment.getBirthdayText());
        }
        return true;
    }
}
