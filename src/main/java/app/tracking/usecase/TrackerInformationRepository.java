/*
 * Stream use case that observes a single tracking item by id through
 * TrackerCache.observeTrackingItem and returns the cache's flow unchanged. The nested params class
 * carries the id and gives it value equality.
 */
package app.tracking.usecase;


import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.UseCase;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class TrackerInformationRepository extends UseCase<TrackerInformationRepository.ObserveTrackingItemParams, TrackingItem> {
    public final TrackerCache trackingCache;

    public TrackerInformationRepository(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingCache = trackingCache;
    }

    @Override
    public Flow<TrackingItem> buildStream(ObserveTrackingItemParams observeTrackingItemParams) {
        TrackerCache trackingCache = this.trackingCache;
        // A null params throws NullPointerException before the cache is reached.
        Intrinsics.checkNotNull(observeTrackingItemParams);
        return trackingCache.observeTrackingItem(observeTrackingItemParams.trackingId);
    }

    /**
     * Value wrapper for the id; equality and hash use trackingId alone.
     */
    public static final class ObserveTrackingItemParams {
        public final String trackingId;

        public ObserveTrackingItemParams(String trackingId) {
            this.trackingId = trackingId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObserveTrackingItemParams)) {
                return false;
            }
            ObserveTrackingItemParams observeTrackingItemParams = (ObserveTrackingItemParams) other;
            if (!Intrinsics.areEqual(this.trackingId, observeTrackingItemParams.trackingId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on trackingId directly, so it relies on a non-null id.
            return this.trackingId.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.finish(new StringBuilder("Params(trackingId="), this.trackingId, ')');
        }
    }
}
