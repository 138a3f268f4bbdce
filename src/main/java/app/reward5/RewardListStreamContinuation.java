/*
 * Filters the reward list down to the rewards still available given the redemptions.
 * ObserveRewardListUseCase hands it to combine, which calls invoke with the latest reward and
 * redemption lists. Each reward's own redemptions are gathered, and then its limit type decides
 * availability; yearly limits count only redemptions dated in the current year.
 */
package app.reward5;

import app.reward.Redemption;
import app.reward.Reward;
import types.ItemType;
import kotlin.collections.CollectionsKt;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.veldario.veldario.domain.dalnero.usecase.rewards.ObserveRewardListUseCase$buildStream$1", f = "ObserveRewardListUseCase.kt", l = {}, m = "invokeSuspend")
public final class RewardListStreamContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object rewards;
    public Object redemptions;
    public final ObserveRewardListUseCase useCase;

    public RewardListStreamContinuation(ObserveRewardListUseCase observeRewardListUseCase, Continuation<? super RewardListStreamContinuation> continuation) {
        super(3, (Continuation) continuation);
        this.useCase = observeRewardListUseCase;
    }

    @Override
    public Object invoke(Object rewardList, Object redemptionList, Object continuation) {
        // A fresh instance per call keeps each pair of lists in its own fields, so successive
        // combine emissions never share state; invokeSuspend runs straight through without
        // suspending.
        RewardListStreamContinuation rewardListStreamContinuation = new RewardListStreamContinuation(this.useCase, (Continuation) continuation);
        rewardListStreamContinuation.rewards = rewardList;
        rewardListStreamContinuation.redemptions = redemptionList;
        return rewardListStreamContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List rewardList = (List) this.rewards;
        List redemptionList = (List) this.redemptions;
        ObserveRewardListUseCase observeRewardListUseCase = this.useCase;
        ArrayList availableRewards = new ArrayList();
        // Redemptions are matched to a reward by areEqual on idReward and id, so each reward scans
        // every redemption.
        for (Object element : rewardList) {
            Reward reward = (Reward) element;
            RewardValidator rewardValidator = observeRewardListUseCase.rewardValidator;
            ArrayList<Redemption> rewardRedemptions = new ArrayList<>();
            for (Object candidate : redemptionList) {
                Redemption redemption = (Redemption) candidate;
                if (Intrinsics.areEqual(redemption.idReward, reward.id)) {
                    rewardRedemptions.add(redemption);
                }
            }
            boolean available = false;
            // The limit type goes through ItemType.ordinal and the WhenMappings table to case 1
            // (never available), 2 (always), 3 (limit over all redemptions) or 4 (yearly limit).
            switch (RewardValidator.WhenMappings.$EnumSwitchMapping$0[ItemType.ordinal(reward.limitType)]) {
                case 1:
                    break;
                case 2:
                    available = true;
                    break;
                case 3:
                    // A null limit leaves the reward unavailable; with limit 3, two redemptions
                    // keep it available but three do not.
                    if (reward.limit != null && rewardRedemptions.size() < reward.limit.intValue()) {
                        available = true;
                    }
                    break;
                case 4: {
                    // Only redemptions made in the current calendar year count against the limit
                    int year = LocalDate.now().getYear();
                    int redeemedThisYear;
                    if (rewardRedemptions.isEmpty()) {
                        redeemedThisYear = 0;
                    } else {
                        redeemedThisYear = 0;
                        for (Redemption redemption : rewardRedemptions) {
                            // Each date is parsed by the validator's DateFormatHelper, and only
                            // years equal to the clock's current year count; the overflow check
                            // guards the count past Integer.MAX_VALUE.
                            if (rewardValidator.simpleDateFormatter.parseZonedDateTime(redemption.date).getYear() == year && ++redeemedThisYear < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer limit = reward.limit;
                    // With limit 1, a redemption dated last year and none this year give 0 < 1, so
                    // the reward stays available.
                    if (limit != null && redeemedThisYear < limit.intValue()) {
                        available = true;
                    }
                    break;
                }
                default:
                    // Any table value outside 1 to 4 throws NoWhenBranchMatchedException, which
                    // ends the combined flow with that error.
                    throw new NoWhenBranchMatchedException();
            }
            if (available) {
                availableRewards.add(element);
            }
        }
        // Kept rewards are the original elements, in the order of the reward list.
        return availableRewards;
    }
}
