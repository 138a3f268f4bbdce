/*
 * First combining step of GoalSuggestionStreamUseCase: pairs the latest health-profile bundle with
 * the latest goal list into a kotlin.Pair. GoalSuggestionFlagsCombiner later unpacks that Pair in
 * the same order, bundle first.
 */
package app.goal.usecase;

import app.checkup.usecase.GetCheckupsUseCase;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.goal.usecase.GetGoalSuggestionStateUseCase$buildStream$1", f = "GetGoalSuggestionStateUseCase.kt", l = {}, m = "invokeSuspend")
public final class GoalSuggestionStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object goals;

    public Object status;

    public GoalSuggestionStateCombiner(kotlin.coroutines.Continuation<? super GoalSuggestionStateCombiner> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive in combine order (bundle, list, continuation), and a value of another
        // type fails these casts.
        GetCheckupsUseCase.HealthProfileBundle healthProfileBundle = (GetCheckupsUseCase.HealthProfileBundle) obj;
        List list = (List) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A fresh instance per emission makes its two fields hold only this emission's values.
        GoalSuggestionStateCombiner goalSuggestionStateCombiner = new GoalSuggestionStateCombiner(continuation);
        goalSuggestionStateCombiner.status = healthProfileBundle;
        goalSuggestionStateCombiner.goals = list;
        return goalSuggestionStateCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The order inside the Pair is the contract: getFirst must be the bundle, because the next
        // combiner casts it that way.
        return new kotlin.Pair<>((GetCheckupsUseCase.HealthProfileBundle) this.status, (List) this.goals);
    }
}
