/*
 * Four suspending remote fetches keyed by an id, returning Fitbit fat, weight and heart-activity
 * lists and a sleep response.
 */
package remote.api

import app.fitbit.FitbitActivitiesHeart
import app.fitbit.model.FitbitFatValue
import app.fitbit.model.FitbitWeightValue
import app.sleep.model.SleepResponse

/**
 * Each call suspends until its result is fetched.
 */
interface RemoteRewardSource {
    suspend fun fetchRewardTasks(id: String): List<FitbitFatValue>

    suspend fun fetchChallenges(id: String): List<FitbitWeightValue>

    /**
     * Unlike the others, yields a single response, not a list.
     */
    suspend fun fetchCheckup(id: String): SleepResponse

    suspend fun fetchAchievements(id: String): List<FitbitActivitiesHeart>
}
