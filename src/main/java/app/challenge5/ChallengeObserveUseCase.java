package app.challenge5;

import app.coroutines.AppCoroutineDispatchers;
import app.usecase.UseCase;
import contest.store.ContestItemStore;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Streams the entries held in the item store. The observe input is ignored.
 */
public final class ChallengeObserveUseCase extends UseCase {
    public final ContestItemStore challengeCache;

    public ChallengeObserveUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        super(dispatchers, null, 2);
        this.challengeCache = challengeCache;
    }

    @Override
    public Flow observe(Object input) {
        // Each observe call builds a new wrapping flow over the store's entries. Nothing is shared
        // between collectors.
        return new ObserveChallengeHistoryUseCase(FlowKt.distinctUntilChanged(this.challengeCache.observeEntries()));
    }
}
