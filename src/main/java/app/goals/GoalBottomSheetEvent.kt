package app.goals

/** What the goal bottom sheet asks its screen to show. */
sealed class GoalBottomSheetEvent {
    /** The statistics of the goal's participation. */
    data class ShowStatistics(val goalId: String, val participationId: String) : GoalBottomSheetEvent()

    /** One of the goal's offer groups. */
    data class ShowOfferGroup(val offerGroupId: String) : GoalBottomSheetEvent()
}
