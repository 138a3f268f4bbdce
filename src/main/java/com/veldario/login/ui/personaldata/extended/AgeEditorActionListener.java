/*
 * Editor-action handler for the age field of the extended personal-data form. On any action other
 * than done, it rewrites the field with the age computed from the stored birthday. On done, it
 * parses the typed age, derives a birthday from it, range-checks the age, and then either reports
 * an error code or sends the birthday to the view model. The fragment's personalData and viewModel
 * are shared with the form's other listeners, and viewModel must be set before done is pressed.
 */
package com.veldario.login.ui.personaldata.extended;

import android.view.KeyEvent;
import android.widget.TextView;

import app.datetime.DateFormatHelper;

import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import participant.Participant;
import participant.ParticipantUpdate;

import com.veldario.core.ui.util.DialogUtils;

public final class AgeEditorActionListener implements TextView.OnEditorActionListener {
    public final PersonalDataExtendedFragment fragment;

    public AgeEditorActionListener(PersonalDataExtendedFragment personalDataExtendedFragment) {
        this.fragment = personalDataExtendedFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PersonalDataExtendedFragment personalDataExtendedFragment = this.fragment;
        Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
        // 6 is the "done" IME action
        if (i != 6) {
            Participant participant = personalDataExtendedFragment.personalData;
            // Without a stored birthday, the field keeps whatever was typed.
            String str2 = participant == null ? null : participant.birthday;
            if (str2 != null) {
                textView.setText(String.valueOf(personalDataExtendedFragment.getSimpleDateFormatter().ageInYears(str2)));
            }
            // Returning false leaves the action to the default editor handling.
            return false;
        }
        String obj = textView.getText().toString();
        try {
            // This is only a format check: non-numeric input such as "3a" returns false and leaves
            // personalData untouched.
            Integer.parseInt(obj);
        } catch (NumberFormatException e) {
            return false;
        }
        // The birthday is stored as the date the given number of years ago
        ZonedDateTime minusYears = ZonedDateTime.now().minusYears(Long.parseLong(obj));
        DateFormatHelper simpleDateFormatter = personalDataExtendedFragment.getSimpleDateFormatter();
        Intrinsics.checkNotNullExpressionValue(minusYears, "it");
        String format = simpleDateFormatter.yearMonthDayFormatter.format(minusYears);
        Intrinsics.checkNotNullExpressionValue(format, "yearMonthDayFormatter.format(temporalAccessor)");
        Participant participant2 = personalDataExtendedFragment.personalData;
        // personalData takes the derived birthday before the range check, so an out-of-range age
        // still changes it locally.
        // A rejected age puts the participant before it back (below).
        personalDataExtendedFragment.personalData = participant2 == null ? null : Participant.copy(participant2, null, null, format, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, 262139);
        PersonalDataExtendedViewModel personalDataExtendedViewModel = personalDataExtendedFragment.viewModel;
        if (personalDataExtendedViewModel != null) {
            Intrinsics.checkNotNullParameter(obj, "age");
            // Example: "17" gives 7, "100" gives 8 and "30" gives 0, so only ages 18 to 99 are
            // accepted.
            int parseInt = Integer.parseInt(obj);
            // Validation error code, 0 when the age is accepted
            int i2 = parseInt < 18 ? 7 : parseInt > 99 ? 8 : 0;
            if (i2 != 0) {
                personalDataExtendedFragment.personalData = participant2;
                personalDataExtendedViewModel.showErrorMessage(i2);
            } else {
                // The birthday is recomputed with the view model's formatter for the update that
                // is sent on.
                ZonedDateTime minusYears2 = ZonedDateTime.now().minusYears(Long.parseLong(obj));
                DateFormatHelper dateFormatHelper = personalDataExtendedViewModel.simpleDateFormatter;
                Intrinsics.checkNotNullExpressionValue(minusYears2, "it");
                String format2 = dateFormatHelper.yearMonthDayFormatter.format(minusYears2);
                Intrinsics.checkNotNullExpressionValue(format2, "yearMonthDayFormatter.format(temporalAccessor)");
                personalDataExtendedViewModel.updateParticipant(new ParticipantUpdate(null, null, null, format2, null, null, null, null, 247));
            }
            // Focus is cleared and the keyboard hidden whether the age was accepted or not, and
            // true marks the action as handled.
            textView.clearFocus();
            DialogUtils.hideKeyboard(personalDataExtendedFragment);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
