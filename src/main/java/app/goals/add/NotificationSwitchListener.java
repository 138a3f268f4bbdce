/*
 * Reacts to the reminder switch on the add-goal screen. Turning it on may first show the
 * unreliable-reminder dialog, unless the fragment's navVisible flag is set or the helper reports
 * isFavorite(). When the new switch value differs from the request's notificationActive, the view
 * model's request and its AddGoalState are both replaced with copies that carry the new value and
 * a reminder time. navVisible is then cleared, so it suppresses the dialog for at most one change.
 */
package app.goals.add;

import android.widget.CompoundButton;

import com.veldario.goals.ui.add.AddGoalFragment;

import app.goal.GoalParticipationRequest;
import app.dialog.ShowDialogKt;
import app.workout.MediaInfo;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.solvirio.ViewModelStateExtensionsKt;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddGoalFragment fragment;

    public NotificationSwitchListener(AddGoalFragment addGoalFragment) {
        this.fragment = addGoalFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddGoalFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Turning the switch off never shows the dialog.
        if (!fragment.navVisible && isChecked) {
            MediaInfo helper = fragment.helper;
            if (helper != null) {
                if (!helper.isFavorite()) {
                    ShowDialogKt.showDialog(fragment, ShowUnreliableReminderDialogFunction.INSTANCE);
                }
            } else {
                // A missing helper throws, and the message uses the property name
                // applicationInfoProvider.
                Intrinsics.throwUninitializedPropertyAccessException("applicationInfoProvider");
                throw null;
            }
        }
        AddGoalViewModel addGoalViewModel = fragment.goalDetailViewModel;
        if (addGoalViewModel != null) {
            GoalParticipationRequest request = addGoalViewModel.currentParticipationRequest;
            if (request != null) {
                // An unchanged value writes nothing, so setting the switch to the stored value
                // causes no state update.
                if (request.notificationActive != isChecked) {
                    String notificationTime = request.notificationLocalTime;
                    // A null or empty stored time defaults to 9:30; otherwise the stored time is
                    // kept.
                    if (notificationTime == null || notificationTime.length() == 0) {
                        notificationTime = "9:30";
                    } else {
                        GoalParticipationRequest storedRequest = addGoalViewModel.currentParticipationRequest;
                        if (storedRequest != null) {
                            notificationTime = storedRequest.notificationLocalTime;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                            throw null;
                        }
                    }
                    GoalParticipationRequest latestRequest = addGoalViewModel.currentParticipationRequest;
                    if (latestRequest != null) {
                        addGoalViewModel.currentParticipationRequest = GoalParticipationRequest.copy(latestRequest, null, null, null, null, isChecked, notificationTime, 15);
                        // Mask 1011 clears bits 4 and 8, so the new state takes notificationActive
                        // and notificationTime from here and keeps every other field.
                        ViewModelStateExtensionsKt.setValue(addGoalViewModel, AddGoalState.copy$default(ViewModelStateExtensionsKt.getValue(addGoalViewModel), null, null, isChecked, notificationTime, null, null, null, null, 0, false, 1011));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                        throw null;
                    }
                }
                fragment.navVisible = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
        throw null;
    }
}
