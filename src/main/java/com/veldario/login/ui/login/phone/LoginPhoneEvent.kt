package com.veldario.login.ui.login.phone

import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.navigation.login.VeldarioAppCodeInformation

/**
 * Represents the current view events that can be received from the view model
 */
sealed class LoginPhoneEvent {
    /**
     * Represents the [LoginPhoneEvent.Success]
     * @param veldarioAppCodeInformation The registered app code parameters
     */
    data class Success(val veldarioAppCodeInformation: VeldarioAppCodeInformation) :
        LoginPhoneEvent()

    /**
     * Represents the [LoginPhoneEvent.DisplayError].
     * @param errorDialogTexts: The error dialog texts to be displayed
     */
    data class DisplayError(val errorDialogTexts: ErrorDialogTexts) : LoginPhoneEvent()
}
