/*
 * Refreshes a contest's records once. It fetches the contest remotely for its group id, then
 * searches records newer than the locally stored sync version.
 */
package contest.messages

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase

class RefreshContestMessagesSingleUseCase(
    private val contestRepository: ContentRepository,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<RefreshContestMessagesSingleUseCase.Params>(dispatchers) {

    override suspend fun execute(params: Params?) {
        val group = contestRepository.fetchRemoteItem(params!!.contestId)

        // Falls back to 0 when no record is stored locally, so the search then starts from version
        // "0".
        val lastSyncVersion = contestRepository.findRecord(params.contestId)?.syncVersion ?: 0
        contestRepository.searchRecords(
            params.contestId,
            group.contestGroupId,
            lastSyncVersion.toString()
        )
    }

    data class Params(val contestId: String)
}
