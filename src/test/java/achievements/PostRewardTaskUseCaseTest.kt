/*
 * Tests PostRewardTaskUseCase with recording fakes. The same remote backs the RewardSyncUseCase,
 * so a weekly points refresh shows up in weekNumbersFetched.
 */
package achievements

import app.coroutines.AppCoroutineDispatchers
import app.rewards3.RewardSyncUseCase
import data.source.RecordingRemote
import data.source.RecordingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PostRewardTaskUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val remote = RecordingRemote()
    private val store = RecordingStore()
    private val useCase = PostRewardTaskUseCase(remote, RewardSyncUseCase(store, remote, dispatchers), dispatchers)

    @Test
    fun completedTaskIsPostedWithoutReferenceAndRefreshesWeeklyPoints() = runBlocking {
        // Action 2 with badge 5, reference "offer-9", task 17 and a text. Here the reference is
        // posted as null.
        useCase(PostRewardTaskUseCase.Params(2, 5, "offer-9", 17, "done"))

        val post = remote.posted.single()
        assertEquals(2, post.actionTypeId)
        assertEquals(5, post.badgeTypeId)
        assertNull(post.referenceId)
        assertEquals(17, post.taskId)
        // Exactly one refresh, for week number 0.
        assertEquals(listOf(0), remote.weekNumbersFetched)
    }

    @Test
    fun otherActionsKeepTheReferenceAndDoNotRefresh() = runBlocking {
        // Action 1 with no badge and no text keeps "offer-9" as the reference and triggers no week
        // fetch.
        useCase(PostRewardTaskUseCase.Params(1, null, "offer-9", 17, null))

        assertEquals("offer-9", remote.posted.single().referenceId)
        assertEquals(emptyList<Int>(), remote.weekNumbersFetched)
    }
}
