package goaldetail

/**
 * Which part of the goal details page the set-goal and abort buttons lead to: the list of the
 * goal's advices and participants, or the ending of the active participation.
 */
sealed class GoalViewState {
    object List : GoalViewState()
    object Deletion : GoalViewState()
}
