/*
 * Tests one run of SyncCheckupsUseCase against proxy fakes that log every call. The test checks
 * both what gets uploaded and the exact order of repository and API calls. Local checkups are
 * read, answers are fetched for the checkup carrying "a1", that checkup is uploaded, remote page 0
 * is read, and the remote item carrying "gone" is deleted. Both fakes share one call log, so the
 * order check spans the repository and the API.
 */
package app.checkup2

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.health.HealthProfilesResponseItem
import app.health.SaveHealthProfileRequestItem
import app.model.Checkup
import app.questionnaire.QuestionnaireAnswer
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SyncCheckupsUseCaseTest {

    /**
     * Shared by every fake from fake(), in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * Filled by the saveParticipants answer with each list passed to it.
     */
    private val uploaded = mutableListOf<SaveHealthProfileRequestItem>()

    /** Records each call by name and first argument; answers from [answers] or with Unit. */
    private inline fun <reified T> fake(crossinline answers: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${method.name}(${args?.firstOrNull().takeUnless { it is kotlin.coroutines.Continuation<*> } ?: ""})"
            // A null answer becomes Unit, so calls like deleteChallenge get a non-null result. A
            // suspend call with no other argument has only its Continuation first; the log shows
            // that as empty, which gives "getAllParticipants()".
            answers(method.name, args ?: emptyArray()) ?: Unit
        } as T

    @Test
    fun uploadsUnsyncedProfilesAndDeletesThoseRemovedRemotely() = runBlocking {
        val recipes = listOf(QuestionnaireAnswer("q1", 2.0))
        // p1 is combined and carries "a1", which the sync hands to fetchRecipes. "raw" has no such
        // value but has key "K".
        val local = listOf(
            Checkup(emptyList(), "n", "d", "p1", 0, null, "a1", "2024-01-01", CheckupType.TYPE_COMBINED, null, 0),
            Checkup(emptyList(), "n", "d", "raw", 0, null, null, "2024-01-01", CheckupType.TYPE_CHECKUP_RAW, "K", 0)
        )
        val checkups = fake<ParticipantDataSource> { name, args ->
            when (name) {
                "getAllParticipants" -> local
                "saveParticipants" -> { @Suppress("UNCHECKED_CAST") uploaded += args[0] as List<SaveHealthProfileRequestItem>; null }
                "getParticipantsPage" -> listOf(HealthProfilesResponseItem(null, "gone", emptyList(), 4, 9))
                else -> null
            }
        }
        val questionnaires = fake<RemoteApi> { name, _ -> if (name == "fetchRecipes") recipes else null }

        SyncCheckupsUseCase(checkups, questionnaires, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))(null)

        // Only p1 is uploaded; the keyed raw checkup is not.
        assertEquals(1, uploaded.size)
        assertEquals("p1", uploaded[0].id)
        // The upload carries the type's typeId and, as its result, the answers fetched for "a1".
        assertEquals(CheckupType.TYPE_COMBINED.typeId, uploaded[0].type)
        assertEquals(recipes, uploaded[0].result)
        // The saveParticipants entry embeds the uploaded item's string form, so it matches only
        // the list actually passed.
        assertEquals(
            listOf("getAllParticipants()", "fetchRecipes(a1)", "saveParticipants([${uploaded[0]}])", "getParticipantsPage(0)", "deleteChallenge(gone)"),
            calls
        )
    }
}
