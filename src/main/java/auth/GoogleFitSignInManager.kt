package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Scope
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import oauth.OAuthToken

/**
 * The tracker sign-ins of the connection and information screens: Fitbit over AppAuth (the
 * authorization response exchanged for a token) and Google Fit over Google sign-in, whose result
 * comes back to the fragment's onActivityResult under request code 2.
 */
class GoogleFitSignInManager(
    val activitySourcesConfiguration: FitbitOAuthConfig,
    val authorizationService: AuthorizationService,
    private val context: Context,
) {

    /** Whether Google Play services are available on the device (Google Fit needs them). */
    fun checkPlayServices(activity: Activity): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS

    /** Starts the Google sign-in with the activity scopes; a signed-in account is handed back at once. */
    fun connectIfSignedIn(fragment: Fragment) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(ACTIVITY_SCOPE), Scope(LOCATION_SCOPE))
            .build()
        fragment.startActivityForResult(GoogleSignIn.getClient(context, options).signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    /** Asks again for the activity scopes, through the same sign-in. */
    fun requestPermissions(fragment: Fragment) = connectIfSignedIn(fragment)

    /** Starts the Google Fit sign-in (the contest map's name). */
    fun requestGoogleFitSignIn(fragment: Fragment) = connectIfSignedIn(fragment)

    /** Whether a Google account is signed in for the activity data. */
    fun hasConnectedSource(activity: Activity): Boolean = GoogleSignIn.getLastSignedInAccount(activity) != null

    /**
     * Reads the sign-in's result from [data] and exchanges its code for a token: [onSuccess] gets the
     * token, [onError] the reason when the sign-in or the exchange failed.
     */
    fun handleAuthResponse(data: Intent, onSuccess: (OAuthToken) -> Unit, onError: (String) -> Unit) {
        val response = AuthorizationResponse.fromIntent(data)
        if (response == null) {
            onError(AuthorizationException.fromIntent(data)?.let { it.errorDescription ?: it.error } ?: "The sign-in was cancelled")
            return
        }
        authorizationService.performTokenRequest(response.createTokenExchangeRequest()) { token, exception ->
            val accessToken = token?.accessToken
            if (accessToken != null) {
                onSuccess(OAuthToken(accessToken, token.refreshToken, token.accessTokenExpirationTime ?: 0L))
            } else {
                onError(exception?.let { it.errorDescription ?: it.error } ?: "The token exchange failed")
            }
        }
    }

    private companion object {
        const val REQUEST_CODE_GOOGLE_SIGN_IN = 2
        const val ACTIVITY_SCOPE = "https://www.googleapis.com/auth/fitness.activity.read"
        const val LOCATION_SCOPE = "https://www.googleapis.com/auth/fitness.location.read"
    }
}
