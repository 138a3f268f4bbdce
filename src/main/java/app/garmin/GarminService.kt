/*
 * Declares the Retrofit endpoints the Garmin remote uses: a POST that sends the tracking token in
 * its body, and two GETs that carry the access token and every other input as path segments. Only
 * getData returns a body, parsed as a list of response items.
 */
package app.garmin

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.veldario.core.remote.garmin.model.GarminActivityResponseItem
import com.veldario.core.remote.garmin.model.GarminTokenPost

interface GarminService {


    @POST("mobileAppApi/v1/garmin/garminAuthenticationToken")
    suspend fun postAuthToken(
        @Body garminTokenPost: GarminTokenPost
    )

    @GET("mobileAppApi/v1/garmin/backfill/{userAccessToken}/{days}")
    suspend fun backfill(
        @Path("userAccessToken") userAccessToken: String,
        @Path("days") days: Int
    )

    @GET("mobileAppApi/v1/garmin/getData/{userAccessToken}/{capabilities}/{startDate}/{endDate}")
    suspend fun getData(
        @Path("userAccessToken") userAccessToken: String,
        @Path("capabilities") capabilities: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String,
    ): List<GarminActivityResponseItem>
}
