/*
 * Asks the use case whether an explanation dialog is due and writes the answer into the view model
 * state as a OneShotValue.
 */
package com.veldario.services.ui.list

import checkup.explanation.CheckupExplanation
import app.solvirio.getValue
import app.solvirio.setValue
import app.data2.OneShotValue
import app.usecase.SingleUseCase

internal suspend fun displayServicesDialogCoroutine(
    needsDisplayServicesDialogUseCase: SingleUseCase<Void?, CheckupExplanation?>,
    params: Void?,
    viewModel: ServicesViewModel,
) {
    val explanation = needsDisplayServicesDialogUseCase.invoke(params)
    // A null result sets explanation to null.
    viewModel.setValue(
        viewModel.getValue().copy(explanation = explanation?.let { OneShotValue(it) })
    )
}
