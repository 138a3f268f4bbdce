/*
 * Shows the setup screen for one goal, where the user picks reminder weekdays, a reminder time and
 * a participant customization before submitting. onCreate reads the navigation bundle and the two
 * label colours. onCreateView builds the advice list, gets the AddGoalViewModel and starts loading
 * the goal by its id, and onViewCreated then attaches the listeners. Each AddGoalState goes
 * through renderState, which redraws the screen only once the view model holds a participation
 * request. The item callbacks at the end write the user's choices back into that request, and
 * error events either leave the screen or show a dialog.
 */
package com.veldario.goals.ui.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.constants.StartConstants
import com.cm.baseAndroid.util.autoCleared
import app.goal.Tier
import app.goals.add.AddGoalFragmentArgs
import app.goals.add.AddGoalState
import app.goals.add.AddGoalViewModel
import app.goals.add.ErrorViewState
import app.goals.add.NotificationSwitchListener
import app.goals.add.SetGoalClickListener
import app.goals.add.requestGoal
import app.goal.GoalParticipationRequest
import app.goals.add.ShowErrorDialogFunction
import app.goals.add.TimePickerTouchListener
import app.goals.add.WeekdayCheckBoxListener
import app.labels.ListItem
import mapping.toRequestModel
import app.navigation.BaseNavigator
import app.schedule.ScheduleListener
import app.dialog.showDialog as showInfoDialog
import viewmodel.ViewModelFactory
import app.solvirio.currentState
import app.solvirio.emitState as updateState
import app.workout.MediaInfo
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUserImage
import com.veldario.veldario.androidui.R
import app.databinding4.AddGoalFragmentBaseBinding as FragmentAddGoalBinding
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import app.goals.detail2.GoalAdviceAdapter
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.goals.AddGoalBundle
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * The type arguments bind the base fragment's renderState and onEvent to AddGoalState and
 * ErrorViewState. The fragment itself is handed to GoalAdviceAdapter in onCreateView.
 */
class AddGoalFragment :
    MvBottomNavigationVisibilityHandlingFragment2<AddGoalState, ErrorViewState>(), ScheduleListener {

    /**
     * Declared as StartConstants, but every use casts it to BaseNavigator, so the injected object
     * must also be a BaseNavigator or each cast throws ClassCastException.
     */
    @Inject
    lateinit var goalsNavigator: StartConstants

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var goalAdviceAdapter: GoalAdviceAdapter by autoCleared()

    @Inject
    lateinit var helper: MediaInfo


    /**
     * Assigned in onCreateView, so renderState and the item callbacks must not run before then.
     */
    lateinit var goalDetailViewModel: AddGoalViewModel
    var binding: FragmentAddGoalBinding by autoCleared()

    /**
     * Filled from the navigation arguments in onCreate; its goalId chooses which goal onCreateView
     * loads.
     */
    lateinit var addGoalBundle: AddGoalBundle
    /**
     * Copied from each rendered state and stays null until the first state that gets past the
     * early return in renderState.
     */
    @JvmField var calendar: Calendar? = null

    private var firstLoad = true

    /**
     * Both colours are resolved once in onCreate and then reused for every weekday label on every
     * render.
     */
    private var selectedTextColor = 0
    @JvmField var unselectedTextColor = 0

    /** Set for one switch change that must not warn about unreliable reminders. */
    @JvmField var navVisible = false

    override fun isBottomNavigationShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator was not injected.
        goalsNavigator
        // requireArguments throws if the fragment was created without arguments, so this screen
        // can only be opened through navigation that supplies the bundle.
        addGoalBundle = AddGoalFragmentArgs.fromBundle(requireArguments()).addGoalBundle
        selectedTextColor = b1_2.h(requireContext(), R.color.white)
        unselectedTextColor = b1_2.h(requireContext(), R.color.dark_grey)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAddGoalBinding.inflate(inflater)

        binding.list.layoutManager = LinearLayoutManager(requireContext())

        goalAdviceAdapter = GoalAdviceAdapter(this)

        binding.list.adapter = goalAdviceAdapter

        // Scoping to the fragment's own viewModelStore returns the same view model when the view
        // is recreated, so the request being edited survives that.
        goalDetailViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AddGoalViewModel::class.java)

        observeViewModel(goalDetailViewModel, viewLifecycleOwner)
        val viewModel = goalDetailViewModel
        val goalId = addGoalBundle.goalId
        // The id is stored before the load starts, so the load and later requests use the same
        // goal.
        viewModel._goalId = goalId
        val getGoalUseCase = viewModel.getGoalStatisticsUseCase
        // The load runs in viewModelScope, so it outlives a destroyed view and is cancelled only
        // when the view model is cleared; every onCreateView starts a new load.
        viewModel.viewModelScope.launch {
            requestGoal(viewModel, getGoalUseCase, goalId, viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as BaseNavigator).setupWithView(view)


        // Making the field non-focusable keeps the keyboard from opening, so touches reach
        // TimePickerTouchListener instead.
        binding.inputText.isFocusable = false
        binding.reminderSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this))
        binding.inputText.setOnTouchListener(TimePickerTouchListener(this))
        // Monday to Saturday get Tier.One to Tier.Six and Sunday gets Tier.Zero, the same
        // numbering renderState uses for selected weekdays.
        binding.fragGoalDetailsTextMonday.setDayToggle(Tier.One)
        binding.fragGoalDetailsTextTuesday.setDayToggle(Tier.Two)
        binding.fragGoalDetailsTextWednesday.setDayToggle(Tier.Three)
        binding.fragGoalDetailsTextThursday.setDayToggle(Tier.Four)
        binding.fragGoalDetailsTextFriday.setDayToggle(Tier.Five)
        binding.fragGoalDetailsTextSaturday.setDayToggle(Tier.Six)
        binding.fragGoalDetailsTextSunday.setDayToggle(Tier.Zero)
        binding.fragGoalDetailsTextMonday.setDayLabel(DayOfWeek.MONDAY)
        binding.fragGoalDetailsTextTuesday.setDayLabel(DayOfWeek.TUESDAY)
        binding.fragGoalDetailsTextWednesday.setDayLabel(DayOfWeek.WEDNESDAY)
        binding.fragGoalDetailsTextThursday.setDayLabel(DayOfWeek.THURSDAY)
        binding.fragGoalDetailsTextFriday.setDayLabel(DayOfWeek.FRIDAY)
        binding.fragGoalDetailsTextSaturday.setDayLabel(DayOfWeek.SATURDAY)
        binding.fragGoalDetailsTextSunday.setDayLabel(DayOfWeek.SUNDAY)


        // When submitting fails, onEvent turns off this button's loading state.
        binding.bottomButton.setOnClickListener(SetGoalClickListener(this))

        binding.fabButton.setOnClickListener {
            (goalsNavigator as BaseNavigator).navigateUp()
        }

    }

    /**
     * Hidden pops two destinations, leaving both this screen and the one that opened it; Shown
     * stops the button's loading state and shows the error dialog.
     */
    override fun onEvent(status: ErrorViewState) {
        when (status) {
            is ErrorViewState.Hidden -> {
                (goalsNavigator as BaseNavigator).navigateUp()
                (goalsNavigator as BaseNavigator).navigateUp()
            }
            is ErrorViewState.Shown -> {
                binding.bottomButton.setLoading(false)
                showInfoDialog { ShowErrorDialogFunction(status).invoke(this) }
            }
        }
    }

    override fun renderState(data: AddGoalState) {
        // The first state comes before the goal has loaded: no participation request yet for the
        // reminder switch and weekday listeners to write into.
        if (goalDetailViewModel.currentParticipationRequest == null) return
        calendar = data.currentNotificationTime
        goalAdviceAdapter.submitList(data.goalUIAdvices)
        // Selected weekdays are stored as digits, Monday being 1 and Sunday 0.
        binding.fragGoalDetailsTextMonday.apply {


            // For example, if selectedWeekdays holds "1" and "0", only Monday and Sunday get the
            // selected background and white text; a null value leaves all seven labels unselected.
            if (data.selectedWeekdays?.contains(1.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        binding.fragGoalDetailsTextTuesday.apply {


            if (data.selectedWeekdays?.contains(2.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)
                setTextColor(unselectedTextColor)
            }
        }
        binding.fragGoalDetailsTextWednesday.apply {


            if (data.selectedWeekdays?.contains(3.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        binding.fragGoalDetailsTextThursday.apply {


            if (data.selectedWeekdays?.contains(4.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        binding.fragGoalDetailsTextFriday.apply {


            if (data.selectedWeekdays?.contains(5.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        binding.fragGoalDetailsTextSaturday.apply {


            if (data.selectedWeekdays?.contains(6.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        binding.fragGoalDetailsTextSunday.apply {


            if (data.selectedWeekdays?.contains(0.toString()) == true) {
                setBackgroundResource(R.drawable.bg_goal_day_selected)
                setTextColor(selectedTextColor)
            } else {
                setBackgroundResource(R.drawable.bg_goal_day_not_selected)

                setTextColor(unselectedTextColor)

            }
        }
        // Setting isChecked fires NotificationSwitchListener whenever the value actually changes,
        // just as a user tap would.
        binding.titleText.text = data.advertisementText
        binding.inputText.setText(data.notificationTime)
        binding.reminderSwitch.isChecked = data.notificationActive
        binding.backImage.loadUserImage(data.goalMediaItem)
        binding.subtitleText.text = data.goalName
        // The submit button first appears here, so it cannot be pressed before a participation
        // request exists.
        binding.bottomButton.isVisible = true


    }


    /**
     * Each label gets its own listener, which holds the label, this fragment and the label's Tier.
     */
    private fun TextView.setDayToggle(weekDay: Tier) {
        setOnClickListener(WeekdayCheckBoxListener(this, this@AddGoalFragment, weekDay))
    }

    private fun TextView.setDayLabel(week: DayOfWeek) {
        val day = week.getDisplayName(TextStyle.SHORT, Locale.getDefault())

        // Keeps at most two characters of the locale's short name, so "Mon" becomes "Mo"; min
        // keeps a shorter name whole instead of throwing.
        text = day.substring(0, min(day.length, 2))
    }

    override fun onItemClicked(item: ListItem.ItemGroupB) {}

    /**
     * The sheet is shown with childFragmentManager under its class name, so it belongs to this
     * fragment and is tagged the same way each time.
     */
    override fun onItemLongClicked(item: ListItem.ItemGroupA) {
        val requestModel = item.toRequestModel()
        EvmeRaBottomSheetFragment().apply {
            goalAdvice = requestModel
        }.show(
            childFragmentManager, EvmeRaBottomSheetFragment::class.java.name
        )
    }

    /**
     * An empty text clears the default participant name to null. A new item replaces the request
     * only while it has no customization id, so an id that was already chosen is kept.
     */
    override fun onItemToggled(text: String, newItem: Boolean) {
        val viewModel = goalDetailViewModel
        viewModel.defaultParticipantName = if (text.isEmpty()) null else text
        if (newItem) {
            val request = viewModel.currentParticipationRequest
            if (request.individualCustomizationId == null) {
                viewModel.currentParticipationRequest = GoalParticipationRequest.copy(request, null, null, null, text, false, null, 55)
            }
        }


    }

    /**
     * Returning early when both id and text are unchanged skips rebuilding the participant list
     * and emitting a redundant state.
     */
    override fun onItemChanged(value: String?, defaultName: String?) {
        val viewModel = goalDetailViewModel
        if (viewModel.currentParticipationRequest.individualCustomizationId == value &&
            viewModel.currentParticipationRequest.individualCustomizationText == defaultName
        ) {
            return
        }
        viewModel.currentParticipationRequest =
            GoalParticipationRequest.copy(viewModel.currentParticipationRequest, null, null, value, defaultName, false, null, 51)
        // Emitting a state with the rebuilt participant list makes renderState redraw the screen
        // with the new choice.
        viewModel.updateState(AddGoalState.`copy$default`(viewModel.currentState, AddGoalViewModel.buildParticipantList(viewModel), null, false, null, null, null, null, null, 0, false, 1022))

    }
}
