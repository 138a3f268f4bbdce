package app.events

import checkup.explanation.CheckupExplanation

sealed class TutorialEvent {
    /**
     * Carries the explanation that the tutorial dialog should show.
     */
    data class ShowContestTutorialEvent(@JvmField val tutorialDialogType: CheckupExplanation) : TutorialEvent()

    /** Shows or hides the activities tab's data dialog. */
    object ShowDataDialogEvent : TutorialEvent()
    object DismissDataDialogEvent : TutorialEvent()
}
