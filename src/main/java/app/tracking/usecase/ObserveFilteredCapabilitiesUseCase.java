/*
 * Stream use case that feeds the cache's tracking item flow into FilteredCapabilitiesFlow and
 * returns that flow as a list of strings. It has no state beyond the cache reference.
 */
package app.tracking.usecase;

import java.util.List;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveFilteredCapabilitiesUseCase extends UseCase<Void, List<? extends String>> {
    public final TrackerCache trackingCache;

    public ObserveFilteredCapabilitiesUseCase(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingCache = trackingCache;
    }

    @Override
    public Flow<List<? extends String>> buildStream(Void params) {
        // observeTrackingItems is called again on every buildStream call, and params is never read.
        return new FilteredCapabilitiesFlow(trackingCache.observeTrackingItems());
    }
}
