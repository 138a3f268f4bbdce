/*
 * Shows a rounded bottom sheet whose rich text is fetched through a view model. onCreate reads the
 * text key, header resource and bottom-button flag from the arguments. onCreateView builds the
 * view model with the injected factory, binds it to the view lifecycle and launches the text fetch
 * in the view model's scope. render then copies appCodeRtfText from each state into the content
 * view. Dismissal is passed on to onDismissListener, which has to be assigned before the sheet
 * closes.
 */
package com.veldario.login.ui.appcode.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.view.injectFragment
import app.code.bottomsheet.AppCodeBottomSheetViewModel
import app.code.bottomsheet.AppCodeExceptionHandler
import appcode.AppCodeBottomSheetState
import com.veldario.login.ui.appcode.AppCodeEvent
import app.code.bottomsheet.appCodeFetchText
import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2
import com.veldario.login.ui.databinding.FragmentBottomSheetAppCodeBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.cm.baseAndroid.util.autoCleared
import v4.disableDragging
import viewmodel.ViewModelFactory

class AppCodeBottomSheetFragment :
    MvRoundedBottomSheetFragment2<AppCodeBottomSheetState, AppCodeEvent>(),
    dagger.android.HasAndroidInjector {

    /**
     * These three fields keep their defaults until onCreate copies them from the arguments bundle.
     */
    var showBottomButton:Boolean = false
    var text: String? = null
    var headerResId:Int = 0

    @Inject
    lateinit var childFragmentInjector: dagger.android.DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView, so it is readable only from that point on.
     */
    var appCodeBinding: FragmentBottomSheetAppCodeBinding by autoCleared()
    lateinit var appCodeBottomSheetViewModel: AppCodeBottomSheetViewModel
    /**
     * lateinit, so onDismiss throws UninitializedPropertyAccessException if nothing assigned it
     * before dismissal.
     */
    lateinit var onDismissListener: OnDismissListener

    override fun onAttach(context: Context){
        // Injection runs before super.onAttach, so the @Inject fields are set before the rest of
        // the lifecycle uses them.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was passed; a missing key gives false, null or 0
        // here.
        showBottomButton = requireArguments().getBoolean("showBottomButton")
        text = requireArguments().getString("text_key")
        headerResId = requireArguments().getInt("text_header_res_id")
    }

    /**
     * Returns the injected dispatcher, so child fragments are injected through this fragment.
     */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = childFragmentInjector

    override fun onEvent(event: AppCodeEvent) = when (event) {
        else -> Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appCodeBinding = FragmentBottomSheetAppCodeBinding.inflate(inflater, container, false)
        val factory = viewModelFactory
        // Scoping to this fragment's viewModelStore means a recreated view gets the same view
        // model instance.
        appCodeBottomSheetViewModel =
            ViewModelProvider(viewModelStore, factory).get(AppCodeBottomSheetViewModel::class.java)
        bindViewModel(appCodeBottomSheetViewModel, viewLifecycleOwner)

        val viewModel = appCodeBottomSheetViewModel
        // The "text_key" argument is required; a null text fails here with a NullPointerException.
        val appCodeText = text!!
        val textFetcher = viewModel.textFetcher
        // Failures in the fetch are passed to AppCodeExceptionHandler, which is built with the
        // view model; the fetch is launched again on each onCreateView.
        viewModel.viewModelScope.launch(AppCodeExceptionHandler(CoroutineExceptionHandler.Key, viewModel)) {
            appCodeFetchText(textFetcher, appCodeText, viewModel)
        }

        appCodeBinding.fragDataProcessingBottom.visibility = if (showBottomButton) View.VISIBLE else View.GONE
        return appCodeBinding.root
    }

    override fun render(data: AppCodeBottomSheetState) {
        with(data) {
            // A state without text leaves the current content in place rather than clearing it.
            appCodeRtfText?.let { appCodeBinding.fragDataProcessingRtfContent.setText(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let { it.disableDragging() }
        appCodeBinding.fragDataProcessingHeader.setTitle(headerResId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after the base dismissal has run.
        onDismissListener.onDismiss()
    }

    companion object

    interface OnDismissListener {
        fun onDismiss()
    }
}
