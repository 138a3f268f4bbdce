/*
 * A rounded bottom sheet that shows the data processing text. onAttach injects the factory, and
 * onCreate reads whether to show the bottom button. onCreateView inflates the binding, obtains the
 * view model from the injected factory, binds it to the view lifecycle and sets the button's
 * visibility. Each rendered state writes its text into the content view when the text is non-null.
 * Events are received but ignored.
 */
package com.veldario.login.ui.dataprocessing.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2
import com.veldario.login.ui.databinding.FragmentBottomSheetDataProcessingBinding
import com.veldario.login.ui.dataprocessing.DataProcessingEvent
import com.veldario.login.ui.dataprocessing.DataProcessingState
import com.veldario.login.ui.dataprocessing.DataProcessingViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import insets.requestApplyInsets
import javax.inject.Inject
import viewmodel.ViewModelFactory

class DataProcessingBottomSheetFragment :
    MvRoundedBottomSheetFragment2<DataProcessingState, DataProcessingEvent>(),
    HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: DataProcessingViewModel
    private var dataProcessingBinding: FragmentBottomSheetDataProcessingBinding by autoCleared()
    /**
     * Set in onCreate from the arguments Bundle. Bundle.getBoolean returns false when the key is
     * absent.
     */
    private var showBottomButton: Boolean = false


    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and childFragmentInjector are
        // set before onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was created without arguments. newInstance
        // always supplies them.
        showBottomButton = requireArguments().getBoolean(BUNDLE_KEY_SHOW_BOTTOM_BUTTON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBottomSheetDataProcessingBinding.inflate(inflater, container, false)
        dataProcessingBinding = binding

        // Bound to viewLifecycleOwner rather than the fragment, so the binding follows the
        // lifetime of the view that render writes into.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DataProcessingViewModel::class.java).apply {
                bindViewModel(this, viewLifecycleOwner)
            }

        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        dataProcessingBinding.fragDataProcessingBottom.visibility = if (showBottomButton) View.VISIBLE else View.GONE
        return dataProcessingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When no dialog exists, dialog is null and no insets request is made.
        dialog?.requestApplyInsets()
    }

    override fun render(data: DataProcessingState) {
        // A state with null text leaves the content view unchanged rather than clearing it.
        data.dataProcessingRtfText?.let {
            dataProcessingBinding.fragDataProcessingRtfContent.setText(it)
        }
    }

    /**
     * Left empty because DataProcessingEvent has only the Idle case and the view model never sends
     * anything.
     */
    override fun onEvent(event: DataProcessingEvent) {
    }

    companion object {
        private const val BUNDLE_KEY_SHOW_BOTTOM_BUTTON = "showBottomButton"

        /**
         * The flag goes into the arguments Bundle, which the fragment keeps across recreation.
         * This lets onCreate read it again after the fragment is restored.
         */
        fun newInstance(showBottomButton : Boolean): DataProcessingBottomSheetFragment {
            return DataProcessingBottomSheetFragment().apply {
                arguments = bundleOf(BUNDLE_KEY_SHOW_BOTTOM_BUTTON to showBottomButton)
            }
        }
    }
}
