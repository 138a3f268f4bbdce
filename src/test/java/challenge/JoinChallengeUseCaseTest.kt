/*
 * Checks that joining a challenge sends the participation request, then refreshes the stored
 * challenge, and then returns the new participation's id. Reflection proxies fake the remote
 * service and the item store. Both log every method name into one shared list, so the order of
 * calls across the two fakes can be asserted.
 */
package challenge

import app.challenge.usecase.RefreshChallengeUseCase
import app.coroutines.AppCoroutineDispatchers
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class JoinChallengeUseCaseTest {

    /**
     * Creates a proxy of the interface that hands each call's method name and arguments to answer.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    @Test
    fun joiningSendsTheTrackerConnectionThenStoresTheChallengeAgainAndReturnsTheParticipation() {
        val calls = mutableListOf<String>()
        // The reply echoes its first two arguments, so the returned "part-ch-1-tc-1" shows that
        // the challenge id and the tracker connection arrive in that order.
        val remote = fake(ContestRemoteService::class.java) { name, args ->
            calls.add(name)
            when (name) {
                "fetchRemoteSummary" -> ChallengeParticipationResponse("part-${args!![0]}-${args[1]}")
                "fetchRecord" -> null
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Accepts only updateEntry; any other store call throws.
        val cache = fake(ContestItemStore::class.java) { name, _ -> calls.add(name); if (name == "updateEntry") Unit else throw UnsupportedOperationException(name) }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val useCase = JoinChallengeUseCase(remote, RefreshChallengeUseCase(remote, cache, dispatchers), dispatchers)
        assertEquals("part-ch-1-tc-1", runBlocking { useCase(JoinChallengeUseCase.Params("ch-1", "tc-1")) })
        assertEquals(listOf("fetchRemoteSummary", "fetchRecord", "updateEntry"), calls)
    }
}
