package app.goals.add

import com.veldario.core.ui.ErrorDialogTexts

/** Event of [AddGoalViewModel]: [Hidden], or [Shown] with the given [ErrorDialogTexts]. */
sealed class ErrorViewState {
    /**
     * Hidden is a singleton, while two Shown instances with equal texts are not equal.
     */
    object Hidden : ErrorViewState()
    class Shown(val texts: ErrorDialogTexts) : ErrorViewState()
}
