/*
 * Navigation events for the contest screens: show an error dialog with given texts, or navigate
 * using a joined id and contest type.
 */
package app.contest.state

import com.veldario.core.ui.ErrorDialogTexts

sealed class NavigationEvent {
    data class DisplayError(
        @JvmField
        val errorDialogTexts: ErrorDialogTexts
    ) : NavigationEvent()

    data class NavigateToCalneRel(
        val joinedId: String,
        val contestTypeId: Int
    ) : NavigationEvent()
}
