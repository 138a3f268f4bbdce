/*
 * Single-shot use case that loads one tracking item by id. Its execute hands the id from
 * FetchTrackingItemParams to TrackerCache.requestTrackingItem and passes the caller's continuation
 * along, so the cache's suspend result is returned unchanged. The nested params class gives value
 * equality on the id.
 */
package app.tracking.usecase;


import app.coroutines.AppCoroutineDispatchers;
import app.tracking.TrackingItem;
import app.tracking.cache.TrackerCache;
import app.usecase.SingleUseCase;
import text.ToStringHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FetchTrackingItemUseCase extends SingleUseCase<FetchTrackingItemUseCase.FetchTrackingItemParams, TrackingItem> {
    /**
     * The only data source; execute delegates to it on every call and keeps no state of its own.
     */
    public final TrackerCache trackingCache;

    public FetchTrackingItemUseCase(TrackerCache trackingCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(trackingCache, "trackingCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingCache = trackingCache;
    }

    @Override
    public Object execute(FetchTrackingItemParams fetchTrackingItemParams, Continuation<? super TrackingItem> continuation) {
        TrackerCache trackingCache = this.trackingCache;
        // A null params throws NullPointerException before the cache is reached.
        Intrinsics.checkNotNull(fetchTrackingItemParams);
        return trackingCache.requestTrackingItem(fetchTrackingItemParams.trackingItemId, continuation);
    }

    /**
     * Value wrapper for the id; equals and hashCode use trackingItemId alone, so two params with
     * the same id are interchangeable.
     */
    public static final class FetchTrackingItemParams {
        public final String trackingItemId;

        public FetchTrackingItemParams(String trackingItemId) {
            // Rejects a null id at construction, so hashCode can call trackingItemId.hashCode
            // without a null check.
            Intrinsics.checkNotNullParameter(trackingItemId, "trackingItemId");
            this.trackingItemId = trackingItemId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchTrackingItemParams)) {
                return false;
            }
            FetchTrackingItemParams fetchTrackingItemParams = (FetchTrackingItemParams) other;
            if (!Intrinsics.areEqual(this.trackingItemId, fetchTrackingItemParams.trackingItemId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.trackingItemId.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.finish(new StringBuilder("Params(trackingItemId="), this.trackingItemId, ')');
        }
    }
}
