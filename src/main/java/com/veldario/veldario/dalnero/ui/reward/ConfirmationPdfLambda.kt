/*
 * Runs the use case with the given parameter and hands the returned bytes to the view model as a
 * one-off data result event.
 */
package com.veldario.veldario.dalnero.ui.reward

import app.solvirio.emitEvent
import app.result.ViewResult
import app.usecase.SingleUseCase

internal suspend fun ConfirmationPdfLambda(
    useCase: SingleUseCase<Any?, ByteArray>,
    param: Any?,
    viewModel: RewardDetailViewModel
) {
    val bytes: ByteArray = useCase.execute(param)
    viewModel.emitEvent(ViewResult.DataResult(bytes))
}
