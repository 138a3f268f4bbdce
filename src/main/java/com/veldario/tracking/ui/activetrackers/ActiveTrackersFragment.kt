/*
 * Shows the list of active trackers with bottom navigation hidden. onCreateView inflates the
 * binding and binds the ActiveTrackersViewModel, whose states reach renderState. renderState
 * writes to the adapter that onViewCreated creates and attaches to the list. The add button and
 * the header's back arrow both go through the injected TrackerNavigator, which onViewCreated
 * attaches to the view before setting up those listeners.
 */
package com.veldario.tracking.ui.activetrackers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.tracker.AddTrackerBundle
import tracker.binding.ActiveTrackersFragmentBinding as FragmentActiveTrackersBinding
import javax.inject.Inject
import navigation.TrackerNavigator
import viewmodel.ViewModelFactory
import activetrackerstate.ActiveTrackersEvent
import activetrackerstate.ActiveTrackersState as ActiveTrackersViewState

class ActiveTrackersFragment : MvBottomNavigationVisibilityHandlingFragment2<ActiveTrackersViewState, ActiveTrackersEvent>() {

    /**
     * Returning false marks this screen as one shown without bottom navigation.
     */
    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var trackerNavigator: TrackerNavigator

    /**
     * Both are held through autoCleared and are set again for each new view: the binding in
     * onCreateView and the adapter in onViewCreated.
     */
    var binding: FragmentActiveTrackersBinding by autoCleared()
    var adapter: ActiveTrackersAdapter by autoCleared()

    override fun onEvent(event: ActiveTrackersEvent) {
        // This screen reacts to no events.
    }

    override fun renderState(data: ActiveTrackersViewState) {
        with(binding) {
            // The empty hint is only toggled once the items are known.
            if (data.items?.isEmpty() == true) {
                noDevicesText.isVisible = true
                noAppsImage.isVisible = true
            } else if (!data.items.isNullOrEmpty()) {
                noDevicesText.isVisible = false
                noAppsImage.isVisible = false
            }

            if (data.items != null) {
                adapter.submitList(data.items)
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActiveTrackersBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to this fragment's viewModelStore, so it survives view
        // recreation, while its states are bound to the view lifecycle.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ActiveTrackersViewModel::class.java]
        bindViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerNavigator.setupWithView(view)

        adapter = ActiveTrackersAdapter()
        binding.trackersList.adapter = adapter
        // Adapter events are observed per view lifecycle, so observation stops when the view is
        // destroyed.
        adapter.event.observe(viewLifecycleOwner, ActiveTrackersObserver(this))

        binding.bottomButtonView.setOnClickListener {
            trackerNavigator.navigate(ActiveTrackersFragmentDirections.actionActiveTrackersFragmentToAddTrackerFragment(AddTrackerBundle(null, false)))
        }
        binding.headerView.setOnBackClickedListener {
            trackerNavigator.navigateUp()
        }
    }

    companion object {
        /** The delegated properties (binding, adapter), as the click observer's lambda names them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
