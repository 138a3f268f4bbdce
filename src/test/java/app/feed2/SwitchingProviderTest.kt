/*
 * Builds the question groups use case through SwitchingProvider's factory and checks only the type
 * that get() returns.
 */
package app.feed2

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase
import app.remote.api.RemoteApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test

class SwitchingProviderTest {

    /**
     * Each proxy answers null to every call. The test never calls into the built use case, so the
     * factory only has to accept these proxies.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theQuestionGroupsFactoryBuildsTheQuestionGroupsUseCase() {
        val participants = fake<ParticipantDataSource>()
        val remoteApi = fake<RemoteApi>()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Each dependency is handed over as a lambda that returns the object made above.
        val provider = SwitchingProvider.forGetQuestionGroupsWithActiveQuestionsUseCase({ participants }, { remoteApi }, { dispatchers })
        assertTrue(provider.get() is GetQuestionGroupsWithActiveQuestionsUseCase)
    }
}
