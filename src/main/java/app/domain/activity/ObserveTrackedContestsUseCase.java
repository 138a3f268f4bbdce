package app.domain.activity;

import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import java.util.List;
import p4.c_2;
import tw.d_2;

/**
 * Emits the tracker cache's flow wrapped for activity sources; what it emits depends only on the
 * cache.
 */
public final class ObserveTrackedContestsUseCase extends UseCase {

    public final TrackerCache trackingCache;

    public ObserveTrackedContestsUseCase(TrackerCache trackingCache, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null, 2);
        c_2.h(trackingCache, "trackingCache");
        c_2.h(dispatchers, "dispatchers");
        
        this.trackingCache = trackingCache;
    }

    @Override
    public d_2 execute(Object o) {
        // The execute argument is never read, so any value, null included, gives the same flow.
        d_2<List<TrackingItem>> flow = this.trackingCache.f();
        return new ObserveActivitySourcesUseCase(flow);
    }
}
