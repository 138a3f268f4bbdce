/*
 * Shows the trackers that can be added, narrowed by a filter selection card, with bottom
 * navigation reported as not shown. onCreate reads the starting filter from the fragment
 * arguments. onCreateView builds the view model and asks it for filter options, and onViewCreated
 * wires the adapter, navigator and back button. renderState feeds tracking items to the adapter
 * and rebuilds the filter dialog action from the current options.
 */
package com.veldario.tracking.ui.addtracker

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.tracker.AddTrackerBundle
import com.veldario.veldario.androidui.R
import tracker.binding.TrackerFragmentBinding as FragmentTrackerBinding
import com.cm.baseAndroid.util.autoCleared
import ui.dialog.DialogMultiSelectionItem
import app.navigation.NewsNavigator
import viewmodel.ViewModelFactory
import addtrackerstate.AddTrackerViewEvent as ViewEvent
import addtrackerstate.AddTrackerState as ViewState
import java.io.Serializable

class AddTrackerFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ViewState, ViewEvent>() {

    /**
     * Must be assigned before onCreateView, where it creates the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before onCreate. It is bound to the view in onViewCreated and also handles
     * the back button.
     */
    lateinit var trackerNavigator: NewsNavigator

    lateinit var addTrackerBundle: AddTrackerBundle

    lateinit var viewModel: AddTrackerViewModel

    var binding: FragmentTrackerBinding by autoCleared()
    var adapter: AddTrackerAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // accessing the navigator fails early if it has not been set
        trackerNavigator

        val args = requireArguments()
        // Setting the class loader lets the Bundle unmarshal the app's own argument classes when
        // the value is read below.
        args.classLoader = AddTrackerFragmentArgs::class.java.classLoader
        if (!args.containsKey("addTrackerBundle")) {
            throw IllegalArgumentException(
                "Required argument \"addTrackerBundle\" is missing and does not have an android:defaultValue"
            )
        }
        if (!Parcelable::class.java.isAssignableFrom(AddTrackerBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(AddTrackerBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                AddTrackerBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case above.
        val bundle = args.get("addTrackerBundle") as AddTrackerBundle?
            ?: throw IllegalArgumentException(
                "Argument \"addTrackerBundle\" is marked as non-null but was passed a null value."
            )
        addTrackerBundle = AddTrackerFragmentArgs(bundle).addTrackerBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackerBinding.inflate(inflater, container, false)

        // The view model is scoped to this fragment's own store, so it outlives view re-creation
        // while the fragment lives. It must exist before onViewCreated uses it.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(AddTrackerViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)

        // Passes the localized label that fetchListOfCapabilities puts first among the filter
        // options.
        viewModel.fetchListOfCapabilities(getString(R.string.btn_all_apps_and_devices))
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackerNavigator.setupWithView(view)

        // Each new view gets its own adapter, and the adapter's events are observed with the
        // view's lifecycle.
        adapter = AddTrackerAdapter()
        binding.trackerList.adapter = adapter
        adapter.event.observe(viewLifecycleOwner, AddTrackerObserver(this))

        // A null filter is sent to the view model as an empty string and leaves the card's label
        // unchanged.
        if (addTrackerBundle.filter != null) {
            viewModel.updateFilter(addTrackerBundle.filter!!)
            binding.selectionCard.setLabel(addTrackerBundle.filter)
        } else {
            viewModel.updateFilter("")
        }

        binding.headerView.setOnBackClickedListener {
            trackerNavigator.navigateUp()
        }

    }

    override fun isBottomNavigationShown(): Boolean = false

    override fun onEvent(event: ViewEvent) {
    }

    override fun renderState(data: ViewState) {
        // A null item list leaves the adapter's current list in place.
        data.trackingItems?.let { adapter.submitList(it) }

        // The listener is replaced on every render so the dialog reflects the latest options. Each
        // option is paired with its index, so [label, Steps] becomes items 0 and 1. Null options
        // give an empty dialog.
        binding.selectionCard.setOnOpenSelectorClickedListener(
            ShowFilterDialogAction(this, data.options?.mapIndexed { index, s ->
                DialogMultiSelectionItem(
                    index,
                    s
                )
            } ?: emptyList())
        )
    }

    companion object {
        /** The delegated properties (binding, adapter), as the click observer's lambda names them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
