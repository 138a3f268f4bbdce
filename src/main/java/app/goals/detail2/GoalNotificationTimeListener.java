/*
 * Handles a time picked in a dialog. It reads the hour of day and the minute from the chosen
 * Calendar and joins them with a colon. It shows that text in the fragment's reminder input and
 * then pushes it into the fragment's view model. The participation request and the state change
 * only when the text differs from the stored notification time. Both the view model and its
 * current participation request must be set before a pick, or an uninitialized-property exception
 * is thrown.
 */
package app.goals.detail2;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;

import kotlin.reflect.KProperty;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.goal.GoalParticipationRequest;

import app.goals.detail.GoalDetailState;
import app.goals.detail.GoalDetailViewModel;

import app.solvirio.ViewModelStateExtensionsKt;

import app.report.mapper.ContestUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A two-argument callback that holds the fragment, so each pick writes to that fragment's binding
 * and view model.
 */
public final class GoalNotificationTimeListener extends Lambda implements Function2 {
    public final GoalDetailsFragment goalDetailsFragment;

    public GoalNotificationTimeListener(GoalDetailsFragment goalDetailsFragment) {
        super(2);
        this.goalDetailsFragment = goalDetailsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MaterialDialog timePicker = (MaterialDialog) obj;
        Calendar time = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(timePicker, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(time, "time");
        // Calendar field 11 is HOUR_OF_DAY (0–23) and 12 is MINUTE, so a pick of 18:05 gives i =
        // 18 and i2 = 5.
        int i = time.get(11);
        int i2 = time.get(12);
        String str = ContestUtils.padTwoDigits(i) + ':' + ContestUtils.padTwoDigits(i2);
        GoalDetailsFragment goalDetailsFragment = this.goalDetailsFragment;
        // The input text is set before the view model is checked, so the field updates even when
        // the method then throws for a missing view model.
        goalDetailsFragment.getBinding().reminderInput.setText(str);
        GoalDetailViewModel goalDetailViewModel = this.goalDetailsFragment.goalDetailViewModel;
        if (goalDetailViewModel != null) {
            Intrinsics.checkNotNullParameter(str, "notificationTime");
            GoalParticipationRequest goalParticipationRequest = goalDetailViewModel.currentParticipationRequest;
            if (goalParticipationRequest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                throw null;
            }
            // When the time is equal, the copy and the state emission are both skipped, so picking
            // the same time again emits nothing.
            if (!Intrinsics.areEqual(goalParticipationRequest.notificationLocalTime, str)) {
                GoalParticipationRequest goalParticipationRequest2 = goalDetailViewModel.currentParticipationRequest;
                if (goalParticipationRequest2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                    throw null;
                }
                // Replaces the stored request with a copy that carries the new time string.
                goalDetailViewModel.currentParticipationRequest = GoalParticipationRequest.copy(goalParticipationRequest2, null, null, null, null, false, str, 31);
                GoalDetailState value = ViewModelStateExtensionsKt.getValue(goalDetailViewModel);
                // The string is split back into parts to build a Calendar: the first part is the
                // hour and the last is the minute, so "18:05" yields 18 and 5.
                List split$default = StringsKt.split(str, new String[]{":"}, false, 0);
                String str2 = (String) CollectionsKt.first(split$default);
                Integer parseIntOrNull = null;
                Integer parseIntOrNull2 = str2 == null ? null : StringsKt.toIntOrNull(str2);
                String str3 = (String) CollectionsKt.last(split$default);
                if (str3 != null) {
                    parseIntOrNull = StringsKt.toIntOrNull(str3);
                }
                // Falls back to 09:30 when hour or minute cannot be parsed
                Calendar calendar = Calendar.getInstance();
                // Only the hour and minute are overwritten, so the date and seconds stay those of
                // the current moment.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(11, parseIntOrNull2 == null ? 9 : parseIntOrNull2.intValue());
                calendar.set(12, parseIntOrNull == null ? 30 : parseIntOrNull.intValue());
                // The new state carries both the text and the Calendar. The participation flag is
                // true only when hasActiveParticipation is exactly TRUE, so null counts as false.
                ViewModelStateExtensionsKt.setValue(goalDetailViewModel, GoalDetailState.copy(value, null, null, null, null, false, null, null, str, calendar, null, null, null, null, 0, 0, 0, 0, 0, null, 0, Intrinsics.areEqual(value.hasActiveParticipation, Boolean.TRUE), 1048191));
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
