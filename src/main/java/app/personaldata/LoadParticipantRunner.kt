package app.personaldata

import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import participant.Participant
import app.usecase.SingleUseCase

internal class LoadParticipantRunner(
    private val runUseCase: SingleUseCase<Unit, Participant>,
    private val updatedData: Unit,
    private val viewModel: PersonalDataViewModel
) {

    suspend operator fun invoke() {
        // Assigned before validateForm runs, so validation sees the loaded participant.
        viewModel.participantData = runUseCase(updatedData)
        viewModel.validateForm()
        val state = viewModel.getValue()
        viewModel.setValue(
            state.copy(
                serverPersistedParticipant = OneShotValue(viewModel.participantData),
                selectedCompanySite = viewModel.participantData.availableCompanySites.find { it.key == viewModel.participantData.siteId },
                availableCompanySites = viewModel.participantData.availableCompanySites.sortedWith(CompanySiteSortComparator())
            )
        )
    }
}
