/*
 * Tests ChallengeHistoryViewModel built on a real observe use case and a real history refresh use
 * case. A fake challenge store and fake remote service sit beneath them. Refreshing and observing
 * both start when the view model is built, and idling the main looper lets them finish. In the
 * first test, the store is a MutableStateFlow that the refresh writes through updateItems. The
 * fetched list thus flows back to the view model, which should show only the joined challenge that
 * ended long ago. In the second test, every remote call throws, yet the cached item still shows
 * and no error is queued.
 */
package ui.challenge.history

import android.os.Looper
import app.challenge.history.ChallengeContestDependencies
import app.challenge2.ChallengeListItem
import app.challenge5.ChallengeObserveUseCase
import app.challenge5.RefreshChallengeHistoryUseCase
import app.coroutines.AppCoroutineDispatchers
import app.refresh.SyncTimestampStore
import app.solvirio.getValue
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ChallengeHistoryViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * The start is set startedDaysAgo days and hoursMore hours before now in UTC and passed as an
     * ISO string. A null participantId stands for a challenge the user has not joined.
     */
    private fun challenge(id: String, startedDaysAgo: Long, hoursMore: Long, participantId: String?) =
        ChallengeListItem(
            2, 7, "Europe/Berlin", id, "https://img/$id", "", "", "Challenge $id",
            ZonedDateTime.now(ZoneOffset.UTC).minusDays(startedDaysAgo).minusHours(hoursMore).toString(),
            participantId, null, false, false, null, null, null,
        )

    @Test
    fun refreshedChallengesShowOnlyJoinedOnesPastTheirEndAndBuffer() {
        // Of the four challenges, only this one is both joined and long past its end; notJoined
        // fails the first condition, and running and justEnded fail the second.
        val finished = challenge("old", startedDaysAgo = 30, hoursMore = 0, participantId = "p1")
        val notJoined = challenge("notJoined", startedDaysAgo = 30, hoursMore = 0, participantId = null)
        val running = challenge("running", startedDaysAgo = 1, hoursMore = 0, participantId = "p2")
        // Ended six hours ago: still inside the 12-hour buffer, so not history yet.
        val justEnded = challenge("justEnded", startedDaysAgo = 7, hoursMore = 6, participantId = "p3")

        // The refresh's updateItems writes into this flow and observeEntries returns it, so
        // fetched items reach the view model only through the store.
        val stored = MutableStateFlow<List<ChallengeListItem>>(emptyList())
        val cache = fake<ContestItemStore> { name, args ->
            when (name) {
                "observeEntries" -> stored
                "updateItems" -> { @Suppress("UNCHECKED_CAST") stored.value = args[0] as List<ChallengeListItem>; Unit }
                else -> error("unexpected $name")
            }
        }
        val remote = fake<ContestRemoteService> { name, _ ->
            if (name == "fetchAll") listOf(finished, notJoined, running, justEnded) else error("unexpected $name")
        }
        // A null timestamp and sync switched off; the test expects the fetch to run, since the
        // fetched list must appear.
        val timestamps = fake<SyncTimestampStore> { name, _ ->
            when (name) {
                "getTimestamp" -> null
                "isSyncEnabled" -> false
                else -> Unit
            }
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val viewModel = ChallengeHistoryViewModel(
            ChallengeObserveUseCase(cache, dispatchers),
            RefreshChallengeHistoryUseCase(remote, cache, timestamps, dispatchers),
            ChallengeContestDependencies(ChallengeContestValidation(), null),
        )
        // Nothing is called on the view model before this, so construction alone starts the
        // observing and the refresh; idle runs their queued main-thread work.
        shadowOf(Looper.getMainLooper()).idle()

        val items = viewModel.getValue().items
        // A single item means the other three were filtered out, not merely placed after "old".
        assertEquals(1, items.size)
        val item = items[0] as ChallengeHistoryUIItem
        assertEquals("old", item.id)
        assertEquals("p1", item.secondaryId)
        assertEquals(20, item.logicalTypeId)
        assertEquals(StringOrResource("Challenge old"), item.title)
        assertEquals(StringOrResource(R.string.challenge_history_button_results), item.buttonText)
        assertEquals(2, item.badgeCount)
    }

    @Test
    fun aFailingRefreshStillShowsTheCachedHistory() {
        val finished = challenge("old", startedDaysAgo = 30, hoursMore = 0, participantId = "p1")
        // Only observeEntries is answered, so a refresh that tried to write through updateItems
        // would throw here as well.
        val cache = fake<ContestItemStore> { name, _ ->
            if (name == "observeEntries") MutableStateFlow(listOf(finished)) else error("unexpected $name")
        }
        // Every remote call throws, as when the device is offline.
        val remote = fake<ContestRemoteService> { _, _ -> throw java.net.UnknownHostException("offline") }
        val timestamps = fake<SyncTimestampStore> { name, _ ->
            when (name) {
                "getTimestamp" -> null
                "isSyncEnabled" -> false
                else -> Unit
            }
        }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val viewModel = ChallengeHistoryViewModel(
            ChallengeObserveUseCase(cache, dispatchers),
            RefreshChallengeHistoryUseCase(remote, cache, timestamps, dispatchers),
            ChallengeContestDependencies(ChallengeContestValidation(), null),
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("old"), viewModel.getValue().items.map { (it as ChallengeHistoryUIItem).id })
        // tryReceive does not wait; an empty errors channel means the failed refresh queued no
        // error by the time the looper went idle.
        assertNull(viewModel.errors.tryReceive().getOrNull())
    }
}
