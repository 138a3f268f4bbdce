package app.fitbit.api

import ay.f_2
import ay.i_2
import ay.o_2
import ay.s_2
import ay.t_2
import com.veldario.core.remote.fitbit.model.FitbitActiveMinutesResponse
import com.veldario.core.remote.fitbit.model.FitbitFatResponse
import com.veldario.core.remote.fitbit.model.FitbitFloorsResponse
import com.veldario.core.remote.fitbit.model.FitbitHeartRatesResponse
import com.veldario.core.remote.fitbit.model.FitbitProfileResponse
import com.veldario.core.remote.fitbit.model.FitbitStepsResponse
import com.veldario.core.remote.fitbit.model.FitbitWeightResponse
import com.veldario.core.remote.fitbit.model.activity.FitbitActivitiesResponseRaw
import com.veldario.core.remote.fitbit.model.sleep.FitbitSleepResponseRaw
import app.network.z_2

/**
 * Every path uses the user segment "-", so the data read always belongs to the account of the
 * passed token.
 */
interface FitbitApi {
    @o_2("/oauth2/revoke")
    suspend fun revokeToken(@i_2("Authorization") token: String): z_2<Unit>

    @f_2("/1/user/-/profile.json")
    suspend fun getProfile(@i_2("Authorization") token: String): FitbitProfileResponse

    /**
     * Steps, both active-minute series and floors begin at the caller's startDate; heart, weight
     * and fat are anchored at today instead.
     */
    @f_2("/1/user/-/activities/steps/date/{startDate}/{range}.json")
    suspend fun getSteps(
        @i_2("Authorization") token: String,
        @s_2("range") range: String,
        @s_2("startDate") startDate: String
    ): FitbitStepsResponse

    @f_2("/1/user/-/activities/minutesFairlyActive/date/{startDate}/{range}.json")
    suspend fun getActiveMinutesFairly(
        @i_2("Authorization") token: String,
        @s_2("range") range: String,
        @s_2("startDate") startDate: String
    ): FitbitActiveMinutesResponse

    @f_2("/1/user/-/activities/minutesVeryActive/date/{startDate}/{range}.json")
    suspend fun getActiveMinutesVery(
        @i_2("Authorization") token: String,
        @s_2("range") range: String,
        @s_2("startDate") startDate: String
    ): FitbitActiveMinutesResponse

    /**
     * Anchored at today, so range is the only value that changes the span of the series.
     */
    @f_2("/1/user/-/activities/heart/date/today/{range}.json")
    suspend fun getHeartRates(
        @i_2("Authorization") token: String,
        @s_2("range") range: String
    ): FitbitHeartRatesResponse

    @f_2("/1/user/-/activities/floors/date/{startDate}/{range}.json")
    suspend fun getFloors(
        @i_2("Authorization") token: String,
        @s_2("range") range: String,
        @s_2("startDate") startDate: String
    ): FitbitFloorsResponse

    @f_2("/1/user/-/body/weight/date/today/{range}.json")
    suspend fun getWeight(
        @i_2("Authorization") token: String,
        @s_2("range") range: String
    ): FitbitWeightResponse

    @f_2("/1/user/-/body/fat/date/today/{range}.json")
    suspend fun getFat(
        @i_2("Authorization") token: String,
        @s_2("range") range: String
    ): FitbitFatResponse

    /**
     * Sort order and offset are fixed in the path. Newest entries come first, so only limit and
     * beforeDate choose the window.
     */
    @f_2("1/user/-/activities/list.json?sort=desc&offset=0")
    suspend fun getActivitiesList(
        @i_2("Authorization") token: String,
        @t_2("limit") limit: String,
        @t_2("beforeDate") startDate: String
    ): FitbitActivitiesResponseRaw

    /**
     * API version 1.2 with a fully fixed query: at most 100 entries before today, newest first,
     * and never past the first page.
     */
    @f_2("/1.2/user/-/sleep/list.json?beforeDate=today&sort=desc&offset=0&limit=100")
    suspend fun getSleepList(
        @i_2("Authorization") token: String
    ): FitbitSleepResponseRaw
}
