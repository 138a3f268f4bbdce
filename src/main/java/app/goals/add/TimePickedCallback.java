/*
 * Runs when a time is picked in the reminder time dialog. The picked hour and minute are written
 * as text into the fragment's input field. Only when that text differs from the request's stored
 * time does the view model's request get the new time and its AddGoalState get both the text and a
 * Calendar rebuilt from it. The Calendar is made by parsing the text back, so the state's Calendar
 * and text agree.
 */
package app.goals.add;

import com.veldario.goals.ui.add.AddGoalFragment;

import app.goal.GoalParticipationRequest;
import app.report.mapper.ContestUtils;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import app.solvirio.ViewModelStateExtensionsKt;

public final class TimePickedCallback extends Lambda implements Function2 {
    public final AddGoalFragment fragment;

    public TimePickedCallback(AddGoalFragment addGoalFragment) {
        super(2);
        this.fragment = addGoalFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MaterialDialog dialog = (MaterialDialog) obj;
        Calendar time = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(time, "time");
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the hour is on the 24-hour
        // clock.
        int hour = time.get(11);
        int minute = time.get(12);
        // For example, 7:05 in the evening gives padTwoDigits(19) + ":" + padTwoDigits(5).
        String notificationTime = ContestUtils.padTwoDigits(hour) + ":" + ContestUtils.padTwoDigits(minute);
        AddGoalFragment addGoalFragment = this.fragment;
        // The field is updated even when the time is unchanged, and before the view model is
        // checked.
        addGoalFragment.getBinding().inputText.setText(notificationTime);
        AddGoalViewModel addGoalViewModel = this.fragment.goalDetailViewModel;
        if (addGoalViewModel != null) {
            Intrinsics.checkNotNullParameter(notificationTime, "notificationTime");
            GoalParticipationRequest request = addGoalViewModel.currentParticipationRequest;
            if (request != null) {
                if (!Intrinsics.areEqual(request.notificationLocalTime, notificationTime)) {
                    GoalParticipationRequest latestRequest = addGoalViewModel.currentParticipationRequest;
                    if (latestRequest != null) {
                        addGoalViewModel.currentParticipationRequest = GoalParticipationRequest.copy(latestRequest, null, null, null, null, false, notificationTime, 31);
                        AddGoalState currentState = ViewModelStateExtensionsKt.getValue(addGoalViewModel);
                        // Splits on ':' and takes the first and last parts; a part that is not a
                        // number falls back to 9 for the hour or 30 for the minute, so "19:05"
                        // parses to 19 and 5.
                        List parts = StringsKt.split(notificationTime, new String[]{":"}, false, 0);
                        String hourText = (String) CollectionsKt.firstOrNull(parts);
                        Integer parsedHour = hourText != null ? StringsKt.toIntOrNull(hourText) : null;
                        String minuteText = (String) CollectionsKt.lastOrNull(parts);
                        Integer parsedMinute = minuteText != null ? StringsKt.toIntOrNull(minuteText) : null;
                        Calendar cal = Calendar.getInstance();
                        // Starts from now, so the date and the current seconds and milliseconds
                        // remain; only the hour and minute are replaced.
                        cal.setTimeInMillis(System.currentTimeMillis());
                        cal.set(11, parsedHour != null ? parsedHour.intValue() : 9);
                        cal.set(12, parsedMinute != null ? parsedMinute.intValue() : 30);
                        // Mask 999 is 1023 minus 8 and 16, so only notificationTime and the
                        // Calendar change; notificationActive keeps its value despite the false
                        // passed here.
                        ViewModelStateExtensionsKt.setValue(addGoalViewModel, AddGoalState.copy$default(currentState, null, null, false, notificationTime, cal, null, null, null, 0, false, 999));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
        throw null;
    }
}
