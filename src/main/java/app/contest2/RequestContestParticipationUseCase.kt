/*
 * Adds a participation item for a contest, group and participant through the repository, passes
 * the returned item to updateItem, then returns whatever fetchRemoteItem gives for the contest,
 * which may be null.
 */
package app.contest2

import app.coroutines.AppCoroutineDispatchers
import app.contest.model3.UserParticipation
import app.repository2.ContentRepository
import app.usecase.SingleUseCase

class RequestContestParticipationUseCase(
    private val contestRepository: ContentRepository,
    dispatchers: AppCoroutineDispatchers,
) : SingleUseCase<RequestContestParticipationUseCase.Params, UserParticipation?>(dispatchers) {

    override suspend fun execute(params: Params?): UserParticipation? {
        // Failures are ignored; the stored participation is fetched either way.
        try {
            val newItem = contestRepository.addItem(
                params!!.contestId,
                params.groupId,
                params.participantId
            )
            // The nested try lets an updateItem failure pass silently, and updateItem only runs
            // when addItem returned an item.
            try {
                contestRepository.updateItem(newItem)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
        // The result comes from this remote fetch rather than from newItem, so it reflects what
        // the repository holds even when adding failed.
        return contestRepository.fetchRemoteItem(params!!.contestId)
    }

    data class Params(
        val contestId: String,
        val groupId: String,
        val participantId: String
    )
}
