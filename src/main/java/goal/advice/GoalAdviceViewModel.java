package goal.advice;

import app.goal.usecase.GoalCacheLookupUseCase;
import app.solvirio.StateViewModel;
import evmera.EvmeRaEvent;
import evmera.EvmeRaState;

public final class GoalAdviceViewModel extends StateViewModel<EvmeRaState, EvmeRaEvent> {
    public final GoalCacheLookupUseCase goalAdviceSuspendUseCase;

    public GoalAdviceViewModel(GoalCacheLookupUseCase goalAdviceSuspendUseCase) {
        // The initial state has all five EvmeRaState fields null, with the value 31, before any
        // advice lookup.
        super(new EvmeRaState(null, null, null, null, null, 31));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalAdviceSuspendUseCase, "getGoalAdviceSuspendUseCase");
        this.goalAdviceSuspendUseCase = goalAdviceSuspendUseCase;
    }
}
