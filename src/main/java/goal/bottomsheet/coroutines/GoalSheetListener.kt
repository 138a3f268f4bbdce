package goal.bottomsheet.coroutines

/** The host of the goal bottom sheet: told which goal (and participation) the sheet's card selected. */
interface GoalSheetListener {
    fun selectedGoal(goalId: String, participationId: String)
}
