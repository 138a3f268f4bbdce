/*
 * Tests one push of a questionnaire answer set when no checkup exists yet. The test checks that
 * the answers reach the cache with gaps filled from stored answers, and that the result is saved
 * as raw and then combined under the answer set's id. Every leaf dependency is a
 * java.lang.reflect.Proxy made by fake, which logs each call as method name plus arguments into
 * calls. The real use cases are wired on top of those fakes, and the test checks the outcome only
 * by reading that log through args. Any call whose name is not in a fake's answers map throws,
 * including toString, equals or hashCode.
 */
package app.questionnaire2

import achievements.SaveTaskCompletionDataUseCase
import app.challenges.data.ParticipantDataSource
import app.checkup.CheckupCoachingUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.goal.usecase.RefreshGoalParticipationsUseCase
import app.goal.usecase.RefreshGoalsUseCase
import app.goal.usecase.SyncGoalsUseCase
import app.model.Checkup
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire.QuestionnaireAnswerSet
import app.refresh.SyncTimestampStore
import app.remote.api.RemoteApi
import app.report.type.CheckupType
import app.task.model.TaskCompletionData
import domain.offers.usecase.RefreshOfferCategoriesUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PushQuestionnaireAnswersUseCaseTest {

    // The use case may still record calls from another thread while a test reads them.
    private val calls = java.util.Collections.synchronizedList(mutableListOf<Pair<String, List<Any?>>>())

    /** Records every call; answers from [answers] by method name, any other call fails. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to (args ?: emptyArray()).filter { it !is kotlin.coroutines.Continuation<*> }
            // For suspend methods the proxy gets the Continuation as an extra argument, and the
            // filter above drops it so the logged arguments match the declared parameters. A name
            // present in answers returns its value even when that value is null, which is how
            // requestCurrentWeeklyPoints answers null.
            if (method.name in answers) answers[method.name] else throw IllegalStateException("unexpected ${method.name}")
        } as T

    /**
     * The id fills every string slot. A null answer gives a question with no QuestionnaireAnswer,
     * which is the unanswered case the push must fill.
     */
    private fun question(id: String, answer: Double?) =
        Question(null, id, id, false, emptyList(), 0, id, 1, null, null, null, null, answer?.let { QuestionnaireAnswer(id, it) })

    /**
     * Iterating a synchronizedList needs its lock held, so the filter runs inside
     * synchronized(calls). The result is one argument list per matching call, in call order.
     */
    private fun args(name: String) = synchronized(calls) { calls.filter { it.first == name }.map { it.second } }

    @Test
    fun aFirstQuestionnaireIsSavedAsCombinedWhenStoredAnswersFillItsGaps() = runBlocking {
        // Both dispatcher slots are Unconfined, so the use cases start in the runBlocking
        // coroutine without a thread pool.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // upsertParticipant returns this checkup.
        val created = Checkup(emptyList(), "", "", "remote-id", 0, null, null, "2026-01-01", CheckupType.TYPE_QUESTIONNAIRE_RAW, null, 1)
        // loadOffers gives one group, g, holding q1 answered 3.0 and q2 unanswered, and
        // fetchRecipes gives the stored answer list. saveSettings and updateServings only have to
        // return.
        val remote = fake<RemoteApi>(mapOf(
            // q2 has no answer in the answer set; the stored answers have one.
            "loadOffers" to listOf(QuestionGroup(null, "g", "g", 0, listOf(question("q1", 3.0), question("q2", null)), null, "", "", "", null)),
            "fetchRecipes" to listOf(QuestionnaireAnswer("q2", 5.0)),
            "saveSettings" to Unit, "updateServings" to Unit,
        ))
        // loadParticipants returning an empty list is what makes this the first questionnaire.
        val checkups = fake<ParticipantDataSource>(mapOf("loadParticipants" to emptyList<Checkup>(), "upsertParticipant" to created, "saveParticipant" to Unit))
        val timestamps = fake<SyncTimestampStore>(mapOf("clearTimestamp" to Unit))
        // This one coaching instance is shared by the goals refresh and the offer categories
        // refresh. The fake() arguments given no answers fail any call made on them.
        val coaching = CheckupCoachingUseCase(checkups, fake(), dispatchers)
        val goals = RefreshGoalsUseCase(dispatchers, fake(), fake(), RefreshGoalParticipationsUseCase(dispatchers, SyncGoalsUseCase(dispatchers, fake(), fake()), fake(), fake()), coaching)

        val id = PushQuestionnaireAnswersUseCase(
            remote, checkups, timestamps, CopyQuestionnaireUseCase(remote, dispatchers),
            MigrateQuestionnaireCheckupUseCase(checkups, remote, dispatchers), fake(mapOf("reset" to Unit)),
            RefreshOfferCategoriesUseCase(fake(), coaching, timestamps, dispatchers), goals,
            SaveTaskCompletionDataUseCase(fake(mapOf("requestCurrentWeeklyPoints" to null, "storeTaskCompletionData" to Unit)), dispatchers),
            DateFormatHelper(), HourlyQuestionnaireSync(remote, timestamps, dispatchers), dispatchers,
        )(PushQuestionnaireAnswersUseCase.PushQuestionnaireAnswersParams("set1", null, false, false, 0L))

        // The use case returns the answer set's id.
        assertEquals("set1", id)
        // single() also asserts that exactly one upsert happened.
        val sent = args("upsertParticipant").single()
        // The first two upsert arguments are the answer set id and the raw questionnaire type's
        // typeId.
        assertEquals(listOf("set1", CheckupType.TYPE_QUESTIONNAIRE_RAW.typeId), sent.take(2))
        // The fourth argument carries the merged answers in the group's question order: q1 keeps
        // 3.0 from the answer set and q2 gets 5.0 from the stored answers.
        assertEquals(listOf("q1" to 3.0, "q2" to 5.0), (sent[3] as QuestionnaireAnswerSet).results.map { it.questionId to it.value })
        // Saved as the raw questionnaire under the answer set's id, then again as combined.
        assertEquals(listOf("set1" to CheckupType.TYPE_QUESTIONNAIRE_RAW, "set1" to CheckupType.TYPE_COMBINED),
            args("saveParticipant").map { (it[0] as Checkup).let { c -> c.id to c.checkupType } })
        // saveSettings is called once, with the answer set id first.
        assertEquals("set1", args("saveSettings").single()[0])
        // The questionnaire task (1) is completed with the checkup as its reference.
        val completion = args("storeTaskCompletionData").single()[0] as TaskCompletionData
        assertEquals(1 to "set1", completion.taskId to completion.referenceId)
    }
}
