/*
 * Declares the Retrofit calls the app makes to the Fitbit Web API: token revocation, the profile,
 * daily series for steps, active minutes, heart rate, floors, weight and body fat, and lists of
 * activities and sleep logs. Every call takes the whole Authorization header value from the
 * caller, since nothing here builds it. The suspend functions return parsed bodies, so Retrofit
 * throws an HttpException on a non-2xx status.
 */
package app.fitbit.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.veldario.core.remote.fitbit.model.FitbitActiveMinutesResponse
import com.veldario.core.remote.fitbit.model.FitbitFatResponse
import com.veldario.core.remote.fitbit.model.FitbitFloorsResponse
import com.veldario.core.remote.fitbit.model.FitbitHeartRatesResponse
import com.veldario.core.remote.fitbit.model.FitbitProfileResponse
import com.veldario.core.remote.fitbit.model.FitbitStepsResponse
import com.veldario.core.remote.fitbit.model.FitbitWeightResponse
import com.veldario.core.remote.fitbit.model.activity.FitbitActivitiesResponseRaw
import com.veldario.core.remote.fitbit.model.sleep.FitbitSleepResponseRaw
import retrofit2.Response

interface FitbitApi {
    /**
     * Returns the raw Response instead of a body, so an error status does not throw and the caller
     * must check it.
     */
    @POST("/oauth2/revoke")
    suspend fun revokeToken(@Header("Authorization") token: String): Response<Unit>

    @GET("/1/user/-/profile.json")
    suspend fun getProfile(@Header("Authorization") token: String): FitbitProfileResponse

    /**
     * Retrofit fills path parameters by name, so startDate and range can be in any order in the
     * signature; range goes into the path unchanged after startDate.
     */
    @GET("/1/user/-/activities/steps/date/{startDate}/{range}.json")
    suspend fun getSteps(
        @Header("Authorization") token: String,
        @Path("range") range: String,
        @Path("startDate") startDate: String
    ): FitbitStepsResponse

    @GET("/1/user/-/activities/minutesFairlyActive/date/{startDate}/{range}.json")
    suspend fun getActiveMinutesFairly(
        @Header("Authorization") token: String,
        @Path("range") range: String,
        @Path("startDate") startDate: String
    ): FitbitActiveMinutesResponse

    @GET("/1/user/-/activities/minutesVeryActive/date/{startDate}/{range}.json")
    suspend fun getActiveMinutesVery(
        @Header("Authorization") token: String,
        @Path("range") range: String,
        @Path("startDate") startDate: String
    ): FitbitActiveMinutesResponse

    /**
     * Heart rate, weight and fat fix the start at today, so the caller passes only the range.
     */
    @GET("/1/user/-/activities/heart/date/today/{range}.json")
    suspend fun getHeartRates(
        @Header("Authorization") token: String,
        @Path("range") range: String
    ): FitbitHeartRatesResponse

    @GET("/1/user/-/activities/floors/date/{startDate}/{range}.json")
    suspend fun getFloors(
        @Header("Authorization") token: String,
        @Path("range") range: String,
        @Path("startDate") startDate: String
    ): FitbitFloorsResponse

    @GET("/1/user/-/body/weight/date/today/{range}.json")
    suspend fun getWeight(
        @Header("Authorization") token: String,
        @Path("range") range: String
    ): FitbitWeightResponse

    @GET("/1/user/-/body/fat/date/today/{range}.json")
    suspend fun getFat(
        @Header("Authorization") token: String,
        @Path("range") range: String
    ): FitbitFatResponse

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root as the others do. The fixed sort and offset are joined by the limit and
     * beforeDate queries, and the Kotlin name startDate is sent as beforeDate.
     */
    @GET("1/user/-/activities/list.json?sort=desc&offset=0")
    suspend fun getActivitiesList(
        @Header("Authorization") token: String,
        @Query("limit") limit: String,
        @Query("beforeDate") startDate: String
    ): FitbitActivitiesResponseRaw

    /**
     * Uses API version 1.2 and a fixed query, so at most 100 logs before today come back, newest
     * first, with no way to page further.
     */
    @GET("/1.2/user/-/sleep/list.json?beforeDate=today&sort=desc&offset=0&limit=100")
    suspend fun getSleepList(
        @Header("Authorization") token: String
    ): FitbitSleepResponseRaw
}
