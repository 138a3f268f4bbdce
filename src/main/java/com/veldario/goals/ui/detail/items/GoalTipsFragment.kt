/*
 * Lists a goal's tips in a RecyclerView through GoalAdviceAdapter, refilled from the
 * GoalDetailViewModel state each time data loads. The view model comes from the activity scope, so
 * fragments of the same activity share one instance and its loaded goal. The fragment serves as
 * the adapter's ScheduleListener: tapping a tip opens it in an EvmeRaBottomSheetFragment, and tips
 * of type 1 are also reported as an analytics event.
 */
package com.veldario.goals.ui.detail.items

import analytics2.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.goals.detail2.GoalAdviceAdapter
import app.databinding4.RecyclerBinding as FragmentGoalTipsBinding
import app.goals.detail.ViewState as GoalDetailEvent
import app.goals.detail.GoalDetailState
import app.goals.detail.GoalDetailViewModel
import app.goals.detail.EvmeRaBottomSheetBundle
import app.labels.ListItem
import app.schedule.ScheduleListener
import app.navigation.BaseNavigator
import app.core.constants.StartConstants
import viewmodel.ViewModelFactory
import app.solvirio.getValue as currentData
import javax.inject.Inject

/**
 *
 * Shows the list of tips for a goal.
 *
 * @see EvmeRaBottomSheetFragment
 */
class GoalTipsFragment :
    MvBottomNavigationVisibilityHandlingFragment2<GoalDetailState, GoalDetailEvent>(),
    ScheduleListener {

    @Inject
    internal lateinit var goalsNavigator: StartConstants

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private lateinit var goalDetailViewModel: GoalDetailViewModel
    /**
     * Tied to the view lifecycle through autoCleared, so it is rebuilt in every onCreateView along
     * with the binding.
     */
    private var goalAdviceAdapter: GoalAdviceAdapter by autoCleared()
    var binding: FragmentGoalTipsBinding by autoCleared()
    private lateinit var goalId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // goal_id is required, and the !! throws if the argument is absent.
        goalId = requireArguments().getString("goal_id", null)!!
        requireArguments().getString("participation_id", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentGoalTipsBinding =
            FragmentGoalTipsBinding.inflate(inflater)
        this.binding = binding
        this.binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // Passing this fragment as the listener routes taps on tips to onItemClicked.
        this.goalAdviceAdapter =
            GoalAdviceAdapter(this)
        this.binding.recyclerView.adapter = goalAdviceAdapter
        // Activity scope lets this fragment reuse a goal already loaded by another fragment of the
        // same activity.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(GoalDetailViewModel::class.java)
        this.goalDetailViewModel = viewModel
        bindEventsAndData(viewModel = viewModel, lifecycleOwner = viewLifecycleOwner)
        // Requested after bindEventsAndData, so the fragment is already bound when the goal's
        // state arrives.
        goalDetailViewModel.requestGoal(goalId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as BaseNavigator).setupWithView(view)
    }

    override fun onEvent(event: GoalDetailEvent) {
    }

    override fun isBottomNavigationShown(): Boolean = false


    override fun onDataLoaded(data: GoalDetailState) {
        // Each loaded state replaces the adapter's whole list with its tips, so a state with no
        // tips empties the list.
        goalAdviceAdapter.submitList(data.goalUITips)
    }

    /**
     * Tracks the opening of tips of type 1 and shows the tapped item in a
     * [EvmeRaBottomSheetFragment].
     */
    override fun onItemClicked(item: ListItem.ItemGroupB) {
        // Only type 1 is tracked, but every tip, whatever its type, still opens the sheet below.
        if (item.typeId == 1) {
            goalDetailViewModel.trackEvent(
                goalDetailViewModel.trackEventAction,
                AnalyticsEvent2.GoalTipsOpenEvent(
                    goalDetailViewModel._goalId,
                    goalDetailViewModel.currentData().goalName, item.id, item.text
                )
            )
        }
        // Copies the tapped item's fields into the bundle that the sheet displays.
        val goalAdviceBundle = EvmeRaBottomSheetBundle(
            item.id, item.text, item.typeId, item.subItems,
            item.imageUrl, item.teaser, item.pictureCredits
        )
        val analyticAdviceSheet = EvmeRaBottomSheetFragment()
        analyticAdviceSheet.goalAdvice = goalAdviceBundle
        // The class name serves as the fragment tag, so an open sheet can be looked up by it in
        // parentFragmentManager.
        analyticAdviceSheet.show(
            parentFragmentManager,
            EvmeRaBottomSheetFragment::class.java.name
        )
    }

    override fun onItemChanged(event: String, id: String) {
    }

    override fun onItemLongClicked(list: ListItem.ItemGroupA) {

    }

    override fun onItemToggled(id: String, checked: Boolean) {
    }


}
