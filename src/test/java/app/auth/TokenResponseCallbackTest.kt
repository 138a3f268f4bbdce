/*
 * Checks how TokenResponseCallback sends the result of a token request to one of its two lambdas.
 * A response with an access token and a mac_key additional parameter reaches the success lambda as
 * an OAuthResponse. A null response with an exception reaches the failure lambda. Robolectric is
 * used because building the TokenRequest parses android.net.Uri values.
 */
package app.auth

import android.net.Uri
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import oauth2.OAuthResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// without the app's start
@Config(application = android.app.Application::class)
class TokenResponseCallbackTest {
    private val request = TokenRequest.Builder(
        AuthorizationServiceConfiguration(Uri.parse("https://login.example.test/auth"), Uri.parse("https://login.example.test/token")),
        "client"
    ).setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
        .setAuthorizationCode("code")
        .setRedirectUri(Uri.parse("app://callback"))
        .build()

    private var success: OAuthResponse? = null
    /**
     * This starts at a marker string rather than null, so the success test can tell that the
     * failure lambda was never called; a call that passed null would look the same as no call at
     * all.
     */
    private var failure: Any? = "not called"
    private val callback = TokenResponseCallback({ success = it as OAuthResponse; Unit }, { failure = it; Unit })

    @Test
    fun handsOnTheAccessTokenWithItsMacKey() {
        val response = TokenResponse.Builder(request)
            .setAccessToken("access")
            .setAdditionalParameters(mapOf("mac_key" to "secret"))
            .build()

        callback.onTokenRequestCompleted(response, null)

        // The expected OAuthResponse lists the mac_key parameter value before the access token, so
        // the callback must take each one from its own source.
        assertEquals(OAuthResponse("secret", "access"), success)
        assertEquals("not called", failure)
    }

    @Test
    fun reportsTheErrorWhenNoTokenCame() {
        val error = AuthorizationException.TokenRequestErrors.INVALID_GRANT

        callback.onTokenRequestCompleted(null, error)

        assertNull(success)
        // assertSame requires the callback to pass on the same exception instance, not a copy or a
        // wrapper.
        assertSame(error, failure)
    }
}
