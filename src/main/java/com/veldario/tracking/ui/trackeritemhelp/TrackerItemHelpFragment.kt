/*
 * Shows help for one tracker. onCreate reads the required trackerId. onCreateView creates and
 * observes the view model. onViewCreated fetches the tracker in the view model's scope and passes
 * the result to onTrackerLoaded. renderState then fills the name, icon and explanation text from
 * each state, and the floating button returns to the previous screen. EvroRaFragment opens this
 * screen with a bundle whose "trackerId" key is the one read here.
 */
package com.veldario.tracking.ui.trackeritemhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import tracker.binding.TrackerItemHelpBinding as FragmentTrackerItemHelpBinding
import itemhelp.TrackerItemHelpFragmentArgs
import itemhelp.TrackerItemHelpViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.NewsNavigator
import welmerio.TrackerItemHelpEvent
import welmerio.TrackerItemHelpState
import app.tracking.usecase.FetchTrackingItemUseCase as GetTrackerUseCase
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

class TrackerItemHelpFragment : MvBottomNavigationVisibilityHandlingFragment2<TrackerItemHelpState, TrackerItemHelpEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var trackerNavigator: NewsNavigator
    lateinit var viewModel: TrackerItemHelpViewModel

    /**
     * lateinit, so a read before onCreate throws. onCreate either assigns it or throws, so later
     * callbacks always see a value.
     */
    private lateinit var trackerId: String
    private var binding: FragmentTrackerItemHelpBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessed early so that a missing injection fails here.
        trackerNavigator
        val arguments = requireArguments()
        arguments.classLoader = TrackerItemHelpFragmentArgs::class.java.classLoader
        if (!arguments.containsKey("trackerId")) {
            throw IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue")
        }
        val argumentTrackerId = arguments.getString("trackerId")
            ?: throw IllegalArgumentException("Argument \"trackerId\" is marked as non-null but was passed a null value.")
        trackerId = TrackerItemHelpFragmentArgs(argumentTrackerId).trackerId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrackerItemHelpBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(TrackerItemHelpViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerNavigator.setupWithView(view)
        val getTracker = viewModel.getTracker
        val params = GetTrackerUseCase.FetchTrackingItemParams(trackerId)
        // Started in onViewCreated, after observeViewModel has run in onCreateView. It runs again
        // for every new view.
        viewModel.viewModelScope.launch {
            viewModel.onTrackerLoaded(getTracker(params))
        }
        binding.fab.setOnClickListener {
            trackerNavigator.navigateBack()
        }
    }

    override fun renderState(data: TrackerItemHelpState) {
        binding.trackerName.text = data.name
        binding.trackerIcon.loadUrl(data.icon)
        // information is turned into display text with toString.
        binding.explanationView.text = data.information.toString()
    }

    override fun isBottomNavigationShown(): Boolean = false

    // This screen has no events to react to.
    override fun onEvent(event: TrackerItemHelpEvent) {
    }

}
