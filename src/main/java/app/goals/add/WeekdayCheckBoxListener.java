/*
 * Toggles one weekday in the goal's execution days when its TextView is clicked. The intended
 * direction is read from the view's text colour. The view model's executionDays, a comma-separated
 * string of weekday values, is edited only when it disagrees with that intent. The edited string
 * replaces the days in both the view model's request and its AddGoalState; this click handler does
 * not change the colour itself.
 */
package app.goals.add;

import android.view.View;
import android.widget.TextView;

import com.veldario.goals.ui.add.AddGoalFragment;

import app.goal.GoalParticipationRequest;
import app.goal.Tier;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.solvirio.ViewModelStateExtensionsKt;

public final class WeekdayCheckBoxListener implements View.OnClickListener {
    public final TextView checkBox;
    public final AddGoalFragment fragment;
    public final Tier weekday;

    public WeekdayCheckBoxListener(TextView textView, AddGoalFragment addGoalFragment, Tier tier) {
        this.checkBox = textView;
        this.fragment = addGoalFragment;
        this.weekday = tier;
    }

    @Override
    public final void onClick(View view) {
        boolean skipUpdate;
        TextView textView = this.checkBox;
        AddGoalFragment fragment = this.fragment;
        Tier weekday = this.weekday;
        Intrinsics.checkNotNullParameter(textView, "$checkBox");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(weekday, "$weekday");
        // A checkbox still shown in the unselected colour gets selected by this click
        boolean selecting = textView.getCurrentTextColor() == fragment.unselectedTextColor;
        AddGoalViewModel addGoalViewModel = fragment.goalDetailViewModel;
        if (addGoalViewModel != null) {
            GoalParticipationRequest request = addGoalViewModel.currentParticipationRequest;
            if (request != null) {
                String lastSelectedDays = request.executionDays;
                // Only update when the day is newly selected or newly deselected
                if ((!StringsKt.contains(lastSelectedDays, String.valueOf(weekday.value), false) || !selecting) && (StringsKt.contains(lastSelectedDays, String.valueOf(weekday.value), false) || selecting)) {
                    skipUpdate = false;
                } else {
                    skipUpdate = true;
                }
                // For example, with days "1,3", selecting 3 or deselecting 5 skips the update,
                // while selecting 5 or deselecting 3 goes ahead.
                if (!skipUpdate) {
                    if (selecting) {
                        // Appends the value after a comma, or alone when the string is empty:
                        // "1,3" plus 5 gives "1,3,5", and empty plus 5 gives "5".
                        lastSelectedDays = new StringBuilder().append(lastSelectedDays.length() != 0 ? lastSelectedDays + "," : "").append(weekday.value).toString();
                    } else {
                        String replaceableValue = String.valueOf(weekday.value);
                        // Removes every occurrence of the value's text, then repairs the
                        // separators left behind.
                        lastSelectedDays = StringsKt.replace(lastSelectedDays, replaceableValue, "", false);
                        // Only one repair runs: a doubled comma from a middle value, else a
                        // trailing comma, else a leading one. From "1,3,5", removing 3 gives
                        // "1,,5" then "1,5", removing 5 gives "1,3", and removing 1 gives "3,5".
                        if (StringsKt.contains(lastSelectedDays, ",,", false)) {
                            lastSelectedDays = StringsKt.replace(lastSelectedDays, ",,", ",", false);
                        } else {
                            char separator = ',';
                            Character lastChar = StringsKt.lastOrNull(lastSelectedDays);
                            if (lastChar != null && lastChar.charValue() == separator) {
                                String substring = lastSelectedDays.substring(0, lastSelectedDays.length() - 1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                lastSelectedDays = substring;
                            } else {
                                Character firstChar = StringsKt.firstOrNull(lastSelectedDays);
                                if (firstChar != null && firstChar.charValue() == separator) {
                                    String trimmed = lastSelectedDays.substring(1, lastSelectedDays.length());
                                    Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
                                    lastSelectedDays = trimmed;
                                }
                            }
                        }
                    }
                    GoalParticipationRequest goalParticipationRequest = addGoalViewModel.currentParticipationRequest;
                    if (goalParticipationRequest != null) {
                        // The new days string is the first argument of the request copy; the view
                        // model's request reference is replaced with the copy.
                        addGoalViewModel.currentParticipationRequest = GoalParticipationRequest.copy(goalParticipationRequest, lastSelectedDays, null, null, null, false, null, 62);
                        // Mask 1021 is 1023 minus 2, so only selectedWeekdays changes in the new
                        // state.
                        ViewModelStateExtensionsKt.setValue(addGoalViewModel, AddGoalState.copy$default(ViewModelStateExtensionsKt.getValue(addGoalViewModel), null, lastSelectedDays, false, null, null, null, null, null, 0, false, 1021));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
        throw null;
    }
}
