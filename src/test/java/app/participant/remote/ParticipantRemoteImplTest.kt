/*
 * Runs ParticipantRemoteImpl over real Retrofit and Moshi, with an OkHttp interceptor that answers
 * every call itself, so the exact request and JSON body can be checked without a network. Each
 * request is recorded in sent as method, path and body. One test checks how the update is encoded
 * and how the response is parsed. The other checks that a non-2xx status comes out as an
 * HttpException carrying that code.
 */
package app.participant.remote

import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import oauth.Gender
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import participant.ParticipantUpdate
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ParticipantRemoteImplTest {
    /**
     * JUnit creates a new instance for each test, so the list starts empty in each one.
     */
    private val sent = mutableListOf<String>()

    /** The participant remote over a client that answers every request with [code] and [body], without a network. */
    private fun remote(code: Int, body: String): ParticipantRemoteImpl {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // The body is written into a fresh buffer and read back as text; a request without a
            // body adds an empty string after the path.
            sent += request.method + " " + request.url.encodedPath + " " + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            // The interceptor never calls chain.proceed, so every response, status 200 or 409, is
            // built here.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The .invalid host only serves as a base for the API paths; no request gets past the
        // interceptor.
        return ParticipantRemoteImpl(Retrofit.Builder().baseUrl("http://backend.invalid/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(ParticipantRemoteApi::class.java))
    }

    /**
     * Gender FEMALE and first name Ada, the rest null or 0. The sent JSON holds only firstname and
     * gender, so the null fields and the trailing 0 do not appear in it.
     */
    private val update = ParticipantUpdate(Gender.FEMALE, "Ada", null, null, null, null, null, null, 0)

    @Test
    fun anUpdateSendsTheGenderCodeAndReturnsTheNewAccessCode() = runBlocking {
        val response = remote(200, """{"identityType":"mail","tmpAccessCode":"X1"}""").query(update)

        // FEMALE goes out as the number 2; the response fields identityType and tmpAccessCode map
        // to identityType and tempAccessCode.
        assertEquals(listOf("""PATCH /mobileAppApi/v1/auth/participants {"firstname":"Ada","gender":2}"""), sent)
        assertEquals(listOf("mail", "X1"), listOf(response?.identityType, response?.tempAccessCode))
    }

    @Test
    fun aRejectedUpdateThrowsWithTheStatus() {
        // Retrofit throws HttpException for the 409 from the suspend call, and runBlocking
        // rethrows it to assertThrows.
        val error = assertThrows(HttpException::class.java) { runBlocking { remote(409, "{}").query(update) } }
        assertEquals(409, error.code())
    }
}
