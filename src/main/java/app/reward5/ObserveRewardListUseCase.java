package app.reward5;

import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import data.source.LocalDataStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveRewardListUseCase extends UseCase {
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
    public Flow buildStream(Object params) {
        // Sessions go in first and activities second. The combiner casts them as rewards and
        // redemptions in that order, so swapping the arguments breaks the casts.
        return kotlinx.coroutines.flow.FlowKt.combine(this.garlaTor.observeSessions(), this.garlaTor.observeActivities(), new RewardListStreamContinuation(this, null));
    }
}
