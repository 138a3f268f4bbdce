package app.garmin

import ay.a_2
import ay.f_2
import ay.o_2
import ay.s_2

import com.veldario.core.remote.garmin.model.GarminActivityResponseItem
import com.veldario.core.remote.garmin.model.GarminTokenPost

interface GarminService {


    @o_2("mobileAppApi/v1/garmin/garminAuthenticationToken")
    suspend fun postAuthToken(
        @a_2 garminTokenPost: GarminTokenPost
    )

    /**
     * Both path segments are filled from the arguments, with days written as its decimal text.
     */
    @f_2("mobileAppApi/v1/garmin/backfill/{userAccessToken}/{days}")
    suspend fun backfill(
        @s_2("userAccessToken") userAccessToken: String,
        @s_2("days") days: Int
    )

    /**
     * capabilities is a numeric code passed as text, such as "1" for steps as used by
     * GarminRemoteImpl. The two dates are inserted exactly as given.
     */
    @f_2("mobileAppApi/v1/garmin/getData/{userAccessToken}/{capabilities}/{startDate}/{endDate}")
    suspend fun getData(
        @s_2("userAccessToken") userAccessToken: String,
        @s_2("capabilities") capabilities: String,
        @s_2("startDate") startDate: String,
        @s_2("endDate") endDate: String,
    ): List<GarminActivityResponseItem>
}
