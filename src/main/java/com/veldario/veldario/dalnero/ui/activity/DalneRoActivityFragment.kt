/*
 * Shows one day's activity summary for steps, floors, cycling and active minutes, with day
 * navigation, an add-tracker entry point and a list of activity entries. A view model scoped to
 * the hosting activity drives the screen. renderState redraws everything from each
 * RewardActivityState, and onEvent reacts to TutorialEvent values; both rely on observeViewModel
 * being wired in onCreateView. onResume resets the chosen day to today and refreshes it.
 * updateStatistics writes the stored daily maximums for the selected day back into the view
 * model's state.
 */
package com.veldario.veldario.dalnero.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import app.datetime.DateFormatHelper
import app.dialog.TutorialDialog
import app.events.RewardActivityState
import app.events.TutorialEvent
import app.navigation.DalneRoNavigator
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.util.RatingKeyToColorParser
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import dalnero.DalneRoAdapter
import com.veldario.veldario.dalnero.ui.databinding.FragmentDalneRoActivityBinding
import com.veldario.navigation.tracker.AddTrackerBundle
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.KProperty
import app.solvirio.viewState
import rewards.activities.FetchHighestTrackingCapabilitiesUseCase
import viewmodel.ViewModelFactory

class DalneRoActivityFragment : MvBottomNavigationVisibilityHandlingFragment2<RewardActivityState, TutorialEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper


    @Inject
    lateinit var dalneRoNavigator: DalneRoNavigator


    /**
     * Assigned in onCreateView before any other use; onResume, onDestroyView and the click
     * listeners all read it, so touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dalneRoActivityViewModel: DalneRoActivityViewModel


    /**
     * Created in onViewCreated, after the view exists; renderState hands every activity list to it
     * through submitList.
     */
    private var adapter: DalneRoAdapter by autoCleared()
    var binding: FragmentDalneRoActivityBinding by autoCleared()
    @JvmField
    var dialogShown = false

    companion object {
        /** The delegated properties' metadata, which the tap listeners beside this fragment read. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }


    /**
     * Both add-tracker entry points build the same AddTrackerBundle(null, true) and go through
     * dalneRoNavigator, so the header text and the play button lead to the same screen.
     */
    private fun openAddTrackerFromButton(view: View) {
        val addTrackerBundle = AddTrackerBundle(null, true)
        dalneRoNavigator.navigate(
            DalneRoActivityFragmentDirections.ActionDalneRoActivityFragmentToAddTrackerFragment(
                addTrackerBundle
            )
        )
    }

    private fun openAddTrackerFromFab(view: View) {
        val addTrackerBundle = AddTrackerBundle(null, true)
        dalneRoNavigator.navigate(
            DalneRoActivityFragmentDirections.ActionDalneRoActivityFragmentToAddTrackerFragment(
                addTrackerBundle
            )
        )
    }

    // 1 = steps, 2 = floors, 3 = cycling, every other value = active minutes
    @ColorInt
    fun ratingColor(type: Int): Int {
        // Maps the caller's type to a rating key before asking for the colour. For example,
        // ratingColor(4) for active minutes matches no branch and falls to key 3, while
        // ratingColor(2) for floors uses key 5.
        return RatingKeyToColorParser.colorFor(
            when (type) {
                1 -> 2
                2 -> 5
                3 -> 4
                else -> 3
            }, requireContext()
        )
    }

    override fun isBottomNavigationShown(): Boolean {
        // The bottom navigation bar is requested on every visit to this screen, never hidden.
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to the container, then bound once; binding.root
        // is the same view returned below.
        val view = inflater.inflate(
            R.layout.fragment_reward_system_activity,
            container, false
        )
        view.let {
            binding = FragmentDalneRoActivityBinding.bind(it)
        }
        // Scoped to requireActivity(), so other fragments in the same activity that use this
        // factory and class get the same instance, and its state outlives this fragment's view.
        dalneRoActivityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DalneRoActivityViewModel::class.java]
        observeViewModel(dalneRoActivityViewModel, viewLifecycleOwner)
        // Fills the labels and percentages from cached daily entries straight away, before the
        // badge fetch below completes.
        updateStatistics()
        dalneRoActivityViewModel.fetchParticipantBadges()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so a refresh still running is cancelled here rather
        // than left to finish after the binding is gone.
        dalneRoActivityViewModel.refreshJob?.cancel()
    }


    override fun onResume() {
        super.onResume()
        dalneRoActivityViewModel.run {
            // Each return to the screen moves the selection back to today, discarding a day picked
            // earlier, and reloads with false; a swipe refresh passes true instead.
            this.setSelectedDate(LocalDate.now())
            refreshActivityEntries(false)
        }
        updateStatistics()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomNavigationMode(R.id.activities_navigation)
        dalneRoNavigator.setupWithView(view)        // Hier wird der Navigator initialisiert
        // The header text and the play button both open the add-tracker screen.
        binding.txtHeader.setOnClickListener { openAddTrackerFromButton(view) }
        // The data dialog is toggled through the view model; onEvent receives the resulting events
        // and sets the background visibility.
        binding.txtChooseDataDialog.setOnClickListener { dalneRoActivityViewModel.showDataDialog() }
        binding.showDataDialogBackground.setOnClickListener { dalneRoActivityViewModel.dismissDataDialog() }
        adapter = DalneRoAdapter(ActivityNavigator(this))
        binding.recyclerList.adapter = adapter
        binding.btnMinusDays.setOnClickListener {
            dalneRoActivityViewModel.run {
                selectPreviousDay()
            }
        }
        // The calendar gets setSelectedDate as its callback, so a picked day goes straight to the
        // view model.
        binding.dateHeader.setOnClickListener { dalneRoNavigator.openCalendar(dalneRoActivityViewModel::setSelectedDate) }
        binding.btnPlay.setOnClickListener { openAddTrackerFromFab(view) }
        binding.btnPlusDays.setOnClickListener(TrackerClickHandler(this, 1))
        // Initialisiere den SwipeRefreshLayout
        val swipeRefreshLayout = binding.root
        // A pull reloads both the badges and the entries, passing true; renderState ends the
        // spinner once state.loading is false.
        swipeRefreshLayout.setOnRefreshListener {
            dalneRoActivityViewModel.fetchParticipantBadges()
            dalneRoActivityViewModel.refreshActivityEntries(true)

        }
        binding.btnGoToToday.setOnClickListener(DateClickHandler(this, 1))
        binding.stepsValue.setOnClickListener(RewardClickHandler(this, 1))
        binding.floorsValue.setOnClickListener {
            // Only the floors value navigates directly; the other value views use click handler
            // objects built with this fragment and an int.
            dalneRoNavigator.navigateToActivitiesStatistics(2)
        }
        binding.activeMinutesValue.setOnClickListener(DateClickHandler(this, 0))
        binding.bikeValue.setOnClickListener(RewardClickHandler(this, 0))
    }

    override fun onEvent(data: TutorialEvent) {
        // Show and dismiss data-dialog events only toggle the background and return early, so they
        // are handled even while a tutorial dialog is open.
        val event = data as TutorialEvent
        if (event is TutorialEvent.ShowDataDialogEvent || event is TutorialEvent.DismissDataDialogEvent) {
            binding.showDataDialogBackground.visibility =
                if (event is TutorialEvent.ShowDataDialogEvent) View.VISIBLE else View.GONE
            return
        }

        // dialogShown keeps a second tutorial dialog from opening; the accept action clears it.
        if (!dialogShown) {
            // Only ShowContestTutorialEvent opens a dialog; every other event falls through to the
            // empty branch.
            when (event) {
                is TutorialEvent.ShowContestTutorialEvent -> {
                    // Set before the dialog is built, so a second tutorial event that arrives
                    // while this one is showing is ignored.
                    dialogShown = true
                    TutorialDialog(requireContext()).run {
                        applyTutorialType(event.tutorialDialogType)
                        // dismiss() also fires the dismiss listener below, so on accept the
                        // tutorial is recorded from both places. Back or outside dismissal
                        // reaches it only through the listener.
                        setAcceptAction(TutorialDialogAction(this, this@DalneRoActivityFragment, event) as Function0<Unit>)
                        setOnDismissListener {
                            dalneRoActivityViewModel.disableTutorial(event)
                        }
                        inflateContent()
                        showWithImage()
                    }
                }

                else -> {}
            }
        }
    }

    override fun renderState(data: RewardActivityState) {

        // The state is read once and then drives every view on the screen, so any view not touched
        // below keeps its previous look.
        val state = data as RewardActivityState

        // hasActiveTracker has three cases: true shows the date controls and all four statistics,
        // false shows the add-tracker group, and null hides both groups.
        val hasActiveTracker = state.hasActiveTracker
        if (hasActiveTracker == true) {
            binding.txtCurrentDay.visibility = View.VISIBLE
            binding.dateHeader.visibility = View.VISIBLE
            // When q_2.i holds for the selected date, the go-to-today button is removed entirely.
            if (q_2.i(state.selectedDate)) {
                binding.btnGoToToday.visibility = View.GONE
                // Wenn das ausgewählte Datum heute ist, wird der Button auf "INVISIBLE" gesetzt.
                binding.btnPlusDays.visibility = View.INVISIBLE
            } else {
                binding.btnGoToToday.visibility = View.VISIBLE
                binding.btnPlusDays.visibility = View.VISIBLE
            }
// Hier wird das ausgewählte Datum als Text gesetzt


            val currentDayText = when {
                q_2.i(state.selectedDate) -> getString(R.string.label_today)
                q_2.k(state.selectedDate) -> getString(R.string.label_yesterday)
                q_2.j(state.selectedDate) -> getString(R.string.label_tomorrow)
                else -> {
                    simpleDateFormatter.formatDayMonthYearOf(state.selectedDate)
                }
            }

            binding.txtCurrentDay.text = currentDayText

        } else {
            // Without an active tracker, every date control is hidden.
            binding.run {
                btnGoToToday.visibility = View.GONE
                btnPlusDays.visibility = View.GONE
                dateHeader.visibility = View.GONE
                txtCurrentDay.visibility = View.GONE
            }

            dalneRoActivityViewModel.run {
                // The selection is also forced back to today here, so later days are not shown
                // while there is no active tracker.
                setSelectedDate(LocalDate.now())
            }
        }


        // Steps are drawn in every case, even when hasActiveTracker is false or null and the
        // surrounding groups are hidden.
        binding.stepsValue.setColor(ratingColor(1))
        binding.stepsValue.setProgress(state.stepsPercent)
        binding.stepsLabel.text = state.stepsLabel
        binding.stepsLabel.visibility = View.VISIBLE
        binding.stepsIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_tracker_statistics_steps
            )
        )
        if (hasActiveTracker == null) {
            binding.groupStatistics.visibility = View.GONE
            binding.groupAddTracker.visibility = View.GONE
        } else {
            if (!hasActiveTracker) {
                binding.groupStatistics.visibility = View.GONE
                binding.groupAddTracker.visibility = View.VISIBLE // Set to visible
            } else {
                // Floors, cycling and active minutes are only filled in while a tracker is active;
                // otherwise they keep whatever values they had before.
                binding.groupStatistics.visibility = View.VISIBLE
                binding.groupAddTracker.visibility = View.GONE
                binding.floorsValue.setColor(ratingColor(2))
                binding.floorsValue.setProgress(state.floorsPercent)
                binding.floorsLabel.text = state.floorsLabel
                binding.floorsLabel.visibility = View.VISIBLE
                binding.floorsIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_floors
                    )
                )
                binding.bikeValue.setColor(ratingColor(3))
                binding.bikeValue.setProgress(state.cyclingPercent)
                binding.bikeLabel.text = state.cyclingLabel
                binding.bikeLabel.visibility = View.VISIBLE
                binding.bikeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_radkilometer_icon
                    )
                )
                binding.activeMinutesValue.setColor(ratingColor(4))
                binding.activeMinutesValue.setProgress(state.activeMinutesPercent)
                binding.activeMinutesLabel.text = state.activeMinutesLabel
                binding.activeMinutesLabel.visibility = View.VISIBLE
                binding.activeMinutesIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_active_minutes
                    )
                )
            }
        }
        // submitList receives the state's list on every render, including renders that change only
        // loading or the date.
        adapter.submitList(state.activityList)
        // binding.root is the swipe refresh layout wired up in onViewCreated, so the spinner
        // follows state.loading.
        binding.root.isRefreshing = state.loading
    }

    /**
     * Reads the stored maximums for the selected date from dailyEntries and copies them into the
     * view model's viewState, leaving every other field unchanged.
     */
    fun updateStatistics() {
        dalneRoActivityViewModel.run {
            // A date with no entry falls back to all zeros. Each label then becomes
            // numberFormatterInstance.format(0) and each ring shows a percentage of 0.
            val information =
                dailyEntries[viewState.selectedDate] ?: FetchHighestTrackingCapabilitiesUseCase.HighestInformation(
                    biggestSteps = 0,
                    biggestActiveMinutes = 0,
                    biggestBikeKilometers = 0,
                    biggestFloors = 0,
                    stepsPercent = 0,
                    floorsPercent = 0,
                    cyclingPercent = 0,
                    activeMinutesPercent = 0
                )

            // The labels are formatted here rather than in renderState, which displays them
            // exactly as stored.
            this.viewState = this.viewState.copy(
                stepsLabel = numberFormatterInstance.format(information.biggestSteps),
                stepsPercent = information.stepsPercent,
                floorsLabel = numberFormatterInstance.format(information.biggestFloors),
                floorsPercent = information.floorsPercent,
                cyclingLabel = numberFormatterInstance.format(information.biggestBikeKilometers),
                cyclingPercent = information.cyclingPercent,
                activeMinutesLabel = numberFormatterInstance.format(information.biggestActiveMinutes),
                activeMinutesPercent = information.activeMinutesPercent
            )
        }
    }

}
