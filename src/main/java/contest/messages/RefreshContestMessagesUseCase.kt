/*
 * Keeps a contest's records in sync by polling. It resolves the group the user joined, then loops
 * forever, searching for records after the last seen sync version and fetching contest details
 * when the version changes. The call returns only by throwing; cancelling the coroutine ends it at
 * the delay.
 */
package contest.messages

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import kotlinx.coroutines.delay

class RefreshContestMessagesUseCase(
    private val contestRepository: ContentRepository,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<RefreshContestMessagesUseCase.Params>(dispatchers) {

    override suspend fun execute(params: Params?) {
        val contestId = params!!.contestId
        // Prefers a locally known group the user joined and otherwise asks the remote details;
        // first throws NoSuchElementException if no group there was joined.
        val contestGroup = contestRepository.getItemsForFolder(contestId).find {
            it.userJoinedWithParticipantId != null
        }?.id ?: contestRepository.fetchDetails(contestId).groups.first {
            it.userJoinedWithParticipantId != null
        }.id

        var lastSyncVersion = (contestRepository.findRecord(contestId)?.syncVersion ?: 0).toString()

        // Poll every 20 seconds; refresh the contest details whenever the latest version differs.
        while (true) {
            val records = contestRepository
                .searchRecords(
                    contestId,
                    contestGroup,
                    lastSyncVersion
                )
            val latestVersion = records.lastOrNull()?.syncVersion

            // With lastSyncVersion "5" and a last record at version 7, the versions differ,
            // details are fetched and the next search starts at "7". If the search returns no
            // records, 0 is compared with 5, so details are still fetched while lastSyncVersion
            // stays "5".
            if ((latestVersion ?: 0) != (lastSyncVersion.toIntOrNull() ?: 0)) {
                contestRepository.fetchDetails(contestId)
            }
            if (latestVersion != null) {
                lastSyncVersion = latestVersion.toString()
            }

            delay(20_000L)
        }
    }

    data class Params(val contestId: String)
}
