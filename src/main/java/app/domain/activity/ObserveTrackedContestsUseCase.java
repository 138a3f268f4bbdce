/*
 * Exposes the tracker cache's stream of tracking-item lists as this use case's stream by handing
 * that flow to ObserveActivitySourcesUseCase, which is returned as the result Flow. The
 * buildStream parameter is ignored, and the dispatchers go only to the UseCase base.
 */
package app.domain.activity;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveTrackedContestsUseCase extends UseCase {

    public final TrackerCache trackingCache;

    public ObserveTrackedContestsUseCase(TrackerCache trackingCache, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        
        this.trackingCache = trackingCache;
    }

    @Override
    public Flow buildStream(Object o) {
        // A new wrapper is built on each buildStream call around a fresh observeTrackingItems
        // flow.
        Flow<List<TrackingItem>> flow = this.trackingCache.observeTrackingItems();
        return new ObserveActivitySourcesUseCase(flow);
    }
}
