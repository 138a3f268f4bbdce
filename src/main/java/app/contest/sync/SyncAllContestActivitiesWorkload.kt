/*
 * Runs the single-contest activity sync for every loaded contest the user participates in, one
 * contest at a time in list order.
 */
package app.contest.sync

import app.repository2.ContentRepository

class SyncAllContestActivitiesWorkload constructor(
    private val contestRepository: ContentRepository,
    private val syncActivityUseCase: SyncActivityForContestUseCase
) {
    suspend fun buildWorkload() {
        contestRepository.loadFolders()
            .asSequence()
            .filter { it.userParticipation != null }
            .forEach {
                syncActivityUseCase(it.contestId)
            }
    }

}
