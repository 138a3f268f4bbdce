package app.events

import checkup.explanation.CheckupExplanation

sealed class TutorialEvent {
    /**
     * Carries the explanation that the tutorial dialog should show.
     */
    data class ShowContestTutorialEvent(val tutorialDialogType: CheckupExplanation) : TutorialEvent()

}
