/*
 * Shows a weekly to-do screen with three lists (open tasks, redeemable rewards and redeemed
 * rewards), a points card, a level view and a profile header. All of it is drawn from one state
 * object that the activity-scoped view model pushes into renderState, and one-off events arrive in
 * onEvent as dialogs. onCreateView must run first: it inflates the binding, gets the view model
 * and builds the adapters that renderState later fills. onViewCreated then attaches the navigator
 * and the tap listeners. Each resume asks the view model about a new day, and onTodoEvent, the
 * listener passed to both reward adapters, opens the reward detail screen.
 */
package com.veldario.veldario.dalnero.ui.todo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import levels.Level2 as BadgeType
import com.veldario.core.ui.coil.loadAvatar
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.veldario.dalnero.ui.databinding.FragmentDalneRoTodoBinding
import com.veldario.veldario.dalnero.ui.todo.adapter.DalneRoRewardAdapter
import com.veldario.veldario.dalnero.ui.todo.adapter.DalneRoTodoAdapter
import com.veldario.navigation.dalnero.RewardDetailBundle
import app.dialog.ErrorDialog
import app.dialog.TutorialDialog
import app.dialog.showDialog as showInfoDialog
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.navigation.DalneRoNavigator
import navigation.navigate
import rewards.DalneRoTodoEvent
import app.rewards.DalneRoTodoState
import app.rewards.DalneRoUIReward
import viewmodel.ViewModelFactory

class DalneRoTodoFragment : MvBottomNavigationVisibilityHandlingFragment2<DalneRoTodoState, DalneRoTodoEvent>(), DalneRoTodoEventListener {

    /**
     * Created again in every onCreateView, so each new view gets fresh adapters; renderState reads
     * them and relies on onCreateView having run.
     */
    private var adapterRedeemable: DalneRoRewardAdapter by autoCleared()
    private var adapterRedeemed: DalneRoRewardAdapter by autoCleared()
    private var adapterTodo: DalneRoTodoAdapter by autoCleared()

    /**
     * Every view access in this class goes through this binding, which is assigned first in
     * onCreateView before anything else touches it.
     */
    private var binding: FragmentDalneRoTodoBinding by autoCleared()

    @Inject
    lateinit var dalneRoNavigator: DalneRoNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView; onResume, the refresh listener and the view subscription all call it,
     * so they depend on that assignment having happened.
     */
    lateinit var dalneRoTodoViewModel: DalneRoTodoViewModel

    override fun isBottomNavigationShown(): Boolean = true

    companion object {
        /** The delegated properties' metadata, which the tap listeners beside this fragment read. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDalneRoTodoBinding.inflate(inflater, container, false)
        // Scoped to the activity rather than the fragment, so the same instance and its state
        // survive this view being destroyed and rebuilt, and any other fragment asking the same
        // activity with this factory gets it too.
        dalneRoTodoViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DalneRoTodoViewModel::class.java]
        // Subscribed against viewLifecycleOwner, so state and event delivery follow this view's
        // lifetime, not the fragment object's.
        bindViewModel(dalneRoTodoViewModel, viewLifecycleOwner)

        // The task adapter gets a DalneRoTodoNavigator wrapping this fragment, while both reward
        // adapters get the fragment itself as DalneRoTodoEventListener, so redeemable and redeemed
        // rewards both lead to onTodoEvent.
        adapterTodo = DalneRoTodoAdapter(DalneRoTodoNavigator(this))
        adapterRedeemable = DalneRoRewardAdapter(this)
        adapterRedeemed = DalneRoRewardAdapter(this)

        with(binding) {
            // Each list gets its own LinearLayoutManager, because a layout manager can be attached
            // to only one RecyclerView.
            fragDalneRoListTodos.layoutManager = LinearLayoutManager(requireContext())
            fragDalneRoListTodos.adapter = adapterTodo

            fragDalneRoListRedeemable.layoutManager = LinearLayoutManager(requireContext())
            fragDalneRoListRedeemable.adapter = adapterRedeemable

            fragDalneRoListRedeemed.layoutManager = LinearLayoutManager(requireContext())
            fragDalneRoListRedeemed.adapter = adapterRedeemed
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on first creation, so coming back from the background
        // or from another screen also gives the view model a chance to notice a day change.
        dalneRoTodoViewModel.incrementDayCounterIfNewDay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator gets the root view here, once it exists; onTodoEvent later navigates
        // through it.
        dalneRoNavigator.setupWithView(view)
        // Every tap listener takes this fragment and an integer. Views that share a class and
        // integer are wired identically, such as the points image and the current points text,
        // which both use DismissClickListener with 0.
        binding.fragDalneRoTodoViewPoints.setOnClickListener(ReverseClickListener(this, 0))

        binding.fragDalneRoTodoViewCurrentLevel.setOnClickListener(ActionClickListener(this, 0))

        binding.fragDalneRoTodosImgInfoPoints.setOnClickListener(NavigateClickListener(this, 0))

        binding.fragDalneRoTodosImgInfo.setOnClickListener(PrimaryActionClickListener(this, 1))

        binding.fragDalneRoTodosTxtHeaderPoints.setOnClickListener(PrimaryActionClickListener(this, 1))

        binding.fragDalneRoTodosImgPoints.setOnClickListener(DismissClickListener(this, 0))

        binding.fragDalneRoTodosTxtCurrentPoints.setOnClickListener(DismissClickListener(this, 0))

        binding.fragDalneRoListTodosImgTop.setOnClickListener(ToggleClickListener(this, 1))

        binding.fragDalneRoImgProfile.setOnClickListener(ToggleClickListener(this, 1))

        binding.fragDalneRoImgProfileLevel.setOnClickListener(ReverseClickListener(this, 1))

        binding.fragDalneRoTxtProfileLevel.setOnClickListener(ToggleClickListener(this, 0))

        // A pull only forwards to the view model. The spinner is switched off in renderState
        // through state.loading, so it keeps spinning until a state with loading false arrives.
        binding.fragDalneRoTodoSwipeRefresh.setOnRefreshListener { dalneRoTodoViewModel.onPullToRefresh() }

        binding.fragDalneRoTodosImgAllTasksDone.setOnClickListener(SecondaryClickListener(this, 0))

        binding.fragDalneRoTodosTxtDescriptionTodos.setOnClickListener(SecondaryClickListener(this, 1))

        binding.fragDalneRoTodosTxtDescriptionEverythingDone.setOnClickListener(SecondaryClickListener(this, 0))

        binding.fragDalneRoListTodosCheck.setOnClickListener(DismissClickListener(this, 1))

    }

    override fun onPause() {
        super.onPause()
        System.out.print("Test On Pause")
    }

    override fun renderState(state: DalneRoTodoState) {
        when {
            // The full screen is drawn only when tasks, currentPoints and both reward lists are
            // all non-null. If any one of them is null, the else branch hides the groups, lists
            // and points card instead.
            state.tasks != null && state.currentPoints != null && state.rewardsRedeemable != null && state.rewardsRedeemed != null -> {
                adapterTodo.submitItems(state.tasks)
                adapterRedeemable.submitItems(state.rewardsRedeemable)
                adapterRedeemed.submitItems(state.rewardsRedeemed)

                // An empty reward list hides its whole group. For example, an empty
                // rewardsRedeemable with three redeemed rewards shows only the redeemed group.
                if (state.rewardsRedeemable?.isNotEmpty() == true) {
                    binding.fragDalneRoTodosGroupRedeemable.visibility = View.VISIBLE
                } else {
                    binding.fragDalneRoTodosGroupRedeemable.visibility = View.GONE
                }

                if (state.rewardsRedeemed?.isNotEmpty() == true) {
                    binding.fragDalneRoTodosGroupRedeemed.visibility = View.VISIBLE
                } else {
                    binding.fragDalneRoTodosGroupRedeemed.visibility = View.GONE
                }

                // An empty task list is the all-done case: it shows the all-done group, updates
                // the level view with level and pointsToNextLevel, and swaps the check image to
                // its achieved heart.
                if (state.tasks.isEmpty()) {
                    binding.fragDalneRoTodosGroupNotAllTasksDone.visibility = View.GONE
                    binding.fragDalneRoTodosGroupAllTasksDone.visibility = View.VISIBLE

                    binding.fragDalneRoTodoViewCurrentLevel.visibility = View.VISIBLE
                    binding.fragDalneRoTodoViewCurrentLevel.updateLevel(state.level, state.pointsToNextLevel)

                    binding.fragDalneRoListTodosCheck.setImageResource(R.drawable.ic_heart_week_overview_achieved)
                } else {
                    binding.fragDalneRoTodosGroupNotAllTasksDone.visibility = View.VISIBLE
                    binding.fragDalneRoTodosGroupAllTasksDone.visibility = View.GONE

                    binding.fragDalneRoTodoViewCurrentLevel.visibility = View.GONE
                    binding.fragDalneRoListTodosCheck.setImageResource(R.drawable.ic_heart_week_overview_not_achieved)
                }

                // The points card, its info icon and its header are hidden when pointsLastWeek is
                // -1 or it is the first week, but only while tasks remain. With firstWeek true and
                // no tasks left, control falls to the last branch and the card shows the current
                // week with "+ 100".
                if (state.pointsLastWeek == -1 && state.tasks.isNotEmpty()) {
                    binding.fragDalneRoTodoViewPoints.visibility = View.GONE
                    binding.fragDalneRoTodosImgInfoPoints.visibility = View.GONE
                    binding.fragDalneRoTodosTxtHeaderPoints.visibility = View.GONE

                } else if (state.firstWeek && state.tasks.isNotEmpty()) {
                    binding.fragDalneRoTodoViewPoints.visibility = View.GONE
                    binding.fragDalneRoTodosImgInfoPoints.visibility = View.GONE
                    binding.fragDalneRoTodosTxtHeaderPoints.visibility = View.GONE
                } else {
                    binding.fragDalneRoTodosImgInfoPoints.visibility = View.VISIBLE
                    binding.fragDalneRoTodosTxtHeaderPoints.visibility = View.VISIBLE

                    binding.fragDalneRoTodoViewPoints.visibility = View.VISIBLE

                    // Current week with its bonus while all tasks are done, otherwise last week's points
                    val pointsView = binding.fragDalneRoTodoViewPoints
                    // The card's own inner binding, written directly here rather than through a
                    // method on the card view.
                    val selectionCardBinding = pointsView.binding
                    val badgeType = state.reachedBadgeTypeId
                    // While all tasks are done, the card shows currentPoints with the divider and
                    // weekly token row, and the badge row appears only for a non-null badge type
                    // other than BadgeType.None. For example, BadgeType.Double shows the silver
                    // text, "+ 50" and the silver badge icon.
                    if (state.tasks.isEmpty()) {
                        selectionCardBinding.viewDivider.visibility = View.VISIBLE
                        selectionCardBinding.pointsLastWeek.text = pointsView.numberFormat.format(state.currentPoints)
                        selectionCardBinding.labelLastWeek.text =
                            pointsView.context.getString(R.string.fragment_reward_system_todo_points_current)
                        selectionCardBinding.badgeLayout.visibility =
                            if (badgeType != null && badgeType != BadgeType.None) View.VISIBLE else View.GONE
                        selectionCardBinding.weeklyTokenLayout.visibility = View.VISIBLE
                        selectionCardBinding.weeklyTokenValue.text = if (state.firstWeek) "+ 100" else "+ 75"
                        when (badgeType) {
                            BadgeType.Triple -> {
                                selectionCardBinding.badge.text =
                                    pointsView.context.getString(R.string.item_reward_system_weekly_points_overview_txt_badge_gold)
                                selectionCardBinding.badgeValue.text = "+ 75"
                                selectionCardBinding.badgeImage.setImageResource(R.drawable.ic_favorite)
                            }
                            BadgeType.Double -> {
                                selectionCardBinding.badge.text =
                                    pointsView.context.getString(R.string.item_reward_system_weekly_points_overview_txt_badge_silver)
                                selectionCardBinding.badgeValue.text = "+ 50"
                                selectionCardBinding.badgeImage.setImageResource(R.drawable.ic_silver_badge)
                            }
                            BadgeType.Single -> {
                                selectionCardBinding.badge.text =
                                    pointsView.context.getString(R.string.item_reward_system_weekly_points_overview_txt_badge_bronze)
                                selectionCardBinding.badgeValue.text = "+ 25"
                                selectionCardBinding.badgeImage.setImageResource(R.drawable.ic_bronze_badge)
                            }
                            else -> {}
                        }
                    } else {
                        selectionCardBinding.viewDivider.visibility = View.GONE
                        selectionCardBinding.pointsLastWeek.text = pointsView.numberFormat.format(state.pointsLastWeek)
                        selectionCardBinding.badgeLayout.visibility = View.GONE
                        selectionCardBinding.weeklyTokenLayout.visibility = View.GONE
                        selectionCardBinding.labelLastWeek.visibility = View.VISIBLE
                        selectionCardBinding.labelLastWeek.text =
                            pointsView.context.getString(R.string.fragment_reward_system_todo_points_last_week)
                    }
                }

                // The header counter shows weekMarks, not currentPoints, and the progress view
                // takes currentPercentage.
                binding.fragDalneRoTodosTxtCurrentPoints.text = state.weekMarks.toString()
                binding.fragDalneRoListTodosScoreView.progress = state.currentPercentage
                binding.fragDalneRoTodoSwipeRefresh.isRefreshing = state.loading
                // The image URL is passed to the loadAvatar extension as it is, with no check of
                // its own here.
                state.participantImageUrl.also { imagePath ->
                    binding.fragDalneRoImgProfile.loadAvatar(imagePath)
                }
                binding.fragDalneRoTxtProfileLevel.text = state.level.toString()

                // Attached only inside the full-state branch, so the service image does not react
                // to taps until a complete state has been rendered once.
                binding.fragDalneRoImgService.setOnClickListener(NavigateClickListener(this, 1))
            }
            else -> {
                // A partial state hides the task groups, all three lists, the level view and the
                // whole points card with its header and info icon.
                binding.fragDalneRoTodosGroupNotAllTasksDone.visibility = View.GONE
                binding.fragDalneRoTodosGroupAllTasksDone.visibility = View.GONE
                binding.fragDalneRoListRedeemable.visibility = View.GONE
                binding.fragDalneRoListTodos.visibility = View.GONE
                binding.fragDalneRoListRedeemed.visibility = View.GONE
                binding.fragDalneRoTodoViewPoints.visibility = View.GONE
                binding.fragDalneRoTodoViewCurrentLevel.visibility = View.GONE
                binding.fragDalneRoTodosImgInfoPoints.visibility = View.GONE
                binding.fragDalneRoTodosTxtHeaderPoints.visibility = View.GONE
            }
        }
    }

    /**
     * Each of the three event kinds opens exactly one dialog. ShowInfo and ErrorEvent both go
     * through the aliased showDialog helper, which takes a configuration block for the dialog.
     */
    override fun onEvent(event: DalneRoTodoEvent) {
        when (event) {
            is DalneRoTodoEvent.ExplanationLoaded -> {
                // Accepting navigates by the explanation's type. Any dismissal hands the
                // explanation back to the view model.
                TutorialDialog(requireContext()).apply {
                    // The tutorial type, accept action and dismiss listener are all set before the
                    // content is inflated and the dialog is shown with its image.
                    applyTutorialType(event.explanation)
                    setAcceptAction(TutorialDialogLambda(this, event.explanation, this@DalneRoTodoFragment) as Function0<Unit>)
                    setOnDismissListener(TutorialDismissListener(this@DalneRoTodoFragment, event.explanation))
                    inflateContent()
                    showWithImage()
                }
            }
            is DalneRoTodoEvent.ShowInfo -> showInfoDialog { setHeaderAndBodyRes(event.titleId, event.textId) }
            is DalneRoTodoEvent.ErrorEvent -> showInfoDialog(TodoDialogLambda(event) as ErrorDialog.() -> Unit)
        }
    }

    /**
     * Builds RewardDetailBundle from the reward's idReward and idRedemption, then navigates
     * through the action generated for this fragment.
     */
    override fun onTodoEvent(reward: DalneRoUIReward) {
        this.dalneRoNavigator.navigate(
            DalneRoTodoFragmentDirections.ActionDalneRoTodoFragmentToDalneRoRewardDetailFragment(
                RewardDetailBundle(reward.idReward, reward.idRedemption)
            )
        )
    }
}
