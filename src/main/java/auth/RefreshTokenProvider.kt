package auth

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import oauth.OAuthNotAuthenticatedException
import oauth.OAuthToken
import remote.api.RemoteProfileSource

/**
 * Renews a Fitbit connection's token: the refresh token is exchanged at Fitbit's token endpoint
 * for a new access and refresh token; a refused exchange means the user has to sign in again.
 */
class RefreshTokenProvider(
    private val config: FitbitOAuthConfig,
    private val authorizationService: AuthorizationService,
) : RemoteProfileSource {

    override suspend fun fetchProfile(id: String): OAuthToken = suspendCancellableCoroutine { continuation ->
        val request = TokenRequest.Builder(config.createServiceConfiguration(true), config.clientId)
            .setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setRefreshToken(id)
            .build()
        authorizationService.performTokenRequest(request) { response, exception ->
            val accessToken = response?.accessToken
            if (accessToken != null) {
                continuation.resume(OAuthToken(accessToken, response.refreshToken ?: id, response.accessTokenExpirationTime ?: 0L))
            } else if (exception != null && exception.type != AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                continuation.resumeWithException(exception)
            } else {
                continuation.resumeWithException(OAuthNotAuthenticatedException())
            }
        }
    }
}
