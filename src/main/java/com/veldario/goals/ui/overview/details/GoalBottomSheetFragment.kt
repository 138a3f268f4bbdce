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

import app.goals.GoalBottomSheetEvent
import app.goals.GoalBottomSheetState

import app.refresh.Resource

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.launch

import com.cm.baseAndroid.util.autoCleared

import marker.LoadingState

import app.datetime.DateFormatHelper

import v4.colorOf
import v4.expandBottomSheet

import viewmodel.ViewModelFactory

import com.veldario.veldario.androidui.R

import app.databinding4.ItemGoalOfferBinding
import app.databinding4.PartialBottomSheetGoalBinding

class GoalBottomSheetFragment :
    MvRoundedBottomSheetFragment2<GoalBottomSheetState, GoalBottomSheetEvent>(),
    HasAndroidInjector {
    var binding: PartialBottomSheetGoalBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var simpleDateFormatter: DateFormatHelper
    lateinit var goalBottomSheetBundle: GoalBottomSheetBundle

    lateinit var goalBottomSheetViewModel: GoalDetailViewModel

    var listener: GoalSheetListener? = null

    lateinit var parsedDate: LocalDate

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goalBottomSheetBundle = requireArguments().getParcelable(KEY_GOAL_BUNDLE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartialBottomSheetGoalBinding.inflate(inflater, container, false)
        bind(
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
            viewModelScope.launch {
                observeGoal(getGoalFlow, goalId)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.expandBottomSheet()

        binding.partialGoalBottomSheetButtonDone.setOnClickListener {
            notifyGoalSelected()
        }

        val parent: Fragment? = parentFragment
        if (parent is GoalSheetListener) {
            listener = parent
        }

        binding.close.setOnClickListener { dismiss() }

        binding.addToFavorites.setOnClickListener {
            goalBottomSheetViewModel.toggleFavorite()
        }

        binding.seeStatistics.setOnClickListener {
            goalBottomSheetViewModel.onSeeStatisticsClicked()
        }

        binding.cancel.setOnClickListener { dismiss() }

        parsedDate = simpleDateFormatter.parse(goalBottomSheetBundle.date)
        binding.partialGoalBottomSheetButtonDone.isVisible = !parsedDate.isAfter(LocalDate.now())
    }

    override fun androidInjector(): AndroidInjector<Any>  = childFragmentInjector

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent: Fragment? = parentFragment
        if (parent is DialogInterface.OnDismissListener) {
            (parent as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }

    override fun handleEvent(event: GoalBottomSheetEvent) {
        // This sheet reacts to no events.
    }

    override fun renderState(state: GoalBottomSheetState) {
        with(binding) {
            viewModel = state
            itemGoalDiscoverImage.loadUrl(state.photoUrl)
            offersContainer.removeAllViews()
            state.offers.forEach { offer ->
                val offerView = ItemGoalOfferBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    offersContainer, true
                ).apply {
                    viewModel = offer
                    loadingIndicator.setStartIcon(
                        if (offer.isSelected) R.drawable.ic_favorite_filled
                        else R.drawable.ic_favorite
                    )
                    loadingIndicator.setOnOpenSelectorClickedListener {
                        goalBottomSheetViewModel.offerClicked(offer)
                    }
                }.root
            }

            val activeGoal = state.activeGoal
            if (activeGoal) {
                goalCompleted.visibility = View.VISIBLE
                currentStreak.visibility =
                    if (q_2.i(parsedDate)) View.VISIBLE
                    else View.INVISIBLE
                seeStatistics.setBackgroundColor(colorOf(R.color.light_green))
            } else {
                currentStreak.visibility = View.INVISIBLE
                goalCompleted.visibility = View.GONE
                seeStatistics.setBackgroundColor(colorOf(R.color.background_grey))
            }

            if (state.activeGoal) {
                partialGoalBottomSheetButtonDone.backgroundTintList = ColorStateList.valueOf(
                    b1_2.h(requireContext(), R.color.light_green)
                )
            } else {
                partialGoalBottomSheetButtonDone.backgroundTintList = ColorStateList.valueOf(
                    b1_2.h(requireContext(), R.color.background_grey)
                )
            }

            goalCompleted.text =
                requireContext().getString(R.string.goal_overview_achieved_count, state.totalDays)
            currentStreak.text =
                requireContext().getString(R.string.goal_overview_current_series, state.streak)

            if (state.shouldClose?.getContentIfNotHandled() != null) {
                dismiss()
            }
        }
    }

    fun notifyGoalSelected() {
        listener?.let {
            with(goalBottomSheetBundle) {
                it.selectedGoal(goalId, goalName)
            }
        }
    }

    companion object {
        const val KEY_GOAL_BUNDLE = "key_goal_bundle"
    }
}
