/*
 * Checked-change handler for the goal's notification toggle. It may show an info dialog when the
 * toggle is switched on. If the new checked state differs from the current participation request,
 * it writes that state and a notification time into both the request and the screen state, with
 * "9:30" as the default time. animateChanges is cleared on every call.
 */
package app.goals.detail2;

import android.widget.CompoundButton;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;

import app.goal.GoalParticipationRequest;
import app.goals.detail.GoalDetailState;
import app.goals.detail.GoalDetailViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import app.view.InfoDialogs;
import app.workout.MediaInfo;

import kotlin.reflect.KProperty;

public final class ParticipationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final GoalDetailsFragment fragment;

    public ParticipationCheckedListener(GoalDetailsFragment goalDetailsFragment) {
        this.fragment = goalDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GoalDetailsFragment goalDetailsFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
        // The dialog is considered only when the box becomes checked while animateChanges is
        // false. It then appears only when isFavorite on the fragment's MediaInfo returns false.
        if (!goalDetailsFragment.animateChanges && z) {
            MediaInfo mediaInfo = goalDetailsFragment.tipNavigator;
            if (mediaInfo != null) {
                if (!mediaInfo.isFavorite()) {
                    InfoDialogs.showInfoDialog(goalDetailsFragment, UnreliableReminderDialogInit.INSTANCE);
                }
            } else {
                // A null tipNavigator throws here, before the request is read or changed.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationInfoProvider");
                throw null;
            }
        }
        GoalDetailViewModel goalDetailViewModel = goalDetailsFragment.goalDetailViewModel;
        boolean z2 = true;
        if (goalDetailViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
            throw null;
        }
        GoalParticipationRequest request = goalDetailViewModel.currentParticipationRequest;
        if (request == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        // Writes happen only when the checked state really changes, so repeating the current value
        // does nothing beyond clearing the flag.
        if (request.notificationActive != z) {
            String str = request.notificationLocalTime;
            // A missing or empty saved time falls back to "9:30", and otherwise the saved time is
            // kept. Turning on with no time gives active true at "9:30"; turning off with "7:15"
            // keeps "7:15".
            if (str != null && str.length() != 0) {
                z2 = false;
            }
            if (z2) {
                str = "9:30";
            } else {
                GoalParticipationRequest request2 = goalDetailViewModel.currentParticipationRequest;
                if (request2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                    throw null;
                }
                str = request2.notificationLocalTime;
            }
            GoalParticipationRequest request3 = goalDetailViewModel.currentParticipationRequest;
            if (request3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                throw null;
            }
            goalDetailViewModel.currentParticipationRequest = GoalParticipationRequest.copy(request3, null, null, null, null, z, str, 15);
            GoalDetailState state = ViewModelStateExtensionsKt.getValue(goalDetailViewModel);
            boolean z3 = kotlin.jvm.internal.Intrinsics.areEqual(state.hasActiveParticipation, Boolean.TRUE);
            // The state copy carries the same checked value and time, and keeps
            // hasActiveParticipation with null read as false.
            ViewModelStateExtensionsKt.setValue(goalDetailViewModel, GoalDetailState.copy(state, null, null, null, null, z, null, null, str, null, null, null, null, null, 0, 0, 0, 0, 0, null, 0, z3, 1048431));
        }
        // Cleared unconditionally, so a set flag suppresses the dialog for just one call.
        goalDetailsFragment.animateChanges = false;
    }
}
