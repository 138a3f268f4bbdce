/*
 * Declares a Retrofit suspend call that posts a list of analytics events as one request body.
 */
package analytics.remote

import com.veldario.core.remote.analytics.model.AnalyticsEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsApi {

    @POST("/MobileAppApi/v2/eventTracking")
    suspend fun postEvents(@Body request: List<AnalyticsEvent>): Response<Unit>
}
