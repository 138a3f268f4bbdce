/*
 * Shows one goal's details: a list of advice items, seven weekday toggles, a reminder switch and
 * time field, and buttons to set, update or cancel a participation. The fragment keeps little
 * state of its own. User input goes into an activity-scoped GoalDetailViewModel, either through
 * setState copies of GoalDetailState or through its currentParticipationRequest, and every view is
 * redrawn from the GoalDetailState handed to setState. onCreate reads the goal id, onCreateView
 * creates the list and the view model and requests the goal, and onViewCreated wires the clicks.
 * The click handlers and adapter callbacks therefore rely on the view model having been assigned
 * in onCreateView.
 */
package com.veldario.goals.ui.detail.items

import app.labels.ListItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.google.android.play.core.assetpacks.b1_2
import app.databinding4.GoalDetailsBaseBinding as FragmentGoalDetailsBinding
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.goals.detail.ViewState as Event
import app.goals.detail.GoalDetailState
import app.goals.detail.GoalDetailViewModel
import goaldetail.GoalViewState
import app.navigation.BaseNavigator as GoalsNavigator
import java.time.DayOfWeek
import java.time.DayOfWeek.FRIDAY
import java.time.DayOfWeek.MONDAY
import java.time.DayOfWeek.SATURDAY
import java.time.DayOfWeek.SUNDAY
import java.time.DayOfWeek.THURSDAY
import java.time.DayOfWeek.TUESDAY
import java.time.DayOfWeek.WEDNESDAY
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import mapping.toRequestModel
import app.core.constants.StartConstants
import app.goal.Tier
import com.veldario.veldario.androidui.R.color as ColorR
import com.veldario.veldario.androidui.R.drawable as DrawableR
import com.veldario.veldario.androidui.R.string as StringR
import app.schedule.ScheduleListener
import v4.backgroundTint
import com.veldario.core.ui.util.getColorCompat
import viewmodel.ViewModelFactory
import app.solvirio.setValue as setState
import app.workout.MediaInfo
import app.goals.detail.copy
import app.goals.detail2.AdviceListener
import app.goals.detail2.FragmentTouchListener
import app.goals.detail2.GoalAdviceAdapter
import app.goals.detail2.ParticipationCheckedListener

class GoalDetailsFragment: MvBottomNavigationVisibilityHandlingFragment2<GoalDetailState, Event>(), AdviceListener,
ScheduleListener {
    @Inject
    lateinit var goalsNavigator: StartConstants
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var tipNavigator: MediaInfo
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so other fragments in the
     * same activity share this instance and its state.
     */
    lateinit var goalDetailViewModel: GoalDetailViewModel
    /**
     * Set from the required "goal_id" argument; the !! in onCreate throws if that argument is
     * missing.
     */
    private lateinit var goalId: String
    /**
     * Overwritten by each state that passes the check at the top of setState.
     */
    var selectedDate : Calendar? = null
    /**
     * The text colours for selected and unselected weekday labels in setState; both are filled in
     * onCreate, before any view exists.
     */
    private var whiteColor: Int = 0
    private var darkGreyColor: Int = 0
    private var goalAdviceAdapter: GoalAdviceAdapter by autoCleared()
    var binding: FragmentGoalDetailsBinding by autoCleared()
    @JvmField var animateChanges = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The goal id must be present before onCreateView calls requestGoal with it.
        goalId = requireArguments().getString("goal_id", null)!!
        requireArguments().getString("participation_id", null)
        whiteColor = b1_2.h(requireContext(), ColorR.white)
        darkGreyColor = b1_2.h(requireContext(), ColorR.dark_grey)
    }

    /**
     * When the id and text match the current request, nothing is rewritten, but a pending change
     * from onItemToggled can still bring up the update button. Otherwise the request gets the new
     * values, custom-text rows are dropped from the advice list, and the list is passed to
     * populateParticipants before being stored. A null advice list is stored as an empty list.
     */
    override fun onItemChanged(id: String?, text: String?) {
        val request = goalDetailViewModel.currentParticipationRequest
        if (request.individualCustomizationId == id
            && request.individualCustomizationText == text
        ) {
            if (goalDetailViewModel.hasPendingChange) {
                goalDetailViewModel.setState {
                    copy(
                        displayUpdateGoalParticipation = hasActiveParticipation == true,
                    )
                }
            }
            return
        }
        goalDetailViewModel.currentParticipationRequest = goalDetailViewModel.currentParticipationRequest.copy(
            individualCustomizationId = id,
            individualCustomizationText = text
        )
        goalDetailViewModel.setState {
            // The filtered list stays mutable while populateParticipants receives it; only the
            // copy made with toList goes into the state.
            val items = goalUIAdvices?.filterNot { it is ListItem.CustomTextItem }?.toMutableList()
            goalDetailViewModel.populateParticipants(items)
            copy(
                goalUIAdvices = items?.toList() ?: emptyList(),
                displayUpdateGoalParticipation = hasActiveParticipation == true,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalDetailsBinding.inflate(inflater)
        // The adapter gets this fragment as its AdviceListener, so item events come back to
        // onItemChanged, onItemToggled and onItemLongClicked.
        binding.detailsList.layoutManager = LinearLayoutManager(requireContext())
        goalAdviceAdapter = GoalAdviceAdapter(this)
        binding.detailsList.adapter = goalAdviceAdapter
        // setState reads goalDetailViewModel and goalAdviceAdapter, so both are assigned before
        // observing starts, and observing starts before requestGoal so that the loaded goal
        // reaches this view.
        goalDetailViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get()
        observeState(goalDetailViewModel, viewLifecycleOwner)
        goalDetailViewModel.requestGoal(goalId)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as GoalsNavigator).setupWithView(view)
        // The time field cannot take focus for typing; touches on it go to the
        // FragmentTouchListener instead.
        binding.reminderInput.isFocusable = false
        binding.reminderSwitch.setOnCheckedChangeListener(ParticipationCheckedListener(this@GoalDetailsFragment))
        binding.reminderInput.setOnTouchListener(FragmentTouchListener(this@GoalDetailsFragment))
        // Monday to Saturday use Tier.One to Tier.Six and Sunday uses Tier.Zero, the same order as
        // the digits that setState looks for.
        binding.fragGoalDetailsTextMonday.setDayClickListener(Tier.One)
        binding.fragGoalDetailsTextTuesday.setDayClickListener(Tier.Two)
        binding.fragGoalDetailsTextWednesday.setDayClickListener( Tier.Three)
        binding.fragGoalDetailsTextThursday.setDayClickListener(Tier.Four)
        binding.fragGoalDetailsTextFriday.setDayClickListener(Tier.Five)
        binding.fragGoalDetailsTextSaturday.setDayClickListener(Tier.Six)
        binding.fragGoalDetailsTextSunday.setDayClickListener(Tier.Zero)

        binding.fragGoalDetailsTextMonday.setDayLabel(MONDAY)
        binding.fragGoalDetailsTextTuesday.setDayLabel(TUESDAY)
        binding.fragGoalDetailsTextWednesday.setDayLabel(WEDNESDAY)
        binding.fragGoalDetailsTextThursday.setDayLabel(THURSDAY)
        binding.fragGoalDetailsTextFriday.setDayLabel(FRIDAY)
        binding.fragGoalDetailsTextSaturday.setDayLabel(SATURDAY)
        binding.fragGoalDetailsTextSunday.setDayLabel(SUNDAY)

        // With an active participation the button switches the state to the deletion view.
        // Otherwise it returns to the list view, clearing the participation flags and id and the
        // selected individuals.
        binding.fragGoalDetailButtonSetGoal.setOnClickListener {
            if (goalDetailViewModel.state.value?.value?.hasActiveParticipation == true) {
                goalDetailViewModel.setState {
                    copy(goalParticipationViewState = GoalViewState.Deletion)
                }
            }else{
                goalDetailViewModel.setState {
                    copy(
                        goalParticipationViewState = GoalViewState.List,
                        displayUpdateGoalParticipation = false,
                        hasActiveParticipation = null,
                        activeParticipationId = null,
                    )
                }
                goalDetailViewModel.resetSelectedIndividuals()
            }
        }
        // The save button is labelled as cancel; it clears the participation flags and the advice
        // list, returns to the list view and resets the selected individuals.
        binding.saveButton.setText(StringR.cancel)
        binding.saveButton.setOnClickListener {
            goalDetailViewModel.setState {
                copy(
                    hasActiveParticipation = null,
                    displayUpdateGoalParticipation = false,
                    goalUIAdvices = null,
                    goalParticipationViewState = GoalViewState.List
                )
            }
            goalDetailViewModel.resetSelectedIndividuals()
        }
    }

    /**
     * Toggles one weekday by editing the comma-joined selectedWeekdays string. A name that is
     * absent is appended after a comma, even when the string is empty, so "" becomes "," plus the
     * name. A name that is present is removed by replace, which leaves its comma behind. The !!
     * calls throw if the state, its value or selectedWeekdays is null when the user clicks.
     */
    private fun TextView.setDayClickListener(day : Tier){
        setOnClickListener{
            goalDetailViewModel.apply {
                // contains tests for a substring, not for a whole comma-separated entry.
                val postClick = !this.state.value!!.value!!.selectedWeekdays!!.contains(
                    day.name)
                val selectedDays = this.state.value!!.value!!.selectedWeekdays!!
                val newDays : String = if (postClick){
                    "$selectedDays,${day.name}"
                } else {
                    selectedDays.replace(day.name,"")
                }
                setState {
                    copy(
                        selectedWeekdays = newDays
                    )
                }
            }
        }
    }

    /**
     * Uses the default locale's short weekday name, cut to at most two characters: "Mon" becomes
     * "Mo". coerceAtMost keeps substring in range when a name is shorter than two characters.
     */
    private fun TextView.setDayLabel(week: DayOfWeek) {
        val text = week.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        setText(text.substring(0, text.length.coerceAtMost(2)))
    }

    override fun onItemClicked(item: ListItem.ItemGroupB) {
    }

    override fun onItemLongClicked(item: ListItem.ItemGroupA) {
        // goalAdvice is set before show, so the sheet has the converted advice from the start; the
        // sheet's class name serves as the fragment tag.
        val arg = item.toRequestModel()
        EvmeRaBottomSheetFragment().apply {
            goalAdvice = arg
        }.show(parentFragmentManager, EvmeRaBottomSheetFragment::class.java.name)
    }

    /**
     * Stores the typed text, using null for an empty string, and marks a pending change that
     * onItemChanged reads later. During a facility search the text is also copied into the
     * request, but only while it has no customization id.
     */
    override fun onItemToggled(text: String, inFacilitySearch: Boolean) {
        goalDetailViewModel.fallbackParticipantName = text.ifEmpty { null }
        goalDetailViewModel.hasPendingChange = true
        if (inFacilitySearch){
            val request = goalDetailViewModel.currentParticipationRequest
            if (request.individualCustomizationId == null){
                goalDetailViewModel.currentParticipationRequest = request.copy(
                    individualCustomizationText = goalDetailViewModel.fallbackParticipantName
                )
            }
        }
    }

    override fun onRefresh() {
        // Calls backgroundTint on the set-goal button with false and the white colour.
        binding.fragGoalDetailButtonSetGoal.backgroundTint(false, getColorCompat(ColorR.white))
    }

    override fun isBottomNavigationShown(): Boolean {
        return false
    }
    override fun setState(viewState: GoalDetailState) {
        // The first state comes before the goal has loaded: no participation request yet for the
        // reminder switch's listener to write into.
        if (!goalDetailViewModel.hasParticipationRequest) return
        // Each day below checks whether its digit occurs in selectedWeekdays. A match gets the
        // selected background and white text; anything else, including a null string, gets the
        // unselected background and dark grey text. For "1,3" Monday and Wednesday are shown as
        // selected.
        selectedDate = viewState.currentNotificationTime
        goalAdviceAdapter.submitList(viewState.goalUIAdvices)
        // Selected weekdays are stored as digits, Monday being 1 and Sunday 0.
        val Monday = binding.fragGoalDetailsTextMonday
        if (viewState.selectedWeekdays?.contains(1.toString()) == true){
            Monday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Monday.setTextColor(whiteColor)
        } else {
            Monday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Monday.setTextColor(darkGreyColor)
        }
        val Tuesday = binding.fragGoalDetailsTextTuesday
        if (viewState.selectedWeekdays?.contains(2.toString()) == true){
            Tuesday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Tuesday.setTextColor(whiteColor)
        } else {
            Tuesday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Tuesday.setTextColor(darkGreyColor)
        }
        val Wednesday = binding.fragGoalDetailsTextWednesday
        if (viewState.selectedWeekdays?.contains(3.toString()) == true){
            Wednesday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Wednesday.setTextColor(whiteColor)
        } else {
            Wednesday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Wednesday.setTextColor(darkGreyColor)
        }
        val Thursday = binding.fragGoalDetailsTextThursday
        if (viewState.selectedWeekdays?.contains(4.toString()) == true){
            Thursday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Thursday.setTextColor(whiteColor)
        } else {
            Thursday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Thursday.setTextColor(darkGreyColor)
        }
        val Friday = binding.fragGoalDetailsTextFriday
        if (viewState.selectedWeekdays?.contains(5.toString()) == true){
            Friday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Friday.setTextColor(whiteColor)
        } else {
            Friday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Friday.setTextColor(darkGreyColor)
        }
        val Saturday = binding.fragGoalDetailsTextSaturday
        if (viewState.selectedWeekdays?.contains(6.toString()) == true){
            Saturday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Saturday.setTextColor(whiteColor)
        } else {
            Saturday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Saturday.setTextColor(darkGreyColor)
        }
        val Sunday  = binding.fragGoalDetailsTextSunday
        if (viewState.selectedWeekdays?.contains(0.toString()) == true){
            Sunday.setBackgroundResource(DrawableR.bg_goal_day_selected)
            Sunday.setTextColor(whiteColor)
        } else {
            Sunday.setBackgroundResource(DrawableR.bg_goal_day_not_selected)
            Sunday.setTextColor(darkGreyColor)
        }
            binding.reminderInput.setText(viewState.notificationTime)
        // Setting isChecked in code runs the switch's ParticipationCheckedListener whenever the
        // value changes.
        binding.reminderSwitch.isChecked = viewState.notificationActive
        binding.saveButton.visibility = View.VISIBLE
        binding.fragGoalDetailButtonSetGoal.visibility = View.VISIBLE
            // If neither case matches, for example when hasActiveParticipation is null or true
            // without a pending update, the button keeps whatever label it had before.
            when {
                viewState.hasActiveParticipation == false -> {
                    binding.fragGoalDetailButtonSetGoal.setText(getString(StringR.label_set_goal))
                }

                viewState.displayUpdateGoalParticipation -> {
                    binding.fragGoalDetailButtonSetGoal.setText(getString(StringR.label_update_goal))
                }
            }
        // Visible in the same two cases that set the button label. With hasActiveParticipation
        // null and displayUpdateGoalParticipation false, the container is hidden.
        binding.fragGoalDetailContainerBottom.isVisible = viewState.hasActiveParticipation == false || viewState.displayUpdateGoalParticipation
    }

    override fun onEvent(event: Event) {
    }

}
