/*
 * A sealed set of dialog states: hidden, closed, an error dialog with texts and a clear flag, or a
 * resent-confirmation carrying code, mail and send time.
 */
package app.auth.dialog

import com.veldario.core.ui.ErrorDialogTexts

sealed class DialogState {
    object Hidden : DialogState()
    object Closed : DialogState()
    data class ShowErrorDialog(
        @JvmField
        val errorDialogTexts: ErrorDialogTexts,
        val clearTexts: Boolean
    ) : DialogState()

    data class ReSentConfirmation(
        val tempAccessCode: String,
        val mail: String,
        val mailSentAtUtc: String
    ) : DialogState()
}
