/*
 * Builds the state of the to-do screen: open tasks, weekly points, level, offered rewards and
 * redeemed rewards. The constructor runs one refresh round and then starts six collectors in
 * viewModelScope. Each collector reads the current state, builds a copy holding what its flow
 * supplies and writes it back. Flow errors go to errorReporter, and analytics events are tracked
 * when tasks are cleared or points rise. The public entry points are refreshData, onPullToRefresh
 * and dismissTutorial.
 */
package com.veldario.veldario.dalnero.ui.todo

import achievements.ObserveRewardTasksUseCase
import achievements.PostRewardTaskUseCase
import analytics.usecase.TrackEventAction
import analytics2.AnalyticsEvent2
import androidx.lifecycle.viewModelScope
import app.checkup.usecase.CheckupRefreshTask
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.explanations2.ExplanationEventHandler
import app.goal.usecase.RefreshGoalsUseCase
import app.solvirio.StateViewModel
import checkup.explanation.CheckupExplanation
import app.solvirio.getValue
import kotlinx.coroutines.flow.Flow
import app.solvirio.setValue
import app.participant.ParticipantPhotoFlowUseCase
import kotlin.math.roundToInt
import app.refresh.RefreshUseCase
import app.refresh2.RefreshAllDataUseCase
import app.refresh2.RequestTodoTutorialDialogIfNeededUseCase
import app.reward5.ObserveRewardListUseCase
import app.reward5.ObserveRewardTokenBalanceUseCase
import rewards.DalneRoTodoEvent
import app.rewards.DalneRoTodoState
import app.rewards.DalneRoUIReward
import app.rewards.DalneRoUITask
import app.rewards2.RewardListUseCase
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import levels.Level2 as Level
import levels.TaskCategory
import marker.Tag

class DalneRoTodoViewModel(
    private val observeRewardTasksUseCase: ObserveRewardTasksUseCase,
    observeAccountPointsWithLevelUseCase: RewardListUseCase,
    observeAppParticipantUseCase: ParticipantPhotoFlowUseCase,
    observeRewardListUseCase: ObserveRewardListUseCase,
    observeRedemptionListUseCase: app.reward5.RewardListUseCase,
    observeRewardTokenBalanceUseCase: ObserveRewardTokenBalanceUseCase,

    private val refreshGoalsUseCase: RefreshGoalsUseCase,
    @JvmField val errorDialogFactory: ErrorDialogMapper,
    @JvmField val setDisplayedDialogUseCase: ExplanationEventHandler,
    private val requestTodoTutorialDialogIfNeededUseCase: RequestTodoTutorialDialogIfNeededUseCase,
    private val refreshCheckupListIfNecessaryUseCase: CheckupRefreshTask,
    @JvmField val postRewardTaskUseCase: PostRewardTaskUseCase,
    private val appRefreshUseCase: RefreshAllDataUseCase,
    private val trackUseCase: TrackEventAction,
    private val simpleDateFormatter: DateFormatHelper
) : StateViewModel<DalneRoTodoState, DalneRoTodoEvent>(DalneRoTodoState()) {

    /**
     * Set when the object is built, so the refreshData call inside init never bumps the trigger;
     * it changes only in incrementDayCounterIfNewDay.
     */
    private var lastRefreshDate = LocalDate.now()

    init {
        refreshData()

        // collectLatest cancels work still running for an older emission when a new bundle
        // arrives. A null bundle is allowed and leads to null tasks, zero progress and -1 team
        // points.
        this.viewModelScope.launch {
            (observeRewardTasksUseCase(null) as Flow<ObserveRewardTasksUseCase.RewardTasksBundle?>)
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Task ->
                    val state = getValue()
                    // Stays null when the bundle is null; otherwise there is one UI task per
                    // entry, in the same order.
                    val taskTemp = Task?.tasks?.map {
                        val task = it.task
                        // Only ids 1 to 9 get their own category; any other id falls back to
                        // First.
                        val category = when (task.id) {
                            1 -> TaskCategory.First
                            2 -> TaskCategory.Second
                            3 -> TaskCategory.Third
                            4 -> TaskCategory.Fourth
                            5 -> TaskCategory.Fifth
                            6 -> TaskCategory.Sixth
                            7 -> TaskCategory.Seventh
                            8 -> TaskCategory.Eighth
                            9 -> TaskCategory.Ninth
                            else -> TaskCategory.First
                        }
                        // A task without a category is shown under the literal label "Unbekannt".
                        DalneRoUITask(
                            task.id,
                            task.imageMediaItem?.imageUrl,
                            task.text,
                            it.doneCount,
                            category.value,
                            task.category ?: "Unbekannt",
                            it.done,
                            it.referenceContentId,
                            null,
                            task.buttonTextStart,
                            task.buttonTextCompleted
                        )
                    }

                    // Compares with the tasks of the previous state. Example: 2 tasks before and 0
                    // now tracks the token event; 2 before and 1 now tracks nothing, and neither
                    // does a first emission with no earlier list.
                    if (getValue().tasks != null && taskTemp != null) {
                        if (getValue().tasks!!.size > taskTemp.size) {
                            if (taskTemp.isEmpty()) {
                                invokeWithViewState(
                                    trackUseCase,
                                    AnalyticsEvent2.HomeTokenEarnedEvent()
                                )
                            }
                        }
                    }

                    // The weekly items are summed into points, and a missing points value counts
                    // as 0. Example: items worth 10, 20 and 5 give 35.
                    val weeklyPointItems = Task?.weeklyPointItems
                    val weekTotalPoints = Task?.weeklyPointItems?.size ?: 0
                    var points = 0

                    weeklyPointItems?.forEach { pointEontregung -> points += pointEontregung.points ?: 0 }

                    // Tracks only a rise over a known previous total. Example: 30 before and 45
                    // now sends "15"; the first emission, when currentPoints is still null, sends
                    // nothing.
                    if (getValue().currentPoints != null) {
                        if (getValue().currentPoints!! < points) {
                            invokeWithViewState(
                                trackUseCase,
                                AnalyticsEvent2.HomePointsEarnedEvent(points = ((points - getValue().currentPoints!!).toString()))
                            )
                        }
                    }

                    // Points without the current week when the latest entry started less than seven days ago
                    val pointsInATeam = when {

                        // With exactly one week item there is no earlier week to separate, so the
                        // whole sum is used.
                        weekTotalPoints == 1 -> {
                            points
                        }

                        weekTotalPoints > 1 -> {
                            // startOfWeek of the last item must be an ISO date such as 2024-01-01,
                            // or LocalDate.parse throws. Example: 35 in total, the last week
                            // started 3 days ago and is worth 5, so the result is 30; at 7 days or
                            // more the result is 35.
                            val thisPointItem = weeklyPointItems!!.last()
                            val thisWeekDate = LocalDate.parse(thisPointItem.startOfWeek)
                            val differenceDate = ChronoUnit.DAYS.between(thisWeekDate, LocalDate.now())
                            if (differenceDate < 7) {
                                points - (thisPointItem.points ?: 0)
                            } else {
                                points
                            }
                        }
                        else -> {
                            -1
                        }
                    }

                    // Progress example for the task share: 1 task left gives (4 - 1) / 4.0 * 100 =
                    // 75, and 0 tasks left gives 100. The hearts of the last week map 1/2/3 to
                    // Single/Double/Triple, any other count gives None, and no items gives null.
                    setValue(
                        DalneRoTodoState.`copy$default`(state,
                            taskTemp, null, null,
                            // Share of the four tasks that are no longer open
                            if (Task == null) 0 else
                                (
                                    (4 - (taskTemp?.size ?: 0)) / 4.0 * 100
                                ).roundToInt(),
                            pointsInATeam,
                            points,
                            weeklyPointItems?.lastOrNull()?.hearts?.let { hearts ->
                                when (hearts) {
                                    1 -> Level.Single
                                    2 -> Level.Double
                                    3 -> Level.Triple
                                    else -> Level.None
                                }
                            }, false, 0, false, 0, 0, null,
                            weekTotalPoints == 1, 8070,
                        )
                    )
                }
        }
        // Keeps the participant's photo URL in the state, updated on every emission.
        this.viewModelScope.launch {
            observeAppParticipantUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { participant ->
                    setValue(
                        DalneRoTodoState.`copy$default`(getValue(), null, null, null, 0, 0, null, null, false, 0, false, 0, 0,
                            participant.photoUrl, false, 12287)
                    )
                }
        }
        // Stores the level as an Int together with the points needed for the next level.
        this.viewModelScope.launch {
            observeAccountPointsWithLevelUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { currentLevel ->
                    setValue(
                        DalneRoTodoState.`copy$default`(getValue(), null, null, null, 0, 0, null, null, false, 0, false,
                            currentLevel.level.toInt(),
                            currentLevel.pointsToNextLevel, null, false, 13311,
                        )
                    )
                }
        }
        // Offered rewards carry no redemption id and no date, and the price is turned into text.
        this.viewModelScope.launch {
            observeRewardListUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Belohnungen ->
                    val state = getValue()
                    val einzulösenderBelohnungen = Belohnungen.map {
                        DalneRoUIReward(
                            it.id,
                            null,
                            it.title,
                            it.description,
                            it.imageItem?.imageUrl,
                            null,
                            it.price.toString(),
                        )
                    }

                    setValue(
                        DalneRoTodoState.`copy$default`(state, null,
                            einzulösenderBelohnungen, null, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16381))
                }
        }
        // Redemptions are ordered newest first by their parsed UTC date. The same parsed date is
        // then formatted for display, with the reward id first, the redemption id second and an
        // empty price.
        this.viewModelScope.launch {
            observeRedemptionListUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Belohnungen ->
                    val state = getValue()
                    val belohnungs = Belohnungen
                        .sortedByDescending {
                            simpleDateFormatter.parseUtcToLocalDate(it.date)
                        }.map {
                            DalneRoUIReward(
                                it.idReward,
                                it.id,
                                it.title,
                                it.description,
                                it.imageItem?.imageUrl,
                                simpleDateFormatter.formatIsoDate(simpleDateFormatter.parseUtcToLocalDate(it.date)),
                                "",
                            )
                        }

                    setValue(
                        DalneRoTodoState.`copy$default`(state, null, null,
                            belohnungs, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16379))
                }
        }
        // Each balance emission only writes the current state back again.
        this.viewModelScope.launch {
            observeRewardTokenBalanceUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { balance ->
                    // The screen's state holds no balance (it shows on the my-hearts screen): every
                    // field is kept.
                    setValue(
                        DalneRoTodoState.`copy$default`(getValue(), null, null, null, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16383))
                }

        }
    }

    /**
     * Called from init and available to callers. It runs the day check first, then the goal and
     * checkup refreshes with Tag.Second, then the tutorial check.
     */
    fun refreshData() {
        incrementDayCounterIfNewDay()
        invokeWithViewState(
            refreshGoalsUseCase,
            Tag.Second,
        )
        invokeWithViewState(
            refreshCheckupListIfNecessaryUseCase,
            RefreshUseCase.RefreshParams(Tag.Second, null),
        )

        // Failures of the tutorial coroutine go to errorReporter instead of the scope's default
        // handling.
        val handler = CoroutineExceptionHandler { _, throwable -> errorReporter(throwable) }
        this.viewModelScope.launch(handler) {
            TutorialStateRefresh(requestTodoTutorialDialogIfNeededUseCase, null, this@DalneRoTodoViewModel)(this)
        }
    }

    // Increments the task counter when the date changed since the last refresh
    fun incrementDayCounterIfNewDay() {
        // Compares calendar dates only, so several calls on the same day add 1 at most once. The
        // date is saved after the bump, so the next call on the same day does nothing.
        if (lastRefreshDate != LocalDate.now()) {
            observeRewardTasksUseCase.refreshTrigger.value = observeRewardTasksUseCase.refreshTrigger.value + 1
            lastRefreshDate = LocalDate.now()
        }
    }

    /** Pull to refresh: all the app's data is fetched again; a failure shows the error dialog. */
    fun onPullToRefresh() {
        // Sets one boolean state field to true before the refresh starts and passes empty or zero
        // values for the rest.
        setValue(DalneRoTodoState.`copy$default`(getValue(), null, null, null, 0, 0, null, null, false, 0, true, 0, 0, null, false, 16383 xor 512))
        this.viewModelScope.launch(TodoErrorHandler(CoroutineExceptionHandler, this)) {
            FullRefreshCompletion(appRefreshUseCase, null, this@DalneRoTodoViewModel)(this)
        }
    }

    /** Records the tutorial as shown, so that it is not offered again. */
    fun dismissTutorial(setDisplayedDialogUseCase: ExplanationEventHandler, tutorialDialog: CheckupExplanation) {
        // Uses the handler passed in as a parameter, not the constructor field of the same name.
        invokeWithViewState(setDisplayedDialogUseCase, tutorialDialog)
    }
}
