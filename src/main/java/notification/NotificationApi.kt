package notification

import ay.a_2
import ay.b_2
import ay.o_2
import com.veldario.core.remote.notification.NotificationTokenPostBody
import app.network.z_2

interface NotificationApi {
    @o_2("mobileAppApi/v1/notification")
    suspend fun addToken(@a_2 token: NotificationTokenPostBody): z_2<Unit>

    /**
     * Same path as addToken, but no token body is sent here.
     */
    @b_2("mobileAppApi/v1/notification")
    suspend fun deleteToken(): z_2<Unit>

}
