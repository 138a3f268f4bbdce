package app.challenge5

import app.usecase.CompletableUseCase
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import app.coroutines.AppCoroutineDispatchers

/**
 * Accepts a challenge invitation: the challenge is fetched again and stored, and its declined flag
 * is cleared, so it counts as one the user takes part in (registration follows on the screen).
 */
class AcceptChallengeUseCase(
    private val challengeRemote: ContestRemoteService,
    private val challengeCache: ContestItemStore,
    coroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<AcceptChallengeUseCase.Params>(
    coroutineDispatchers
) {

    override suspend fun execute(params: Params?) {
        val challengeId = params!!.challengeId
        challengeCache.updateEntry(challengeRemote.fetchRecord(challengeId))
        challengeCache.setFlag(challengeId, false)
    }

    data class Params(val challengeId: String)
}
