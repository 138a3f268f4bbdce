/*
 * Shows a checkup page as a scrollable component list in a rounded bottom sheet. Dagger injects
 * the fields in onAttach and onCreate reads the page and checkup ids. onCreateView wires the
 * adapter to the parent fragment's navigation listener, gets a fragment-scoped
 * HealthProfileDetailViewModel, binds OverlayScoreObserver to the view lifecycle and requests the
 * page.
 */
package com.veldario.healthprofile.ui.overviewpage.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OverlayBottomSheetPageBinding
import com.cm.baseAndroid.util.autoCleared
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler
import com.veldario.healthprofile.ui.adapters.GPComponentAdapter
import com.veldario.healthprofile.ui.listener.HealthProfileComponentNavigationListener
import com.veldario.healthprofile.ui.page.HealthProfileDetailViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import viewmodel.ViewModelFactory
import com.veldario.core.ui.util.DialogUtils
import healthoverlay.OverlayScoreObserver

class OverlayScoreBottomSheetFragment : RoundedBottomSheetDialogFragment(), HasAndroidInjector {

    private lateinit var bottomSheetPageBinding: OverlayBottomSheetPageBinding

    @Inject
    internal lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var errorHandler: SnackbarErrorHandler

    private lateinit var pageViewModel: HealthProfileDetailViewModel

    private var listAdapter: GPComponentAdapter by autoCleared()

    private lateinit var pageId: String
    private lateinit var checkupId: String

    /**
     * Injection runs before super.onAttach so viewModelFactory is set before onCreateView uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object
    {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required; a missing key makes !! throw NullPointerException in
        // onCreate.
        pageId = requireArguments().getString("pageId")!!
        checkupId = requireArguments().getString("checkupId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetPageBinding =
            OverlayBottomSheetPageBinding.inflate(inflater, container, false).apply {

                // The sheet must be shown as a child of a fragment implementing
                // HealthProfileComponentNavigationListener. Otherwise this cast throws when the
                // view is created, so component taps are routed to that parent.
                listAdapter = GPComponentAdapter(
                    null,
                    parentFragment as HealthProfileComponentNavigationListener,
                    null,
                    requireContext()
                )
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = listAdapter
            }

        // The view model comes from this fragment's own store, so it is a separate instance from
        // any detail view model held by the parent.
        pageViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(HealthProfileDetailViewModel::class.java)

        // Bound to viewLifecycleOwner, so results delivered after the view is destroyed are not
        // pushed to the old views.
        pageViewModel.liveData.observe(
            viewLifecycleOwner,
            OverlayScoreObserver(this)
        )

        // The page is requested again each time the view is recreated, because the call sits in
        // onCreateView rather than onCreate.
        pageViewModel.getPage(pageId, checkupId)

        return bottomSheetPageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and the sheet setup is then
        // skipped.
        dialog?.let {
            DialogUtils.setupBottomSheet(it)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector
}
