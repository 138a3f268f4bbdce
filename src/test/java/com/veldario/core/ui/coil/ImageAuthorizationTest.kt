/*
 * Checks that an image request for the stored host carries an Authorization header signed with
 * what the login stored. SaveSettingsUseCase stores the token and the MAC key from an OAuth
 * response, and addAuthorizationHeader then adds the header to the request builder. The test
 * recomputes an HMAC-SHA256 over the header's own timestamp and nonce plus the method, URL, host
 * and port, and compares it with the header's mac field.
 */
package com.veldario.core.ui.coil

import androidx.test.core.app.ApplicationProvider
import app.account2.SaveSettingsUseCase
import app.coroutines.AppCoroutineDispatchers
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import coil.request.ImageRequest
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.veldario.androidui.VeldarioApplication
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import oauth2.OAuthResponse
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ImageAuthorizationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun anImageOfTheOwnHostIsSignedWithTheMacKeyTheLoginStored() {
        val preferences = ImageAuthorizationHeaderGenerator.preferences as AppPreferences
        // The stored host equals the host of the URL requested below, so this request counts as
        // one for the own host.
        preferences.setStoredHost("app.example")
        runBlocking {
            SaveSettingsUseCase(preferences, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
                .execute(OAuthResponse("mac-key", "token-1"))
        }

        val url = "https://app.example/media/images/a.png"
        val header = ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data(url)
            .apply { addAuthorizationHeader(url) }.build().headers["Authorization"]!!
        // Reads the quoted value of name="..." from the header; the !! fails the test if that
        // field is missing.
        val field = { name: String -> Regex("$name=\"([^\"]*)\"").find(header)!!.groupValues[1] }
        assertEquals("token-1", field("id"))
        // The key is the mac-key string the login stored, used as raw bytes.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("mac-key".toByteArray(), "HmacSHA256")) }
        // Each part ends with CR LF, 443 is the port for https, and the host is the stored one;
        // any change of order or separator changes the MAC.
        val signed = "${field("ts")}\r\n${field("nonce")}\r\nGET\r\n$url\r\napp.example\r\n443\r\n"
        assertEquals(Base64.getEncoder().encodeToString(mac.doFinal(signed.toByteArray())), field("mac"))
    }
}
