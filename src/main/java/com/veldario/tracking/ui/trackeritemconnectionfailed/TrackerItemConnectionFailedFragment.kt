/*
 * Shows a tracker whose connection failed. onCreate reads the required trackerId argument.
 * onCreateView creates the view model, launches a fetch of that tracker whose result goes to
 * onTrackerLoaded, and then starts observing. Each emitted state reaches renderState, which shows
 * the name, the icon and the failure as text. The connect button only navigates back to the
 * previous screen.
 */
package com.veldario.tracking.ui.trackeritemconnectionfailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import tracker.binding.TrackerItemBinding as FragmentTrackerItemConnectionFailedBinding
import connectionfailed.TrackerItemConnectionFailedFragmentArgs
import connectionfailed.TrackerItemConnectionFailedViewModel
import connectionfailedmodel.TrackerItemConnectionFailedEvent
import connectionfailedmodel.TrackerItemConnectionFailedState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.NewsNavigator
import app.tracking.usecase.FetchTrackingItemUseCase as GetTrackerUseCase
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

class TrackerItemConnectionFailedFragment : MvBottomNavigationVisibilityHandlingFragment2<TrackerItemConnectionFailedState, TrackerItemConnectionFailedEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var trackerNavigator: NewsNavigator
    lateinit var viewModel: TrackerItemConnectionFailedViewModel
    /**
     * Holds an empty string until onCreate reads the argument. The fetch in onCreateView depends
     * on onCreate having run first, which the fragment lifecycle ensures.
     */
    private var trackerId: String = ""
    private var binding: FragmentTrackerItemConnectionFailedBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessed early so that a missing injection fails here.
        trackerNavigator
        val arguments = requireArguments()
        arguments.classLoader = TrackerItemConnectionFailedFragmentArgs::class.java.classLoader
        // A missing key and a null value are reported as the same exception type with different
        // messages, so the message tells which case occurred.
        if (!arguments.containsKey("trackerId")) {
            throw IllegalArgumentException("Required argument \"trackerId\" is missing and does not have an android:defaultValue")
        }
        val argumentTrackerId = arguments.getString("trackerId")
            ?: throw IllegalArgumentException("Argument \"trackerId\" is marked as non-null but was passed a null value.")
        trackerId = TrackerItemConnectionFailedFragmentArgs(argumentTrackerId).trackerId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrackerItemConnectionFailedBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(TrackerItemConnectionFailedViewModel::class.java)
        val getTracker = viewModel.getTracker
        val params = GetTrackerUseCase.FetchTrackingItemParams(trackerId)
        // Runs in the view model's scope and is started in every onCreateView, so each view
        // recreation fetches the tracker again.
        viewModel.viewModelScope.launch {
            viewModel.onTrackerLoaded(getTracker(params))
        }
        observeViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerNavigator.setupWithView(view)
        binding.connectButton.setOnClickListener {
            trackerNavigator.navigateBack()
        }
    }

    override fun renderState(data: TrackerItemConnectionFailedState) {
        binding.trackerName.text = data.name
        binding.trackerIcon.loadUrl(data.icon)
        // The failure is shown through toString, so the text is whatever that type's toString
        // produces.
        binding.failureText.text = data.connectionFailure.toString()
    }

    // This screen has no events to react to.
    override fun onEvent(event: TrackerItemConnectionFailedEvent) {
    }

    override fun isBottomNavigationShown(): Boolean = false

}
