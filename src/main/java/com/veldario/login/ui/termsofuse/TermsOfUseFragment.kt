/*
 * Shows a terms-of-use screen with the bottom navigation hidden. It inflates the layout, looks up
 * the rich-text view and the header by id, wraps them in a SimpleRtfBinding, and binds a
 * CalvoDorViewModel obtained through the injected factory. Each rendered state writes its text
 * into the rich-text view, and the header's back button navigates up. onCreateView must set the
 * binding before onViewCreated reads it.
 */
package com.veldario.login.ui.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import androidx.viewbinding.ViewBindings
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.header.HeaderView
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView
import javax.inject.Inject
import selbetra.SimpleRtfBinding

import app.ui.ViewIds
import app.navigation.SplashNavigator
import app.calvodor.CalvoDorViewModel
import termsofusagedata.CalvoDorEvent
import termsofusagedata.CalvoDorViewState
import viewmodel.ViewModelFactory

class TermsOfUseFragment : MvBottomNavigationVisibilityHandlingFragment2<CalvoDorViewState, CalvoDorEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var loginNavigator: SplashNavigator
    private var binding by autoCleared<SimpleRtfBinding>()

    override fun isBottomNavigationShown(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_terms_of_use,
            container,
            false
        )
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = ViewIds.frag_terms_of_usage_rtf_content
        val rtfView: RTFView? = ViewBindings.findChildViewById(view, missingId)
        if (rtfView != null) {
            missingId = ViewIds.frag_terms_of_use_header
            val headerView: HeaderView? = ViewBindings.findChildViewById(view, missingId)
            if (headerView != null) {
                binding = SimpleRtfBinding(view as LinearLayout, rtfView, headerView)
                // Scoped to this fragment, so the same view model instance survives configuration
                // changes while the views are recreated.
                val viewModel = ViewModelProvider(this, viewModelFactory).get(
                    CalvoDorViewModel::class.java
                )
                bindViewModel(viewModel, viewLifecycleOwner)
                return binding.rootLayout
            }
        }
        // Reached only when a lookup returned null; for example, if the header is absent,
        // missingId is still frag_terms_of_use_header here.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the back listener is attached, so the navigator is tied to this view before
        // navigateUp can be triggered.
        loginNavigator.setupWithView(view)

        binding.headerView.setOnBackClickedListener {
            loginNavigator.navigateUp()
        }
    }

    override fun onEvent(event: CalvoDorEvent) {
        // This screen reacts to no events.
    }

    override fun renderState(data: CalvoDorViewState) {
        // A null text leaves whatever the rich-text view already shows unchanged.
        data.text?.let {
            binding.rtfView.setText(it)
        }
    }
}
