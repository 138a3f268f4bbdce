package challenge2

import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService

/**
 * Fetches one participation of a challenge (the participant with its days) and stores it in the
 * challenge cache under the challenge's id.
 */
class RefreshChallengeParticipantUseCase(
    private val challengeRemote: ContestRemoteService,
    private val challengeCache: ContestItemStore,
    coroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<RefreshChallengeParticipantUseCase.Params>(coroutineDispatchers) {

    override suspend fun execute(params: Params?) {
        params!!
        val participant = challengeRemote.fetchDetails(params.contestId, params.participationId)
        challengeCache.updateStatus(params.contestId, participant)
    }

    data class Params(val contestId: String, val participationId: String)
}
