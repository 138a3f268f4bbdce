/*
 * Joins a contest through the repository and can refresh the contest's details afterwards,
 * returning the join response.
 */
package app.contest4

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.SingleUseCase
import contest.JoinContestData
import contest3.ContestSuspendUseCase

class JoinContestUseCase(
    private val contestRepository: ContentRepository,
    private val refreshContestDetailsWithGroupsAndParticipantsUseCase: ContestSuspendUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) :
    SingleUseCase<JoinContestUseCase.Params, JoinContestResponse>(
        appCoroutineDispatchers
    ) {
    data class Params(val data: JoinContestData, val refreshAfterJoin: Boolean)

    /**
     * A null params throws before the repository is called.
     */
    override suspend fun execute(params: Params?): JoinContestResponse {
        val response = contestRepository.exportItem(params!!.data, null)

        /**
         * The refresh runs to completion before the response returns; if it throws, the caller
         * gets that error instead of the response.
         */
        if (params.refreshAfterJoin) refreshContestDetailsWithGroupsAndParticipantsUseCase(params.data.challengeId)

        return response
    }
}
