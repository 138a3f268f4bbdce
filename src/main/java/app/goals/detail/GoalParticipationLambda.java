/*
 * Callback that ends the current participation in the goal the fragment shows. It gathers the
 * request, goal id, goal name, a text derived from the request and the state's customizations, and
 * the participant name. It hands these and the use case to the view model's endParticipation, then
 * emits ViewState.Empty.
 */
package app.goals.detail;

import app.goal.GoalParticipationRequest;
import app.goal.usecase.EndParticipationInGoalUseCase;
import app.solvirio.ViewModelStateExtensionsKt;

import com.veldario.goals.ui.detail.GoalDetailFragment;
import com.veldario.navigation.goals.GoalDetailBundle;

import kotlin.Unit;

public final class GoalParticipationLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GoalDetailFragment fragment;

    public GoalParticipationLambda(GoalDetailFragment goalDetailFragment) {
        super(0);
        this.fragment = goalDetailFragment;
    }

    @Override
    public Object invoke() {
        GoalDetailFragment fragment = this.fragment;
        GoalDetailViewModel viewModel = fragment.goalDetailViewModel;
        // A missing view model, bundle or participation request throws
        // UninitializedPropertyAccessException, so this may only run once the fragment and its
        // view model are fully set up.
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
            throw null;
        }
        GoalDetailBundle bundle = fragment.detailBundle;
        if (bundle != null) {
            String goalId = bundle.getGoalId();
            EndParticipationInGoalUseCase useCase = viewModel.endParticipationInGoalUseCase;
            GoalParticipationRequest request = viewModel.currentParticipationRequest;
            if (request == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                throw null;
            }
            // The goal name and customizations are read from the view model's state as it stands
            // at the moment of the call.
            String goalName = ((GoalDetailState) ViewModelStateExtensionsKt.getValue(viewModel)).goalName;
            GoalParticipationRequest currentRequest = viewModel.currentParticipationRequest;
            if (currentRequest == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                throw null;
            }
            String participationText = com.google.android.play.core.appupdate.d_2.e(currentRequest,
                    ((GoalDetailState) ViewModelStateExtensionsKt.getValue(viewModel)).goalCustomizations);
            String participantName = viewModel.currentParticipantName;
            // currentParticipantName must already be set, or checkNotNull throws a
            // NullPointerException.
            kotlin.jvm.internal.Intrinsics.checkNotNull(participantName);
            viewModel.endParticipation(useCase, new EndParticipationInGoalUseCase.Bundle(request, goalId, goalName,
                    participationText, participantName));
            // Reached only after endParticipation has been called; each failing check above throws
            // first, so no event goes out then.
            ViewModelStateExtensionsKt.emitEvent(viewModel, ViewState.Empty.INSTANCE);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("detailBundle");
        throw null;
    }
}
