/*
 * Posts a message to a contest in two calls. It first fetches the contest remotely to learn its
 * group id, then hands the message, the contest id and that group id to moveItem.
 */
package contest.messages

import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase

class PostContestMessageUseCase(
    private val contestRepository: ContentRepository,
    requestOrFetchContestParticipationUseCase: app.contest2.RequestOrFetchContestParticipationUseCase,
    dispatchers: AppCoroutineDispatchers
) : CompletableUseCase<PostContestMessageUseCase.PostContestMessageParams>(dispatchers) {

    override suspend fun execute(params: PostContestMessageParams?) {
        // A null params throws here; this fetch must finish first because moveItem needs its group
        // id.
        val group = contestRepository.fetchRemoteItem(params!!.contestId)

        contestRepository.moveItem(
            params.message,
            params.contestId,
            group.contestGroupId,
        )
    }

    data class PostContestMessageParams(
        val message: String,
        val contestId: String
    )
}
