package bottomsheet

/**
 * The host of a goal's bottom sheet: told when the sheet removed the goal's participation or
 * changed it, with the goal and participation it acted on.
 */
interface GoalBottomSheetListener {

    fun onGoalRemoved(goalId: String, participationId: String)

    fun onGoalUpdated(goalId: String, participationId: String)
}
