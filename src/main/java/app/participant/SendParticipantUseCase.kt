package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import kotlinx.coroutines.delay
import participant.Participant
import profile.ProfileDataSource

class SendParticipantUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: RefreshParticipantUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Participant?>(appCoroutineDispatchers) {

    /**
     * A null participant does nothing. Null or empty first and last names are saved as "Anonym".
     */
    override suspend fun execute(
        params: Participant?
    ) = params?.let { participant ->
        participantRepository.saveProfile(participant.copy(
            firstName = participant.firstName.takeUnless { it.isNullOrEmpty() } ?: "Anonym",
            lastName =  participant.lastName.takeUnless { it.isNullOrEmpty() } ?: "Anonym",
        ))

        // Short pause before refreshing the participant
        delay(1000L)

        // The refresh runs only after the save and the one-second pause.
        refreshParticipantUseCase(null)
    } ?: Unit
}
