package challenge

import app.challenge.usecase.RefreshChallengeUseCase
import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import contest.store.ContestRemoteService

/**
 * Joins the challenge with the chosen tracker connection, then refreshes the challenge, so its
 * cached copy holds the new participation (the challenge's screen syncs it at once); returns the
 * new participation's id. The shape the first commit's UseCaseFactory builds as its case 3 (the
 * challenge remote, RefreshChallengeUseCase and the dispatchers), as JoinContestUseCase refreshes
 * the contest after its join.
 */
class JoinChallengeUseCase(
    private val challengeRemote: ContestRemoteService,
    private val refreshChallengeUseCase: RefreshChallengeUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<JoinChallengeUseCase.Params, String>(appCoroutineDispatchers) {

    override suspend fun execute(params: Params?): String {
        val participantId = challengeRemote.fetchRemoteSummary(params!!.challengeId, params.trackerConnectionId).participantId
        // Runs only after the join returns; a failing join refreshes nothing.
        refreshChallengeUseCase(params.challengeId)
        return participantId
    }

    data class Params(val challengeId: String, val trackerConnectionId: String)
}
