/*
 * Deletes the stored profile, then invokes the participant log use case with null, as one
 * completable step.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import profile.ProfileDataSource

class ParticipantSyncUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Void>(appCoroutineDispatchers) {

    override suspend fun execute(params: Void?) = runSync()

    suspend fun runSync() {
        // The deletion is awaited before the log use case is invoked.
        participantRepository.deleteProfile()

        refreshParticipantUseCase(null)
    }
}
