/*
 * Events the app code screen handles: an error dialog or completion.
 */
package com.veldario.login.ui.appcode

import com.veldario.core.ui.ErrorDialogTexts

sealed class AppCodeEvent {

    data class DisplayErrorDialog(val errorDialogTexts: ErrorDialogTexts) : AppCodeEvent()

    object Completed : AppCodeEvent()
}
