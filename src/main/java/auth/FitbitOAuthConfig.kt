package auth

import android.net.Uri
import app.media.LicenseProvider
import app.workout.Step
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * The OAuth settings of the tracker sign-ins: Fitbit's authorize and token endpoints (Fitbit's
 * web API, or the server that the fitbit.api.url setting names, as the Fitbit client reaches it)
 * and the app's backend, whose token endpoint the Garmin sign-in uses.
 */
class FitbitOAuthConfig(private val settings: Step, private val licenseProvider: LicenseProvider) {

    /** The backend's host, as the app's settings store it. */
    class Environment(val apiHost: String)

    /** The app's client id at Fitbit; a placeholder, as the release's registration is not known here. */
    val clientId: String = "YOUR_CLIENT_ID"

    val environment: Environment
        get() = Environment(settings.title)

    /**
     * The endpoints of Fitbit's sign-in; [fitbit] false gives the backend's token endpoint under
     * Fitbit's authorize page.
     */
    fun createServiceConfiguration(fitbit: Boolean): AuthorizationServiceConfiguration {
        val fitbitApi = System.getProperty("fitbit.api.url", "https://api.fitbit.com/")!!.trimEnd('/')
        val authorize = if (fitbitApi == "https://api.fitbit.com") "https://www.fitbit.com/oauth2/authorize" else "$fitbitApi/oauth2/authorize"
        val host = environment.apiHost
        val token = if (fitbit) "$fitbitApi/oauth2/token"
        else (if (app.factory.NetworkModule.isPlainHost(host)) "http://" else "https://") + host + "/MobileAppApi/v1/oauth2/token"
        return AuthorizationServiceConfiguration(Uri.parse(authorize), Uri.parse(token))
    }
}
