/*
 * Shows the available login methods as buttons and starts the chosen one. renderState rebuilds one
 * button per login type. Grant types 2 and 3 navigate to the email and phone screens; every other
 * type builds a PKCE authorization request and launches it with request code 1001.
 * onActivityResult then exchanges the returned code for tokens through the injected AuthSession,
 * sending the grant type id kept in selectedLoginType. On success the view model persists the
 * result and emits NavigateToPersonalData, which onEvent turns into navigation, while an overlay
 * covers the screen during the exchange.
 */
package com.veldario.login.ui.logintypes

import analytics2.LogEvent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.AuthSession
import app.auth.AuthHeaders
import app.auth.TokenResponseCallback
import com.cm.baseAndroid.util.autoCleared as viewBindingHolder
import colors.resolveColor
import colors.setButtonColor
import com.google.android.material.button.MaterialButton
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.login.ui.databinding.FragmentLoginTypesBinding
import com.veldario.navigation.login.PersonalDataBundle
import app.dialog.ErrorDialog
import app.dialog.showDialog
import app.error2.ErrorDialogMapper
import icons.CodeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.navigation.SplashNavigator
import navigation.navigate
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import oauth2.OAuthResponse
import viewmodel.ViewModelFactory
import com.veldario.veldario.androidui.R.layout as LayoutIds

class LoginTypesFragment : MvBottomNavigationVisibilityHandlingFragment2<LoginTypesState, LoginEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var preferenceStore: CodeProvider

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var errorDialogFactory: ErrorDialogMapper

    @Inject
    lateinit var oAuthLoginManager: AuthSession

    /**
     * Created in onCreateView from the injected factory; the token callbacks in onActivityResult
     * use it to persist the result and emit events.
     */
    lateinit var loginViewModel: LoginTypesViewModel

    /**
     * Grant type id of the last OAuth button clicked, -1 until one is; it is set before the
     * authorization intent starts so onActivityResult can put it into the token request headers.
     */
    var selectedLoginType: Int = -1

    /**
     * Assigned in onCreateView; onActivityResult returns early when there is no view before it
     * touches this binding.
     */
    var loginTypesBinding: FragmentLoginTypesBinding by viewBindingHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loginTypesBinding = FragmentLoginTypesBinding.inflate(inflater, container, false)
        // Scoped to this fragment's viewModelStore, so the same instance is kept across view
        // recreation while the fragment lives.
        loginViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[LoginTypesViewModel::class.java]
        bindViewModel(loginViewModel, viewLifecycleOwner)
        return loginTypesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is attached to the view first, so the back listener below can call
        // navigateUp on it.
        loginNavigator.setupWithView(view)

        loginTypesBinding.fragLoginTypesHeaderView.setOnBackClickedListener {
            loginNavigator.navigateUp()
        }
    }

    override fun onEvent(event: LoginEvent) {
        if (event is LoginEvent.NavigateToPersonalData) {
            val bundle = PersonalDataBundle(true)
            val direction = LoginTypesFragmentDirections.actionLoginSelectionToPersonalData(bundle)
            loginNavigator.navigate(direction)
        }
    }

    override fun renderState(state: LoginTypesState) {

        // Every render starts from an empty container, so buttons from a previous state are not
        // added twice.
        loginTypesBinding.fragLoginTypesContainerLoginTypes.removeAllViews()

        val rtfText = state.loginTypesRtfText

        // The progress indicator stays visible until rich text arrives; a later state with null
        // text leaves the old text and the hidden progress as they are.
        if (rtfText != null) {
            loginTypesBinding.fragLoginTypesProgress.visibility = View.GONE
            loginTypesBinding.fragLoginTypesRtf.setText(rtfText)
        }

        state.loginTypes?.forEach { loginType ->
            val container = loginTypesBinding.fragLoginTypesContainerLoginTypes
            // Inflated with the container as parent so layout params apply, then attached through
            // addView; the cast requires the layout root to be a MaterialButton.
            val button = LayoutInflater.from(requireContext())
                .inflate(LayoutIds.view_veldario_button, container, false)
                .also { container.addView(it) } as MaterialButton

            // The default type is drawn inverted: accent background with white text, while the
            // others get a white background with accent text.
            val backgroundColor = if (loginType.isDefault) R.color.colorAccent else R.color.white
            val textColor = if (loginType.isDefault) R.color.white else R.color.colorAccent
            button.setButtonColor(backgroundColor)
            button.setTextColor(resolveColor(textColor))
            button.text = loginType.label
            button.setOnClickListener {

                val grantTypeId = loginType.grantTypeId
                // Ids 2 and 3 open the in-app email and phone flows with no bundle; any other id
                // goes through the browser-based OAuth flow.
                when (grantTypeId) {
                    2 -> loginNavigator.navigate(LoginTypesFragmentDirections.actionLoginSelectionToEmail(null))
                    3 -> loginNavigator.navigate(LoginTypesFragmentDirections.actionLoginSelectionToPhone(null))
                    else -> {
                        // Stored before launching so the result handler knows which grant type to
                        // send with the token exchange.
                        selectedLoginType = grantTypeId
                        val loginManager = oAuthLoginManager
                        val authorizationUrl = loginType.oAuth2AutorizeUrl!!
                        val tokenPath = loginType.veldarioTokenUrl!!
                        val redirectUri = loginType.callBackUrl!!
                        val clientId = loginType.oAuth2ClientId!!
                        val scope = loginType.scope!!
                        val acrValues = loginType.arcValue
                        val tokenUrl = "https://" + loginManager.settingsProvider.title + tokenPath

                        // The nonce travels as an additional parameter instead of the request's own nonce field
                        val additionalParameters = if (acrValues != null) {
                            // With acr values the map has two entries, otherwise only the nonce;
                            // both take the nonce from the session's state.
                            mapOf("acr_values" to acrValues, "nonce" to loginManager.state)
                        } else {
                            mapOf("nonce" to loginManager.state)
                        }
                        // A fresh verifier for each click; its S256 challenge goes into the
                        // request, and the verifier stays with the request for the later token
                        // exchange.
                        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
                        // Authorization code flow with the authorize endpoint from the login type
                        // and the token endpoint built above; prompt=login asks the provider to
                        // show its login page even when a session exists.
                        val authRequest = AuthorizationRequest.Builder(
                            AuthorizationServiceConfiguration(Uri.parse(authorizationUrl), Uri.parse(tokenUrl)),
                            clientId,
                            "code",
                            Uri.parse(redirectUri),
                        )
                            .setNonce(null)
                            .setPrompt("login")
                            .setCodeVerifier(
                                codeVerifier,
                                CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier),
                                "S256",
                            )
                            .setScope(scope)
                            .setAdditionalParameters(additionalParameters)
                            .build()
                        val intent = loginManager.authorizationService.getAuthorizationRequestIntent(authRequest)
                        // The same code 1001 is matched in onActivityResult; results with other
                        // request codes are ignored there.
                        startActivityForResult(intent, 1001)
                    }
                }

            }
        }

        loginTypesBinding.fragLoginTypesContainerLoginTypes.requestLayout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results can arrive after the view is gone, and the branches below use the binding and
        // view.
        if (view == null) {
            return
        }
        when (requestCode) {
            1001 -> {
                // A cancel shows the aborted dialog and skips both the overlay and the token
                // exchange.
                if (resultCode == Activity.RESULT_CANCELED) {
                    showDialog(LoginAbortedDialog)
                    return
                }

                // Fades the overlay in over 150 ms to cover the screen while tokens are requested;
                // onFailure fades it out again.
                loginTypesBinding.fragLoginTypesOverlay.apply {
                    visibility = View.VISIBLE
                    animate()
                        .setDuration(150)
                        .alpha(1.0f)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                }

                val loginManager = oAuthLoginManager
                // Read once when the result arrives and passed into the token request headers.
                val loginType = selectedLoginType

                // Persisting runs in viewModelScope, so it does not depend on this view. Any
                // throwable goes to onLoginFailed, and NavigateToPersonalData is sent only after
                // persisting returns.
                val onSuccess: (OAuthResponse) -> Unit = { result ->
                    loginViewModel.send(loginViewModel.logEvents, LogEvent.Debug(5002, "acme OpenID Auth Suceeded"))
                    val viewModel = loginViewModel
                    val persistOAuthConfirmation = viewModel.persistOAuthConfirmationUseCase
                    viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                        viewModel.onLoginFailed(throwable)
                    }) {
                        persistOAuthConfirmation(result)
                        viewModel.send(viewModel.events, LoginEvent.NavigateToPersonalData)
                    }
                }
                // Fades the overlay back out and shows an error dialog built from the exception,
                // which may be null.
                val onFailure: (Exception?) -> Unit = { exception ->
                    val animator = loginTypesBinding.fragLoginTypesOverlay.animate()
                    animator.setDuration(150)
                    animator.alpha(0.0f)
                    animator.setInterpolator(AccelerateDecelerateInterpolator())
                    animator.setUpdateListener(AnimationHideListener(this, animator))
                    showDialog(ShowErrorDialog(this, exception) as ErrorDialog.() -> Unit)
                }

                // AppAuth parses a successful response from the intent; null data or an error
                // result goes to the else branch.
                val response = data?.let { AuthorizationResponse.fromIntent(it) }
                if (response != null) {
                    // The exchange request carries the authorization code and the PKCE verifier
                    // from the original request. The custom headers add the client secret, state,
                    // grant type id and user agent.
                    loginManager.authorizationService.performTokenRequest(
                        response.createTokenExchangeRequest(),
                        AuthHeaders(
                            loginManager.config.clientSecret,
                            loginManager.state,
                            loginType,
                            loginManager.userAgentProvider.value,
                        ),
                        TokenResponseCallback(onSuccess, onFailure),
                    )
                } else {
                    // Reads the authorization error from the same intent and reports it through
                    // onFailure.
                    onFailure(AuthorizationException.fromIntent(data!!))
                }
            }
        }
    }

    /**
     * Keeps the bottom navigation hidden on this screen.
     */
    override fun isBottomNavigationShown(): Boolean =
        false

    companion object {
        /**
         * Dialog content for a cancelled login, passed to showDialog when the result is
         * RESULT_CANCELED.
         */
        private object LoginAbortedDialog : (ErrorDialog) -> Unit {
            override fun invoke(dialog: ErrorDialog) {
                with(dialog) {
                    setHeaderAndBodyRes(R.string.login_aborted_header, R.string.login_aborted_description)
                }
            }
        }
    }
}
