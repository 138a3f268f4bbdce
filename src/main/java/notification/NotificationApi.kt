/*
 * Retrofit endpoints that register a push token with device details and delete it, both on the
 * same notification path.
 */
package notification

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import com.veldario.core.remote.notification.NotificationTokenPostBody
import retrofit2.Response

interface NotificationApi {
    @POST("mobileAppApi/v1/notification")
    suspend fun addToken(@Body token: NotificationTokenPostBody): Response<Unit>

    @DELETE("mobileAppApi/v1/notification")
    suspend fun deleteToken(): Response<Unit>

}
