/*
 * Shows one goal's detail screen. onCreate reads a required GoalDetailBundle from the arguments,
 * and onCreateView then uses it to create the view model and request that goal, so this order must
 * hold. onViewCreated sets up a tab pager of child pages and opens the page named in the bundle.
 * renderState fills the name, the images and the delete button's visibility. onEvent leaves the
 * screen for the Hidden, Loading and Empty states, and for Error it refreshes the current page and
 * shows a dialog. showDeleteDialog builds a confirmation dialog whose confirm callback starts the
 * delete from the view model's current state and then emits Loading, which closes the screen.
 */
package com.veldario.goals.ui.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import com.google.android.play.core.appupdate.d_2
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUserImage
import com.veldario.veldario.androidui.R
import app.databinding4.GoalDetailFragmentBaseBinding as FragmentGoalDetailBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.goals.GoalDetailBundle
import app.databinding.DialogDeleteGoalBinding
import viewmodel.ViewModelFactory
import app.dialog.showDialog as showInfoDialog
import app.goals.detail2.AdviceListener
import app.goals.detail2.UnreliableReminderDialog
import app.goal.usecase.DeleteGoalUseCase
import app.navigation.GoalsNavigator
import app.solvirio.getValue as currentState
import app.solvirio.emitEvent
import com.veldario.core.ui.util.DialogUtils
import java.io.Serializable
import javax.inject.Inject
import app.goals.detail.GoalDetailFragmentArgs
import app.goals.detail.GoalDetailState
import app.goals.detail.GoalDetailViewModel
import app.goals.detail.GoalPagerAdapter as GoalDetailAdapter
import app.goals.detail.ShowDialogLambda
import app.goals.detail.ViewState
import app.ui.listeners.GoalDeleteChoiceClickListener
import kotlin.reflect.KProperty

/**
 * Child pages that implement AdviceListener are refreshed on Error; this fragment's own onRefresh
 * does nothing.
 */
class GoalDetailFragment : MvBottomNavigationVisibilityHandlingFragment2<GoalDetailState, ViewState>(), AdviceListener {

    @Inject
    lateinit var goalsNavigator: GoalsNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var goalDetailViewModel: GoalDetailViewModel
    var binding: FragmentGoalDetailBinding by autoCleared()
    private var adapter: GoalDetailAdapter by autoCleared()

    /**
     * Set once in onCreate, and read later by view creation, the pager setup and the delete
     * callback.
     */
    lateinit var detailBundle: GoalDetailBundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator has not been injected
        goalsNavigator
        val arguments = requireArguments()
        // The args class's class loader is used so the parcelled bundle inside the arguments can
        // be read back.
        arguments.classLoader = GoalDetailFragmentArgs::class.java.classLoader
        // A missing key, a type that is neither Parcelable nor Serializable, or a null value each
        // throws, so detailBundle is always set once onCreate returns.
        if (!arguments.containsKey("goal_detail_bundle")) {
            throw IllegalArgumentException("Required argument \"goal_detail_bundle\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(GoalDetailBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(GoalDetailBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                GoalDetailBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val goalDetailBundle = arguments.get("goal_detail_bundle") as GoalDetailBundle?
            ?: throw IllegalArgumentException("Argument \"goal_detail_bundle\" is marked as non-null but was passed a null value.")
        detailBundle = GoalDetailFragmentArgs(goalDetailBundle).goalDetailBundle
    }

    @JvmField
    var canDeleteGoal = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalDetailBinding.inflate(inflater)
        // Scoped to this fragment's viewModelStore, so a recreated view gets the same view model
        // instance, and the goal is requested again each time.
        goalDetailViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[GoalDetailViewModel::class.java]
        observeViewModel(goalDetailViewModel, viewLifecycleOwner)
        goalDetailViewModel.requestGoal(detailBundle.goalId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goalsNavigator.setupWithFragment(this)

        binding.backFab.setOnClickListener { goalsNavigator.navigateUp() }

        // Built on childFragmentManager, so the pages are child fragments of this screen.
        adapter = GoalDetailAdapter(childFragmentManager, detailBundle.goalId, resources)
        binding.fragGoalDetailContainer.adapter = adapter

        // Keeps one page loaded on each side of the current one.
        binding.fragGoalDetailContainer.offscreenPageLimit = BAR_NUM_CHILDREN
        binding.fragGoalDetailContainer.setCurrentItem(0, false)

        binding.tabLayout.setupWithViewPager(binding.fragGoalDetailContainer)

        // "tips" opens page 1 and "statistics" opens page 2; any other value, null included, stays
        // on page 0.
        binding.fragGoalDetailContainer.currentItem = when (detailBundle.page) {
            "tips" -> 1
            "statistics" -> 2
            else -> 0
        }

        binding.fragGoalDetailFabDelete.setOnClickListener {
            GoalDeleteChoiceClickListener(this).onClick(it)
        }
    }

    override fun onEvent(event: ViewState) {
        val viewState = event as ViewState
        // Loading is grouped with Hidden and Empty, so the Loading emitted after a confirmed
        // delete leaves the screen.
        when (viewState) {
            is ViewState.Hidden,
            is ViewState.Loading,
            is ViewState.Empty,
            -> goalsNavigator.navigateUp()
            is ViewState.Error -> {
                // try update page view model
                val fragment = binding.fragGoalDetailContainer.adapter?.instantiateItem(
                    binding.fragGoalDetailContainer,
                    binding.fragGoalDetailContainer.currentItem,
                )
                (fragment as? AdviceListener)?.onRefresh()
                this.showInfoDialog { ShowDialogLambda(viewState).invoke(this) }
            }
            else -> Unit
        }
    }

    override fun renderState(data: GoalDetailState) {
        data as GoalDetailState
        binding.nameText.text = data.goalName
        binding.fragGoalDetailImage.loadUserImage(data.goalMediaItem)
        binding.imageBackground.setImageResource(data.backgroundResource)
        // Show the delete fab only if a participation exists
        binding.fragGoalDetailFabDelete.setVisibility(
            when {
                // The delete button shows if either participation flag is true; a null flag counts
                // as false.
                data.hasActiveParticipation == true -> View.VISIBLE
                data.hasAnyParticipation == true -> View.VISIBLE
                else -> View.GONE
            },
        )
        canDeleteGoal = data.hasActiveParticipation ?: false
        val hasAnyParticipation = data.hasAnyParticipation ?: false
    }

    fun showDeleteDialog() {
        // The confirm callback reads the participation request, goal name and customizations from
        // the view model at the moment of confirming, not when the dialog opens.
        val dialog = UnreliableReminderDialog(requireContext())
        dialog.confirmCallback = {
            val goalId = detailBundle.goalId
            goalDetailViewModel.deleteGoal(
                goalDetailViewModel.deleteGoalUseCase,
                DeleteGoalUseCase.Bundle(
                    goalDetailViewModel.currentParticipationRequest,
                    goalId,
                    goalDetailViewModel.currentState().goalName,
                    d_2.e(
                        goalDetailViewModel.currentParticipationRequest,
                        goalDetailViewModel.currentState().goalCustomizations,
                    ),
                ),
            )
            goalDetailViewModel.emitEvent(ViewState.Loading)
        }

        // A transparent window lets the inflated layout supply the dialog's visible background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Inflated with no parent; it is attached later through setContentView.
        val dialogBinding = DialogDeleteGoalBinding.inflate(LayoutInflater.from(dialog.context), null, false)

        // Tapping the dialog image closes it the same way as cancel, without deleting.
        dialogBinding.dialogImage.setOnClickListener { dialog.dismiss() }
        dialogBinding.title.text =
            b1_2.n(dialog, R.string.label_are_you_sure)
        dialogBinding.message.text =
            b1_2.n(dialog, R.string.label_delete_goal_description)
        dialogBinding.cancel.text = b1_2.n(dialog, R.string.cancel)
        dialogBinding.dialogInfoBtnAccept.text =
            b1_2.n(dialog, R.string.label_delete_goal)
        // The accept button is tinted light red with red text to mark the destructive action.
        DialogUtils.setBackgroundTint(
            dialogBinding.dialogInfoBtnAccept,
            R.color.light_red,
        )
        dialogBinding.dialogInfoBtnAccept.setTextColor(
            b1_2.g(
                dialog,
                R.color.red,
            ),
        )

        dialogBinding.cancel.setOnClickListener { dialog.dismiss() }
        // Only the accept button leads to the confirm path; every other control just dismisses the
        // dialog.
        dialogBinding.dialogInfoBtnAccept.setOnClickListener { dialog.confirm() }

        // The content must be set before show so the dialog opens with the inflated layout.
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    override fun isBottomNavigationShown() = false

    override fun onRefresh() {}

    companion object {
        /**
         * Used as the pager's offscreen page limit.
         */
        const val BAR_NUM_CHILDREN = 1

        /** The delegated properties, as the compiled class lists them for its Java callbacks. */
        @JvmField
        val propertyRefs: Array<KProperty<Any>> = emptyArray()
    }
}
