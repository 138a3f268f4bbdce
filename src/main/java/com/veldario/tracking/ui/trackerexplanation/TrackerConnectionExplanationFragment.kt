/*
 * Shows the explanation screen for connecting one tracker and starts the sign-in flow that fits
 * its device type. The TrackerConnectionBundle is read from the arguments in onCreate. The view
 * model is bound in onCreateView. onViewCreated requests the tracker item and wires the buttons.
 * Fitbit and Garmin run OAuth authorization-code requests whose results come back through
 * onActivityResult, and Google Fit is delegated to the sign-in manager. The view model then
 * reports success or failure as events, which onEvent turns into navigation to the information or
 * connection-failed screen.
 */
package com.veldario.tracking.ui.trackerexplanation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.AutoClearedValue
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.tracker.TrackerConnectionBundle
import com.veldario.navigation.tracker.TrackerInformationBundle
import com.veldario.veldario.androidui.R
import tracker.binding.TrackerConnectionFragmentBinding as FragmentTrackerConnectionExplanationBinding
import activity.TrackerSource
import auth.GoogleFitSignInManager as ActivitySourcesManager
import app.dialog.showDialog
import app.navigation.NewsNavigator
import navigation.navigate
import tracker.connection.TrackerConnectionExplanationEvent as TrackerConnectionEvent
import tracker.connection.TrackerConnectionExplanationState
import viewmodel.ViewModelFactory
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import java.io.Serializable
import javax.inject.Inject

class TrackerConnectionExplanationFragment : MvBottomNavigationVisibilityHandlingFragment2<TrackerConnectionExplanationState, TrackerConnectionEvent>() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  @Inject
  lateinit var trackerNavigator: NewsNavigator
  @Inject
  lateinit var activitySourcesManager: ActivitySourcesManager
  lateinit var viewModel: TrackerConnectionExplanationViewModel
  lateinit var trackerConnectionBundle: TrackerConnectionBundle

  var binding: FragmentTrackerConnectionExplanationBinding by AutoClearedValue()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the navigator has not been injected yet
    trackerNavigator
    val arguments = requireArguments()
    // Sets the class loader so the bundle's Parcelable or Serializable value can be unmarshalled
    // with this module's classes.
    arguments.classLoader = TrackerConnectionExplanationFragmentArgs::class.java.classLoader
    if (!arguments.containsKey("trackerConnectionBundle")) {
      throw IllegalArgumentException("Required argument \"trackerConnectionBundle\" is missing and does not have an android:defaultValue")
    }
    // Throws unless TrackerConnectionBundle implements Parcelable or Serializable; the check runs
    // on every creation.
    if (!Parcelable::class.java.isAssignableFrom(TrackerConnectionBundle::class.java) &&
      !Serializable::class.java.isAssignableFrom(TrackerConnectionBundle::class.java)) {
      throw UnsupportedOperationException(TrackerConnectionBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    val bundleArgument = arguments.get("trackerConnectionBundle") as TrackerConnectionBundle?
      ?: throw IllegalArgumentException("Argument \"trackerConnectionBundle\" is marked as non-null but was passed a null value.")
    // Passes the value through the generated Args holder and reads it back, so the field holds the
    // same non-null bundle.
    trackerConnectionBundle = TrackerConnectionExplanationFragmentArgs(bundleArgument).trackerConnectionBundle
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTrackerConnectionExplanationBinding.inflate(inflater, container, false)
    // Uses the fragment's own viewModelStore, so the view model is scoped to this fragment rather
    // than the activity.
    viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(TrackerConnectionExplanationViewModel::class.java)
    bindViewModel(viewModel, viewLifecycleOwner)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    trackerNavigator.setupWithView(view)
    viewModel.getTrackingItem(trackerConnectionBundle.trackerId)
    // Despite its name, this button only goes back.
    binding.connectFab.setOnClickListener {
      activity?.onBackPressed()
    }
    binding.bottomButtonView.setOnBottomButtonClickedListener {
      // Chooses the flow by comparing deviceTypeId with each TrackerSource typeId; any other type
      // does nothing on click.
      if (trackerConnectionBundle.deviceTypeId == TrackerSource.FITBIT.typeId) {
        // Builds an authorization-code request with prompt=login, which forces the provider's
        // login page; the result returns under REQUEST_CODE_FITBIT_LOGIN.
        val request = AuthorizationRequest.Builder(
          activitySourcesManager.activitySourcesConfiguration.createServiceConfiguration(true),
          activitySourcesManager.activitySourcesConfiguration.clientId,
          "code",
          Uri.parse("example-oauth://portal.example")
        )
          .setPrompt("login")
          .build()
        startActivityForResult(activitySourcesManager.authorizationService.getAuthorizationRequestIntent(request), REQUEST_CODE_FITBIT_LOGIN)

      } else if (trackerConnectionBundle.deviceTypeId == TrackerSource.GOOGLEFIT.typeId) {
        // Google Fit starts only after the Play services check on the activity passes.
        if (activitySourcesManager.checkPlayServices(requireActivity())) {
          activitySourcesManager.connectIfSignedIn(this)
        }
      } else if (trackerConnectionBundle.deviceTypeId == TrackerSource.GARMIN.typeId) {
        // Garmin goes through the view model first; the garminRequest it sets in state is what
        // renderState uses to launch the login.
        viewModel.onGarminRequested()
      }
    }
  }

  override fun renderState(data: TrackerConnectionExplanationState) {
    binding.trackerName.text = data.name
    binding.trackerIcon.loadUrl(data.icon)
    binding.explanationView.text = data.explanation.toString()
    data.garminRequest?.consume()?.let {
      val configuration = activitySourcesManager.activitySourcesConfiguration
      val serviceConfiguration = AuthorizationServiceConfiguration(
        Uri.parse(it),
        Uri.parse(configuration.environment.apiHost.let { host -> (if (app.factory.NetworkModule.isPlainHost(host)) "http://" else "https://") + host } + "/MobileAppApi/v1/oauth2/token")
      )
      val request = AuthorizationRequest.Builder(
        serviceConfiguration,
        "YOUR_CLIENT_ID",
        "code",
        Uri.parse("example-oauth://portal.example")
      )
        .setPrompt("login")
        .build()
      startActivityForResult(activitySourcesManager.authorizationService.getAuthorizationRequestIntent(request), REQUEST_CODE_GARMIN_LOGIN)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    // Only the Google sign-in branch needs RESULT_OK; the Fitbit and Garmin branches below run for
    // any result code, so a cancelled login still reaches their failure paths.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
        b1_2.z(this)
        val account = GoogleSignIn.getLastSignedInAccount(requireContext())
        val authCode: String? = account?.serverAuthCode
        viewModel.activateGoogleFit(authCode, trackerConnectionBundle.trackerId)
      }
    }

    // A Fitbit result without an intent is handed on as an empty one, a cancelled sign-in, so it
    // reaches the failure path too.
    if (requestCode == REQUEST_CODE_FITBIT_LOGIN && data == null) return onActivityResult(requestCode, resultCode, Intent())
    if (requestCode == REQUEST_CODE_FITBIT_LOGIN) {
      // data is non-null here because a null intent was re-dispatched above. A code goes to the
      // view model, while a failure clears loading and shows a dialog only if the view still
      // exists, since binding is auto-cleared with the view.
      activitySourcesManager.handleAuthResponse(data!!, { code ->
        viewModel.activateFitbitDevice(code, trackerConnectionBundle.trackerId)
      }, {
        if (view != null) {
          binding.bottomButtonView.setLoading(false)
          showDialog {
            setHeaderAndBody(getString(R.string.header_failed_fitbit_auth), getString(R.string.fitbit_auth_failed))
          }
        }
      })

    }

    if (requestCode == REQUEST_CODE_GARMIN_LOGIN) {
      // Extract the OAuth request token from the result intent's URI
      val uri = data?.toURI()
      val token = uri?.contains("oauth_token=")

      // Example: for a URI containing "oauth_token=abc&oauth_verifier=x" the token is "abc"; if no
      // "&" follows, the rest of the string is taken.
      val requestToken = if (token == true) {
        uri?.substringAfter("oauth_token=")?.substringBefore("&")
      } else {
        null
      }

      if (token == true && requestToken != null) {
        viewModel.activateGarminDevice(requestToken, trackerConnectionBundle.trackerId)
      } else {
        // Without a view the auto-cleared binding is gone, so no dialog is shown.
        if (view == null) {
          return
        }
        binding.bottomButtonView.setLoading(false)

        showDialog {
          setHeaderAndBody(getString(R.string.header_garmin_login_failed), getString(R.string.header_process_aborted))
        }
      }
    }
  }

  override fun onEvent(event: TrackerConnectionEvent) {
    // A failed connection opens the tracker's connection-failed page.
    if (event is TrackerConnectionEvent.ConnectionFailed) {
      binding.bottomButtonView.setLoading(false)
      trackerNavigator.navigate(TrackerConnectionExplanationFragmentDirections.ActionTrackerConnectionExplanationFragmentToTrackerItemConnectionFailedFragment().apply {
        trackerId = trackerConnectionBundle.trackerId
        action = R.id.action_trackerConnectionExplanationFragment_to_trackerItemConnectionFailedFragment
      })
      return
    }
    // Success opens the information screen with the tracker id, the connection id from the event
    // and true.
    if (event is TrackerConnectionEvent.ActivationCode) {
      binding.bottomButtonView.setLoading(false)
      trackerNavigator.navigate(TrackerConnectionExplanationFragmentDirections.ActionTrackerConnectionExplanationFragmentToTrackerInformationFragment(
        TrackerInformationBundle(trackerConnectionBundle.trackerId, event.trackerConnectionId, true)))
    }
  }

  override fun isBottomNavigationShown(): Boolean = false

  companion object {
    /**
     * These codes keep the sign-in results apart in onActivityResult.
     */
    private const val REQUEST_CODE_GOOGLE_SIGN_IN = 2
    private const val REQUEST_CODE_FITBIT_LOGIN = 4
    private const val REQUEST_CODE_GARMIN_LOGIN = 5
  }
}
