/*
 * Defines the one-off effects of the registration screen: navigate with the joined id, or show an
 * error dialog.
 */
package com.veldario.veldario.challenges.ui.registration

import com.veldario.core.ui.ErrorDialogTexts

sealed class RegistrationEffect {
    data class NavigateToStateContainer(val userJoinedId: String) : RegistrationEffect()
    data class DisplayError(val errorDialogTexts: ErrorDialogTexts) : RegistrationEffect()
}
