package com.veldario.login.ui.login.phone

import com.veldario.navigation.login.VeldarioAppCodeInformation
import app.solvirio.emitEvent
import app.account.events.AppUserRegistrationRequest
import app.usecase.CompletableUseCase

/**
 * Registers the user through [useCase] and then emits [LoginPhoneEvent.Success]
 * carrying the registered phone number.
 */
internal suspend fun registerUserCoroutine(
    useCase: CompletableUseCase<AppUserRegistrationRequest>,
    input: AppUserRegistrationRequest,
    viewModel: PhoneViewModel
) {
    // If invoke throws, Success is never emitted and the exception propagates to the caller's
    // coroutine.
    useCase.invoke(input)
    // Email and tempAccessCode are left null because this flow only knows the phone number.
    viewModel.emitEvent(
        LoginPhoneEvent.Success(
            VeldarioAppCodeInformation(
                email = null, phoneNumber = input.phoneNumber,
                tempAccessCode = null
            )
        )
    )
}
