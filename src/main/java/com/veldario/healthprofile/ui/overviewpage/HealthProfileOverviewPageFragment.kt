/*
 * Shows a health profile overview list that HealthProfileOverviewViewModel fills from the `bundle`
 * argument, and routes the list's callbacks to navigation, a score bottom sheet or a
 * data-selection dialog. onCreate reads the bundle. onCreateView wires the list and
 * pull-to-refresh, subscribes to state and starts the first load. Each renderState either replaces
 * the list and scrolls it to the top, after the checkup or data point changed, or updates it in
 * place. A newCheckupId event or showPage swaps `bundle`, and the next load reads the new value.
 * Choosing data goes round trip: onSelectDataClicked asks the view model, and the answer returns
 * as an OpenDataSelection effect that opens a dialog.
 */
package com.veldario.healthprofile.ui.overviewpage

import adapters.GPComponentAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayScoreBottomSheetFragment
import com.veldario.navigation.healthprofile.HealthProfileDetailPageBundle
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import databinding.FragmentHealthProfileBinding
import checkup.explanation.CheckupExplanation
import healthprofile.StringRes
import java.io.Serializable
import javax.inject.Inject
import listeners.StateCallbacks
import navigator.CentralNavigator
import overviewmodel.OverviewPageUiState
import ui.dialog.AddTrackingDeviceDialog
import ui.dialog.DialogMultiSelectionItem
import app.dialog.TutorialDialog
import viewmodel.ViewModelFactory

class HealthProfileOverviewPageFragment :
    MvBottomNavigationVisibilityHandlingFragment2<OverviewPageUiState, OverviewPageEffect>(),
    StateCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var healthProfileNavigator: CentralNavigator

    /**
     * Public so that other code can set it. The next renderState then replaces the list and
     * scrolls to the top, and clears the flag.
     */
    var isDataPointChanged = false
    /**
     * Set when a new checkup id arrives. It takes effect on the following renderState, because the
     * list update in the current call has already run.
     */
    private var isCheckupIdChanged = false

    lateinit var bundle: HealthProfileOverviewPageBundle
    /**
     * Copied from each rendered state and passed into the detail page bundle when a page is
     * opened.
     */
    private var selectedDataPoint: Int = 0

    lateinit var healthProfileOverviewViewModel: HealthProfileOverviewViewModel

    private var listAdapter: GPComponentAdapter by autoCleared()

    private var healthProfileBinding: FragmentHealthProfileBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws early if the navigator has not been injected
        healthProfileNavigator
        val args = requireArguments()
        args.setClassLoader(HealthProfileOverviewPageFragmentArgs::class.java.classLoader)
        if (!args.containsKey("health_profile_overview_page_bundle")) {
            throw IllegalArgumentException("Required argument \"health_profile_overview_page_bundle\" is missing and does not have an android:defaultValue")
        }
        // Runtime type check: throws UnsupportedOperationException unless the bundle type
        // implements Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(HealthProfileOverviewPageBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                HealthProfileOverviewPageBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present with a null value throws IllegalArgumentException here.
        val pageBundle = args.get("health_profile_overview_page_bundle") as HealthProfileOverviewPageBundle?
            ?: throw IllegalArgumentException("Argument \"health_profile_overview_page_bundle\" is marked as non-null but was passed a null value.")
        bundle = HealthProfileOverviewPageFragmentArgs(pageBundle).healthProfileOverviewPageBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        healthProfileBinding = FragmentHealthProfileBinding.inflate(inflater, container, false)
        // The adapter receives this fragment, which implements StateCallbacks.
        listAdapter = GPComponentAdapter(null, this, null, requireContext())
        with(healthProfileBinding) {
            fragHealthProfileList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = listAdapter
            }
            // Reloads with whatever `bundle` holds at refresh time. The lambda reads
            // healthProfileOverviewViewModel only when it runs, which is after the view model is
            // assigned below.
            fragHealthProfileRefresh.setOnRefreshListener {
                healthProfileOverviewViewModel.load(bundle)
            }
        }
        healthProfileOverviewViewModel =
            ViewModelProvider(this, viewModelFactory)[HealthProfileOverviewViewModel::class.java]

        // Observes with viewLifecycleOwner, so rendering is bound to the view's lifetime rather
        // than the fragment's.
        observeState(viewModel = healthProfileOverviewViewModel, viewLifecycleOwner)

        // Runs on every onCreateView, so a recreated view loads again.
        healthProfileOverviewViewModel.load(bundle)

        return healthProfileBinding.root
    }

    /**
     * Does nothing unless a checkup is selected with an id. A null pageId also returns before
     * navigating.
     */
    override fun onPageClicked(pageId: String?) {
        if (bundle.isCheckupSelected && bundle.checkupId != null) {
            val healthProfilePageBundle =
                HealthProfileDetailPageBundle(pageId ?: return, bundle.checkupId!!, selectedDataPoint)
            healthProfileNavigator.navigate(
                navigateFromId = R.id.health_profile_overview_fragment,
                navDirections = HealthProfileOverviewPageFragmentDirections.ActionHealthProfileFragmentToPageFragment(
                    healthProfilePageBundle
                )
            )
        }
    }

    override fun onScoreOverlayRequested(pageId: String?) {
        // Only opens the sheet when a checkup with an id is selected; the sheet receives pageId,
        // which may be null, and the checkupId.
        if (bundle.isCheckupSelected && bundle.checkupId != null) {
            val checkupId = bundle.checkupId!!
            val bottomSheet = OverlayScoreBottomSheetFragment()
            bottomSheet.arguments = Bundle().apply {
                putString("pageId", pageId)
                putString("checkupId", checkupId)
            }
            // Uses the child fragment manager, so the sheet is attached to this fragment.
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
    }

    override fun onPageAction(id: String?) {
    }

    override fun onSelectDataClicked() {
        if (bundle.isCheckupSelected && bundle.checkupId != null) {
            // The result comes back asynchronously as an OpenDataSelection effect in onEvent.
            healthProfileOverviewViewModel.loadDataSelection(bundle.checkupId!!)
        }
    }

    override fun onEvent(event: OverviewPageEffect) {
        when (event) {
            is OverviewPageEffect.OpenDataSelection -> {
                val labels = event.dataSelectionItems.map { it.label }
                val selectedOptionItemSelection =
                    AddTrackingDeviceDialog(requireContext()).apply {
                        setItems(
                            event.dataSelectionItems.map {
                                DialogMultiSelectionItem(
                                    it.key.hashCode(),
                                    it.label
                                )
                            },
                            event.dataSelectionItems.indexOfFirst { it.isSelected },
                        )
                        // Clicks go to OverviewPageItemClickAction, which receives the event, this
                        // fragment and the dialog itself.
                        itemClickListener = OverviewPageItemClickAction(
                            event,
                            this@HealthProfileOverviewPageFragment,
                            this
                        )
                        setHeaderTitle(getString(StringRes.label_select_data))
                        // Called after the items, listener and title are set, and before show().
                        prepare()
                    }
                selectedOptionItemSelection.show()
            }

            else -> {}
        }
    }

    override fun renderState(data: OverviewPageUiState) {
        selectedDataPoint = data.selectedDataPoint
        // Either flag forces a full list replacement; both flags are cleared so that the following
        // renders update items in place.
        if (isDataPointChanged || isCheckupIdChanged) {
            if (isCheckupIdChanged) {
                isCheckupIdChanged = false
            }
            if (isDataPointChanged) {
                isDataPointChanged = false
            }
            listAdapter.displayConfig = data.displayConfig
            // The scroll runs in the commit callback, after the new list is applied, so it lands
            // on the new first item.
            listAdapter.submitList(data.components) {
                healthProfileBinding.fragHealthProfileList.scrollToPosition(0)
            }
        } else {
            listAdapter.displayConfig = data.displayConfig
            listAdapter.updateItems(data.components)
        }
        // The one-shot event yields its id only once. The bundle is rebuilt with that id and a
        // second argument of true, and the flag marks the next render for a full reset.
        data.newCheckupId?.getContentIfNotHandled()?.let {
            bundle = HealthProfileOverviewPageBundle(it, true)
            isCheckupIdChanged = true
        }
        healthProfileBinding.fragHealthProfileRefresh.isRefreshing = data.isRefreshing
        // Reading the explanation consumes it. Kinds other than Conclusion and Welcome are
        // consumed without showing a dialog.
        val explanation = data.explanation?.getContentIfNotHandled()
        if (explanation != null &&
            (explanation is CheckupExplanation.Conclusion || explanation is CheckupExplanation.Welcome)
        ) {
            TutorialDialog(requireContext()).apply {
                bindExplanation(explanation)
                setConfirmButton(StringRes.label_got_it) {
                    ShowTutorialDialogAction(this@HealthProfileOverviewPageFragment, explanation).invoke()
                }
                // Reports the explanation as seen on dismissal, whichever way the dialog closes.
                setOnDismissListener { healthProfileOverviewViewModel.onExplanationSeen(explanation) }
                setUp()
                display()
            }
        }
    }


    /** Switches to the given checkup's page: the data selection's choice, which the next load reads. */
    fun showPage(pageBundle: HealthProfileOverviewPageBundle) {
        bundle = pageBundle
    }

    override fun onGoalsClicked() {
        healthProfileNavigator.navigate(
            navigateFromId = R.id.health_profile_overview_fragment,
            navDirections = ActionOnlyNavDirections(R.id.action_health_profile_to_goals),
        )
    }

    override fun onImportCheckupClicked() {
        // Without a checkupId there is nothing to import into, so the method returns before
        // navigating.
        bundle.checkupId ?: return
        healthProfileNavigator.navigate(
            navigateFromId = R.id.health_profile_overview_fragment,
            navDirections = HealthProfileOverviewPageFragmentDirections.ActionHealthProfileToCheckupImport(
                bundle.checkupId!!
            )
        )
    }

    override fun onQuestionnaireClicked() {
        healthProfileNavigator.navigate(
            navigateFromId = R.id.health_profile_overview_fragment,
            navDirections = ActionOnlyNavDirections(R.id.action_health_profile_to_questionnaire)
        )
    }

    /**
     * Keeps the bottom navigation hidden on this screen.
     */
    override fun isBottomNavigationShown(): Boolean =
        false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the navigator to this view before any callback can navigate.
        healthProfileNavigator.attachView(view)
        healthProfileBinding.fragHealthProfileFabBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
