/*
 * Shows the splash screen without bottom navigation and inflates one of two layouts depending on
 * the configured brand. It moves on only after two things have both happened: the view model has
 * sent an event, and a 1500 ms delay started in onStart has finished. onEvent stores the event in
 * pendingEvent, and the delay coroutine sets navigationPending. Whichever comes second calls
 * navigate, which acts on the stored event and then clears both. loginNavigator, viewModelFactory
 * and splashBinder have to be set before onCreateView runs.
 */
package com.veldario.login.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import brandedsplash.BrandedSplashBinding
import com.google.android.play.core.appupdate.i_2
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.login.ui.onboarding.OnboardingFragmentDirections
import com.veldario.navigation.login.DataProcessingAgreementBundle
import config.AppConfig
import defaultsplash.DefaultSplashBinding
import app.dialog.showDialog
import app.dialog.ErrorDialog
import kotlinx.coroutines.delay
import app.navigation.SplashNavigator as LoginNavigator
import com.veldario.veldario.androidui.R.layout as LayoutResources
import app.ui.ViewIds
import viewmodel.ViewModelFactory

class SplashFragment : MvBottomNavigationVisibilityHandlingFragment2<SplashPlaceholder, SplashEvent>() {
    lateinit var loginNavigator: LoginNavigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var splashBinder: i_2
    /**
     * Holds only the latest event, so a second event that arrives before the delay ends replaces
     * the first unhandled one.
     */
    internal var pendingEvent: SplashEvent? = null
    /**
     * Becomes true once the minimum display delay has passed, and is reset by navigate.
     */
    internal var navigationPending = false

    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    /**
     * Before the delay ends, the event is only stored; the coroutine in onStart handles it later.
     */
    override fun onEvent(event: SplashEvent) {
        pendingEvent = event
        if (navigationPending) {
            navigate()
        }
    }

    override fun renderState(data: SplashPlaceholder) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model comes from this fragment's own store, so it lasts as long as the
        // fragment, not just its view.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(SplashViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)
        val splashBinder = splashBinder
        // Bind the views of the inflated layout; the first missing view aborts with its id
        if ((splashBinder.i as AppConfig).brand() == "daimler") {
            val view = inflater.inflate(LayoutResources.fragment_splash_daimler, container, false)
            // viewId always holds the id of the most recent lookup, so the exception below names
            // the exact view that was missing.
            var viewId = ViewIds.frag_splash_daimler_img_logo
            val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId)
            if (logoImage != null) {
                viewId = ViewIds.frag_splash_daimler_txt_daimler
                val brandText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                if (brandText != null) {
                    viewId = ViewIds.frag_splash_daimler_txt_description
                    val descriptionText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                    if (descriptionText != null) {
                        viewId = ViewIds.frag_splash_daimler_txt_veldario
                        val appNameText = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                        if (appNameText != null) {
                            viewId = ViewIds.frag_splash_guideline_end
                            val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, viewId)
                            if (guidelineEnd != null) {
                                viewId = ViewIds.frag_splash_guideline_start
                                val guidelineStart = ViewBindings.findChildViewById<Guideline>(view, viewId)
                                if (guidelineStart != null) {
                                    val root = view as ConstraintLayout
                                    splashBinder.j = BrandedSplashBinding(
                                        root,
                                        logoImage,
                                        brandText,
                                        descriptionText,
                                        appNameText,
                                        guidelineEnd,
                                        guidelineStart
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups returns null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        }
        // The default layout needs only the two guidelines.
        val view = inflater.inflate(LayoutResources.fragment_veldario_splash, container, false)
        var viewId = ViewIds.frag_splash_guideline_end
        val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, viewId)
        if (guidelineEnd != null) {
            viewId = ViewIds.frag_splash_guideline_start
            val guidelineStart = ViewBindings.findChildViewById<Guideline>(view, viewId)
            if (guidelineStart != null) {
                val root = view as ConstraintLayout
                splashBinder.k = DefaultSplashBinding(root, guidelineEnd, guidelineStart)
                return root
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    /**
     * Reads the stored event once and dispatches on its type; a null or unmatched event does
     * nothing except the reset at the end.
     */
    internal fun navigate() {
        val pendingEvent = pendingEvent
        when {
            // When the event carries an error message, a dialog is shown instead of navigating;
            // its close button, close action and dismiss action each get a separate action object
            // bound to this fragment.
            pendingEvent is SplashEvent.NavigateToOnBoarding -> {
                if (pendingEvent.errorMessage != null) {
                    showDialog {
                        setHeaderAndBody(
                            "Sie wurden abgemeldet",
                            pendingEvent.errorMessage
                        )
                        ErrorDialog.`setCloseButton$default`(this, null, SplashNavigationAction(
                                this@SplashFragment
                            ), 1)
                        closeAction = SplashRetryAction(this@SplashFragment)
                        setOnDismissAction(SplashCheckAction(this@SplashFragment))
                    }
                } else loginNavigator.navigateToOnboarding()
            }

            // Navigates only if the splash screen is still the current destination, so a late
            // event cannot move the user away from another screen.
            pendingEvent is SplashEvent.NavigateToHome -> {
                loginNavigator.navigateIfCurrent(
                    R.id.splash_fragment,
                    ActionOnlyNavDirections(R.id.action_splash_to_dashboard)
                )
            }
            // Onboarding is opened first and re-verification is then opened from it, so onboarding
            // sits beneath re-verification on the back stack.
            pendingEvent is SplashEvent.NavigateToEMailVerification -> {
                val bundle = pendingEvent.verificationBundle
                loginNavigator.navigate(
                    ActionOnlyNavDirections(R.id.action_splash_to_onboarding)
                )
                loginNavigator.navigate(
                    OnboardingFragmentDirections.actionOnboardingToReVerification(bundle)
                )
            }
            // Opens the data protection screen as part of the flow (standalone false) and marks it
            // as the updated data processing flow.
            pendingEvent is SplashEvent.NavigateToLogin -> {
                loginNavigator.navigate(
                    SplashFragmentDirections.ActionSplashToDataProtection(
                        DataProcessingAgreementBundle(standalone = false, updatedDataProcessingFlow = true)
                    )
                )

            }
        }
        // Both flags are reset even when nothing matched, so each event is handled at most once.
        this.pendingEvent = null
        navigationPending = false
    }

    override fun onStart() {
        super.onStart()
        // A new coroutine is launched on every start, and it runs only while the fragment is at
        // least started.
        lifecycleScope.launchWhenStarted {
            delay(1500L)
            navigationPending = true
            // If the event arrived during the delay, it is handled now; otherwise onEvent will
            // call navigate when it comes.
            if (pendingEvent != null) {
                navigate()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginNavigator.setupWithView(view)
    }
}
