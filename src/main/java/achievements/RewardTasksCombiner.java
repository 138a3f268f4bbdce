/*
 * Combining function that ignores the refresh counter and returns the weekly points list
 * unchanged, so each new counter value only re-sends the current list.
 */
package achievements;


import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.example.app.domain.dalnero.usecase.tasks.ObserveRewardTasksUseCase$buildStream$1", f = "ObserveRewardTasksUseCase.kt", l = {}, m = "invokeSuspend")
public final class RewardTasksCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object tasks;

    // The counter must be a Number or the cast fails, and its value is then discarded. The list is
    // stored in a fresh instance and returned directly, without a call to invokeSuspend, which
    // would return the same field.
    @Override
    public Object invoke(Object refreshCount, Object items, Object completion) {
        ((Number) refreshCount).intValue();
        List it = (List) items;
        Continuation continuation = (Continuation) completion;
        RewardTasksCombiner rewardTasksCombiner = new RewardTasksCombiner(continuation);
        rewardTasksCombiner.tasks = it;
        kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
        return (List) rewardTasksCombiner.tasks;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        return (List) this.tasks;
    }

    public RewardTasksCombiner(Continuation<? super RewardTasksCombiner> continuation) {
        super(3, (Continuation) continuation);
    }
}
