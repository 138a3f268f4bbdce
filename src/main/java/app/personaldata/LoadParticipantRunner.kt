/*
 * Loads the participant through a single use case, keeps it on the view model and validates the
 * form, then copies the state with the participant as a one-shot value, the site whose key equals
 * its siteId (null if none) and all sites sorted.
 */
package app.personaldata

import app.data2.OneShotValue
import app.solvirio.getValue
import app.solvirio.setValue
import participant.Participant
import app.usecase.SingleUseCase

internal class LoadParticipantRunner(
    private val runUseCase: SingleUseCase<Any?, Participant>,
    private val updatedData: Any?,
    private val viewModel: PersonalDataViewModel
) {

    suspend operator fun invoke() {
        viewModel.participantData = runUseCase(updatedData)
        viewModel.validateForm()
        val state = viewModel.getValue()
        // Mask 31 keeps the first five fields and replaces the participant and the sites.
        viewModel.setValue(
            PersonalDataState.copy(
                state, false, null, null, false, null,
                OneShotValue(viewModel.participantData),
                viewModel.participantData.availableCompanySites.find { it.key == viewModel.participantData.siteId },
                viewModel.participantData.availableCompanySites.sortedWith(CompanySiteSortComparator<Any>()),
                31
            )
        )
    }
}
