package com.veldario.login.ui.appcode

import androidx.lifecycle.viewModelScope
import app.account.events.ConfirmationRequest
import app.solvirio.emitEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Confirms the registration with the code typed on the app-code screen: on success the screen is
 * told Completed; a failure becomes the error dialog through [AppCodeExceptionHandler].
 */
fun AppCodeViewModel.registerUser(tempAccessCode: String?, sToken: String, appCode: String) {
    viewModelScope.launch(AppCodeExceptionHandler(CoroutineExceptionHandler.Key, this)) {
        confirmUserUseCase(ConfirmationRequest(sToken, tempAccessCode, appCode))
        emitEvent(AppCodeEvent.Completed)
    }
}
