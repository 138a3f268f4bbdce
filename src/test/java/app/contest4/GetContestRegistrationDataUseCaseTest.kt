/*
 * Tests GetContestRegistrationDataUseCase, which merges a contest's details, its groups and the
 * active activity sources into one bundle. The ContentRepository proxy asserts that every call is
 * for c1 and answers only observeDetails and observeItemsForFolder. The same proxy also backs
 * ContestFlowUseCase. The TrackerCache proxy answers only observeTrackingItems, and with an empty
 * list.
 */
package app.contest4

import app.contest.model4.ContestDetailInformation
import app.contest.model4.ContestGroupSimple
import app.coroutines.AppCoroutineDispatchers
import app.domain.activity.ObserveActiveActivitySourcesForActivityTypeIdUseCase
import app.repository2.ContentRepository
import app.tracking.cache.TrackerCache
import contest3.ContestFlowUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetContestRegistrationDataUseCaseTest {

    @Test
    fun theContestsGroupsComeByNameWithTheFirstJoinedOneAsTheParticipationGroup() = runBlocking {
        val contest = ContestDetailInformation(true, true, false, "c1", "Across the Alps", "2026-12-10T00:00:00Z", 30,
            "Europe/Berlin", "t1", "", null, null, false, null, 1, null, 0, null, null)
        // Groups arrive in reverse name order. Climbers (p-2) and Bikers (p-1) both carry a
        // participant id, and Climbers comes first.
        val groups = listOf(
            ContestGroupSimple("#0000ff", "c1", "g-c", "Climbers", "p-2", 1),
            ContestGroupSimple("#ff0000", "c1", "g-b", "Bikers", "p-1", 2),
            ContestGroupSimple("#00ff00", "c1", "g-a", "Alpinists", null, 3),
        )
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            assertEquals("c1", args[0])
            when (method.name) {
                "observeDetails" -> flowOf(contest)
                "observeItemsForFolder" -> flowOf(groups)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val trackers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackerCache::class.java)) { _, method, _ ->
            if (method.name == "observeTrackingItems") flowOf(emptyList<Any>()) else throw UnsupportedOperationException(method.name)
        } as TrackerCache
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

        val bundle = GetContestRegistrationDataUseCase(repository, ContestFlowUseCase(repository, dispatchers),
            ObserveActiveActivitySourcesForActivityTypeIdUseCase(trackers, dispatchers), dispatchers).invoke("c1").first()

        // The contest details pass through unchanged.
        assertEquals(contest, bundle.contestDetailInformation)
        // Groups are sorted by name.
        assertEquals(listOf("Alpinists", "Bikers", "Climbers"), bundle.contestGroups.map { it.name })
        // Bikers, not Climbers, is the participation group: the first group with a participant id
        // is taken after sorting by name.
        assertEquals("g-b", bundle.participationGroup.id)
        // No tracking items give no sources.
        assertEquals(emptyList<Any>(), bundle.sources)
    }
}
