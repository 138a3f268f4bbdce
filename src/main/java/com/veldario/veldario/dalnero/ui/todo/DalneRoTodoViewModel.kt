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
import app.solvirio.getState
import app.solvirio.setValue
import app.participant.ParticipantPhotoFlowUseCase
import app.pdf.MappingUtils
import app.refresh.RefreshUseCase
import app.refresh2.RefreshAllDataUseCase
import app.refresh2.RequestTodoTutorialDialogIfNeededUseCase
import app.reward5.ObserveRewardListUseCase
import app.reward5.ObserveRewardTokenBalanceUseCase
import app.rewards.DalneRoTodoEvent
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
import levels.Level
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
    private val errorDialogFactory: ErrorDialogMapper,
    private val setDisplayedDialogUseCase: ExplanationEventHandler,
    private val requestTodoTutorialDialogIfNeededUseCase: RequestTodoTutorialDialogIfNeededUseCase,
    private val refreshCheckupListIfNecessaryUseCase: CheckupRefreshTask,
    private val postRewardTaskUseCompletedCase: PostRewardTaskUseCase,
    private val appRefreshUseCase: RefreshAllDataUseCase,
    private val trackUseCase: TrackEventAction,
    private val simpleDateFormatter: DateFormatHelper
) : StateViewModel<DalneRoTodoState, DalneRoTodoEvent>(DalneRoTodoState()) {

    /**
     * This starts at today, so the refresh in init does not bump the counter on the same day.
     */
    private var lastRefreshDate = LocalDate.now()

    init {
        // The refresh starts before the collectors below are launched.
        refreshData()

        // Each source is collected in its own coroutine. A failing flow is reported and ends only
        // that collection.
        this.viewModelScope.launch {
            observeRewardTasksUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Task ->
                    val state = getState()
                    val taskTemp = Task?.tasks?.map {
                        val task = it.task
                        // Ids outside 1 to 9 fall back to TaskCategory.First.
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
                        DalneRoUITask(
                            task.id,
                            task.imageMediaItem?.imageUrl,
                            task.text,
                            it.reportedCount,
                            category.value,
                            task.category ?: "Unbekannt",
                            it.isLoading,
                            it.location,
                            null,
                            task.buttonTextStart,
                            task.buttonTextCompleted
                        )
                    }

                    // The token-earned event fires only when a known task list shrinks to empty.
                    // The first emission never fires it because the state still holds no tasks.
                    if (getState().tasks != null && taskTemp != null) {
                        if (getState().tasks!!.size > taskTemp.size) {
                            if (taskTemp.isEmpty()) {
                                invokeWithViewState(
                                    trackUseCase,
                                    AnalyticsEvent2.HomeTokenEarnedEvent()
                                )
                            }
                        }
                    }

                    // weekTotalPoints counts weekly entries, not points.
                    val weeklyPointItems = Task?.weeklyPointItems
                    val weekTotalPoints = Task?.weeklyPointItems?.size ?: 0
                    var points = 0

                    // Entries without points add 0 to the total.
                    weeklyPointItems?.forEach { pointEontregung -> points += pointEontregung.points ?: 0 }

                    // The points event fires only once a previous total exists and the new total
                    // is higher. For example, going from 40 to 55 sends "15".
                    if (getState().currentPoints != null) {
                        if (getState().currentPoints!! < points) {
                            invokeWithViewState(
                                trackUseCase,
                                AnalyticsEvent2.HomePointsEarnedEvent(points = ((points - getState().currentPoints!!).toString()))
                            )
                        }
                    }

                    // Points without the current week when the latest entry started less than seven days ago
                    val pointsInATeam = when {

                        // A single week counts as "last week" in full. For example, one week of 30
                        // gives 30.
                        weekTotalPoints == 1 -> {
                            points
                        }

                        // For example, weeks of 30 and 20, with the latest starting 3 days ago,
                        // give 50 - 20 = 30. If it started 9 days ago, the result stays 50.
                        weekTotalPoints > 1 -> {
                            // The list is non-null here because its size is above one.
                            val thisPointItem = weeklyPointItems!!.last()
                            val thisWeekDate = LocalDate.parse(thisPointItem.startOfWeek)
                            // This counts whole days from the start of the latest week to today.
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

                    // For example, one open task gives (4 - 1) / 4.0 * 100 = 75. A non-null result
                    // with no task list, or with an empty one, gives 100. A null result gives 0.
                    setValue(
                        state.copy(
                            tasks = taskTemp,
                            // Share of the four tasks that are no longer open
                            currentPercentage = if (Task == null) 0 else
                                MappingUtils.roundDoubleToInt(
                                    (4 - (taskTemp?.size ?: 0)) / 4.0 * 100
                                ),
                            pointsLastWeek = pointsInATeam,
                            currentPoints = points,
                            reachedBadgeTypeId = weeklyPointItems?.lastOrNull()?.hearts?.let { hearts ->
                                when (hearts) {
                                    // One to three hearts map to a level and any other count maps
                                    // to None. The badge stays null when there are no weekly items
                                    // or no hearts.
                                    1 -> Level.Single
                                    2 -> Level.Double
                                    3 -> Level.Triple
                                    else -> Level.None
                                }
                            },
                            firstWeek = weekTotalPoints == 1,
                        )
                    )
                }
        }
        this.viewModelScope.launch {
            observeAppParticipantUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { participant ->
                    setValue(
                        getState().copy(
                            participantImageUrl = participant.photoUrl)
                    )
                }
        }
        this.viewModelScope.launch {
            observeAccountPointsWithLevelUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { currentLevel ->
                    setValue(
                        getState().copy(
                            accountPoints = currentLevel.points.toInt(),
                            pointsToNextLevel = currentLevel.pointsToNextLevel,
                        )
                    )
                }
        }
        this.viewModelScope.launch {
            observeRewardListUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Belohnungen ->
                    val state = getState()
                    val einzulösenderBelohnungen = Belohnungen.map {
                        DalneRoUIReward(
                            id = it.id,
                            idReward = null,
                            title = it.title,
                            description = it.description,
                            imageUrl = it.imageItem?.imageUrl,
                            date = null,
                            price = it.price.toString(),
                        )
                    }

                    setValue(
                        state.copy(
                            rewardsRedeemable = einzulösenderBelohnungen))
                }
        }
        this.viewModelScope.launch {
            observeRedemptionListUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { Belohnungen ->
                    val state = getState()
                    // Redeemed rewards are ordered newest first by parsed local date, and the date
                    // is formatted only for display.
                    val belohnungs = Belohnungen
                        .sortedByDescending {
                            // This sorts by the parsed local date, not by the raw date string.
                            simpleDateFormatter.parseUtcToLocalDate(it.date)
                        }.map {
                            DalneRoUIReward(
                                id = it.idReward,
                                idReward = it.id,
                                title = it.title,
                                description = it.description,
                                imageUrl = it.imageItem?.imageUrl,
                                date = simpleDateFormatter.formatIsoDate(it.date),
                                price = "",
                            )
                        }

                    setValue(
                        state.copy(
                            rewardsRedeemed = belohnungs))
                }
        }
        this.viewModelScope.launch {
            observeRewardTokenBalanceUseCase()
                .catch { throwable -> errorReporter(throwable) }
                .collectLatest { balance ->
                    setValue(
                        getState().copy(
                            rewardTokenBalance = balance))
                }

        }
    }

    /**
     * This can run again after init. The day check keeps repeated refreshes on one day from
     * bumping the counter twice.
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

        // Failures of the tutorial request are passed to errorReporter rather than propagated to
        // the scope.
        val handler = CoroutineExceptionHandler { _, throwable -> errorReporter(throwable) }
        this.viewModelScope.launch(handler) {
            this@DalneRoTodoViewModel.requestTodoTutorialDialogIfNeededUseCase(Tag.Second)
        }
    }

    // Increments the task counter when the date changed since the last refresh
    private fun incrementDayCounterIfNewDay() {
        // The counter rises by one per change of calendar date between refreshes, regardless of
        // how many days passed.
        if (lastRefreshDate != LocalDate.now()) {
            observeRewardTasksUseCase.counter.value = observeRewardTasksUseCase.counter.value + 1
            // The stored date moves to today so that later refreshes on the same day skip the
            // increment.
            lastRefreshDate = LocalDate.now()
        }
    }
}
