/*
 * Shows goal statistics and a month calendar in a rounded bottom sheet. It shares
 * GoalsOverviewViewModel through the activity's viewModelStore, requests stats when the view is
 * created, and in renderState passes planned days to the calendar day binder and writes the series
 * and achievement counters. The selection starts from the KEY_DATE argument; taps on a day and on
 * the go-to-today chip both go through selectDate, which updates the field, the parent's callback
 * if there is one, the binder and the chip. The month header uses the same weekday order as the
 * calendar setup, so its labels line up with the day columns.
 */
package com.veldario.goals.ui.overview.statistics

import app.goals.detail.CalendarDayBinder as GoalsAchievedStateBinder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.cm.base.solvirio2.v2.MvRoundedBottomSheetFragment2
import com.veldario.goals.ui.overview.GoalsOverviewUiEvent as GoalsOverviewEvent
import com.veldario.goals.ui.overview.GoalsOverviewState
import com.veldario.goals.ui.overview.GoalsOverviewViewModel
import com.kizitonwose.calendarview.CalendarView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import ui.callbacks.DateCallback as GoalStatisticsCallback

import calendarutils.daysOfWeek as orderedDaysOfWeek

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import com.cm.baseAndroid.util.autoCleared

import app.datetime.DateFormatHelper

import v4.expandBottomSheet

import viewmodel.ViewModelFactory

import com.veldario.veldario.androidui.R

import app.schedule.DateSelectionListener

import app.databinding4.AbstractGoalStatisticsBinding as PartialBottomSheetStatisticsBinding

class GoalStatisticsBottomSheetFragment :
    MvRoundedBottomSheetFragment2<GoalsOverviewState, GoalsOverviewEvent>(),
    HasAndroidInjector {
    @Inject lateinit var simpleDateFormatter: DateFormatHelper
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>
    lateinit var goalsOverviewViewModel: GoalsOverviewViewModel
    internal var binding: PartialBottomSheetStatisticsBinding by autoCleared()
    /**
     * Pattern MMMM gives the full month name in the default locale; the scroll listener appends
     * the year.
     */
    val monthFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MMMM")
    /**
     * Fixed when the fragment is created; the chip's visibility is compared against this value.
     */
    val today: LocalDate = LocalDate.now()

    /**
     * Set in onCreate only when the parent fragment implements the callback.
     */
    var listener: GoalStatisticsCallback? = null

    lateinit var goalsAchievedStateBinder: GoalsAchievedStateBinder

    lateinit var selectedDate: LocalDate

    //region Lifecycle
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if KEY_DATE is missing; parseDate turns the string into the initial selection.
        selectedDate = simpleDateFormatter.parseDate(requireArguments().getString(KEY_DATE)!!)
        if (parentFragment is GoalStatisticsCallback) {
            listener = parentFragment as GoalStatisticsCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartialBottomSheetStatisticsBinding.inflate(inflater)
        // Taps on a day reach selectDate through this listener.
        goalsAchievedStateBinder = GoalsAchievedStateBinder(requireContext(), object : DateSelectionListener {
            override fun onDateSelected(calendarDay: LocalDate) {
                selectDate(calendarDay)
            }
        })

        binding.calendarView.setDaySize(CalendarView.sizeAutoWidth)

        // Taken from the activity's store, so this sheet shares one view model instance with the
        // activity's other fragments.
        bind(
            ViewModelProvider(requireActivity().viewModelStore, viewModelFactory)
                .get(GoalsOverviewViewModel::class.java)
                .also { goalsOverviewViewModel = it },
            viewLifecycleOwner
        )
        // Requests stats relative to today each time the view is created.
        goalsOverviewViewModel.initStats(LocalDate.now())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.expandBottomSheet()

        val daysOfWeek = orderedDaysOfWeek()

        val currentMonth = YearMonth.now()
        // The calendar covers 21 months, from ten months before the current one to ten after it.
        val firstMonth = currentMonth.minusMonths(10)
        val lastMonth = currentMonth.plusMonths(10)

        // The first entry of daysOfWeek sets the week start; MonthHeaderBinder labels the columns
        // from the same array, so the headers match.
        binding.calendarView.setup(firstMonth, lastMonth, daysOfWeek.first())

        binding.calendarView.dayBinder = goalsAchievedStateBinder
        // The binder is attached before the selection is set and the calendar scrolls to it.
        goalsAchievedStateBinder.setSelectedDate(selectedDate)
        binding.calendarView.scrollToDate(selectedDate)

        binding.fragGoalsOverviewChipGoToToday.setOnClickListener {
            selectDate(today)
        }

        binding.calendarView.monthHeaderBinder =
            MonthHeaderBinder(daysOfWeek)

        // The title is the month name, a space, then the year of the month scrolled to.
        binding.calendarView.monthScrollListener = {
            val monthTitle = "${monthFormatter.format(it.yearMonth)} ${it.yearMonth.year}"
            binding.monthName.text = monthTitle
        }

        // The chip shows only when the selected date is not today.
        binding.fragGoalsOverviewChipGoToToday.isVisible = selectedDate != today
    }

    //endregion

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun handleEvent(event: GoalsOverviewEvent) {
        // This sheet reacts to no events.
    }

    override fun renderState(state: GoalsOverviewState) {
        // The binder only holds the data; notifyCalendarChanged makes the calendar rebind every
        // day cell with it.
        goalsAchievedStateBinder.updatePlannedDays(state.plannedDates, state.futurePlannedWeekdays)
        binding.calendarView.notifyCalendarChanged()
        with(binding) {
            // The statsTotalPoints view shows the longest series.
            statsTotalPoints.text = state.longestSeries.toString()
            statsStreak.text = state.currentSeries.toString()
            statsTotalTimes.text = getString(R.string.x_times, state.totalAchieved)
        }
    }

    fun selectDate(localDate: LocalDate) {
        selectedDate = localDate
        // The parent hears of the date before the calendar redraws.
        listener?.onDate(localDate)

        goalsAchievedStateBinder.setSelectedDate(localDate)
        binding.calendarView.notifyCalendarChanged()
        binding.fragGoalsOverviewChipGoToToday.isVisible = localDate != today
    }

    companion object {
        const val KEY_DATE = "key_date"
    }
}
