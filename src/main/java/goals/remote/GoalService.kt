/*
 * Declares the Retrofit endpoints for goals, goal participations and daily achievements. Each path
 * is relative to the Retrofit instance's base URL, and each function suspends until its call ends.
 */
package goals.remote

import com.veldario.core.remote.lifestyle.LifestyleNameValueRequest
import com.veldario.veldario.goals.remote.model.GoalParticipationRaw
import com.veldario.veldario.goals.remote.model.GoalParticipationRequestRaw
import com.veldario.veldario.goals.remote.model.GoalParticipationResponseRaw
import com.veldario.veldario.goals.remote.model.GoalRaw
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GoalService {
    /**
     * Returns the body directly, so a non-2xx status throws instead of returning.
     */
    @GET("mobileAppApi/v2/goals")
    suspend fun fetchGoals(): List<GoalRaw>

    /**
     * Uses the same path as fetchGoals but with POST, sending name/value pairs so the server can
     * return a personalised list.
     */
    @POST("mobileAppApi/v2/goals")
    suspend fun fetchGoalsPersonalised(
        @Body lifestyleNameValueRequest: LifestyleNameValueRequest
    ): List<GoalRaw>

    @GET("mobileAppApi/v1/goals/participations")
    suspend fun fetchGoalParticipations(): List<GoalParticipationRaw>

    /**
     * The nullable return type lets an empty response body come back as null.
     */
    @POST("mobileAppApi/v1/goals/participations/{goalId}")
    suspend fun takePartInGoal(
        @Path("goalId") goalId: String,
        @Body goalParticipationRequest: GoalParticipationRequestRaw
    ): GoalParticipationResponseRaw?

    @DELETE("mobileAppApi/v1/goals/participations/{participationId}")
    suspend fun deleteParticipation(
        @Path("participationId") participationId: String
    ): Response<Unit>

    @DELETE("mobileAppApi/v2/goals/{goalId}")
    suspend fun deleteGoal(
        @Path("goalId") goalId: String
    ): Response<Unit>

    /**
     * Retrofit URL-encodes path values, so the date is sent as one segment. deleteAchievement uses
     * the same path with DELETE.
     */
    @POST("mobileAppApi/v1/goals/participations/achievements/{participationId}/{date}")
    suspend fun recordAchievement(
        @Path("participationId") participationId: String,
        @Path("date") date: String
    ): Response<Unit>

    @DELETE("mobileAppApi/v1/goals/participations/achievements/{participationId}/{date}")
    suspend fun deleteAchievement(
        @Path("participationId") participationId: String,
        @Path("date") date: String
    ): Response<Unit>
}
