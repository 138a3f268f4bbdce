package app.auth2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HmacSignerTest {

    @Test
    fun signsTheRequestTextThatTheAuthorizationNames() {
        val signer = HmacSigner()

        val authorization = signer.buildAuthorization("api.example.test", "/mobileappapi/v1/texts", "GET", "key-id", "mac-key", AuthAlgorithm.MacAlgorithm)

        val match = Regex("""MAC id="key-id",ts="(\d+)",nonce="([0-9a-f-]{36})",mac="([^"]+)"""").matchEntire(authorization)!!
        val (ts, nonce, mac) = match.destructured
        // ts, nonce, method, path, host and port, each followed by CRLF
        val signedText = "$ts\r\n$nonce\r\nGET\r\n/mobileappapi/v1/texts\r\napi.example.test\r\n443\r\n"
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
        assertEquals(HmacSigner().sign("another key", text), other)
        assertTrue(signer.buildAuthorization("h", "/p", "POST", "i", "k", AuthAlgorithm.SatAlgorithm).startsWith("SAT id=\"i\","))
    }
}
