/*
 * Calls the repository's renameFolder for a contest and participant id pair, then reruns the
 * injected contest refresh use case for that contest.
 */
package app.contest2

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import contest3.ContestSuspendUseCase

class DeleteImageUseCase(
    private val contestRepository: ContentRepository,
    private val refreshContestDetailsWithGroupsAndParticipants: ContestSuspendUseCase,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<DeleteImageUseCase.Params>(dispatchers) {

    override suspend fun execute(params: Params?) {
        // A null params or either null id returns early, so nothing runs; the refresh runs only if
        // renameFolder returns without throwing.
        val contestId = params?.contestId ?: return
        val participantId = params.participantId ?: return
        contestRepository.renameFolder(contestId, participantId)
        refreshContestDetailsWithGroupsAndParticipants(contestId)
    }

    data class Params(val contestId: String?, val participantId: String?)
}
