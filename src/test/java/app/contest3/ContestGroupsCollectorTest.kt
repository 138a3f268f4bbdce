/*
 * Tests contestGroupsCollector, which collects a group list from a use case into
 * ContestLeaderboardViewModel's state. A UseCase subclass emits six ranked groups. The view
 * model's own use cases get a ContentRepository proxy that answers null to every call. The fake
 * keystore is installed once before any test in the class runs.
 */
package app.contest3

import app.contest.usecase.GetContestByIdUseCase
import app.contest8.ContestGroup
import app.contest8.TimeToGoal
import app.coroutines.AppCoroutineDispatchers
import app.injection.FakeAndroidKeyStore
import app.solvirio.getValue
import app.repository2.ContentRepository
import app.usecase.UseCase
import contest3.ContestSyncUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContestGroupsCollectorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Steps fall as rank rises: rank 1 gives 9000 and rank 6 gives 4000. joined sets joinedWith to
     * "p1", which marks the user's group.
     */
    private fun group(name: String, rank: Int, joined: Boolean, timeToGoal: TimeToGoal? = null) =
        ContestGroup("#D32F2F", emptyList(), "g-$name", 0, name, 1000 * (10 - rank), "c1", if (joined) "p1" else null, rank, timeToGoal)

    @Test
    fun theFinalPageKeepsTheFirstThreePlacesAndTheUsersOwnGroup() = runBlocking {
        val groups = listOf(group("Red", 1, false, TimeToGoal(3, 4, 5)), group("Blue", 2, false), group("Green", 3, false),
            group("Grey", 4, false), group("Black", 5, false), group("White", 6, true))
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val useCase = object : UseCase<String, List<ContestGroup>>(dispatchers, null) {
            override fun buildStream(params: String?): Flow<List<ContestGroup>> = flowOf(groups)
        }
        val contests = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, _, _ -> null } as ContentRepository
        val viewModel = ContestLeaderboardViewModel(GetContestByIdUseCase(contests, dispatchers), ContestSyncUseCase(contests, dispatchers))

        // The state is read straight after this call, since the Unconfined dispatchers deliver the
        // single emission without suspending.
        contestGroupsCollector(useCase, "c1", viewModel)

        val state = viewModel.getValue()
        // Only the first three places and White, the user's group at rank 6, are kept; Grey and
        // Black drop out.
        assertEquals(listOf("Red", "Blue", "Green", "White"), state.items!!.map { it.headline })
        // White is the sixth group, and the expected position is 5.
        assertEquals(5, state.currentUserPosition)
        // TimeToGoal(3, 4, 5) is shown as "3d 4h 5m".
        assertEquals("3d 4h 5m", state.items!![0].timeToGoal.str)
    }
}
