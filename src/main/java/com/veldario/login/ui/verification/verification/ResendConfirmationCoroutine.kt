/*
 * Runs the resend use case with its bound params and turns the response's temporary access code,
 * mail and send time into a ReSentConfirmation event emitted through the given view model.
 */
package com.veldario.login.ui.verification.verification

import app.account.events.ReConfirmationResponse
import app.auth.dialog.DialogState
import app.solvirio.emitEvent
import app.usecase.SingleUseCase

internal class ResendConfirmationCoroutine(
    private val resendUseCase: SingleUseCase<Any, ReConfirmationResponse>,
    private val params: Any,
    private val viewModel: VeldarioVerificationViewModel
) {
    suspend fun invoke() {
        // If the use case throws, no event is emitted and the exception reaches the coroutine that
        // called invoke.
        val resendResult = resendUseCase.invoke(params)
        viewModel.emitEvent(
            DialogState.ReSentConfirmation(
                tempAccessCode = resendResult.tempAccessCode,
                mail = resendResult.mail,
                mailSentAtUtc = resendResult.mailSentAtUtc
            )
        )
    }
}
