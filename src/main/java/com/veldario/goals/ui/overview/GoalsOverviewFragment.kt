/*
 * Shows the goals for one chosen day, with a calendar strip on top, that day's goal list below,
 * and an empty-state image and text when the list is empty. A picked date goes through selectDate,
 * which updates the day binder, the affected calendar cells, the header text and the view model.
 * The view model answers with GoalsOverviewState, drawn by renderState, and with one-off
 * GoalsOverviewUiEvent values, handled by onEvent. Row taps and sheet callbacks open screens
 * through goalsNavigator, while completing or undoing a goal runs a use case in the view model's
 * scope and then refreshes. today and selectedDate live in the companion object, so every instance
 * shares them.
 */
package com.veldario.goals.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldario.veldario.androidui.R
import app.databinding4.AbstractFragGoalsOverviewBinding as FragmentGoalsOverviewBinding
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import com.veldario.goals.ui.overview.details.GoalBottomSheetFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.snackbar.SnackbarWithImage
import com.veldario.navigation.goals.GoalBottomSheetBundle
import com.veldario.navigation.goals.GoalDetailBundle
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import analytics2.AnalyticsEvent2
import com.cm.baseAndroid.util.autoCleared
import bottomsheet.GoalBottomSheetListener
import app.schedule.DateSelectionListener
import calendarutils.daysOfWeek
import ui.callbacks.DateCallback
import app.goals.detail.CalendarDayBinder as GoalOverviewDayBinder
import checkup.explanation.CheckupExplanation
import app.datetime.DateFormatHelper
import app.navigation.GoalsNavigator
import app.navigation.BaseNavigator
import app.dialog.TutorialDialog
import app.goal.usecase.MarkGoalAsAchievedUseCase as CompleteGoalUseCase
import app.goal.usecase.WithdrawGoalAchievedUseCase
import viewmodel.ViewModelFactory
import extensions.color
import viewutils.setTint

/**
 * The fragment implements the list, bottom sheet, date picker and date callbacks itself, so the
 * adapter, the day binder and the sheets opened here all call back into this one object.
 */
class GoalsOverviewFragment : MvBottomNavigationVisibilityHandlingFragment2<GoalsOverviewState, GoalsOverviewUiEvent>(), GoalsOverviewActionListener, GoalBottomSheetListener, DateSelectionListener, DateCallback {

    @Inject
    lateinit var goalsNavigator: GoalsNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper

    private var binding: FragmentGoalsOverviewBinding by autoCleared()

    private var goalsDiscoverAdapter: GoalsOverviewAdapter by autoCleared()

    lateinit var goalsOverviewViewModel: GoalsOverviewViewModel

    lateinit var goalOverviewCalendarStateBinder: GoalOverviewDayBinder

    /**
     * Both shared dates are reset to the current day on each creation, so a day picked in an
     * earlier instance is not kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        today = LocalDate.now()
        selectedDate = today
        goalOverviewCalendarStateBinder = GoalOverviewDayBinder(requireContext(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGoalsOverviewBinding.inflate(inflater)
        goalsDiscoverAdapter = GoalsOverviewAdapter(this)

        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = goalsDiscoverAdapter

        // The provider is scoped to the activity, so this fragment gets the same view model
        // instance each time its view is rebuilt, along with any other fragment of that activity
        // asking for this class.
        goalsOverviewViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GoalsOverviewViewModel::class.java)
        observeViewModel(goalsOverviewViewModel, viewLifecycleOwner)

        // userInitiated = false leaves the pull-to-refresh spinner alone. The selected date is
        // handed over straight after so the view model knows which day's goals to show.
        goalsOverviewViewModel.refresh(userInitiated = false)
        goalsOverviewViewModel.setSelectedDate(selectedDate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as BaseNavigator).setupWithView(view)
        setBottomNavigationMode(R.id.goals_navigation)

        binding.addGoalButton.setOnClickListener {
            goalsNavigator.showAllGoalHubFromBottomSheet()
        }
        val daysOfWeek = daysOfWeek()
        // The strip spans ten months either side of now. For a current month of March, it runs
        // from May of the previous year to January of the next. The first entry of daysOfWeek()
        // sets the week's first column.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(10) // Adjust as needed
        val endMonth = currentMonth.plusMonths(10) // Adjust as needed

        binding.fragGoalsOverviewCalendarTop.setup(startMonth, endMonth, daysOfWeek.first())
        binding.fragGoalsOverviewCalendarTop.scrollToDate(selectedDate)
        binding.fragGoalsOverviewCalendarTop.dayBinder = goalOverviewCalendarStateBinder
        binding.calendarFabImage.setOnClickListener {
            goalsNavigator.showCalendarBottomSheetDialogMonth(
                selectedDate,
                this
            )
        }
        binding.fragGoalsOverviewChipGoToToday.setOnClickListener {
            // forceInit is true, so the header and view model are updated even when today is
            // already the selected date.
            selectDate(today, true)
        }
        binding.refreshLayout.setOnRefreshListener {
            goalsOverviewViewModel.refresh(userInitiated = true)
        }
        // The current date is forced through once the views exist, so the chip, the header text
        // and the calendar highlight start out consistent, and the strip is scrolled to it.
        onDate(selectedDate)
    }

    /**
     * The go-to-today chip is shown only for other days. INVISIBLE keeps its space in the layout.
     * The rest runs only when the date changes or when forced.
     */
    private fun selectDate(date: LocalDate, forceInit: Boolean) {
        if(date != today) {
            binding.fragGoalsOverviewChipGoToToday.visibility = View.VISIBLE
        }
        else {
            binding.fragGoalsOverviewChipGoToToday.visibility = View.INVISIBLE
        }
        if (selectedDate != date || forceInit) {
            // The binder must learn the new date before the cells are rebound, and the old date is
            // captured before it is overwritten. Moving from the 3rd to the 5th rebinds just those
            // two cells, clearing one highlight and drawing the other.
            goalOverviewCalendarStateBinder.setSelectedDate(date)
            val oldDate = selectedDate
            selectedDate = date
            binding.fragGoalsOverviewCalendarTop.notifyDateChanged(oldDate)
            binding.fragGoalsOverviewCalendarTop.notifyDateChanged(date)
            goalsOverviewViewModel.setSelectedDate(date)

            // The first of the three q_2 checks that matches picks a fixed label. Otherwise the
            // header shows the date formatted as day, month and year.
            binding.currentDateText.text = when {
                q_2.i(date) -> getString(R.string.label_today)
                q_2.k(date) -> getString(R.string.label_yesterday)
                q_2.j(date) -> getString(R.string.label_tomorrow)
                else -> simpleDateFormatter.formatDayMonthYearOf(date)
            }
        }
    }

    override fun renderState(data: GoalsOverviewState) {
        // The spinner stays on until the view model reports that the user-started refresh has
        // finished.
        binding.refreshLayout.isRefreshing = data.userInitiatedRefreshFinished.not()
        goalOverviewCalendarStateBinder.updatePlannedDays(data.plannedDates, data.futurePlannedWeekdays)
        binding.fragGoalsOverviewCalendarTop.notifyCalendarChanged();
        // Planned dates are keyed by LocalDate.toString(), the ISO form such as 2024-01-31. A
        // missing key counts the same as false and gives a white chip.
        if (data.plannedDates[today.toString()] == true) {
            binding.fragGoalsOverviewChipGoToToday.setTint(color(R.color.mid_green))
        } else {
            binding.fragGoalsOverviewChipGoToToday.setTint(color(R.color.white))
        }
        // The order of checks matters: a future day always gets the future text, even when
        // everything is achieved. A null selectedDate skips to the later branches.
        if (data.selectedDate?.isAfter(today) == true) {
            binding.emptyText.text = getString(R.string.goals_swipe_left_future)
        } else if (data.allGoalsAchievedForDay) {
            binding.emptyText.text = getString(R.string.goals_swipe_left_all_done)
        } else {
            binding.emptyText.text = getString(R.string.goals_swipe_left_to_finish)
        }
        // The image and list text change only for a non-null empty list. A null list hides the
        // image and leaves listText as it was. placeholder_1 is used when the user has no goals at
        // all.
        if(data.goalsForDay?.isEmpty() == true) {
            binding.fragGoalsEmptyImage.setImageResource(if(data.hasGoalsSet== false) R.drawable.goals_placeholder_1 else R.drawable.goals_placeholder_3)
        }
        binding.fragGoalsEmptyImage.visibility = if(data.goalsForDay?.isEmpty() == true) View.VISIBLE else View.GONE
        if(data.goalsForDay?.isEmpty() == true) {
            binding.listText.text = if (data.hasGoalsSet) {
                // This uses the companion selectedDate rather than data.selectedDate. The q_2.h
                // result decides between the weekday wording and the full-date wording.
                if (q_2.h(selectedDate, today)) {
                    getString(
                        R.string.no_goals_set_for_weekday,
                        selectedDate.dayOfWeek.getDisplayName(
                            TextStyle.FULL,
                            Locale.getDefault()
                        )
                    )
                } else {
                    getString(
                        R.string.no_goals_set_for_day,
                        simpleDateFormatter.formatDayMonthYearOf(selectedDate)
                    )
                }
            } else getString(R.string.no_goals_set)
        }
        // The list's visibility is set in the commit callback, after the diff is applied. It is
        // hidden only for an empty list and shown for null or non-empty.
        goalsDiscoverAdapter.submitList(data.goalsForDay) {
            binding.list.visibility = if (data.goalsForDay?.isEmpty() == true) View.GONE else View.VISIBLE
        }
    }

    override fun showGoal(
        offerGroupId: String,
        experiment: String?
    ) {
        (goalsNavigator as BaseNavigator).navigate(
            GoalsOverviewFragmentDirections.actionGoalsToOfferGroup(offerGroupId, false, experiment)
        )
    }

    override fun showGoalBottomSheet(
        goalId: String,
        participationId: String,
        goalType: String?,
        triggerSource: Int,
        displayOfferPicture: Int
    ) {
        // The selected date goes in as its ISO string, so the sheet works on the day currently
        // shown.
        val goalBundle = GoalBottomSheetBundle(goalId, participationId, goalType, selectedDate.toString(), triggerSource, displayOfferPicture)
        val bundle = Bundle().apply {
            putParcelable("key_goal_bundle", goalBundle)

        }
        val goalBottomSheetFragment = GoalBottomSheetFragment()
        goalBottomSheetFragment.arguments = bundle
        goalBottomSheetFragment.show(childFragmentManager, EvmeRaBottomSheetFragment::class.java.name)
    }

    override fun showGoalDetail(goalId: String, participationId: String) {
        // The third field is null here, while onGoalRemoved and onGoalUpdated pass "statistics"
        // and "tips".
        val goalBundle = GoalDetailBundle(goalId, participationId, null)
        (goalsNavigator as BaseNavigator).navigate(
            GoalsOverviewFragmentDirections.actionGoalsToGoalDetail(goalBundle)
        )
    }

    override fun onCompleteGoal(
        item: GoalOverviewItem
    ) {
        val viewModel = goalsOverviewViewModel
        val date = selectedDate
        // The analytics event is sent before the use case runs, so it is tracked even if marking
        // fails.
        viewModel.invokeWithViewState(viewModel.trackUseCase, AnalyticsEvent2.MarkedGoal(item.id, item.tag))
        // marks the goal as achieved for the selected date
        val completeGoalUseCase = viewModel.markGoalAsAchievedUseCase
        val params = CompleteGoalUseCase.Params(item.id, item.participationId, date.toString())
        // The job runs in the view model's scope, so it is not cancelled with this view. A refresh
        // follows on success, and the handler also refreshes on failure, so the list is reloaded
        // either way.
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            viewModel.refresh(userInitiated = false)
        }) {
            completeGoalUseCase(params)
            viewModel.refresh(userInitiated = false)
        }

    }

    /**
     * This follows the same pattern as onCompleteGoal, without the analytics call, and reloads
     * after success or failure alike.
     */
    override fun onUndoGoal(goalId: String, participationId: String) {
        val viewModel = goalsOverviewViewModel
        val date = selectedDate
        // withdraws the achievement of the goal for the selected date
        val withdrawGoalAchievedUseCase = viewModel.withdrawGoalAchievedUseCase
        val params = WithdrawGoalAchievedUseCase.Params(goalId, participationId, date.toString())
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            viewModel.refresh(userInitiated = false)
        }) {
            withdrawGoalAchievedUseCase(params)
            viewModel.refresh(userInitiated = false)
        }
    }

    override fun onEvent(event: GoalsOverviewUiEvent) {
        when (event) {
            is GoalsOverviewUiEvent.ShowDialog -> {
                val type = event.dialog
                // Both dismissing and accepting post DialogContentChange for the dialog's type.
                // Only the explanation with id "GOALS_SETGOALS" also opens the goal hub on accept.
                TutorialDialog(requireContext()).apply {
                    applyTutorialType(type)
                    setOnDismissListener {

                        goalsOverviewViewModel.post(GoalsOverviewUiEvent.DialogContentChange(type))
                    }
                    setAcceptAction {
                        goalsOverviewViewModel.post(GoalsOverviewUiEvent.DialogContentChange(type))
                        when(type) {

                            is CheckupExplanation.ExplanationWithId if type.explanationId == "GOALS_SETGOALS" -> {
                                goalsNavigator.showAllGoalHubFromBottomSheet()
                            }
                            else -> {
                            }
                        }

                    }
                    inflateContent()
                    showWithImage()
                }
            }
            is GoalsOverviewUiEvent.DisplayRewardTaskProgress -> {
                // Any exception from building or showing the snackbar is caught and ignored, so
                // the event then shows nothing.
                try {
                    SnackbarWithImage.make(
                        requireView(),
                        event.text,
                        event.achievedCount,
                        event.totalCount,
                        event.imageUrl
                    ).apply {
                        // Anchoring to alignmentSnackbarView places the snackbar above that view
                        // instead of at the bottom edge.
                        setAnchorView(binding.alignmentSnackbarView.id)
                        show()
                    }
                }
                catch (ex: kotlin.Exception) {}

            }
            else -> {
            }
        }
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        // This call is not forced, so picking the already selected day only updates the chip's
        // visibility.
        selectDate(calendarDay, false)
    }

    override fun onDate(date: LocalDate) {
        // This call is forced, and it scrolls the strip as well, so a day chosen in the month
        // sheet is brought into view.
        selectDate(date, true)
        this.binding.fragGoalsOverviewCalendarTop.scrollToDate(selectedDate)
    }
    override fun onResume() {
        super.onResume()
        // The day may have changed while the fragment was paused. today is updated here and in the
        // view model, but selectedDate and the header are left unchanged.
        today = LocalDate.now()
        goalsOverviewViewModel.today = LocalDate.now()
    }
    override fun isBottomNavigationShown() = true

    /** A goal swiped away in the list: its detail, where the participation is ended or deleted. */
    override fun onDeleteGoal(id: String, participationId: String) = showGoalDetail(id, participationId)

    /** A goal to edit: its detail, where its days and reminder are changed. */
    override fun onEditGoal(id: String, name: String, participationId: String, amount: Int, frequency: Int) = showGoalDetail(id, participationId)

    /** The goal sheet's card: the goal's detail. */
    override fun selectedGoal(goalId: String, participationId: String) = showGoalDetail(goalId, participationId)

    override fun onGoalRemoved(goalId: String, participationId: String) {
        // This opens the detail on its "statistics" section instead of the default.
        val goalBundle = GoalDetailBundle(goalId, participationId, "statistics")
        (goalsNavigator as BaseNavigator).navigate(
            GoalsOverviewFragmentDirections.actionGoalsToGoalDetail(goalBundle)
        )
    }

    override fun onGoalUpdated(goalId: String, participationId: String) {
        // This opens the detail on its "tips" section.
        val goalBundle = GoalDetailBundle(goalId, participationId, "tips")
        (goalsNavigator as BaseNavigator).navigate(
            GoalsOverviewFragmentDirections.actionGoalsToGoalDetail(goalBundle)
        )
    }

    /**
     * These are companion vars, so they live as long as the class is loaded and are shared by
     * every instance of the fragment.
     */
    companion object {
         var today = LocalDate.now()
         var selectedDate = today
    }

}
