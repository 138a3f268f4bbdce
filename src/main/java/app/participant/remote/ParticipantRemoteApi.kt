/*
 * Declares the Retrofit endpoints for reading and changing a participant profile, each as a
 * suspend function that Retrofit implements. The GET, PATCH and POST on the shared participants
 * path are told apart only by HTTP method: read, update and create. All calls except the fetch
 * return Response, so the caller has to check the status itself.
 */
package app.participant.remote

import retrofit2.Response
import com.veldario.core.remote.participant.ParticipantAddRequestRaw
import com.veldario.core.remote.participant.ParticipantDataRaw
import com.veldario.core.remote.participant.ParticipantNicknameRaw
import com.veldario.core.remote.participant.ParticipantUpdateRequestRaw
import com.veldario.core.remote.participant.ParticipantUpdateResponseRaw
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part

interface ParticipantRemoteApi {

    /**
     * This is the only v2 path. Its return type is not wrapped in Response, so Retrofit throws
     * on a non-2xx status.
     */
    @GET("mobileAppApi/v2/auth/participants")
    suspend fun fetchParticipant(): ParticipantDataRaw

    /**
     * Returns Response, so a failed update arrives as a status instead of an exception, and the
     * body may be null.
     */
    @PATCH("mobileAppApi/v1/auth/participants")
    suspend fun updateParticipant(
        @Body update: ParticipantUpdateRequestRaw,
    ): Response<ParticipantUpdateResponseRaw>

    /**
     * POST on the same path as the PATCH creates a record. The Unit body means only the status
     * carries the outcome.
     */
    @POST("mobileAppApi/v1/auth/participants")
    suspend fun addParticipant(
        @Body participantDataRaw: ParticipantAddRequestRaw,
    ): Response<Unit>

    @PATCH("mobileAppApi/v1/auth/participants/nickname")
    suspend fun updateNickname(
        @Body participantDataRaw: ParticipantNicknameRaw,
    ): Response<Unit>

    @Multipart
    @PATCH("mobileAppApi/v1/auth/participants/photo")
    suspend fun uploadPhoto(
        @Part photo: MultipartBody.Part,
    ): Response<Unit>

}
