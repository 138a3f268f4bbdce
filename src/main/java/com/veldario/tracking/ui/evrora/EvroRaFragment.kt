/*
 * Shows tracker statistics one day at a time. onCreate reads the required EvroRaBundle argument.
 * onCreateView builds the view model, starts observing it and asks for a refresh using the
 * bundle's tracker, the connection and the selected date. onViewCreated wires navigation, the help
 * button, the selector card and a two-column item grid. Each state the view model emits goes
 * through renderState, which fills the name, icon, last-update text and item list, and rebinds the
 * previous-day and next-day buttons. selectedDate is the one piece of screen state shared by every
 * refresh call and by the date label.
 */
package com.veldario.tracking.ui.evrora

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.tracker.EvroRaBundle
import com.veldario.veldario.androidui.R
import tracker.binding.EvroRaFragmentBinding as FragmentEvroRaBinding
import app.datetime.DateFormatHelper
import java.io.Serializable
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.navigation.NewsNavigator
import evrora.EvroRaEvent
import evrora.EvroRaState
import app.tracking.usecase.TrackerInformationRepository as GetTrackerUseCase
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory
import androidx.core.os.bundleOf
import tracker.statistics.EvroRaViewModel
import tracker.statistics.getTrackingItem
import tracker.statistics.refreshTrackingActivity

class EvroRaFragment : MvBottomNavigationVisibilityHandlingFragment2<EvroRaState, EvroRaEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper
    @Inject
    lateinit var trackerNavigator: NewsNavigator
    lateinit var viewModel: EvroRaViewModel

    private lateinit var evroRaBundle: EvroRaBundle
    /**
     * Starts at the current date each time a fragment instance is created. It is not written to
     * savedInstanceState, so recreating the fragment resets it to today.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private var binding: FragmentEvroRaBinding by autoCleared()
    private var adapter: EvroRaAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Accessed early so that a missing injection fails here.
        trackerNavigator
        val arguments = requireArguments()
        // Setting the class loader before reading lets the Bundle unparcel the EvroRaBundle value
        // with the loader that knows this module's classes.
        arguments.classLoader = EvroRaFragmentArgs::class.java.classLoader
        if (!arguments.containsKey("evroRaBundle")) {
            throw IllegalArgumentException("Required argument \"evroRaBundle\" is missing and does not have an android:defaultValue")
        }
        // Runtime guard that EvroRaBundle can be stored in a Bundle at all. A type that is neither
        // Parcelable nor Serializable is rejected before the read below.
        if (!Parcelable::class.java.isAssignableFrom(EvroRaBundle::class.java)
            && !Serializable::class.java.isAssignableFrom(EvroRaBundle::class.java)
        ) {
            throw UnsupportedOperationException(EvroRaBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The untyped get plus a nullable cast means a key present with a null value falls to the
        // elvis branch and throws, instead of leaving evroRaBundle uninitialised.
        val argumentBundle = arguments.get("evroRaBundle") as EvroRaBundle?
            ?: throw IllegalArgumentException("Argument \"evroRaBundle\" is marked as non-null but was passed a null value.")
        evroRaBundle = EvroRaFragmentArgs(argumentBundle).evroRaBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEvroRaBinding.inflate(inflater, container, false)
        // The view model is keyed to this fragment's viewModelStore, so it outlives view
        // recreation. The refresh below still runs again for each new view.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(EvroRaViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)
        // After a return from the back stack, this refresh uses the last day chosen, because
        // selectedDate lives on the fragment, not on the view.
        viewModel.refresh(evroRaBundle.trackerId, evroRaBundle.trackerConnectionId, selectedDate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerNavigator.setupWithView(view)
        val getTracker = viewModel.getTracker
        val trackerId = evroRaBundle.trackerId
        val trackerConnectionId = evroRaBundle.trackerConnectionId
        val params = GetTrackerUseCase.ObserveTrackingItemParams(trackerId)
        // Launched in the view model's scope, so loading the tracking item keeps running if the
        // view goes away. It stops only when that scope is cancelled.
        viewModel.viewModelScope.launch {
            getTrackingItem(getTracker, params, viewModel, trackerConnectionId)
        }
        binding.fab.setOnClickListener {
            trackerNavigator.navigate(R.id.trackerItemHelpFragment, bundleOf("trackerId" to evroRaBundle.trackerId), null)
        }
        // Values are copied into locals before the launch, so the coroutine uses the tracker,
        // connection and date as they were at the click, even if selectedDate changes later.
        binding.selectionCard.setOnOpenSelectorClickedListener {
            val currentViewModel = viewModel
            val selectedTrackerId = evroRaBundle.trackerId
            val selectedConnectionId = evroRaBundle.trackerConnectionId
            val date = selectedDate
            val getTrackingItems = currentViewModel.getTrackingItems
            // Failures from this refresh go to the view model's handleException rather than
            // reaching the scope uncaught. The load launched above in onViewCreated has no such
            // handler.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                currentViewModel.handleException(throwable)
            }
            currentViewModel.viewModelScope.launch(exceptionHandler) {
                refreshTrackingActivity(getTrackingItems, null, currentViewModel, selectedTrackerId, selectedConnectionId, date)
            }
        }
        adapter = EvroRaAdapter(requireContext())
        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun renderState(data: EvroRaState) {
        binding.statisticsName.text = data.name

        binding.statisticsIcon.loadUrl(data.icon)

        binding.lastUpdateText.text = "${getString(R.string.txt_last_update)} ${data.latestUpdate}"

        data.evroRaItems?.let { items ->
            adapter.submitList(items)
        }

        // These listeners are set again on every renderState, and each call replaces the previous
        // listener, so one stays active per button. From day D, minus moves to D-1 and plus back
        // to D, each followed by a refresh for that day.
        binding.minusDaysButton.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            viewModel.refresh(evroRaBundle.trackerId, evroRaBundle.trackerConnectionId, selectedDate)
        }
        binding.plusDaysButton.setOnClickListener {
            selectedDate = selectedDate.plusDays(1)
            viewModel.refresh(evroRaBundle.trackerId, evroRaBundle.trackerConnectionId, selectedDate)
        }

        // No stepping into the future past today.
        if (q_2.i(selectedDate)) {
            binding.plusDaysButton.visibility = View.INVISIBLE
        } else {
            binding.plusDaysButton.visibility = View.VISIBLE
        }

        // The checks run in order and the first match picks the label. A date matching none of
        // them falls back to the formatter's weekday, day, month and year text.
        binding.currentDateText.text = when {
            q_2.i(selectedDate) -> getString(R.string.label_today)
            q_2.k(selectedDate) -> getString(R.string.label_yesterday)
            q_2.j(selectedDate) -> getString(R.string.label_tomorrow)
            else -> simpleDateFormatter.formatWeekdayDayMonthYear(selectedDate)
        }
    }

    // This screen has no events to react to.
    override fun onEvent(event: EvroRaEvent) {
    }

    /**
     * Keeps the bottom navigation bar hidden while this screen is shown.
     */
    override fun isBottomNavigationShown(): Boolean = false

}
