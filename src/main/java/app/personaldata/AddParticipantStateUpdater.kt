package app.personaldata

import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase

internal class AddParticipantStateUpdater(
    private val runUseCase: CompletableUseCase<Unit?>,
    private val updatedData: Unit?,
    private val viewModel: PersonalDataViewModel
) {

    suspend operator fun invoke() {
        // State is read after the use case finishes, so changes made meanwhile are kept.
        runUseCase(updatedData)
        val state = viewModel.getValue()
        // Only navigationAction is replaced; the other fields are copied as they are.
        viewModel.setValue(state.copy(navigationAction = OneShotValue(PersonalDataState.Empty)))
    }
}
