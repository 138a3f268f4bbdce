package challenge

import app.coroutines.AppCoroutineDispatchers
import app.usecase.SingleUseCase
import contest.store.ContestRemoteService
import profile.ProfileDataSource

/** Joins the challenge with the chosen tracker connection; returns the new participation's id. */
class JoinChallengeUseCase(
    private val challengeRemote: ContestRemoteService,
    private val participantRepository: ProfileDataSource,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : SingleUseCase<JoinChallengeUseCase.Params, String>(appCoroutineDispatchers) {

    override suspend fun execute(params: Params?): String =
        challengeRemote.fetchRemoteSummary(params!!.challengeId, params.trackerConnectionId).participantId

    data class Params(val challengeId: String, val trackerConnectionId: String)
}
