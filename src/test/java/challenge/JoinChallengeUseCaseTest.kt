package challenge

import app.coroutines.AppCoroutineDispatchers
import contest.store.ContestRemoteService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import profile.ProfileDataSource

class JoinChallengeUseCaseTest {

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    @Test
    fun joiningSendsTheTrackerConnectionAndReturnsTheParticipation() {
        val remote = fake(ContestRemoteService::class.java) { name, args ->
            if (name == "fetchRemoteSummary") ChallengeParticipationResponse("part-${args!![0]}-${args[1]}") else throw UnsupportedOperationException(name)
        }
        val profile = fake(ProfileDataSource::class.java) { name, _ -> throw UnsupportedOperationException(name) }
        val useCase = JoinChallengeUseCase(remote, profile, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
        assertEquals("part-ch-1-tc-1", runBlocking { useCase(JoinChallengeUseCase.Params("ch-1", "tc-1")) })
    }
}
