/*
 * A closed set of screen events; Error carries the texts for its dialog.
 */
package app.goals.detail

import com.veldario.core.ui.ErrorDialogTexts

sealed class ViewState {
    object Loading : ViewState()
    class Error(val errorTexts: ErrorDialogTexts) : ViewState()
    object Empty : ViewState()
    object Hidden : ViewState()
}
