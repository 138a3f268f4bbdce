package com.veldario.login.ui.personaldata.extended

import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import solvirio.state
import app.data2.OneShotValue
import participant.Participant
import personaldata.PersonalDataEvent
import app.personaldata.PersonalDataState2
import usecase.FlowUseCase

/**
 * Errors from the flow go to showError and end collection. Each emitted Participant replaces
 * participant, activeSite and the sorted availableSites in one state copy.
 */
suspend fun <P> ParticipantFetchCoroutine(
    getParticipantUseCase: FlowUseCase<P, Participant>,
    accessCode: P,
    personalDataState: StateViewModel<PersonalDataState2, PersonalDataEvent>,
    brandModel: PersonalDataExtendedViewModel
) {
    getParticipantUseCase.invoke(accessCode).catch { res -> brandModel.showError(res) }
        .collect { response: Participant ->
            personalDataState.state = personalDataState.state.copy(
                participant = OneShotValue(data = response),
                activeSite = response.availableCompanySites.firstOrNull {
                    // activeSite stays null when no available site has the participant's siteId.
                    it.key == response.siteId
                },
                availableSites = response.availableCompanySites.sortedWith(
                    CompanySiteComparatorNew()
                )
            )
        }
}
