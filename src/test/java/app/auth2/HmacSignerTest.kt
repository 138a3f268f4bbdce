/*
 * Tests HmacSigner on its own and through SignedRequestInterceptor. buildAuthorization yields a
 * header with an id, a timestamp, a UUID-shaped nonce and a MAC. Each test rebuilds the
 * CRLF-joined request text from those header fields and requires the MAC to equal sign(key, text).
 * The tests also fix the output for one key and text, check that a signer used with one key still
 * gives the right result for another, and check that the signed URL is lowercased the same way
 * under any default locale.
 */
package app.auth2

import app.workout.MediaInfo
import app.workout.Session2
import app.workout.Step
import java.lang.reflect.Proxy
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HmacSignerTest {

    @Test
    fun signsTheRequestTextThatTheAuthorizationNames() {
        val signer = HmacSigner()

        val authorization = signer.buildAuthorization("api.example.test", "/mobileappapi/v1/texts", "GET", "key-id", "mac-key", AuthAlgorithm.MacAlgorithm)

        // The nonce pattern takes 36 hex digits and hyphens, the length of a UUID in its usual
        // text form. matchEntire fails, and the !! then throws, if the header holds anything
        // beyond these four fields.
        val match = Regex("""MAC id="key-id",ts="(\d+)",nonce="([0-9a-f-]{36})",mac="([^"]+)"""").matchEntire(authorization)!!
        val (ts, nonce, mac) = match.destructured
        // ts, nonce, method, path, host and port, each followed by CRLF
        val signedText = "$ts\r\n$nonce\r\nGET\r\n/mobileappapi/v1/texts\r\napi.example.test\r\n443\r\n"
        // Recomputing the MAC with the same signer checks which text was signed without fixing ts
        // or nonce in advance, because the header supplies both.
        assertEquals(signer.sign("mac-key", signedText), mac)
    }

    @Test
    fun signsWithHmacSha256InBase64AndFollowsAChangedKey() {
        val signer = HmacSigner()
        val text = "The quick brown fox jumps over the lazy dog"

        assertEquals("97yD9DBThCSxMpjmqm+xQ+9NWaFJRhdZl0edvC0aPNg=", signer.sign("key", text))
        // the cached key spec must not be reused for another key
        val other = signer.sign("another key", text)
        assertNotEquals("97yD9DBThCSxMpjmqm+xQ+9NWaFJRhdZl0edvC0aPNg=", other)
        // A new signer has no earlier key, so its result is the reference that the reused signer
        // must match.
        assertEquals(HmacSigner().sign("another key", text), other)
        // SatAlgorithm changes the scheme word at the start of the header from MAC to SAT, and the
        // id field still comes first.
        assertTrue(signer.buildAuthorization("h", "/p", "POST", "i", "k", AuthAlgorithm.SatAlgorithm).startsWith("SAT id=\"i\","))
    }

    @Test
    fun aTurkishDeviceSignsTheUrlAsTheServerLowercasesIt() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        val server = MockWebServer()
        try {
            server.enqueue(MockResponse())
            // The proxies answer every interface method from this map by method name alone and
            // return null for names not listed. The host and mac key values reappear in the
            // expected signed text and in the sign call below.
            val values = mapOf("getTitle" to "api.example.test", "getNote" to "key-id", "getTag" to "mac-key",
                "getLanguage" to "Pixel", "getId2" to "android", "getUserName" to "tr")
            val stub = { type: Class<*> -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> values[method.name] } }
            val signer = HmacSigner()
            val interceptor = SignedRequestInterceptor(stub(Step::class.java) as Step, signer,
                AuthHeaderFactory(stub(MediaInfo::class.java) as MediaInfo, stub(Session2::class.java) as Session2), null)
            val url = server.url("/mobileappapi/v1/Images")
            // The call is really executed, so the interceptor adds its header to the outgoing
            // request and MockWebServer records it.
            OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(Request.Builder().url(url).build()).execute().close()

            val authorization = server.takeRequest().getHeader("Authorization")!!
            val field = { name: String -> Regex("$name=\"([^\"]*)\"").find(authorization)!!.groupValues[1] }
            // Unlike the first test, the path slot here holds the whole request URL lowercased
            // with Locale.ROOT.
            val signedText = "${field("ts")}\r\n${field("nonce")}\r\nGET\r\n${url.toString().lowercase(Locale.ROOT)}\r\napi.example.test\r\n443\r\n"
            assertEquals(signer.sign("mac-key", signedText), field("mac"))
        } finally {
            server.shutdown()
            // Restoring the default locale in finally keeps the Turkish setting from leaking into
            // later tests in the same JVM.
            Locale.setDefault(locale)
        }
    }
}
