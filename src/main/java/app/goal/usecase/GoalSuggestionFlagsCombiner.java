/*
 * Final combining step of GoalSuggestionStreamUseCase: takes the Pair of health-profile bundle and
 * goal list plus a boolean and turns them into a SuggestionState. invoke stores the arguments in a
 * fresh instance and runs invokeSuspend at once, and invokeSuspend computes the result without
 * suspending.
 */
package app.goal.usecase;

import app.checkup.usecase.GetCheckupsUseCase;
import app.goal.GoalListItem;
import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.app.domain.goal.usecase.GetGoalSuggestionStateUseCase$buildStream$2", f = "GetGoalSuggestionStateUseCase.kt", l = {}, m = "invokeSuspend")
public final class GoalSuggestionFlagsCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Holds the Pair from the first flow as Object; invokeSuspend casts it back.
    public Object goalsState;

    public boolean hasActiveParticipation;

    public GoalSuggestionFlagsCombiner(kotlin.coroutines.Continuation<? super GoalSuggestionFlagsCombiner> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        // Unboxing means that a null boolean from the second flow throws here.
        boolean z = (Boolean) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        // A new instance per call keeps the stored arguments of overlapping emissions apart.
        GoalSuggestionFlagsCombiner goalSuggestionFlagsCombiner = new GoalSuggestionFlagsCombiner(continuation);
        goalSuggestionFlagsCombiner.goalsState = pair;
        goalSuggestionFlagsCombiner.hasActiveParticipation = z;
        return goalSuggestionFlagsCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlin.Pair pair = (kotlin.Pair) this.goalsState;
        boolean z = this.hasActiveParticipation;
        GetCheckupsUseCase.HealthProfileBundle healthProfileBundle = (GetCheckupsUseCase.HealthProfileBundle) pair.getFirst();
        // Keeps only goals whose currentlySet is true; this count drives both flags.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : (Iterable) pair.getSecond()) {
            if (((GoalListItem) obj2).currentlySet) {
                arrayList.add(obj2);
            }
        }
        // The first flag needs no set goals and the second needs one or two, and both need a
        // health profile and a false boolean, so at most one is true; for example, profile
        // present, flag false and 2 set goals give (false, true), while 3 set goals give (false,
        // false).
        return new GoalSuggestionStreamUseCase.SuggestionState(!z && healthProfileBundle.hasHealthProfile && arrayList.isEmpty(), healthProfileBundle.hasHealthProfile && !z && !arrayList.isEmpty() && arrayList.size() < 3);
    }
}
