package bottomsheet

import goal.bottomsheet.coroutines.GoalSheetListener

/**
 * The host of a goal's bottom sheet (GoalBottomSheetFragment finds it as its parent fragment):
 * besides the goal the sheet's card selected, it opens the goal's detail on its statistics page
 * (onGoalRemoved) or on its tips page (onGoalUpdated), for the goal and participation the sheet
 * shows.
 */
interface GoalBottomSheetListener : GoalSheetListener {

    fun onGoalRemoved(goalId: String, participationId: String)

    fun onGoalUpdated(goalId: String, participationId: String)
}
