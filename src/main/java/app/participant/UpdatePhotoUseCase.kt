/*
 * Uploads a participant photo, then runs the participant log use case with null.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import contest.UpdatePhotoData
import profile.ProfileDataSource

class UpdatePhotoUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<UpdatePhotoData>(appCoroutineDispatchers) {

    override suspend fun execute(params: UpdatePhotoData?) {
        // A null params throws here, before the log use case runs.
        participantRepository.updatePhoto(params!!)
        refreshParticipantUseCase(null)
    }
}
