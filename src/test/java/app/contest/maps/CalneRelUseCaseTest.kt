/*
 * Tests how CalneRelUseCase computes the steps still missing on a contest route. The contest's
 * groups come through GetContestByIdUseCase from a ContentRepository proxy that accepts only
 * observeItemsBySource for contest-1. The mapper returns an empty selection, so the bundle's
 * missing-step count is the only thing checked.
 */
package app.contest.maps

import app.contest.model3.MarkerWithRouteSteps
import app.contest.usecase.GetContestByIdUseCase
import app.contest8.ContestGroup
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.repository2.ItemMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import maps.route.Route2
import org.junit.Assert.assertEquals
import org.junit.Test

class CalneRelUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * 10000 is the total that the missing steps are measured from in the assertions below.
     */
    private val route = Route2(emptyList(), 0, 10000, 1.0)

    /**
     * Only the id, the steps and the joinedWith value vary; a non-null joinedWith makes a group
     * count as joined.
     */
    private fun group(id: String, steps: Int, joinedWith: String?) =
        ContestGroup("#00ff00", emptyList(), id, 0, "Team $id", steps, "contest-1", joinedWith, 1, null)

    /** The map data of the contest whose groups are [groups]. */
    private fun mapData(groups: List<ContestGroup>): CalneRelUseCase.CalneRelDataBundle = runBlocking {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            assertEquals("observeItemsBySource", method.name)
            assertEquals("contest-1", args[0])
            flowOf(groups)
        } as ContentRepository
        val mapper = object : ItemMapper {
            override fun buildSelection(route: Route2, groups: List<ContestGroup>) = MarkerWithRouteSteps(emptyList(), emptyList())
            // Throws, so the test fails if the use case builds a request.
            override fun buildRequest(route: Route2) = throw UnsupportedOperationException()
        }
        CalneRelUseCase(GetContestByIdUseCase(repository, dispatchers), mapper, dispatchers)
            .invoke(CalneRelUseCase.Params(route, "contest-1")).first() as CalneRelUseCase.CalneRelDataBundle
    }

    @Test
    fun stepsStillMissingAreTheRouteLessTheFirstJoinedGroupsSteps() {
        val joined = mapData(listOf(group("a", 4000, null), group("b", 2500, "p-1"), group("c", 1000, "p-2")))
        // "b" is the first joined group: 10000 - 2500 = 7500. "c" is also joined but is ignored,
        // and "a" is skipped because it is not joined.
        assertEquals(7500, joined.participantGroupStepsMissing)

        val notJoined = mapData(listOf(group("a", 4000, null)))
        // With no joined group nothing is subtracted, so all 10000 steps are missing.
        assertEquals(10000, notJoined.participantGroupStepsMissing)
    }
}
