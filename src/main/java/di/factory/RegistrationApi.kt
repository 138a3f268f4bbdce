package di.factory

import ay.a_2
import ay.b_2
import ay.f_2
import ay.i_2
import ay.o_2
import ay.s_2
import com.veldario.core.remote.login.model.ConfirmationResponseRaw
import com.veldario.core.remote.login.model.ConfirmationWithoutCheckupRequest
import com.veldario.core.remote.login.model.VeldarioRegistrationData
import com.veldario.core.remote.login.model.LoginTypeItemRaw
import com.veldario.core.remote.login.model.RegistrationResponse
import app.network.z_2

interface RegistrationApi {

    /**
     * Its tempAccessCode is what loginParticipantSuspend returns.
     */
    @o_2("MobileAppApi/v2/auth/registrations")
    suspend fun registerParticipant(
        @a_2 veldarioRegistrationData: VeldarioRegistrationData
    ): RegistrationResponse

    /**
     * Each returned item maps one to one onto a LoginTypeItem.
     */
    @f_2("mobileAppApi/v1/auth/loginTypes/{clientId}")
    suspend fun fetchLoginTypes(
        @s_2("clientId") clientId: String
    ): List<LoginTypeItemRaw>


    /**
     * appCode carries the temporary access code given to confirmParticipantSuspend.
     */
    @o_2("MobileAppApi/v2/auth/token")
    suspend fun confirmWithoutCheckup(
        @i_2("appCode") appCode: String,
        @a_2 confirmationWithoutCheckupRequest: ConfirmationWithoutCheckupRequest
    ): ConfirmationResponseRaw

    /**
     * RegistrationRemoteImpl.requestToken discards this result.
     */
    @b_2("MobileAppApi/v1/auth/token")
    suspend fun requestToken(): z_2<Unit>

}
