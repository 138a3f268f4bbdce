/*
 * Stream use case that joins the cache's tracking item flow with a search query state. Each time
 * either one emits, FilterTrackingItemsLambda filters and sorts the latest list against the latest
 * query. The query lives in the searchQuery field, which callers update.
 */
package app.tracking.usecase;

import java.util.List;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveFilteredTrackingItemsUseCase extends UseCase<Void, List<? extends TrackingItem>> {
    public final TrackerCache trackingCache;
    /**
     * Shared query state; a state flow skips values equal to the current one, so setting the same
     * query again does not refilter.
     */
    public final MutableStateFlow<String> searchQuery;

    public ObserveFilteredTrackingItemsUseCase(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingCache = trackingCache;
        // Starts with an empty query, which the filter treats as matching every capability.
        this.searchQuery = StateFlowKt.MutableStateFlow("");
    }

    @Override
    public Flow<List<? extends TrackingItem>> buildStream(Void params) {
        // combine emits only after both sources have emitted once; the state flow has its initial
        // value, so the first list from the cache produces output at once.
        return kotlinx.coroutines.flow.FlowKt.combine(trackingCache.observeTrackingItems(), searchQuery, new FilterTrackingItemsLambda(null));
    }
}
