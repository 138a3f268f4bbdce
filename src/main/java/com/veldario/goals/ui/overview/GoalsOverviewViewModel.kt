/*
 * A view model for the goals overview screen: it keeps a GoalsOverviewState and sends one-off UI
 * events such as dialogs. At construction it starts three coroutines: one copies goal suggestions
 * into the state, one checks once whether to warn about limited background activity, and one
 * watches reward tasks 4 and 7 to show progress dialogs. The first setSelectedDate call starts
 * collecting goal statistics and rebuilds the day's items and totals on each emission. refresh
 * reloads goals and then either updates the state or runs validateGoalTutorial. Failures from
 * flows and launched work all go to handleException.
 */
package com.veldario.goals.ui.overview

import androidx.lifecycle.q_2
import androidx.lifecycle.viewModelScope
import analytics.usecase.TrackEventAction
import badge.goalBadgeImage
import checkup.explanation.CheckupExplanation
import com.veldario.contest.ui.register.GoalParticipationMappers
import com.veldario.core.ui.R
import app.explanations2.ExplanationEventHandler
import app.report.explanation.ExplanationPage
import app.goal.usecase.GetGoalsStatisticsUseCase
import app.goal.usecase.GoalSuggestionStreamUseCase
import app.goal.usecase.GoalWeekdaysTutorialUseCase
import app.goal.usecase.MarkGoalAsAchievedUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.goal.usecase.RequestGoalTutorialUseCase
import app.goal.usecase.WithdrawGoalAchievedUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.notification.BackgroundActivityLimitedCheck
import marker.Tag
import resources.ResourceProvider
import achievements.ObserveRewardTasksUseCase
import analytics2.AnalyticsEvent2 as TrackingEvent
import app.goal.usecase.GetGoalsStatisticsUseCase.GoalsStatisticsState
import app.goal.usecase.GoalSuggestionStreamUseCase.SuggestionState
import app.solvirio.emitEvent
import app.solvirio.viewState
import app.solvirio.StateViewModel
import java.time.LocalDate

/**
 * The screen starts from a default GoalsOverviewState; the constructor parameters without val are
 * used only by the collectors started in init.
 */
class GoalsOverviewViewModel(
    private val refreshGoalsUseCase: RefreshGoalsUseCase,
    private val getGoalsWithStatisticsForDateUseCase: GetGoalsStatisticsUseCase,
    val markGoalAsAchievedUseCase: MarkGoalAsAchievedUseCase,
    val withdrawGoalAchievedUseCase: WithdrawGoalAchievedUseCase,
    getGoalSuggestionStateUseCase: GoalSuggestionStreamUseCase,
    private val requestGoalTutorialUseCase: RequestGoalTutorialUseCase,
    private val requestGoalTutorialForStatisticsIfNecessaryUseCase: GoalWeekdaysTutorialUseCase,
    private val setDisplayedDialogUseCase: ExplanationEventHandler,
    observeRewardTasksUseCase: ObserveRewardTasksUseCase,
    val trackUseCase: TrackEventAction,
    private val resourceProvider: ResourceProvider,
    needToDisplayNotificationFailedUseCase: BackgroundActivityLimitedCheck
) : StateViewModel<GoalsOverviewState, GoalsOverviewUiEvent>(
    GoalsOverviewState()
) {
    /**
     * Set once, when the view model is built, and not updated afterwards, so the isPast and
     * isToday checks compare against that day.
     */
    var today: LocalDate = LocalDate.now()
    /**
     * Last done count seen for reward task 4; -1 means no baseline yet, so the first value seen is
     * only recorded.
     */
    private var lastFirstAlertDay = -1
    /**
     * The same baseline for reward task 7, which uses a target of 3.
     */
    private var lastSecondAlertDay = -1
    private var selectedDate: LocalDate? = null
    init {
        viewModelScope.launch {
            // catch ends the flow on an error, so no suggestion updates follow one; each value
            // writes its suggestGoals and suggestMoreGoals flags into the state.
            getGoalSuggestionStateUseCase(null).catch { handleException(it) }.collect { value -> val it = value as SuggestionState
                viewState = GoalsOverviewState.`copy$default`(viewState, null, false, null, null, null, 0, 0, null, 0, false, 0,
                    it.suggestGoals,
                    it.suggestMoreGoals, false, null, 32767 - 2048 - 4096
                )
            }
        }
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }
        viewModelScope.launch(handler) {
            // Runs once per view model; when the check is true, one dialog is emitted with a
            // single page whose title and description come from resources.
            if (needToDisplayNotificationFailedUseCase(null)) {
                val title = resourceProvider.getString(R.string.label_reminder_unreliable_header)
                val description = resourceProvider.getString(R.string.label_reminder_unreliable_description)
                val explanation = CheckupExplanation.LinkedExplanation(explanationPages = listOf(
                    ExplanationPage("Ok", title, null, 0, description, null)),
                    linkId = "BACKGROUND_ACTIVITY_LIMITED")
                emitEvent(GoalsOverviewUiEvent.ShowDialog(explanation))
            }
        }
        viewModelScope.launch {
            // As with suggestions, an error stops all later reward progress dialogs.
            observeRewardTasksUseCase(null).catch {
                handleException(it)
            }.collect { value -> val it = value as ObserveRewardTasksUseCase.RewardTasksBundle?
                // Progress dialogs are only shown for the reward tasks of type 7 and 4
                val reachLongestGoalTask = it?.tasks?.firstOrNull { it.task.id == 7 }
                val imageTask = it?.tasks?.firstOrNull { it.task.id == 4 }
                // Both baselines are reset to 0 rather than -1, so a task appearing later is
                // compared at once: task 4 arriving with doneCount 1 gives 0 < 1 and shows "1 of
                // 1".
                if (imageTask == null && reachLongestGoalTask == null) {
                    lastSecondAlertDay = 0
                    lastFirstAlertDay = 0
                } else {
                    // Task 4 takes precedence: when both tasks are present, task 7 and its
                    // baseline are left untouched in that emission.
                    if (imageTask != null) {
                        if (lastFirstAlertDay != -1) {
                            // A dialog is shown only for a rise at or below the target of 1, e.g.
                            // a baseline of 0 and a doneCount of 1; a drop, such as 1 to 0,
                            // changes nothing.
                            if (imageTask.doneCount <= 1) {
                                if (lastFirstAlertDay < imageTask.doneCount) {
                                    lastFirstAlertDay = imageTask.doneCount
                                    emitEvent(
                                        GoalsOverviewUiEvent.DisplayRewardTaskProgress(
                                            imageTask.task.text,
                                            imageTask.task.imageMediaItem?.imageUrl,
                                            imageTask.doneCount,
                                            1
                                        )
                                    )
                                }
                            } else {
                                // Counts above the target are only recorded, so later values never
                                // show a dialog for this task.
                                lastFirstAlertDay = imageTask.doneCount
                            }
                        } else {
                            lastFirstAlertDay = imageTask.doneCount
                        }
                    } else if (reachLongestGoalTask != null) {
                        // No baseline yet, or a count already past 3: the value is only recorded,
                        // so after 4 no further dialogs follow.
                        if (lastSecondAlertDay == -1 || lastSecondAlertDay > 3) {
                            lastSecondAlertDay = reachLongestGoalTask.doneCount
                        } else {
                            // A rise within the target shows a dialog, e.g. 2 to 3 shows "3 of 3";
                            // an equal or lower count leaves the baseline as it is.
                            if (lastSecondAlertDay < reachLongestGoalTask.doneCount) {
                                lastSecondAlertDay = reachLongestGoalTask.doneCount
                                // A rise past the target, such as 3 to 4, is only recorded too.
                                if (reachLongestGoalTask.doneCount <= 3) {
                                    emitEvent(
                                        GoalsOverviewUiEvent.DisplayRewardTaskProgress(
                                            reachLongestGoalTask.task.text,
                                            reachLongestGoalTask.task.imageMediaItem?.imageUrl,
                                            reachLongestGoalTask.doneCount,
                                            3
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Only the first call starts the statistics collector, because notInitialized is read before
     * the field is set; every call passes the date on to the use case.
     */
    fun setSelectedDate(localDate: LocalDate) {
        val notInitialized = selectedDate == null
        selectedDate = localDate
        if (notInitialized) {
            viewModelScope.launch {
                getGoalsWithStatisticsForDateUseCase(null).catch {
                    handleException(it)
                }.collect { value -> val it = value as GoalsStatisticsState
                    // The state is taken before the items are built and written back at the end
                    val currentState = viewState
                    val todayItems = mutableListOf<GoalOverviewItem>()
                    var goalsAllAchieved = true
                    it.goalsWithStatistics.forEach {
                        val goal = it.goal
                        val participation = it.participationForDate
                        // Goals with no participation for the date are skipped and do not affect
                        // goalsAllAchieved, so a day with no such goals leaves it true.
                        if (participation != null) {
                            // True for the selected day and any earlier day: with today on the
                            // 10th, the 10th gives true and the 12th gives false; a null date also
                            // gives true.
                            val isPast = selectedDate?.isAfter(today) != true
                            if (!it.doneForDay) {
                                goalsAllAchieved = false
                            }
                            val title = GoalParticipationMappers.resolveTitle(goal, participation)
                            todayItems.add(GoalOverviewItem(
                                goal.id,
                                goal.name,
                                title,
                                goalBadgeImage(goal, it.currentSeries),
                                isPast,
                                participation.id,
                                goal.tags,
                                it.doneForDay,
                                it.totalAchieved,
                                it.currentSeries,
                                selectedDate?.let { date -> q_2.i(date) }!!
                            ))
                        }
                    }
                    // The tutorial parameters: hasGoalForDay is true when at least one item was
                    // built, and isToday compares against the fixed today field.
                    val goalsStatistics = it.goalsStatistics
                    val params = GoalWeekdaysTutorialUseCase.Params(hasAnyActiveParticipation =
                    it.hasAnyActiveParticipation,
                        goalStatisticsItem = it.goalStatisticItem,
                        hasGoalForDay = todayItems.isNotEmpty(),
                        isToday = selectedDate == today
                    )
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        handleException(throwable)
                    }
                    // Launched on its own so the state write below does not wait for it; its
                    // failures go to the handler.
                    viewModelScope.launch(handler) {
                        requestGoalTutorialForStatisticsIfNecessaryUseCase(params)
                    }
                    // Joined with commas and no spaces, e.g. three values a, b and c become
                    // "a,b,c".
                    val futurePlannedDays = goalsStatistics.futurePlannedDays.joinToString(",")
                    val goalsForDay = todayItems
                    // Writes the items, the statistics, goalsAllAchieved and the date carried by
                    // the use case's state, starting from the state taken at the top of this
                    // emission.
                    viewState = GoalsOverviewState.`copy$default`(currentState, goalsForDay,
                        it.hasAnyActiveParticipation, null,
                        it.goalStatisticItem,
                        futurePlannedDays,
                        goalsStatistics.totalPlanned,
                        goalsStatistics.totalAchieved,
                        goalsStatistics.startedString,
                        goalsStatistics.currentSeries,
                        goalsAllAchieved,
                        goalsStatistics.longestSeries, false, false, false,
                        it.selectedDate, 4 + 2048 + 4096 + 8192)
                }
            }
        }
        getGoalsWithStatisticsForDateUseCase.selectedDate.value = localDate
    }

    /**
     * The statistics sheet's start. The statistics are collected from the first date set, so a
     * sheet opened before the overview chose a date starts them on the given one.
     */
    fun initStats(date: LocalDate) {
        // A date already chosen by the overview wins; the given date is then ignored.
        if (selectedDate == null) {
            setSelectedDate(date)
        }
    }

    fun refresh(userInitiated: Boolean) {
        // A pull to refresh rewrites the state before the reload and again after it; the two
        // writes differ only in one flag, which becomes true once the reload is done.
        if (userInitiated) {
            viewState = GoalsOverviewState.`copy$default`(viewState, null, false, null, null, null, 0, 0, null, 0, false, 0, false, false, false, null, 32767 - 8192)
        }
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }
        viewModelScope.launch(handler) {
            // If the reload throws, the handler receives the error and neither the state write nor
            // the tutorial check below runs.
            refreshGoalsUseCase(Tag.First)
            if (userInitiated) {
                viewState = GoalsOverviewState.`copy$default`(viewState, null, false, null, null, null, 0, 0, null, 0, false, 0, false, false, true, null, 32767 - 8192)
            } else {
                // Only automatic refreshes, including the one from handleComplete, look for a
                // tutorial to show.
                validateGoalTutorial()
            }
        }
    }

    /** An event from the screen: a dialog it showed is recorded as displayed. */
    fun post(event: GoalsOverviewUiEvent) {
        // Any other event type is ignored.
        if (event is GoalsOverviewUiEvent.DialogContentChange) {
            invokeWithViewState(setDisplayedDialogUseCase, event.dialog)
        }
    }

    /** After a goal is marked as achieved or unmarked: the goals are refreshed, as on an automatic refresh. */
    fun handleComplete() = refresh(userInitiated = false)

    fun validateGoalTutorial() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            handleException(throwable)
        }
        viewModelScope.launch(handler) {
            // A null result means no tutorial is due, and nothing is tracked or shown.
            val explanation = requestGoalTutorialUseCase(null)
            if (explanation != null) {
                        if (explanation is CheckupExplanation.KeyedExplanation) {
                            val id = explanation.label
                            // Only keyed explanations with one of the four medal keys and a
                            // non-null label produce an analytics event; any other key or a null
                            // label gives none.
                            val analyticsEvent = when (explanation.secondKey) {
                                "GOALS_GET_BRONZE" ->
                                    id?.let {
                                        TrackingEvent.GoalBronzeExplanationEvent(explanation.firstKey, it)
                                    }
                                "GOALS_GET_PLATINUM" ->
                                    id?.let {
                                        TrackingEvent.GoalPlatinumExplanationEvent(explanation.firstKey, it)
                                    }
                                "GOALS_GET_SILVER" ->
                                    id?.let {
                                        TrackingEvent.GoalSilverExplanationEvent(explanation.firstKey, it)
                                    }
                                "GOALS_GET_GOLD" ->
                                    id?.let {
                                        TrackingEvent.GoalGoldExplanationEvent(explanation.firstKey, it)
                                    }
                                else -> {
                                    null
                                }
                            }
                            analyticsEvent.let {
                                if (it != null) {
                                    invokeWithViewState(trackUseCase, it)
                                }
                            }
                        }
                // Every non-null explanation is shown, whether keyed or not and whether it was
                // tracked or not.
                emitEvent(GoalsOverviewUiEvent.ShowDialog(explanation))
            }
        }
    }

}
