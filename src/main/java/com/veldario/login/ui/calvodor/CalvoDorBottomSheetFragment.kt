/*
 * Shows a rounded bottom sheet that puts the view state's text into a content view. Dagger injects
 * the fragment on attach, supplying the view-model factory and the child-fragment injector.
 * onCreateView inflates the binding, gets a view model scoped to this fragment and binds it to the
 * view lifecycle, and from then on render receives states. Events reach onEvent but are ignored.
 */
package com.veldario.login.ui.calvodor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.calvodor.CalvoDorViewModel
import termsofusagedata.CalvoDorEvent
import termsofusagedata.CalvoDorViewState

import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import com.veldario.core.ui.util.DialogUtils

import viewmodel.ViewModelFactory

import databinding.FragmentTermsOfUsageBottomSheetBinding

import javax.inject.Inject

class CalvoDorBottomSheetFragment :
    MvRoundedBottomSheetFragment2<CalvoDorViewState, CalvoDorEvent>(), HasAndroidInjector {

    /**
     * Lets child fragments be injected through the dispatcher that Dagger sets on this fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * Every event falls through to else, so events cause no action.
     */
    override fun onEvent(event: CalvoDorEvent) = when (event) {
        else -> Unit
    }

    /**
     * Assigned in onCreateView; any read before inflation throws.
     */
    private lateinit var bottomSheetPageBinding: FragmentTermsOfUsageBottomSheetBinding

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before later
        // lifecycle steps use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bottomSheetPageBinding = FragmentTermsOfUsageBottomSheetBinding.inflate(inflater, container, false)
        // Keyed to the fragment's own viewModelStore, so the view model survives view recreation.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[CalvoDorViewModel::class.java]
        // Runs after the binding is assigned, so render can write into it.
        bindViewModel(viewModel, viewLifecycleOwner)
        return bottomSheetPageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup runs only when the fragment is shown as a dialog, since dialog is null
        // otherwise.
        dialog?.let(DialogUtils::setupBottomSheet)
    }

    override fun render(data: CalvoDorViewState) {
        val text = data.text
        // Null text leaves the current content unchanged.
        if (text != null) {
            bottomSheetPageBinding.fragCalvoDorRtfContent.setText(text)
        }
    }
}
