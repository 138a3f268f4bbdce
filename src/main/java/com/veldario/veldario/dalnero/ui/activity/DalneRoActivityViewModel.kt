/*
 * Drives an activity screen that shows the highest tracked steps, floors, cycling kilometres and
 * active minutes for a selectable day, and sends tutorial and data-dialog events. Screen data
 * lives in StateViewModel state: each action copies currentState and emits the copy, while one-off
 * UI actions go out as TutorialEvent. On construction it loads the stored daily figures, starts a
 * remote refresh, syncs badges and watches connected trackers. Each tracker change triggers
 * another refresh and either flags a tracker or zeroes the figures.
 */
package com.veldario.veldario.dalnero.ui.activity

import androidx.lifecycle.isToday
import androidx.lifecycle.viewModelScope
import app.contest.validation.ContestValidationHolder
import app.events.RewardActivityState
import app.events.TutorialEvent
import app.explanations2.ExplanationEventHandler
import checkup.explanation.CheckupExplanation
import app.solvirio.StateViewModel
import app.solvirio.currentState
import app.solvirio.emitEvent
import app.solvirio.emitState
import app.refresh2.RequestActivityTutorialDialogIfNeededUseCase
import app.reward3.RewardSyncUseCase
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rewards.activities.RefreshTrackingActivityEntriesUseCase
import rewards.activities.FetchHighestTrackingCapabilitiesUseCase
import rewards.activities.ObserveActivityItemsUseCase
import rewards.activities.RefreshContestsAndChallengesUseCase
import java.text.NumberFormat
import java.time.LocalDate

class DalneRoActivityViewModel(
    private val observeRewardParticipantBadgesUseCase: ObserveActivityItemsUseCase,
    private val fetchHighestTrackingCapabilitiesUseCase: FetchHighestTrackingCapabilitiesUseCase,
    private val refreshRewardParticipantBadgesUseCase: RewardSyncUseCase,
    private val refreshActivitiesUseCase: RefreshContestsAndChallengesUseCase,
    val contestValidation: ContestValidationHolder,
    private val requestActivityTutorialDialogIfNeededUseCase: RequestActivityTutorialDialogIfNeededUseCase,
    val numberFormatterInstance: NumberFormat,
    private val setDisplayedDialogUseCase: ExplanationEventHandler,
    observeConnectedTrackingItemsUseCase: ObserveConnectedTrackingItemsUseCase,
    private val refreshTrackingActivityEntriesUseCase: RefreshTrackingActivityEntriesUseCase,
) : StateViewModel<RewardActivityState, TutorialEvent>(initialState = RewardActivityState()) {


    /**
     * Kept alongside state.selectedDate. The fetch builds its params from this field, while the
     * label lookup reads currentState.selectedDate, so every date change updates both.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Holds the whole map from the last fetch, keyed by day. It is replaced on each fetch and
     * stays empty until the first fetch completes.
     */
    var dailyEntries: Map<LocalDate, FetchHighestTrackingCapabilitiesUseCase.HighestInformation> =
        LinkedHashMap()

    /**
     * Has no lower bound. Only the date in state changes here; the figures are set by
     * requestLocalActivityEntries.
     */
    fun selectPreviousDay() {
        selectedDate = selectedDate.minusDays(1)
        emitState(currentState.copy(selectedDate = selectedDate))
    }

    /**
     * For example, from yesterday this moves to today, and from today it does nothing.
     */
    fun selectNextDay() {
        // Never move past today
        if (selectedDate.isToday()) return
        selectedDate = selectedDate.plusDays(1)
        emitState(currentState.copy(selectedDate = selectedDate))
    }

    /**
     * Holds the tutorial check started after the latest contest refresh. It is cancelled before a
     * new one starts, so an older check cannot emit after a newer refresh.
     */
    var refreshJob: Job? = null

    /**
     * Runs two coroutines side by side: one refreshes tracking entries and then reloads the stored
     * figures, the other refreshes contests and challenges and then checks the tutorial. Each has
     * its own handler, so a failure is passed to handleException and does not stop the other.
     */
    fun refreshActivityEntries(userTriggeredRefresh: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }) {
            refreshTrackingActivityEntriesUseCase(null)
            // Runs only after the tracking refresh call returns, so the reload reads the refreshed
            // entries.
            requestLocalActivityEntries()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }) {
            refreshActivitiesUseCase(userTriggeredRefresh)

            // Once the activities are refreshed, check whether the tutorial dialog should be shown
            refreshJob?.cancel()
            // The tutorial check runs as its own job so that it can be cancelled on its own.
            refreshJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                handleException(throwable)
            }) {
                // A null result means no tutorial is due; otherwise the explanation goes out in a
                // show event.
                requestActivityTutorialDialogIfNeededUseCase(null)?.let { explanation ->
                    emitEvent(TutorialEvent.ShowContestTutorialEvent(explanation))
                }
            }
        }
    }

    /**
     * Fetches figures for the day held in selectedDate, then looks up the entry for the state's
     * date. If there is no entry, the state is emitted unchanged. Counts are formatted with the
     * injected NumberFormat, so with a US-locale formatter 12345 becomes "12,345". Percents are
     * copied as they are.
     */
    private fun requestLocalActivityEntries() {
        val params = FetchHighestTrackingCapabilitiesUseCase.Params(selectedDate)
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }) {
            val highest =
                fetchHighestTrackingCapabilitiesUseCase(params)
            dailyEntries = highest.map
            val newState = dailyEntries[currentState.selectedDate]?.let { stateInformation ->
                currentState.copy(
                    stepsLabel = numberFormatterInstance.format(stateInformation.biggestSteps),
                    stepsPercent = stateInformation.stepsPercent,
                    floorsLabel = numberFormatterInstance.format(stateInformation.biggestFloors),
                    floorsPercent = stateInformation.floorsPercent,
                    cyclingLabel = numberFormatterInstance.format(stateInformation.biggestBikeKilometers),
                    cyclingPercent = stateInformation.cyclingPercent,
                    activeMinutesLabel = numberFormatterInstance.format(stateInformation.biggestActiveMinutes),
                    activeMinutesPercent = stateInformation.activeMinutesPercent

                )
            } ?: currentState.copy()
            emitState(newState)
        }
    }

    /**
     * Order matters: stored figures load first, the remote refresh then reloads them, then badges
     * sync and tracker watching begins.
     */
    init {
        requestLocalActivityEntries()
        refreshActivityEntries(false)
        invokeUseCase(refreshRewardParticipantBadgesUseCase, null)
        viewModelScope.launch {
            // If the upstream flow fails, catch reports the error and collection stops.
            observeConnectedTrackingItemsUseCase(null)
                .catch { handleException(it) }
                .collectLatest { entries ->
                    val state = currentState
                    // Every tracker emission triggers a refresh, so the figures reload whenever
                    // trackers change.
                    refreshActivityEntries(false)
                    val hasActiveTracker = entries.isNotEmpty()
                    val newState = if (hasActiveTracker) {
                        state.copy(hasActiveTracker = hasActiveTracker)
                    } else {
                        // With no connected tracker, every label becomes "0" and every percent
                        // becomes 0.
                        state.copy(
                            stepsLabel = "0",
                            stepsPercent = 0,
                            floorsLabel = "0",
                            floorsPercent = 0,
                            cyclingLabel = "0",
                            cyclingPercent = 0,
                            activeMinutesLabel = "0",
                            activeMinutesPercent = 0,
                            hasActiveTracker = hasActiveTracker
                        )
                    }
                    emitState(newState)
                }
        }
    }

    /** Records the tutorial as shown, so it is not offered again. */
    fun disableTutorial(event: TutorialEvent.ShowContestTutorialEvent) =
        invokeUseCase(setDisplayedDialogUseCase, event.tutorialDialogType)

    /** Fills the list with the badges and the active contests and challenges, again on each change. */
    fun fetchParticipantBadges() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
            // Suspends while the collector runs, with the use case, null params and this view
            // model passed twice.
            FetchParticipantBadgesCoroutine(observeRewardParticipantBadgesUseCase, null, this@DalneRoActivityViewModel, this@DalneRoActivityViewModel)()
        }
    }

    /**
     * Sent as an event rather than state, so the dialog is a one-off UI action.
     */
    fun showDataDialog() = emitEvent(TutorialEvent.ShowDataDialogEvent)

    fun dismissDataDialog() = emitEvent(TutorialEvent.DismissDataDialogEvent)

    /**
     * Skips a date that is already selected, so no duplicate state is emitted.
     */
    fun setSelectedDate(date: LocalDate) {
        if (date == selectedDate) return
        selectedDate = date
        emitState(currentState.copy(selectedDate = selectedDate))
    }

    /** The use case that records a shown tutorial, as the tutorial's dismiss listener hands it back (DialogDismissHandler). */
    @JvmField
    val dialogState: ExplanationEventHandler = setDisplayedDialogUseCase

    /** Records the tutorial as shown through the given use case. */
    fun setDisplayedDialog(useCase: ExplanationEventHandler, tutorialDialog: CheckupExplanation) =
        invokeUseCase(useCase, tutorialDialog)
}
