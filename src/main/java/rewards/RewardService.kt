/*
 * Declares the Retrofit endpoints used by RewardRemoteImpl, with each path resolved against the
 * base URL of the Retrofit instance that creates the service. Functions that return a model type
 * throw on a non-2xx status, while those that return Response leave the status check to the
 * caller.
 */
package rewards

import com.veldario.veldario.dalnero.remote.model.badges.ParticipantBadgesItemRaw
import com.veldario.veldario.dalnero.remote.model.points.WeeklyPointsItemRaw
import com.veldario.veldario.dalnero.remote.model.rewards.RedemptionRaw
import com.veldario.veldario.dalnero.remote.model.rewards.RewardRaw
import com.veldario.veldario.dalnero.remote.model.tasks.TaskListItemRaw
import com.veldario.veldario.dalnero.remote.model.tasks.TaskPostRaw
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface RewardService {
    @GET("mobileAppApi/v2/reward/badges")
    suspend fun fetchParticipantBadges(): ParticipantBadgesItemRaw

    @GET("mobileAppApi/v2/reward/redeemedRewardItems")
    suspend fun fetchRedemptions(): List<RedemptionRaw>

    @POST("mobileAppApi/v2/reward/redeemedRewardItems/{id}")
    suspend fun postRedemption(@Path("id") id: String): Response<Unit>

    @GET("mobileAppApi/v2/reward/rewardItems")
    suspend fun fetchRewards(): List<RewardRaw>

    @GET("mobileAppApi/v2/reward/points/{weekNumber}")
    suspend fun fetchWeeklyPoints(@Path("weekNumber") weekNumber: Int): List<WeeklyPointsItemRaw>

    /**
     * Listing and posting tasks use the v1 path, while every other endpoint here uses v2.
     */
    @GET("mobileAppApi/v1/reward/tasks")
    suspend fun fetchTasks(): List<TaskListItemRaw>

    @POST("mobileAppApi/v1/reward/tasks")
    suspend fun postTask(@Body post: TaskPostRaw): Response<Unit>

    /**
     * Returning a raw ResponseBody skips JSON conversion, so the caller can stream the document
     * bytes directly.
     */
    @GET("mobileAppApi/v2/reward/confirmations/{redemptionId}")
    suspend fun fetchConfirmation(@Path("redemptionId") redemptionId: String): Response<ResponseBody>
}
