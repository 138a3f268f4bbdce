/*
 * Shows a help screen for re-verification, made of a header, a tappable text view that triggers
 * deletion, and rich-text help content. onCreateView builds a ListScreenBinding from views looked
 * up by id and binds a HelpViewModel. Taps on the text view go to onDeleteClicked, and the view
 * model answers through events and states. A NavigateToLogin event resets navigation to the login
 * graph, and each state writes the help text into the rich-text view. The binding and the view
 * model are both set in onCreateView, so the listeners added in onViewCreated depend on that
 * order.
 */
package com.veldario.login.ui.verification.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import com.cm.baseAndroid.util.autoCleared
import androidx.viewbinding.ViewBindings
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.header.HeaderView
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView
import app.verification.VerificationHelpEvent
import app.verification.VerificationHelpState
import login.help.state.HelpViewModel
import javax.inject.Inject
import selbetra.ListScreenBinding

import app.ui.ViewIds
import app.navigation.SplashNavigator
import viewmodel.ViewModelFactory

class VerificationHelpFragment :
    MvBottomNavigationVisibilityHandlingFragment2<VerificationHelpState, VerificationHelpEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var loginNavigator: SplashNavigator
    /**
     * Kept as a field because the click listener in onViewCreated needs it; reading it before
     * onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HelpViewModel
    private var binding by autoCleared<ListScreenBinding>()

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_re_verification_help,
            container,
            false
        )
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = ViewIds.frag_re_verification_header
        val headerView: HeaderView? = ViewBindings.findChildViewById(view, missingId)
        if (headerView != null) {
            missingId = ViewIds.frag_re_verification_help_btn_delete
            val textView: AppCompatTextView? = ViewBindings.findChildViewById(view, missingId)
            if (textView != null) {
                missingId = ViewIds.frag_re_verification_rtf_content
                val rtfView: RTFView? = ViewBindings.findChildViewById(view, missingId)
                if (rtfView != null) {
                    // The cast requires the layout root to be a LinearLayout, otherwise a
                    // ClassCastException is thrown here.
                    binding = ListScreenBinding(view as LinearLayout, headerView, textView, rtfView)
                    viewModel = ViewModelProvider(this, viewModelFactory).get(
                        HelpViewModel::class.java
                    )
                    bindViewModel(viewModel, viewLifecycleOwner)
                    return binding.rootLayout
                }
            }
        }
        // Reached only when one of the nested lookups returned null and the binding was never
        // built.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        loginNavigator.setupWithView(view)
        binding.headerView.setOnBackClickedListener {
            loginNavigator.navigateUp()
        }
        // The text view acts as the delete button; the click only notifies the view model, which
        // decides the outcome.
        binding.textView.setOnClickListener {
            viewModel.onDeleteClicked()
        }
    }

    override fun onEvent(event: VerificationHelpEvent) {
        when (event) {
            is VerificationHelpEvent.NavigateToLogin -> {
                // Pops the back stack up to and including login_navigation before navigating, so
                // pressing back afterwards does not return to this help screen.
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.login_navigation, true)
                loginNavigator.navigate(R.id.login_navigation, Bundle(), options.build())
            }
        }
    }

    override fun renderState(data: VerificationHelpState) {
        // A null help text skips the update and keeps the current content.
        data.verificationHelpText?.let {
            binding.rtfView.setText(
                it
            )
        }
    }
}
