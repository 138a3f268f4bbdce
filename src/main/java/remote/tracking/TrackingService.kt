package remote.tracking

import ay.f_2
import com.veldario.core.remote.tracking.model.TrackingItemRaw

interface TrackingService {
    /**
     * Returns the whole tracker list in one call; there are no paging or filter parameters.
     */
    @f_2("mobileAppApi/v1/tracking/trackers")
    suspend fun fetchTrackers(): List<TrackingItemRaw>
}
