/*
 * Checks that the use case combining an hourly contest sync task and a challenge refresh honours
 * its flag. Both share one fake timestamp store that reports a sync at this very moment. Called
 * with false, neither source is fetched. Called with true, both are fetched despite the fresh
 * timestamps.
 */
package rewards.activities

import app.challenge.usecase.RefreshChallengesUseCase
import app.coroutines.AppCoroutineDispatchers
import app.refresh.SyncTimestampStore
import app.repository2.ContentRepository
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import contest2.HourlyContestSyncTask
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The activities tab's refresh of its contests and challenges. */
class RefreshContestsAndChallengesUseCaseTest {

    /**
     * Builds a dynamic proxy of interface T that answers every call by method name alone, ignoring
     * the arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun theUsersRefreshRunsBothEvenRightAfterASyncTheTabsOwnSkipsThem() = runBlocking {
        val calls = mutableListOf<String>()
        // Both were synced just now.
        val timestamps = fake<SyncTimestampStore> {
            when (it) {
                "getTimestamp" -> Instant.now()
                "isSyncEnabled" -> false
                else -> Unit
            }
        }
        // Each fake records its label in calls when its fetch method runs and throws on any other
        // call, so calls shows which of the two refreshes reached its source.
        val contests = fake<ContentRepository> { if (it == "getAllFolders") emptyList<Any>().also { calls += "contests" } else error(it) }
        val remote = fake<ContestRemoteService> { if (it == "fetchEntries") emptyList<Any>().also { calls += "challenges" } else error(it) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val useCase = RefreshContestsAndChallengesUseCase(
            HourlyContestSyncTask(contests, timestamps, dispatchers),
            RefreshChallengesUseCase(remote, fake<ContestItemStore> { Unit }, timestamps, dispatchers), dispatchers,
        )

        // With false, the fake's current timestamps make both refreshes skip, so nothing is
        // recorded.
        useCase(false)
        assertEquals(emptyList<String>(), calls)

        useCase(true)
        // The list is sorted so the check does not depend on which refresh records first.
        assertEquals(listOf("challenges", "contests"), calls.sorted())
    }
}
