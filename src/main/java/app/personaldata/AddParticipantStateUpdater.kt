/*
 * Runs a completable use case, then stores a copy of the view model's state that carries an empty
 * one-shot navigation action.
 */
package app.personaldata

import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

internal class AddParticipantStateUpdater(
    private val runUseCase: CompletableUseCase<Void>,
    private val updatedData: Void?,
    private val viewModel: PersonalDataViewModel
) {

    suspend operator fun invoke() {
        // If the use case throws, the state update below never runs.
        runUseCase(updatedData)
        val state = viewModel.getValue()
        viewModel.setValue(PersonalDataState.copy(state, false, OneShotValue(PersonalDataNavigationAction.Empty), null, false, null, null, null, null, 253))
    }
}
