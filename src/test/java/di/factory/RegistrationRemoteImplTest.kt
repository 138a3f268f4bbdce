/*
 * Builds RegistrationRemoteImpl on Retrofit and Moshi over an OkHttp client whose interceptor
 * answers every request with a chosen status and logs its method and path. The test then checks
 * that a refused call surfaces as an HttpException with that status after exactly one request.
 */
package di.factory

import app.workout.MediaInfo
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class RegistrationRemoteImplTest {
    /**
     * Method and encoded path of every request that reached the interceptor, in order.
     */
    private val sent = mutableListOf<String>()

    /** The registration remote over a client that answers every request with [code], without a network. */
    private fun remote(code: Int): RegistrationRemoteImpl {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            sent += request.method + " " + request.url.encodedPath
            // The interceptor never calls proceed, so no connection is made. Each response carries
            // the given code and an empty JSON object as its body.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        }).build()
        // Retrofit requires a base URL. The .invalid host is not contacted because the interceptor
        // answers first.
        val retrofit = Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        // Every call on this MediaInfo returns null.
        val language = Proxy.newProxyInstance(MediaInfo::class.java.classLoader, arrayOf(MediaInfo::class.java)) { _, _, _ -> null } as MediaInfo
        return RegistrationRemoteImpl(retrofit.create(RegistrationApi::class.java), retrofit.create(LoginApi::class.java), language)
    }

    @Test
    fun aRefusedDropOutThrowsWithTheStatus() {
        // Retrofit throws HttpException for a non-2xx status when the method does not return a
        // Response.
        val error = assertThrows(HttpException::class.java) { runBlocking { remote(500).refreshToken() } }

        assertEquals(500, error.code())
        // refreshToken sends one DELETE to the dropout path.
        assertEquals(listOf("DELETE /mobileAppApi/v1/auth/participants/dropout"), sent)
    }
}
