/*
 * Declares the Retrofit endpoints for challenges: listing current and past challenges, reading one
 * challenge or one participant, joining, reading and posting chat messages, and pushing tracking
 * data. Every call is a suspend function, so callers must run it inside a coroutine. For calls
 * that return a plain body type, Retrofit throws HttpException on a non-2xx status. The
 * Response<Unit> calls instead return the status for the caller to check.
 */
package app.challenge.remote

import com.veldario.veldario.challenges.remote.model.ChallengeListItemRaw
import com.veldario.veldario.challenges.remote.model.ChallengeParticipantRaw
import com.veldario.veldario.challenges.remote.model.ChallengeParticipationRequestRaw
import com.veldario.veldario.challenges.remote.model.ChallengeParticipationResponseRaw
import com.veldario.veldario.challenges.remote.model.ChallengeRaw
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatItemRaw
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatPostRaw
import com.veldario.veldario.challenges.remote.model.sync.ChallengeSyncPushEntryRaw
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChallengeApi {

    @GET("mobileAppApi/v1/challenges")
    suspend fun getChallenges(): List<ChallengeListItemRaw>

    @GET("mobileAppApi/v1/challenges/history")
    suspend fun getChallengeHistory(): List<ChallengeListItemRaw>

    /**
     * Retrofit URL-encodes challengeId into the path segment.
     */
    @GET("mobileAppApi/v1/challenges/{challengeId}")
    suspend fun getChallenge(@Path("challengeId") challengeId: String): ChallengeRaw

    @POST("mobileAppApi/v1/challenges/{challengeId}/participants")
    suspend fun joinChallenge(
        @Path("challengeId") challengeId: String,
        @Body joinContestData: ChallengeParticipationRequestRaw
    ): ChallengeParticipationResponseRaw

    /**
     * Uses the v2 prefix, while joining and posting messages use v1.
     */
    @GET("mobileAppApi/v2/challenges/{challengeId}/participants/{participantId}")
    suspend fun getChallengeParticipant(@Path("challengeId") challengeId: String, @Path("participantId") participantId: String): ChallengeParticipantRaw

    /**
     * The sync version is sent as a path segment, not as a query parameter.
     */
    @GET("mobileAppApi/v2/challenges/{challengeId}/messages/{lastSyncVersion}")
    suspend fun getChallengeMessages(@Path("challengeId") challengeId: String, @Path("lastSyncVersion") lastSyncVersion: Int): List<ChallengeChatItemRaw>

    @POST("mobileAppApi/v1/challenges/{challengeId}/messages")
    suspend fun postChallengeMessage(@Path("challengeId") challengeId: String, @Body challengeChatPost: ChallengeChatPostRaw): Response<Unit>

    /**
     * This path starts with "/", so Retrofit resolves it from the host root of the base URL and
     * drops any path the base URL carries; the other paths are relative.
     */
    @POST("/MobileAppApi/v1/challenges/{challengeId}/participants/{participantId}/trackingData")
    suspend fun pushTrackingData(
        @Path("challengeId") challengeId: String,
        @Path("participantId") participantId: String,
        @Body trackingData: List<ChallengeSyncPushEntryRaw>
    ): Response<Unit>
}
