/*
 * Builds a stream of a contest's messages paired with a cross-chat flag by combining two
 * repository flows keyed by the same contest id. Null emissions are dropped from each source
 * before combining, and equal consecutive bundles are suppressed.
 */
package contest.messages

import app.contest.model.ContestListItem
import app.contest.model2.ContestMessage
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class ContestMessagesUseCase(
    private val contestRepository: ContentRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<ContestMessagesUseCase.ContestMessagesInput, ContestMessagesUseCase.Bundle>(
    appCoroutineDispatchers
) {
    override fun buildStream(input: ContestMessagesInput?): Flow<Bundle> {
        // A null input throws here, so callers must always pass an input.
        val messages = contestRepository.observeRecords(input!!.contestId).filterNotNull()
        val allowCrossChat = contestRepository.observeFolder(input.contestId).filterNotNull()
        @Suppress("UNCHECKED_CAST")
        val transform = ContestMessagesStream(null) as suspend (List<ContestMessage>, ContestListItem) -> Bundle
        // combine emits nothing until both flows have emitted once, then emits again whenever
        // either one changes.
        return combine(messages, allowCrossChat, transform).distinctUntilChanged()
    }

    sealed class ContestMessagesInput(val contestId: String) {
        class ContestMessagesInputById(contestId: String): ContestMessagesInput(contestId)
    }

    /**
     * distinctUntilChanged compares bundles by the equality of this data class.
     */
    data class Bundle(val messages: List<ContestMessage>, val allowCrossChat: Boolean)
}
