/*
 * Shows a service's detail items in a vertical list with the bottom navigation hidden, and lets
 * the user refine them by age and gender. The service id comes from the navigation arguments in
 * onCreate. onCreateView then builds the adapter with a listener, binds the view model and
 * requests items for that id. An age or gender change stores the value on the view model and
 * requests the items again, and renderState pushes the selected values and items back into the
 * adapter. Other clicks open another detail screen, a bottom sheet, or an external page, link or
 * group.
 */
package com.veldario.services.ui.detail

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
import app.ui.binding.FabRecyclerBaseBinding as FragmentServicesDetailBinding
import com.veldario.services.ui.list.ServicesAdapter
import app.navigation.GoalsNavigator
import app.blocks.ServiceItem as ContactItem
import servicedetail.ServiceDetailEvent
import servicedetail.ServiceDetailViewState
import viewmodel.ViewModelFactory
import javax.inject.Inject

class ServiceDetailFragment : MvBottomNavigationVisibilityHandlingFragment2<
        ServiceDetailViewState, ServiceDetailEvent>() {

    override fun isBottomNavigationShown(): Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var servicesNavigator: GoalsNavigator

    lateinit var serviceId :String
    private lateinit var servicesViewModel: ServiceDetailViewModel
    private var adapter: ServicesAdapter by autoCleared()
    private var binding: FragmentServicesDetailBinding by autoCleared()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        servicesNavigator.let {
            // serviceId has to be set here, since onCreateView and the listener's callbacks read
            // it later.
            serviceId = ServiceDetailFragmentArgs.fromBundle(requireArguments()).serviceId
        }
    }



        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            state: Bundle?
        ): View {

            binding = FragmentServicesDetailBinding.inflate(inflater, container, false)
            val listener =
                object : ServicesAdapter.ServicesListener {
                    override fun onAgeSelected(newAgeValue: String) {
                        servicesViewModel.apply {
                            // The new age is stored on the view model first, and the items are
                            // then requested again for the same serviceId.
                            age = newAgeValue
                            getItems(serviceId)
                        }
                    }

                    override fun onGenderSelected(newGenderValue: String) {
                        servicesViewModel.apply {
                            gender = newGenderValue
                            getItems(serviceId)
                        }
                    }

                    override fun onContactItemClicked(data: ContactItem) {
                        // Navigates from this detail screen to another instance of it, passing the
                        // clicked item's id as that screen's serviceId.
                        servicesNavigator.navigate(
                            ServiceDetailFragmentDirections.actionServicesDetailToServicesDetail(data.id)
                        )
                    }

                    override fun onPageItemClicked(data: ContactItem) {
                        // Pages, links and groups pass the item's value, not its id, to
                        // IntentHelper.
                        IntentHelper.openPage(data.value,this@ServiceDetailFragment)

                    }

                    override fun onLinkItemClicked(data: ContactItem) {
                        IntentHelper.openLink(data.value,this@ServiceDetailFragment)

                    }

                    override fun onTeaserClicked(data: ContactItem) {
                        // The bottom sheet receives the item's id and is shown on the parent's
                        // fragment manager, under the new fragment's own tag, which is null for a
                        // fragment that has not been added yet.
                        val fragment = ServicesBottomSheetFragment.newInstance(data.id)
                        fragment.show(
                            parentFragmentManager,
                            fragment.tag
                        )
                    }

                    override fun onGroupClicked(data: ContactItem) {
                        IntentHelper.openGroup(data.value, this@ServiceDetailFragment)

                    }

                }
            val serviceAdapter = ServicesAdapter(listener)
            adapter = serviceAdapter
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
                // The qualified reference picks the fragment's adapter property, because inside
                // apply a bare adapter would mean the RecyclerView's own property.
                adapter = this@ServiceDetailFragment.adapter
            }


            // The view model is scoped to this fragment, and it is bound to the view lifecycle
            // before items are requested.
            servicesViewModel = ViewModelProvider(this, viewModelFactory).get(ServiceDetailViewModel::class.java)

            bindViewModel(servicesViewModel, viewLifecycleOwner)

            servicesViewModel.getItems(serviceId)
            return binding.root


        }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is attached in onViewCreated, once the view exists and before clicks on
        // the list can trigger navigation.
        servicesNavigator.attach(view)
        binding.fab.setOnClickListener {
        }
    }

    override fun onEvent(event: ServiceDetailEvent) {
    }

    override fun renderState(state: ServiceDetailViewState) {

        // Selections are copied from the state before the items, so the adapter's selected age and
        // gender stay in step with each rendered state.
        adapter.apply {
            selectedAge = state.age
            selectedGender = state.gender
            setItems(state.items)
        }
    }
}
