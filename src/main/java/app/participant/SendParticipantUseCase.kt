/*
 * Saves a copy of the given participant with null or empty first and last names replaced by
 * "Anonym", waits one second, then runs the log use case; a null participant does nothing and
 * yields Unit.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import kotlinx.coroutines.delay
import participant.Participant
import profile.ProfileDataSource

class SendParticipantUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Participant?>(appCoroutineDispatchers) {

    override suspend fun execute(
        params: Participant?
    ) = params?.let { participant ->
        participantRepository.saveProfile(Participant.copy(participant,
            participant.firstName.takeUnless { it.isNullOrEmpty() } ?: "Anonym",
            participant.lastName.takeUnless { it.isNullOrEmpty() } ?: "Anonym",
            null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null,
            262143 and 3.inv()))

        // Short pause before refreshing the participant
        delay(1000L)

        // Runs only after the save call and the one-second delay have returned.
        refreshParticipantUseCase(null)
    } ?: Unit
}
