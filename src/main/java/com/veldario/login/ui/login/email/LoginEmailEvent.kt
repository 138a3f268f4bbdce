/*
 * Defines the one-off events of the email login screen: an error to show in a dialog, or the app
 * code information after a successful registration.
 */
package com.veldario.login.ui.login.email

import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.navigation.login.VeldarioAppCodeInformation

sealed class LoginEmailEvent {
    data class DisplayError(
        @JvmField
        val errorDialogTexts: ErrorDialogTexts
    ) : LoginEmailEvent()

    data class Success(
        val appCodeInformation: VeldarioAppCodeInformation
    ) : LoginEmailEvent()
}
