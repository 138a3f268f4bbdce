/*
 * Stream use case for connected tracking items: it wraps the cache's tracking item flow in
 * ConnectedTrackingItemsFlow and drops consecutive emissions that are equal to the previous one.
 * It keeps no state beyond the cache reference.
 */
package app.tracking.usecase;

import java.util.List;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveConnectedTrackingItemsUseCase extends UseCase<Void, List<? extends TrackingItem>> {
    public final TrackerCache trackingCache;

    public ObserveConnectedTrackingItemsUseCase(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingCache = trackingCache;
    }

    @Override
    public Flow<List<? extends TrackingItem>> buildStream(Void params) {
        // observeTrackingItems is called again on every buildStream call, and params is never read.
        return FlowKt.distinctUntilChanged(new ConnectedTrackingItemsFlow(trackingCache.observeTrackingItems()));
    }
}
