package rewards

import checkup.explanation.CheckupExplanation

/** The one-off events of the home to-do screen. */
sealed class DalneRoTodoEvent {
    /** A tutorial to show as a dialog. */
    class ExplanationLoaded(val explanation: CheckupExplanation) : DalneRoTodoEvent()

    /** An information dialog with the given title and text. */
    class ShowInfo(val titleId: Int, val textId: Int) : DalneRoTodoEvent()
}
