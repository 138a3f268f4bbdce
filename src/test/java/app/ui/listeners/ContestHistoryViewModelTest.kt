/*
 * Checks that the contest history view model turns a repository's contests into rows for finished,
 * joined contests only. A reflection proxy stands in for the repository and records each load, and
 * a second proxy answers for the sync-timestamp store. Real use cases are built over these fakes
 * and feed the view model. Unconfined dispatchers, plus idling the Robolectric main looper, let
 * all loading finish before the assertions read the view model's state.
 */
package app.ui.listeners

import android.os.Looper
import app.challenge.history.ChallengeContestDependencies
import app.contest.model.ContestListItem
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.repository2.ContentRepository
import app.solvirio.getValue
import com.veldario.core.ui.challenge.ChallengeContestValidation
import app.refresh.SyncTimestampStore
import contest2.ContestStatusUseCase
import contest2.HourlyContestRefreshTask
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ContestHistoryViewModelTest {

    /**
     * Builds a contest whose start lies the given number of days before now in UTC, as an ISO
     * string; joinedAs is the participation id, or null for a contest never joined.
     */
    private fun contest(id: String, startedDaysAgo: Long, joinedAs: String?) = ContestListItem(
        "Contest $id", id, 10_000, ZonedDateTime.now(ZoneOffset.UTC).minusDays(startedDaysAgo).toString(),
        0, 7, 1, "track", "Europe/Berlin", joinedAs, null, null, false, false, null, null, null, 2, null, null)

    @Test
    fun theHistoryListsTheFinishedJoinedContestsAsRowsThatOpenTheirResults() {
        // Only "done" both started long ago and was joined, so the view model should yield exactly
        // one row: "running" started too recently and "missed" has no participation.
        val contests = listOf(contest("running", 1, "p1"), contest("done", 30, "p2"), contest("missed", 30, null))
        val loaded = mutableListOf<String>()
        // Serves the list both as a flow and as a direct load, and logs each load. Any other
        // method throws, so an unexpected repository call fails the test.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "observeAllFolders" -> flowOf(contests)
                "loadAllFolders" -> contests.also { loaded += method.name }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        // Reports syncing as enabled and answers null to every other call.
        val timestamps = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SyncTimestampStore::class.java)) { _, method, _ ->
            if (method.name == "isSyncEnabled") true else null
        } as SyncTimestampStore
        // Unconfined runs each coroutine at once on the calling thread, so no background work
        // outlives the test body.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val viewModel = ContestHistoryViewModel(ContestStatusUseCase(repository, dispatchers),
            HourlyContestRefreshTask(repository, timestamps, dispatchers),
            ChallengeContestDependencies(ChallengeContestValidation(), DateFormatHelper()))
        // Runs the tasks the view model posted to the main looper; without this the state could
        // still hold its start value.
        shadowOf(Looper.getMainLooper()).idle()

        // The screen loads the history from the backend (the contests it caches).
        assertEquals(listOf("loadAllFolders"), loaded)

        // single() fails unless exactly one row is present, and the cast fails if that row is not
        // a history row.
        val row = viewModel.getValue().items!!.single() as ContestHistoryUiItem
        // The row keeps the contest id, the participation id it was joined as, and the contest's
        // title.
        assertEquals(listOf("done", "p2", "Contest done"), listOf(row.id, row.secondaryId, row.title.str))
        // The detail of a finished contest (navigation type 6), with the chat's badge count.
        assertEquals(listOf(6, 1, 2), listOf(row.logicalTypeId, row.contestTypeId, row.badgeCount))
    }
}
