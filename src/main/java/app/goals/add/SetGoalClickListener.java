/*
 * Handles the set-goal button on the add-goal screen. It reads the fragment's view model and
 * bundle, then launches TakePartInGoalUseCase in the view model's scope with an
 * AddGoalExceptionHandler, and then sends a GoalSetEvent through the view model. Each
 * late-initialised field it reads throws UninitializedPropertyAccessException if it is still
 * unset, so a tap before the fragment is set up fails instead of running half the work.
 */
package app.goals.add;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import analytics.usecase.TrackEventAction;
import analytics2.AnalyticsEvent2;

import app.goal.GoalParticipationRequest;
import app.goal.usecase.TakePartInGoalUseCase;
import app.solvirio.ViewModelStateExtensionsKt;
import app.usecase.CompletableUseCase;

import com.veldario.goals.ui.add.AddGoalFragment;
import com.veldario.navigation.goals.AddGoalBundle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

/**
 * The add-goal screen's set-goal button (moved out of the R8-merged ContainerClickListener, its
 * case 3): takes part in the goal with the current participation request and tracks it.
 */
public final class SetGoalClickListener implements View.OnClickListener {
    public final AddGoalFragment target;

    public SetGoalClickListener(AddGoalFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AddGoalFragment fragment = (AddGoalFragment) target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AddGoalViewModel viewModel = fragment.goalDetailViewModel;
        // The view model and the bundle must both be set by the time of the tap; otherwise the
        // click throws here and nothing is launched or tracked.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
            throw null;
        }
        AddGoalBundle addGoalBundle = fragment.addGoalBundle;
        if (addGoalBundle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addGoalBundle");
            throw null;
        }
        String goalId = addGoalBundle.getGoalId();
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // isDirty is set before anything is launched, so it stays true even when the use case
        // later fails.
        viewModel.isDirty = true;
        TakePartInGoalUseCase takePartInGoalUseCase = viewModel.takePartInGoalUseCase;
        GoalParticipationRequest request = viewModel.currentParticipationRequest;
        if (request == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        String goalName = ViewModelStateExtensionsKt.getValue(viewModel).goalName;
        // The participation request field is read a second time for the participants argument, and
        // the same null check applies again.
        GoalParticipationRequest currentRequest = viewModel.currentParticipationRequest;
        if (currentRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
            throw null;
        }
        String formattedParticipants = com.google.android.play.core.appupdate.d_2.e(currentRequest, viewModel.participants);
        TakePartInGoalUseCase.Params params = new TakePartInGoalUseCase.Params(request, goalId, goalName, formattedParticipants, false);
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        AddGoalExceptionHandler exceptionHandler = new AddGoalExceptionHandler(handlerKey, viewModel);
        // launch returns at once, so the tracking below does not wait for setGoal to finish. The
        // GoalSetEvent is sent even if taking part later fails; such failures go to
        // exceptionHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), exceptionHandler, CoroutineStart.DEFAULT, (scope, continuation) -> SetGoalCoroutineKt.setGoal((CompletableUseCase) takePartInGoalUseCase, params, viewModel, continuation));
        TrackEventAction trackUseCase = viewModel.trackUseCase;
        String trackedGoalId = viewModel._goalId;
        if (trackedGoalId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_goalId");
            throw null;
        }
        // The goal name is read again from the current view state here rather than reusing
        // goalName from above.
        String trackedGoalName = ViewModelStateExtensionsKt.getValue(viewModel).goalName;
        viewModel.invokeWithViewState(trackUseCase, new AnalyticsEvent2.GoalSetEvent(trackedGoalId, trackedGoalName, false));
    }
}
