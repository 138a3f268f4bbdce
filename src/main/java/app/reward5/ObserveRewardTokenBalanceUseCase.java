package app.reward5;

import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import data.source.LocalDataStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveRewardTokenBalanceUseCase extends UseCase<Object, Integer> {
    public final LocalDataStore garlaTor;

    public ObserveRewardTokenBalanceUseCase(LocalDataStore garlaTor, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
    }

    @Override // app.usecase.UseCase
    public Flow<Integer> buildStream(Object params) {
        // Redemptions fill the redemptions slot and weekly points the balances slot. This order must match
        // the combiner's casts to Redemption and WeeklyPointsItem.
        return FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(this.garlaTor.observeRedemptions(), this.garlaTor.observeWeeklyPointsItemsAscending(), new RewardTokenBalanceStreamContinuation(null)));
    }
}
