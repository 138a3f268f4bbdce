/*
 * Returns the refreshed profile if it has a photo URL or nickname, or if the caller passed
 * fullParticipantData false; otherwise it returns the cached profile.
 */
package app.participant

import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import participant.Participant
import profile.ProfileDataSource

class RequestParticipantUseCase(
    private val participantRepository: ProfileDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : SingleUseCase<RequestParticipantUseCase.Params, Participant?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Params?): Participant? =
        participantRepository.refreshProfile().takeIf {
            // A null refresh result falls back, and null params count as full data requested.
            it?.photoUrl != null ||
            it?.nickname != null ||
            it != null &&
            params?.fullParticipantData == false
        } ?: participantRepository.getCachedProfile()

    data class Params(val fullParticipantData: Boolean)
}
