/*
 * Checks ObserveFilteredTrackingItemsUseCase against a cache that emits one fixed list. The first
 * test checks which items are kept and in what order, and the second checks how searchQuery
 * narrows them.
 */
package app.tracking.usecase

import app.coroutines.AppCoroutineDispatchers
import app.tracking.Capability
import app.tracking.TrackerConnection
import app.tracking.TrackingItem
import app.tracking.cache.TrackerCache
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObserveFilteredTrackingItemsUseCaseTest {

    /**
     * The id fills two of TrackingItem's slots, so the ids in the result also show the order by
     * name. Capability ids count up from 0.
     */
    private fun item(id: String, category: String, osTypeId: Int = 1, capabilities: List<String> = emptyList(), connections: List<TrackerConnection> = emptyList()) =
        TrackingItem(capabilities.mapIndexed { i, name -> Capability(i, name, null) }, category, null, "", 1, null, null, null, id, null, id, osTypeId, null, null, connections)

    private fun useCase(items: List<TrackingItem>): ObserveFilteredTrackingItemsUseCase {
        // The reflection proxy answers only observeTrackingItems, with a one-shot flow of the
        // given list. Any other cache call throws and fails the test.
        val cache = Proxy.newProxyInstance(TrackerCache::class.java.classLoader, arrayOf(TrackerCache::class.java)) { _, method, _ ->
            if (method.name == "observeTrackingItems") flowOf(items) else throw UnsupportedOperationException(method.name)
        } as TrackerCache
        // Unconfined dispatchers run the flow on runBlocking's thread, so there is no scheduling
        // to wait for.
        return ObserveFilteredTrackingItemsUseCase(cache, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
    }

    @Test
    fun emptyQueryKeepsUnconnectedAndroidItemsSortedByCategoryThenName() = runBlocking {
        val connection = TrackerConnection("c1", 1, null, null, null, null, null, "connected")
        val items = listOf(
            item("zeta", "a"), item("beta", "b"), item("alpha", "b"),
            item("ios", "a", osTypeId = 2), item("connected", "a", connections = listOf(connection)),
        )

        // The items ios (os type 2) and connected drop out. Category a comes before b, and within
        // b alpha comes before beta.
        val result = useCase(items)(null).first()

        assertEquals(listOf("zeta", "alpha", "beta"), result.map { it.id })
    }

    @Test
    fun queryKeepsOnlyItemsWithACapabilityOfExactlyThatName() = runBlocking {
        val items = listOf(item("steps", "a", capabilities = listOf("Steps")), item("lower", "a", capabilities = listOf("steps")), item("none", "a"))
        val useCase = useCase(items)
        // The query is set on the same instance before it is invoked. Only the exact capitalized
        // spelling matches, so lower and none are dropped.
        useCase.searchQuery.value = "Steps"

        assertEquals(listOf("steps"), useCase(null).first().map { it.id })
    }
}
