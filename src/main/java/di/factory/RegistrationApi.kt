/*
 * Declares the Retrofit endpoints for registering a participant, listing a client's login types,
 * confirming without a checkup, and deleting the token. Every method is a suspend function. Each
 * one returns the parsed body, except the token deletion, which returns the raw Response.
 */
package di.factory

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.veldario.core.remote.login.model.ConfirmationResponseRaw
import com.veldario.core.remote.login.model.ConfirmationWithoutCheckupRequest
import com.veldario.core.remote.login.model.VeldarioRegistrationData
import com.veldario.core.remote.login.model.LoginTypeItemRaw
import com.veldario.core.remote.login.model.RegistrationResponse
import retrofit2.Response

interface RegistrationApi {

    @POST("MobileAppApi/v2/auth/registrations")
    suspend fun registerParticipant(
        @Body veldarioRegistrationData: VeldarioRegistrationData
    ): RegistrationResponse

    @GET("mobileAppApi/v1/auth/loginTypes/{clientId}")
    suspend fun fetchLoginTypes(
        @Path("clientId") clientId: String
    ): List<LoginTypeItemRaw>


    /**
     * The appCode header is how the caller passes its temporary access code; the request body
     * carries the rest of the confirmation data.
     */
    @POST("MobileAppApi/v2/auth/token")
    suspend fun confirmWithoutCheckup(
        @Header("appCode") appCode: String,
        @Body confirmationWithoutCheckupRequest: ConfirmationWithoutCheckupRequest
    ): ConfirmationResponseRaw

    /**
     * Wrapping the result in Response means a non-2xx status comes back as a value instead of
     * being thrown, so the caller decides whether it matters.
     */
    @DELETE("MobileAppApi/v1/auth/token")
    suspend fun requestToken(): Response<Unit>

}
