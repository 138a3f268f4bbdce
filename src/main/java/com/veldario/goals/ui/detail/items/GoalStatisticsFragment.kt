/*
 * Shows a goal's streak figures and a month calendar that marks planned days and the selected
 * date, fed by a fragment-scoped GoalDetailViewModel. onCreateView builds the CalendarDayBinder
 * and view model and requests the goal, then onViewCreated sets up the calendar's range, binders
 * and listeners. Each loaded GoalDetailState hands planned dates to the binder before the calendar
 * is redrawn. The selected date is shared with GoalsOverviewFragment through its selectedDate,
 * which is read at setup and written back on every selection, so both screens open on the same
 * day.
 */
package com.veldario.goals.ui.detail.items

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import calendarutil.ChipBindingAdapters
import com.veldario.goals.ui.overview.GoalsOverviewFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import app.databinding4.GoalOverviewBinding as FragmentGoalStatisticsBinding
import app.goals.detail.CalendarDayBinder
import app.goals.detail.ViewState as GoalDetailEvent
import app.goals.detail.GoalDetailState
import app.goals.detail.GoalDetailViewModel
import app.schedule.DateSelectionListener
import app.navigation.BaseNavigator
import com.veldario.veldario.androidui.R
import app.core.constants.StartConstants
import viewmodel.ViewModelFactory
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 *
 * Binds the goal's detail data to the statistics views and to the calendar,
 * whose days are drawn by a [CalendarDayBinder].
 *
 * @see GoalsOverviewFragment
 *
 */
class GoalStatisticsFragment :
    MvBottomNavigationVisibilityHandlingFragment2<GoalDetailState, GoalDetailEvent>(),
    DateSelectionListener {

    @Inject
    internal lateinit var goalsNavigator: StartConstants

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private lateinit var goalDetailViewModel: GoalDetailViewModel
    private lateinit var goalId: String
    private lateinit var goalsAchievedStateBinder: CalendarDayBinder
    var binding: FragmentGoalStatisticsBinding by autoCleared()
    /**
     * Holds the previous selection, starting at today, so onDateSelected can redraw that day to
     * clear its highlight.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment instance is created; the go-to-today chip and its visibility
     * use this value.
     */
    private val today: LocalDate = LocalDate.now()
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // goal_id is required, because a missing argument makes the !! throw before any view is
        // built.
        goalId = requireArguments().getString("goal_id", null)!!
        requireArguments().getString("participation_id", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentGoalStatisticsBinding =
            FragmentGoalStatisticsBinding.inflate(inflater)
        this.binding = binding
        // The binder gets this fragment as its DateSelectionListener, so taps on days come back
        // through onDateSelected.
        this.goalsAchievedStateBinder = CalendarDayBinder(
            requireContext(),
            this
        )
        val viewModel = ViewModelProvider(this, viewModelFactory)
            .get(GoalDetailViewModel::class.java)
        this.goalDetailViewModel = viewModel
        bindEventsAndData(viewModel = viewModel, lifecycleOwner = viewLifecycleOwner)
        // Issued after bindEventsAndData, so the view model is already bound to viewLifecycleOwner
        // when the goal is requested.
        goalDetailViewModel.requestGoal(goalId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as BaseNavigator).setupWithView(view)
        val daysOfWeek: Array<DayOfWeek> = ChipBindingAdapters.daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        // The calendar spans ten months on either side of the current month, 21 in all; for a
        // current month of June, it runs from the previous August to the following April.
        val monthStart = currentMonth.minusMonths(10)
        val monthEnd = currentMonth.plusMonths(10)
        binding.calendarView.setup(monthStart, monthEnd, daysOfWeek.first())
        // Opens on the date last selected on either screen, not on today.
        binding.calendarView.scrollToDate(GoalsOverviewFragment.selectedDate)
        binding.calendarView.dayBinder = goalsAchievedStateBinder
        binding.fragGoalsOverviewChipGoToToday.setOnClickListener {
            binding.calendarView.scrollToDate(today)
            // Scrolling alone would leave the old selection in place; onDateSelected also moves
            // the highlight and hides this chip.
            onDateSelected(today)
        }
        binding.calendarView.monthHeaderBinder =
            DaysOfWeekLegendBinder(daysOfWeek)
        // Rewrites the header text, a full month name in the default locale followed by its year,
        // whenever the visible month changes.
        binding.calendarView.monthScrollListener = {
            val txt = "${monthFormatter.format(it.yearMonth)} ${it.yearMonth.year}"
            binding.monthYearText.text = txt
        }
        onDateSelected(GoalsOverviewFragment.selectedDate)
    }

    override fun onEvent(event: GoalDetailEvent) {
    }

    override fun isBottomNavigationShown(): Boolean = false

    override fun onDataLoaded(data: GoalDetailState) {
        // The calendar only reads the binder when its cells rebind, so notifyCalendarChanged
        // follows to redraw every visible day with the new planned days.
        goalsAchievedStateBinder.updatePlannedDays(
            data.plannedDates,
            data.futurePlannedWeekdays
        )
        binding.calendarView.notifyCalendarChanged()
        binding.currentStreakLabel.text = data.currentStreak.toString()
        binding.currentStreakText.text = data.highestStreak.toString()
        binding.highestStreakLabel.text =
            getString(R.string.x_times, data.totalAchieved)
    }

    override fun onDateSelected(calendarDay: LocalDate) {
        // The binder is told first, so both redraws below already see the new selection.
        goalsAchievedStateBinder.setSelectedDate(calendarDay)
        // Redraws the previous day while selectedDate still holds it, clearing its highlight;
        // moving this after the assignment would leave the old day marked.
        binding.calendarView.notifyDateChanged(selectedDate)
        binding.calendarView.notifyDateChanged(calendarDay)
        selectedDate = calendarDay
        GoalsOverviewFragment.selectedDate = selectedDate
        binding.fragGoalsOverviewChipGoToToday.isVisible = calendarDay != today
    }

    /**
     * Fills each month header with short weekday names in calendar order: the i-th child TextView
     * of legendLayout gets daysOfWeek[i], so the layout must not hold more children than the array
     * has days.
     */
    private class DaysOfWeekLegendBinder(private val daysOfWeek: Array<DayOfWeek>) :
        MonthHeaderFooterBinder<LegendViewHolder> {

        override fun create(view: View): LegendViewHolder =
            LegendViewHolder(view)

        override fun bind(container: LegendViewHolder, month: CalendarMonth) {
            // The legend is filled once per container; the tag marks it as filled.
            if (container.legendLayout.tag == null) {
                container.legendLayout.tag = month.yearMonth
                container.legendLayout.children.map { it as TextView }
                    .forEachIndexed { index, tv: TextView ->
                        tv.text =
                            daysOfWeek[index]
                                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                .replace(".", "")
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                    }
            }
        }
    }

    private class LegendViewHolder(view: View) : ViewContainer(view) {
        /**
         * The header layout must contain a LinearLayout with the id legendLayout, or creating the
         * container throws.
         */
        val legendLayout: LinearLayout = view.findViewById(R.id.legendLayout)
    }

}
