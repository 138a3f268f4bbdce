package activity.remote

import retrofit2.http.GET
import com.veldario.core.remote.activity.model.GarminUrlResponse

/**
 * The getUserToken call returns the signup URL response, not a token string.
 */
interface ActivityService {
    /** Fetches the Garmin signup URL.
     * @return A [GarminUrlResponse] object containing the response value.
     */
    @GET("/MobileAppApi/v1/garmin/signupUrl")
    suspend fun getUserToken(): GarminUrlResponse
}
