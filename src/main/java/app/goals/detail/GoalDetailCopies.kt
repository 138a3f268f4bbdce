package app.goals.detail

import app.goal.GoalParticipationRequest
import app.labels.ListItem
import goaldetail.GoalViewState

/**
 * The state's copy with named arguments, as the goal detail pages call it: the fields not named
 * keep their values, and so do the page's own two fields that the constructor does not take.
 */
fun GoalDetailState.copy(
    goalUIAdvices: List<ListItem>? = this.goalUIAdvices,
    selectedWeekdays: String? = this.selectedWeekdays,
    hasActiveParticipation: Boolean? = this.hasActiveParticipation,
    displayUpdateGoalParticipation: Boolean = this.displayUpdateGoalParticipation,
    goalParticipationViewState: GoalViewState? = this.goalParticipationViewState,
    activeParticipationId: String? = this.activeParticipationId,
): GoalDetailState = GoalDetailState(
    goalUIAdvices, goalUITips, goalCustomizations, selectedWeekdays, notificationActive, hasActiveParticipation,
    hasAnyParticipation, notificationTime, currentNotificationTime, plannedDates, futurePlannedWeekdays, goalName,
    goalMediaItem, totalAchieved, score, planned, currentStreak, highestStreak, startedString, backgroundResource,
    displayUpdateGoalParticipation,
).also {
    it.goalParticipationViewState = goalParticipationViewState
    it.activeParticipationId = activeParticipationId
}

/** The participation request's copy with named arguments, as the goal details page calls it. */
fun GoalParticipationRequest.copy(
    individualCustomizationId: String? = this.individualCustomizationId,
    individualCustomizationText: String? = this.individualCustomizationText,
): GoalParticipationRequest = GoalParticipationRequest(
    executionDays, ianaTimeZoneId, individualCustomizationId, individualCustomizationText, notificationActive,
    notificationLocalTime,
)
