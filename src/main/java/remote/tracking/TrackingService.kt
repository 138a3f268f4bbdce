/*
 * Retrofit interface declaring one suspending GET that returns the raw tracker list.
 */
package remote.tracking

import retrofit2.http.GET
import com.veldario.core.remote.tracking.model.TrackingItemRaw

interface TrackingService {
    @GET("mobileAppApi/v1/tracking/trackers")
    suspend fun fetchTrackers(): List<TrackingItemRaw>
}
