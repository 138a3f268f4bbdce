/*
 * Turns the contest item store's entry stream into a stream of challenge list items. Consecutive
 * equal emissions are dropped first, and then the flow is wrapped by
 * ObserveChallengeHistoryUseCase.
 */
package app.challenge5;

import app.challenge2.ChallengeListItem;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.UseCase;
import contest.store.ContestItemStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

public final class ChallengeObserveUseCase extends UseCase<Object, List<ChallengeListItem>> {
    public final ContestItemStore challengeCache;

    public ChallengeObserveUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.challengeCache = challengeCache;
    }

    @Override
    public Flow<List<ChallengeListItem>> buildStream(Object input) {
        // The input is ignored. Because distinctUntilChanged runs before the wrap, the wrapper
        // never sees two equal values in a row. The double cast is unchecked, so a wrong element
        // type would only surface when the items are read.
        return (Flow<List<ChallengeListItem>>) (Flow<?>) new ObserveChallengeHistoryUseCase(FlowKt.distinctUntilChanged(this.challengeCache.observeEntries()));
    }
}
