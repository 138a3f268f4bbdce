package app.fitbit.api

import com.veldario.core.remote.fitbit.model.FitbitActiveMinutesResponse
import com.veldario.core.remote.fitbit.model.FitbitFatResponse
import com.veldario.core.remote.fitbit.model.FitbitFloorsResponse
import com.veldario.core.remote.fitbit.model.FitbitHeartRatesResponse
import com.veldario.core.remote.fitbit.model.FitbitProfileResponse
import com.veldario.core.remote.fitbit.model.FitbitStepsResponse
import com.veldario.core.remote.fitbit.model.FitbitWeightResponse
import com.veldario.core.remote.fitbit.model.activity.FitbitActivitiesResponseRaw
import com.veldario.core.remote.fitbit.model.sleep.FitbitSleepResponseRaw

/*
 * FitbitApi's calls under the names and named arguments that FitbitRemoteImpl uses: a series'
 * startDate is its period ("7d", the path's range) and endDate the day it ends at (the path's date);
 * the body and heart series take their period only.
 */

internal suspend fun FitbitApi.getProfile(accessToken: String): FitbitProfileResponse =
    getProfile(token = accessToken)

internal suspend fun FitbitApi.getSteps(accessToken: String, startDate: String, endDate: String): FitbitStepsResponse =
    getSteps(token = accessToken, range = startDate, startDate = endDate)

internal suspend fun FitbitApi.getFloors(accessToken: String, startDate: String, endDate: String): FitbitFloorsResponse =
    getFloors(token = accessToken, range = startDate, startDate = endDate)

internal suspend fun FitbitApi.getVeryActiveMinutes(accessToken: String, startDate: String, endDate: String): FitbitActiveMinutesResponse =
    getActiveMinutesVery(token = accessToken, range = startDate, startDate = endDate)

internal suspend fun FitbitApi.getFairlyActiveMinutes(accessToken: String, startDate: String, endDate: String): FitbitActiveMinutesResponse =
    getActiveMinutesFairly(token = accessToken, range = startDate, startDate = endDate)

internal suspend fun FitbitApi.getActivityList(accessToken: String, limit: String, endDate: String): FitbitActivitiesResponseRaw =
    getActivitiesList(token = accessToken, limit = limit, startDate = endDate)

internal suspend fun FitbitApi.getHeartRates(accessToken: String, period: String): FitbitHeartRatesResponse =
    getHeartRates(token = accessToken, range = period)

internal suspend fun FitbitApi.getWeight(accessToken: String, period: String): FitbitWeightResponse =
    getWeight(token = accessToken, range = period)

internal suspend fun FitbitApi.getBodyFat(accessToken: String, period: String): FitbitFatResponse =
    getFat(token = accessToken, range = period)

internal suspend fun FitbitApi.getSleep(accessToken: String): FitbitSleepResponseRaw =
    getSleepList(token = accessToken)

/**
 * The end of a tracker's sign-out (SignOutTrackerUseCase, the repository's deleteMessage, the
 * source's syncActivities with the connection's access token): FitbitApi's call for it revokes the
 * token at Fitbit. Its answer is not read.
 */
internal suspend fun FitbitApi.syncActivities(accessToken: String) {
    revokeToken(token = accessToken)
}
