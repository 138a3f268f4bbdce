/*
 * Shows one overlay block of a checkup page in a rounded bottom sheet. Dagger fills the injected
 * fields in onAttach, onCreate reads the page, block and checkup ids from the arguments, and
 * onCreateView builds the list, gets a fragment-scoped OverlayBlockViewModel, binds
 * OverlayBlockObserver to the view lifecycle and launches the page load. onViewCreated then
 * configures the dialog and shows the block name as the title. Child fragments get their injector
 * from this fragment.
 */
package com.veldario.healthprofile.ui.overviewpage.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OverlayBlockBottomSheetBinding
import app.checkup.usecase.GetCheckupPageUseCase
import com.cm.baseAndroid.util.autoCleared
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.veldario.core.ui.errorhandling.SnackbarErrorHandler
import com.veldario.healthprofile.ui.adapters.GPComponentAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import healthoverlay.OverlayBlockContinuation
import healthoverlay.OverlayBlockObserver
import healthoverlay.OverlayBlockViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import com.veldario.core.ui.util.DialogUtils

class OverlayBlockBottomSheetFragment : RoundedBottomSheetDialogFragment(), HasAndroidInjector {

    private lateinit var bottomSheetPageBinding: OverlayBlockBottomSheetBinding

    @Inject
    internal lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var errorHandler: SnackbarErrorHandler

    private lateinit var pageViewModelHealthProfile: OverlayBlockViewModel

    private var listAdapter: GPComponentAdapter by autoCleared()

    private lateinit var pageId: String
    private lateinit var blockName: String
    private lateinit var overlayBlockId: String
    private lateinit var checkupId: String

    /**
     * Injection runs before super.onAttach so viewModelFactory and the other injected fields are
     * ready before onCreateView reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object
    {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All four arguments are required; any missing key makes !! throw NullPointerException in
        // onCreate. The block id is stored under the key blockId.
        pageId = requireArguments().getString("pageId")!!
        blockName = requireArguments().getString("blockName")!!
        overlayBlockId = requireArguments().getString("blockId")!!
        checkupId = requireArguments().getString("checkupId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetPageBinding =
            OverlayBlockBottomSheetBinding.inflate(inflater, container, false).apply {

                // The adapter is built inside onCreateView, so a new one is created and attached
                // for each new view.
                listAdapter = GPComponentAdapter(null, null, null, requireContext())
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                recyclerView.adapter = listAdapter
            }

        // Uses this fragment's own viewModelStore, so the view model is kept for the life of the
        // sheet and is not shared with the parent.
        pageViewModelHealthProfile =
            ViewModelProvider(viewModelStore, viewModelFactory).get(OverlayBlockViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a new
        // observer is added with each new view.
        pageViewModelHealthProfile.liveData.observe(
            viewLifecycleOwner,
            OverlayBlockObserver(this)
        )

        // Loads the overlay block page of the checkup
        val getCheckupPage = pageViewModelHealthProfile.getCheckupPage
        val params = GetCheckupPageUseCase.Params(pageId, overlayBlockId)
        // The load runs in viewModelScope, so it is not cancelled with the view, and it is
        // launched again each time onCreateView runs.
        pageViewModelHealthProfile.viewModelScope.launch(
            block = OverlayBlockContinuation(
                getCheckupPage,
                params,
                pageViewModelHealthProfile,
                null,
                pageViewModelHealthProfile,
                checkupId,
                pageId,
                overlayBlockId,
                blockName
            )
        )

        return bottomSheetPageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog is null when the fragment is not shown as a dialog, and the sheet setup is then
        // skipped.
        dialog?.let {
            DialogUtils.setupBottomSheet(it)
        }

        // The title comes from the blockName argument read in onCreate.
        bottomSheetPageBinding.textView.text = blockName
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector
}
