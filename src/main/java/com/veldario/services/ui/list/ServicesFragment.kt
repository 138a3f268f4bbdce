/*
 * Hosts the services list screen. onCreateView inflates the binding, builds an adapter whose
 * listener turns item clicks into navigation, a bottom sheet or IntentHelper calls, and gets
 * ServicesViewModel from the injected factory. State then reaches renderState, which updates the
 * refresh spinner, the list and any pending tutorial dialog. viewModelFactory and
 * servicesNavigator are lateinit, so they must be set before onCreateView and onViewCreated run.
 * Pull-to-refresh and the FAB are wired in onViewCreated, after the binding exists.
 */
package com.veldario.services.ui.list

import com.veldario.veldario.androidui.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.util.IntentHelper
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.services.ui.bottomsheet.ServicesBottomSheetFragment
import databinding.FragmentServicesBinding
import app.dialog.TutorialDialog
import app.navigation.GoalsNavigator
import navigation.navigate
import app.blocks.ServiceItem
import servicesstate.ServicesEvent
import servicesstate.ServicesState
import viewmodel.ViewModelFactory

class ServicesFragment : MvBottomNavigationVisibilityHandlingFragment2<ServicesState, ServicesEvent>() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var servicesNavigator: GoalsNavigator

    lateinit var servicesViewModel: ServicesViewModel

    /**
     * Assigned in onCreateView before observeViewModel is called, because renderState reads it.
     */
    private var adapter by autoCleared<ServicesAdapter>()

    /**
     * Set first in onCreateView because the adapter setup and onViewCreated read it.
     */
    var binding by autoCleared<FragmentServicesBinding>()
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServicesBinding.inflate(inflater, container, false)

        adapter = ServicesAdapter(object : ServicesAdapter.ServicesListener {
            override fun onContactItemClicked(item: ServiceItem) {
                // The item id becomes the serviceId argument of the detail destination.
                val navDirections = ActionServicesToServicesDetail(serviceId = item.id)
                servicesNavigator.navigate(navDirections)
            }

            override fun onTeaserClicked(item: ServiceItem) {
                // The sheet receives the item id under the key serviceItemId.
                val fragment = ServicesBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putString("serviceItemId", item.id)
                    }
                }
                // fragment.tag is still null here, as the sheet has not been added yet.
                fragment.show(parentFragmentManager, fragment.tag)
            }

            override fun onAgeSelected(newAgeValue: String) {
                // Nothing to do here.
            }

            override fun onGenderSelected(newGenderValue: String) {
                // Nothing to do here.
            }

            override fun onLinkItemClicked(item: ServiceItem) {
                // item.value, not item.id, is the target for this handler and the two below it.
                IntentHelper.openLink(item.value, this@ServicesFragment)
            }

            override fun onPageItemClicked(item: ServiceItem) {
                IntentHelper.openPage(item.value, this@ServicesFragment)
            }

            override fun onGroupClicked(item: ServiceItem) {
                IntentHelper.openGroup(item.value, this@ServicesFragment)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // Uses this fragment's own viewModelStore, so the view model is scoped to the fragment.
        servicesViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ServicesViewModel::class.java)
        // Passes viewLifecycleOwner, which ties observation to the view rather than to the
        // fragment.
        observeViewModel(servicesViewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun isBottomNavigationShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        servicesNavigator.setupWithView(view)

        binding.refreshLayout.setOnRefreshListener(ServicesRefreshCallback(this))

        binding.fab.setOnClickListener { servicesNavigator.navigateUp() }
    }

    override fun onEvent(event: ServicesEvent) {
        event as ServicesEvent
    }

    override fun renderState(data: ServicesState) {
        data as ServicesState

        // The view model sets this to true while service data is null or a forced refresh runs.
        binding.refreshLayout.isRefreshing = data.isRefreshing

        adapter.setItems(data.items)

        // The dialog is built only when consume() returns a non-null explanation.
        data.explanation?.consume()?.let { explanation ->
            TutorialDialog(requireContext()).apply {
                applyTutorialType(explanation)
                // Dismissing the dialog and pressing its got-it button both run ShowTutorialAction
                // with the same explanation.
                setOnDismissListener { ShowTutorialAction(this@ServicesFragment, explanation).invoke() }
                setSingleButton(R.string.label_got_it, ShowTutorialAction(this@ServicesFragment, explanation))
                inflateContent()
                showWithImage()
            }
        }
    }

    companion object {
        /** The delegated properties' metadata, which the dismiss listener beside this fragment reads. */
        @JvmField
        val DELEGATED_PROPERTIES: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
