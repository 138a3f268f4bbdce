/*
 * Streams the redemption list from the LocalDataStore, passing a list on only when it differs by
 * equals from the one before.
 */
package app.reward5;

import app.usecase.UseCase;
import app.coroutines.AppCoroutineDispatchers;
import data.source.LocalDataStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.reward.Redemption;
import java.util.List;

public final class RewardListUseCase extends UseCase<Object, List<Redemption>> {
    public final LocalDataStore garlaTor;

    /**
     * Each checkNotNullParameter call throws on a null argument before the store is kept.
     */
    public RewardListUseCase(LocalDataStore garlaTor, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
    }

    @Override // app.usecase.UseCase
    public Flow<List<Redemption>> buildStream(Object params) {
        // Ignores params. observeRedemptions is the same stream that the other reward use cases
        // here read as Redemption lists.
        return FlowKt.distinctUntilChanged(this.garlaTor.observeRedemptions());
    }
}
