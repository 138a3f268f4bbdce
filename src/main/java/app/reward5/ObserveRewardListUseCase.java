package app.reward5;

import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import data.source.LocalDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.reward.Reward;
import java.util.List;

public final class ObserveRewardListUseCase extends UseCase<Object, List<Reward>> {
    public final LocalDataStore garlaTor;
    public final RewardValidator rewardValidator;

    public ObserveRewardListUseCase(LocalDataStore garlaTor, RewardValidator rewardValidator, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(rewardValidator, "rewardValidator");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
        this.rewardValidator = rewardValidator;
    }

    @Override // app.usecase.UseCase
    public Flow<List<Reward>> buildStream(Object params) {
        // Rewards go in first and redemptions second. The combiner casts them as rewards and
        // redemptions in that order, so swapping the arguments breaks the casts.
        return kotlinx.coroutines.flow.FlowKt.combine(this.garlaTor.observeRewards(), this.garlaTor.observeRedemptions(), new RewardListStreamContinuation(this, null));
    }
}
