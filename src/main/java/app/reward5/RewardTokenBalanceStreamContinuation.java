/*
 * Computes the reward token balance from the latest redemption and weekly points lists that
 * combine passes to invoke. The balance is the tokens earned from weekly entries minus the cost of
 * all redemptions, never below zero.
 */
package app.reward5;

import app.reward.Redemption;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import progress.model.WeeklyPointsItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.veldario.veldario.domain.dalnero.usecase.rewards.ObserveRewardTokenBalanceUseCase$buildStream$1", f = "ObserveRewardTokenBalanceUseCase.kt", l = {}, m = "invokeSuspend")
public final class RewardTokenBalanceStreamContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object redemptions;
    public Object balances;

    public RewardTokenBalanceStreamContinuation(Continuation<? super RewardTokenBalanceStreamContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object redemptionList, Object balanceList, Object continuation) {
        // A fresh instance per call holds this pair of lists, so emissions never share fields.
        RewardTokenBalanceStreamContinuation rewardTokenBalanceStreamContinuation = new RewardTokenBalanceStreamContinuation((Continuation) continuation);
        rewardTokenBalanceStreamContinuation.redemptions = redemptionList;
        rewardTokenBalanceStreamContinuation.balances = balanceList;
        return rewardTokenBalanceStreamContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List redemptionList = (List) this.redemptions;
        List balanceList = (List) this.balances;
        Iterator it = redemptionList.iterator();
        int spent = 0;
        while (it.hasNext()) {
            // Every redemption counts, whatever its reward or date.
            spent += ((Redemption) it.next()).cost;
        }
        Iterator it2 = balanceList.iterator();
        int earned = 0;
        while (it2.hasNext()) {
            WeeklyPointsItem weeklyPointsItem = (WeeklyPointsItem) it2.next();
            // An entry without hearts still earns one token if it has points
            int hearts = weeklyPointsItem.hearts;
            if (hearts <= 0) {
                Integer points = weeklyPointsItem.points;
                // Negative hearts are treated like zero, and a null points value counts as zero.
                hearts = (points != null ? points.intValue() : 0) > 0 ? 1 : 0;
            }
            earned += hearts;
        }
        // Example: costs 3 and 4 give spent 7; entries with hearts 5, with hearts 0 and points 10,
        // and with hearts 0 and null points give earned 6; max(0, 6 - 7) yields 0.
        return Integer.valueOf(Math.max(0, earned - spent));
    }
}
