/*
 * Sends a participant settings change through ProfileDataSource and returns its response. A null
 * params returns null without calling anything.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import participant.ParticipantUpdate
import participant.ParticipantUpdateResponse
import profile.ProfileDataSource

class UpdateParticipantUseCase(
    private val participantRepository: ProfileDataSource,
    private val refreshParticipantUseCase: ParticipantLogUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<ParticipantUpdate, ParticipantUpdateResponse?>(
    appCoroutineDispatchers, null) {
    override suspend fun execute(params: ParticipantUpdate?): ParticipantUpdateResponse? {
        return if (params == null) {
            null
        } else {
            val updateParticipantResponse = participantRepository.updateSettings(params)

            if (updateParticipantResponse != null) {
                updateParticipantResponse
            } else {
                // This runs only when updateSettings returns null. It invokes the participant log
                // use case with null, then returns null to the caller.
                refreshParticipantUseCase(null)
                null
            }
        }
    }
}
