/*
 * Returns the user's contest participation, creating it first when fetchRemoteItem gives null: it
 * loads the contest groups, picks the first with a joined participant id, adds and updates an item
 * for it, then fetches again.
 */
package app.contest2

import app.contest.model3.UserParticipation
import app.contest.usecase.RequestOrFetchContestGroupsUseCase
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.SingleUseCase

class RequestOrFetchContestParticipationUseCase(
    private val contestRepository: ContentRepository,
    private val requestOrFetchContestGroups: RequestOrFetchContestGroupsUseCase,
    dispatchers: AppCoroutineDispatchers
) : SingleUseCase<RequestOrFetchContestParticipationUseCase.Params, UserParticipation?>(
    dispatchers
) {

    override suspend fun execute(params: Params?): UserParticipation? {
        val contestId = params!!.contestId
        val userParticipation: UserParticipation? = contestRepository.fetchRemoteItem(contestId)
        return if (userParticipation != null) {
            // A non-null first result leads to a second fetchRemoteItem call, and that second
            // value is returned.
            contestRepository.fetchRemoteItem(contestId)
        } else {
            // first throws NoSuchElementException when no group has a joined participant id, and
            // because this sits outside the try it leaves execute.
            val participationGroup = requestOrFetchContestGroups(contestId).first { it.userJoinedWithParticipantId != null }
            // Failures are ignored; the stored participation is fetched either way.
            try {
                val participantId = participationGroup.userJoinedWithParticipantId
                val newItem = contestRepository.addItem(
                    contestId,
                    participationGroup.id,
                    participantId!!
                )
                try {
                    contestRepository.updateItem(newItem)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
            contestRepository.fetchRemoteItem(contestId)
        }
    }

    data class Params(val contestId: String)
}
