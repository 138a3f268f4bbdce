package rewards

import checkup.explanation.CheckupExplanation
import com.veldario.core.ui.ErrorDialogTexts

/** The one-off events of the home to-do screen. */
sealed class DalneRoTodoEvent {
    /** A tutorial to show as a dialog. */
    class ExplanationLoaded(val explanation: CheckupExplanation) : DalneRoTodoEvent()

    /** An information dialog with the given title and text. */
    class ShowInfo(val titleId: Int, val textId: Int) : DalneRoTodoEvent()

    /** A failed refresh, shown in the error dialog. */
    class ErrorEvent(@JvmField val texts: ErrorDialogTexts?) : DalneRoTodoEvent()
}
