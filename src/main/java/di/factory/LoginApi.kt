package di.factory

import com.veldario.core.remote.login.model.DeleteParticipantRaw
import com.veldario.core.remote.login.model.IdentityConfirmationRequest
import com.veldario.core.remote.login.model.IntrospectionResultRaw
import com.veldario.core.remote.login.model.ReConfirmationResponseRaw
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Login HTTP interface.
 */
interface LoginApi {

    /**
     * Introspects the identity of the current client.
     */
    @GET("MobileAppApi/v1/auth/introspection")
    suspend fun introspect(): IntrospectionResultRaw

    /**
     * Confirms the identity of the current participant.
     */
    @POST("MobileAppApi/v1/auth/identity")
    suspend fun confirmIdentity(
        @Body identityConfirmationRequest: IdentityConfirmationRequest
    ): Response<Unit>

    /**
     * Resends the confirmation mail.
     */
    @GET("mobileAppApi/v1/auth/confirmMail")
    suspend fun resendConfirmMail(): ReConfirmationResponseRaw

    /**
     * Drops the current participant out.
     */
    @DELETE("mobileAppApi/v1/auth/participants/dropout")
    suspend fun dropOutParticipant(): Response<Unit>

    /**
     * Deletes the participant with the given first and last name.
     */
    @DELETE("mobileAppApi/v1/auth/participants/{firstname}/{lastname}")
    suspend fun deleteParticipant(
        @Path("firstname") firstname: String,
        @Path("lastname") lastname: String,
    ): DeleteParticipantRaw
}
