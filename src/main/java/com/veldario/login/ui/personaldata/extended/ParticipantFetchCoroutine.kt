package com.veldario.login.ui.personaldata.extended

import kotlinx.coroutines.flow.catch
import app.solvirio.StateViewModel
import app.solvirio.viewState
import app.data2.OneShotValue
import participant.Participant
import app.personaldata.PersonalDataEvent
import app.personaldata.PersonalDataState
import app.usecase.UseCase

/**
 * Errors from the flow go to showError and end collection. Each emitted Participant replaces
 * participant, activeSite and the sorted availableSites in one state copy.
 */
suspend fun <P> ParticipantFetchCoroutine(
    getParticipantUseCase: UseCase<P, Participant>,
    accessCode: P?,
    personalDataState: StateViewModel<PersonalDataState, PersonalDataEvent>,
    brandModel: PersonalDataExtendedViewModel
) {
    getParticipantUseCase.invoke(accessCode).catch { res -> brandModel.showError(res) }
        .collect { response: Participant ->
            // Mask 31 keeps the first five fields and replaces the participant and the sites.
            personalDataState.viewState = PersonalDataState.copy(
                personalDataState.viewState, false, null, null, false, null,
                OneShotValue(response),
                response.availableCompanySites.firstOrNull {
                    // The site stays null when no available site has the participant's siteId.
                    it.key == response.siteId
                },
                response.availableCompanySites.sortedWith(
                    CompanySiteComparator<Any>()
                ),
                31
            )
        }
}
