/*
 * Shows the data processing agreement on a screen without bottom navigation. onCreateView reads a
 * DataProcessingAgreementBundle from the navigation arguments, then creates and binds a
 * DataProcessingViewModel through the injected factory. renderState shows the rich text once it
 * arrives, enables the bottom button and can show a changes description. In non-standalone mode,
 * tapping the button stores the version and emits Idle, which onEvent turns into navigation.
 * Standalone mode hides the button, so this screen emits no Idle.
 */
package com.veldario.login.ui.dataprocessing

import app.solvirio.viewState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.solvirio.emitEvent
import app.navigation.SplashNavigator
import com.veldario.veldario.androidui.R
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.login.ui.databinding.FragmentDataProcessingBinding
import com.veldario.navigation.login.DataProcessingAgreementBundle
import javax.inject.Inject
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory

class DataProcessingAgreementFragment :
    MvBottomNavigationVisibilityHandlingFragment2<
            DataProcessingState,
            DataProcessingEvent
            >() {

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun isBottomNavigationShown() = false

    // Assigned in onCreateView; onEvent and onViewCreated read it, so neither may run before that.
    lateinit var dataProcessingBundle: DataProcessingAgreementBundle

    override fun onEvent(event: DataProcessingEvent) {
        when (event) {
            is DataProcessingEvent.Idle -> if (dataProcessingBundle.updatedDataProcessingFlow){
                loginNavigator.navigate(
                    R.id.reward_system_navigation,
                    Bundle(),
                    androidx.navigation.NavOptions.Builder().setPopUpTo(com.veldario.veldario.androidui.R.id.login_navigation, true).build()
                )
            } else {
                loginNavigator.navigate(
                    ActionOnlyNavDirections(com.veldario.veldario.androidui.R.id.action_data_processing_fragment_to_veldario_login)
                )
            }
            else -> Unit
        }
    }

    var dataProcessingBinding: FragmentDataProcessingBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fails early when the navigator has not been injected
        loginNavigator
        // requireArguments throws if the fragment was created without arguments.
        dataProcessingBundle = DataProcessingAgreementFragmentArgs.fromBundle(requireArguments()).dataProcessingBundle
        dataProcessingBinding = FragmentDataProcessingBinding.inflate(inflater, container, false)
        val factory = viewModelFactory
        dataProcessingViewModel =
            ViewModelProvider(viewModelStore, factory).get(DataProcessingViewModel::class.java)
        // Passes the fragment itself, not viewLifecycleOwner, as the owner.
        bindViewModel(dataProcessingViewModel, this)
        return dataProcessingBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginNavigator.setupWithView(view)
        if (dataProcessingBundle.standalone) {
            with(dataProcessingBinding) {
                fragDataProcessingBottom.visibility = View.GONE
                // Only the bottom padding is replaced; left, top and right keep their current
                // values.
                fragDataProcessingContainer.setPadding(
                    fragDataProcessingContainer.paddingLeft,
                    fragDataProcessingContainer.paddingTop,
                    fragDataProcessingContainer.paddingRight,
                    b1_2.k(24)
                )
            }
        } else {
            dataProcessingBinding.fragDataProcessingBottom.setOnBottomButtonClickedListener {
                // The version is stored before Idle is emitted, so it is already saved when
                // navigation leaves this screen.
                // setTag stores the data privacy version (the one getLabel reads back)
                dataProcessingViewModel
                    .appSettingsProvider
                    .setTag(dataProcessingViewModel.viewState.dataProcessingVersion)
                dataProcessingViewModel.emitEvent(DataProcessingEvent.Idle)
            }
        }
        // Back navigates up in both standalone and non-standalone modes.
        dataProcessingBinding.fragDataProcessingHeader.setOnBackClickedListener {
            loginNavigator.navigateUp()
        }
    }

    override fun renderState(data: DataProcessingState) = with(data) {
        dataProcessingRtfText?.let { text ->
            with(dataProcessingBinding) {
                // None of this runs while dataProcessingRtfText is null, so this method leaves the
                // progress view and the button as they were.
                fragDataProcessingProgress.visibility = View.GONE
                fragDataProcessingBottom.setActive(true)
                fragDataProcessingRtfContent.setText(text)

                changesText?.let { changes ->
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionTitle.visibility = View.VISIBLE
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionText.visibility = View.VISIBLE
                    val changesDescription = getString(R.string.data_processing_changes_description)
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionText.setText(changes)
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionTitle.setText(changesDescription)

                    // Keeps the scrollable content clear of the bottom button
                    fragDataProcessingBottom.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                        val scrollContainer = dataProcessingBinding.fragDataProcessingContainer
                        // The padding equals the button's height. For example, top 1500 and bottom
                        // 1800 give 300. It is recalculated on each layout change of the button.
                        scrollContainer.setPadding(
                            scrollContainer.paddingLeft,
                            scrollContainer.paddingTop,
                            scrollContainer.paddingRight,
                            bottom - top
                        )
                    }
                } ?: run {
                    // Without changesText, both description views are hidden.
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionTitle.visibility = View.GONE
                    fragDataProcessingBottom.bottomButtonViewBinding.descriptionText.visibility = View.GONE
                }
            }
        }
        // Makes the expression body return Unit whatever the let block yields.
        Unit
    }

    // Assigned in onCreateView; the bottom-button click handler reads it later.
    lateinit var dataProcessingViewModel: DataProcessingViewModel
}
