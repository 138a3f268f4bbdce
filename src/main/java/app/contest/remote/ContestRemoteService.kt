/*
 * Declares the contest HTTP API as a Retrofit interface, so each suspend method performs one
 * request when called from a coroutine. Path placeholders are filled from the matching @Path
 * arguments, and @Body objects are serialized by the configured converter. Methods returning
 * Response<Unit> give the caller the status without a body, while the others return the parsed
 * body and throw HttpException on a non-2xx status.
 */
package app.contest.remote

import com.veldario.contest.remote.model.ContestParticipationRaw
import com.veldario.contest.remote.model.detail.ContestDetailRawWithGroupsAndParticipants
import com.veldario.contest.remote.model.group.ContestGroupListRaw2
import com.veldario.contest.remote.model.joincontest.JoinContestRequest
import com.veldario.contest.remote.model.joincontest.JoinContestResponse
import com.veldario.contest.remote.model.list.ContestListItemRaw
import com.veldario.contest.remote.model.message.ContestMessagePostRaw2
import com.veldario.contest.remote.model.message.ContestMessageRaw2
import com.veldario.contest.remote.model.participant.ContestParticipantRaw2
import com.veldario.contest.remote.model.sync.ContestPushSyncRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ContestRemoteService {

    @GET("MobileAppApi/v1/contests/history")
    suspend fun getContestHistory(): List<ContestListItemRaw>

    @GET("MobileAppApi/v1/contests")
    suspend fun getContests(): List<ContestListItemRaw>

    @GET("MobileAppApi/v1/contests/{contestId}/groups/{groupId}/messages/{lastSyncVersion}")
    suspend fun getGroupMessages(
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String,
        @Path("lastSyncVersion") lastSyncVersion: String,
    ): List<ContestMessageRaw2>

    /**
     * Same URL as getParticipation; the two differ only in the type the response is parsed into.
     */
    @GET("MobileAppApi/v1/contests/{contestId}/groups/{groupId}/participants/{participantId}")
    suspend fun getParticipant(
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String,
        @Path("participantId") participantId: String,
    ): ContestParticipantRaw2

    /**
     * Unlike the other endpoints this uses the v2 path, and joinContestData is serialized as the
     * request body.
     */
    @POST("MobileAppApi/v2/contests/{contestId}/groups/{groupId}/participants")
    suspend fun joinContest(
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String,
        @Body joinContestData: JoinContestRequest
    ): JoinContestResponse

    @Multipart
    @POST("MobileAppApi/v1/contests/{contestId}/participants/{participantId}/photo")
    suspend fun uploadParticipantPhoto(
        @Path("contestId") contestId: String,
        @Path("participantId") participantId: String,
        @Part photo: MultipartBody.Part
    ): Response<Unit>

    @GET("MobileAppApi/v1/contests/{contestId}/infos")
    suspend fun getContestDetails(
        @Path("contestId") contestId: String
    ): ContestDetailRawWithGroupsAndParticipants

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path.
     */
    @POST("/MobileAppApi/v1/contests/{contestId}/participants/{participantId}/trackingData")
    suspend fun uploadTrackingData(
        @Path("contestId") contestId: String,
        @Path("participantId") participantId: String,
        @Body syncRequest: ContestPushSyncRequest
    ): Response<Unit>

    /**
     * Retrofit binds arguments by annotation, not position, so the body coming first does not
     * change the request.
     */
    @POST("MobileAppApi/v1/contests/{contestId}/groups/{groupId}/messages")
    suspend fun postGroupMessage(
        @Body message: ContestMessagePostRaw2,
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String
    ): Response<Unit>

    @GET("MobileAppApi/v1/contests/{contestId}/groups/{groupId}")
    suspend fun getContestGroup(
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String,
    ): ContestGroupListRaw2

    @GET("MobileAppApi/v1/contests/{contestId}/groups/{groupId}/participants/{participantId}")
    suspend fun getParticipation(
        @Path("contestId") contestId: String,
        @Path("groupId") groupId: String,
        @Path("participantId") participantId: String,
    ): ContestParticipationRaw
}
