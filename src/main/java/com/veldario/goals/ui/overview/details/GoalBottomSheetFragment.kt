/*
 * Shows one goal in a rounded bottom sheet. onCreate reads a GoalBottomSheetBundle from the
 * arguments; onCreateView hands it to a GoalDetailViewModel and starts a coroutine that observes
 * that goal, and render redraws the card, counters, colours and offer rows for each new state.
 * Button taps either go to the view model (favourite, statistics) or simply dismiss, while a tap
 * on the card dismisses and reports the goal to the parent fragment. The parent is reached only
 * through type checks: as GoalSheetListener for selection, as GoalBottomSheetListener for the
 * statistics event and as DialogInterface.OnDismissListener for dismissal. render's done branch
 * reads parsedDate, which onViewCreated sets from the bundle's date.
 */
package com.veldario.goals.ui.overview.details

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope

import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.navigation.goals.GoalBottomSheetBundle

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import goal.bottomsheet.coroutines.GoalDetailViewModel
import goal.bottomsheet.coroutines.GoalSheetListener
import bottomsheet.GoalBottomSheetListener

import app.goals.GoalBottomSheetEvent
import app.goals.GoalBottomSheetState

import app.refresh.Resource

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.cm.baseAndroid.util.autoCleared

import marker.LoadingState

import app.datetime.DateFormatHelper

import v4.colorOf
import v4.expandBottomSheet

import viewmodel.ViewModelFactory

import com.veldario.veldario.androidui.R

import app.databinding4.SelectionCardBinding2 as ItemGoalOfferBinding
import app.databinding4.ItemGoalDiscoverBinding as PartialBottomSheetGoalBinding

class GoalBottomSheetFragment :
    MvRoundedBottomSheetFragment2<GoalBottomSheetState, GoalBottomSheetEvent>(),
    HasAndroidInjector {
    /**
     * Assigned in onCreateView; render and every click handler read it, so they depend on the view
     * existing.
     */
    var binding: PartialBottomSheetGoalBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var simpleDateFormatter: DateFormatHelper
    /**
     * Read from the arguments in onCreate; the !! there throws if it is absent.
     */
    lateinit var goalBottomSheetBundle: GoalBottomSheetBundle

    lateinit var goalBottomSheetViewModel: GoalDetailViewModel

    /**
     * Set in onViewCreated only when the parent fragment implements GoalSheetListener; otherwise
     * it stays null and the selection and statistics callbacks do nothing.
     */
    var listener: GoalSheetListener? = null

    /**
     * Set in onViewCreated; render reads it for done states, so it must be set before a done state
     * is rendered.
     */
    lateinit var parsedDate: LocalDate

    /**
     * The coroutine that observes the goal runs in viewModelScope, which outlives the view, so it
     * is cancelled before each relaunch and in onDestroyView.
     */
    private var goalObserverJob: Job? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are ready before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments hold no bundle under KEY_GOAL_BUNDLE.
        goalBottomSheetBundle = requireArguments().getParcelable(KEY_GOAL_BUNDLE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartialBottomSheetGoalBinding.inflate(inflater, container, false)
        // The view model comes from this fragment's own viewModelStore, so it survives view
        // recreation but not the fragment.
        bindViewModel(
            ViewModelProvider(viewModelStore, viewModelFactory)
                .get(GoalDetailViewModel::class.java)
                .also { goalBottomSheetViewModel = it },
            viewLifecycleOwner
        )

        // Hand the bundle to the view model, show the loading state and start loading the goal.
        with(goalBottomSheetViewModel) {
            _goalBottomSheetBundle = goalBottomSheetBundle
            update(stateData, Resource.Loading(LoadingState.Initial, null))
            val getGoalFlow = getGoalFlowByIdUseCase
            val goalId = _goalBottomSheetBundle.goalId
            // The view model outlives the view, so a recreated view would otherwise start a second
            // observer of the same goal.
            goalObserverJob?.cancel()
            goalObserverJob = viewModelScope.launch {
                observeGoal(getGoalFlow, goalId)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.expandBottomSheet()

        // Dismisses first, then reports the bundle's goal and participation ids; listener is still
        // held after dismiss, so the report still goes through.
        binding.card.setOnClickListener {
            dismiss()
            notifyGoalSelected()
        }

        val parent: Fragment? = parentFragment
        if (parent is GoalSheetListener) {
            listener = parent
        }

        binding.leftButton.setOnClickListener { dismiss() }

        binding.rightButton.setOnClickListener {
            goalBottomSheetViewModel.toggleFavorite()
        }

        binding.topButton.setOnClickListener {
            goalBottomSheetViewModel.onSeeStatisticsClicked()
        }

        binding.bottomButton.setOnClickListener { dismiss() }

        parsedDate = simpleDateFormatter.parseDate(goalBottomSheetBundle.date)
        // The favourite button shows only for dates up to today: a bundle date of tomorrow hides
        // it, and today or any earlier date shows it.
        binding.rightButton.isVisible = !parsedDate.isAfter(LocalDate.now())
    }

    override fun onDestroyView() {
        // Stops observing once the view is gone, because render writes to the binding.
        goalObserverJob?.cancel()
        goalObserverJob = null
        super.onDestroyView()
    }

    /**
     * Lets child fragments be injected from this fragment's graph.
     */
    override fun androidInjector(): AndroidInjector<Any>  = childFragmentInjector

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent: Fragment? = parentFragment
        // Forwards the dismissal only when the parent implements OnDismissListener.
        if (parent is DialogInterface.OnDismissListener) {
            (parent as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun onEvent(event: GoalBottomSheetEvent) {
        // The statistics button's event: the host opens the goal's detail on its statistics page.
        if (event is GoalBottomSheetEvent.ShowStatistics) {
            // Dismisses, then calls onGoalRemoved only if listener also implements
            // GoalBottomSheetListener; with any other listener the event just closes the sheet.
            dismiss()
            (listener as? GoalBottomSheetListener)?.onGoalRemoved(event.goalId, event.participationId)
        }
    }

    override fun render(state: GoalBottomSheetState) {
        with(binding) {
            setCard(state)
            icon.loadUrl(state.goalImage?.imageUrl)
            // render runs for each state, so the old offer rows are removed before the current
            // list is inflated; without this the rows would pile up.
            buttonContainer.removeAllViews()
            state.referencedOffers.forEach { offer ->
                val offerView = ItemGoalOfferBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    buttonContainer, true
                ).apply {
                    setItem(offer)
                    // Filled icon for favourite offers, outline icon otherwise.
                    multiselect.setStartIcon(
                        if (offer.favorite) R.drawable.ic_favorite_filled
                        else R.drawable.ic_favorite
                    )
                    // A tap on an offer row's selector sends that offer to the view model.
                    multiselect.setOnOpenSelectorClickedListener {
                        goalBottomSheetViewModel.offerClicked(offer)
                    }
                }.root
            }

            val activeGoal = state.done
            // For a done goal the title shows and the top button turns light green; otherwise the
            // title is GONE and takes no space, while the subtitle is only INVISIBLE and keeps its
            // space.
            if (activeGoal) {
                title.visibility = View.VISIBLE
                subtitle.visibility =
                    if (q_2.i(parsedDate)) View.VISIBLE
                    else View.INVISIBLE
                topButton.setBackgroundColor(colorOf(R.color.light_green))
            } else {
                subtitle.visibility = View.INVISIBLE
                title.visibility = View.GONE
                topButton.setBackgroundColor(colorOf(R.color.background_grey))
            }

            // The right button's tint follows the same done flag.
            if (state.done) {
                rightButton.backgroundTintList = ColorStateList.valueOf(
                    b1_2.h(requireContext(), R.color.light_green)
                )
            } else {
                rightButton.backgroundTintList = ColorStateList.valueOf(
                    b1_2.h(requireContext(), R.color.background_grey)
                )
            }

            title.text =
                requireContext().getString(R.string.goal_overview_achieved_count, state.totalAchieved)
            subtitle.text =
                requireContext().getString(R.string.goal_overview_current_series, state.currentSeries)

            // Closes the sheet whenever dismissAction yields content.
            if (state.dismissAction?.getContentIfNotHandled() != null) {
                dismiss()
            }
        }
    }

    /**
     * Does nothing when no listener is set; otherwise it passes the ids from the bundle, not from
     * the rendered state.
     */
    fun notifyGoalSelected() {
        listener?.let {
            with(goalBottomSheetBundle) {
                it.selectedGoal(goalId, participationId)
            }
        }
    }

    companion object {
        /**
         * The argument key under which the bundle must be stored for onCreate to find it.
         */
        const val KEY_GOAL_BUNDLE = "key_goal_bundle"
    }
}
