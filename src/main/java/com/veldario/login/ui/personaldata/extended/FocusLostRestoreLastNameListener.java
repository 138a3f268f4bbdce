package com.veldario.login.ui.personaldata.extended;

import android.view.View;
import android.widget.TextView;

import participant.Participant;

/**
 * The extended personal data screen's branch of the R8-merged focus listeners: when the lastName field
 * loses focus, it shows the participant's stored lastName again.
 */
public final class FocusLostRestoreLastNameListener implements View.OnFocusChangeListener {
    public final PersonalDataExtendedFragment fragment;

    public FocusLostRestoreLastNameListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus && (view instanceof TextView)) {
            Participant participant = this.fragment.personalData;
            ((TextView) view).setText(participant != null ? participant.lastName : null);
        }
    }
}
