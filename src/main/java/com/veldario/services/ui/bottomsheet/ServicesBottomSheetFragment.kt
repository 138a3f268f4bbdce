/*
 * Shows the items of one service as a vertical list inside a rounded bottom sheet. Dagger
 * injection in onAttach supplies the view model factory before onCreateView uses it. onCreateView
 * reads the service id from the arguments set by newInstance, builds the list, binds the view
 * model and requests items for that id. render copies each state's items into the adapter, and
 * onEvent ignores events.
 */
package com.veldario.services.ui.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cm.baseAndroid.util.autoCleared
import bindings.BottomSheetPageBinding
import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2
import com.veldario.veldario.androidui.R
import com.veldario.services.ui.detail.ServiceDetailViewModel
import com.veldario.services.ui.list.ServicesAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import app.services.ServicesListListener
import servicedetail.ServiceDetailEvent
import servicedetail.ServiceDetailViewState
import com.veldario.core.ui.util.DialogUtils
import viewmodel.ViewModelFactory
import javax.inject.Inject

public class ServicesBottomSheetFragment :
    MvRoundedBottomSheetFragment2<ServiceDetailViewState, ServiceDetailEvent>(),
    HasAndroidInjector {
            @Inject
            lateinit var viewModelFactory: ViewModelFactory

            @javax.inject.Inject
            lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
            private var listAdapter: ServicesAdapter by autoCleared()
            lateinit var pageViewModel:ServiceDetailViewModel
            lateinit var serviceItemId: String
            lateinit var bottomSheetPageBinding: BottomSheetPageBinding
            override fun onAttach(context: Context) {
                // Injection runs before super.onAttach, so viewModelFactory and
                // childFragmentInjector are set before any later lifecycle step reads them.
                AndroidSupportInjection.inject(this)
                super.onAttach(context)
            }
            override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View {

                // The non-null assertion throws if the fragment was created without a
                // "serviceItemId" argument, for example without going through newInstance.
                serviceItemId = requireArguments().getString("serviceItemId")!!
                val view = inflater.inflate(R.layout.fragment_services_bottom_sheet, container, false)
                val listId = R.id.frag_bottom_sheet_services_list
                // Looks the list up by id inside the inflated layout, and fails with the resource
                // name if the layout has no such view.
                val list = ViewBindings.findChildViewById<RecyclerView>(view, listId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(listId)
                    )
                // The cast assumes the layout's root is a NestedScrollView; any other root throws
                // ClassCastException here.
                bottomSheetPageBinding = BottomSheetPageBinding(view as NestedScrollView, list)

                val _listener =  ServicesListListener(this)
                val serviceAdapter =  ServicesAdapter(_listener)
                // Assigned before the apply block below, which reads listAdapter rather than the
                // local serviceAdapter.
                listAdapter = serviceAdapter

                
                    bottomSheetPageBinding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        adapter = listAdapter


                    }
                 pageViewModel= ViewModelProvider(this@ServicesBottomSheetFragment,viewModelFactory).get(ServiceDetailViewModel::class.java)
                // Binding happens before getItems is called, so observation of the view model is
                // set up before loading for this id starts.
                bindViewModel(pageViewModel, viewLifecycleOwner)
                pageViewModel.getItems(serviceItemId)

             
                return bottomSheetPageBinding.root

            }


                override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                    // dialog is null when the fragment is not shown as a dialog, and then no style
                    // is applied.
                    dialog?.let { DialogUtils.applyDialogStyle(it) }
            
                }

                /**
                 * Hands out the injected child injector so that child fragments can be injected
                 * through this fragment.
                 */
                override fun androidInjector(): AndroidInjector<Any> {
                    return childFragmentInjector
                }

                override fun onEvent(event: ServiceDetailEvent) {
                }

                override fun render(state: ServiceDetailViewState) {
                    listAdapter.setItems(state.items)
                }
                companion object {
                    @JvmStatic
                    fun newInstance(serviceItemId: String) =
                        ServicesBottomSheetFragment()
                            .apply {
                                // Stores the id under the same key that onCreateView reads back
                                // with requireArguments.
                                arguments= Bundle().apply {
                                    putString("serviceItemId", serviceItemId)
                                }
                            }
                    }
            }
