package app.tracking.usecase;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.cache.TrackerCache;

/**
 * Written from its one caller: ParticipantsViewModelFactory's kind 14 builds it from the tracker
 * cache and the dispatchers. Nothing in the tree runs it, so it holds its arguments only.
 */
public final class ObserveTrackingItemsUseCase {
    public final TrackerCache trackingCache;

    public final AppCoroutineDispatchers appCoroutineDispatchers;

    public ObserveTrackingItemsUseCase(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        this.trackingCache = trackingCache;
        this.appCoroutineDispatchers = appCoroutineDispatchers;
    }
}
