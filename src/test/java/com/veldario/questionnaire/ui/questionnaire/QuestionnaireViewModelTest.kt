/*
 * Checks how the questionnaire view model turns question groups into one flat question list. Every
 * dependency is a proxy that throws on any call. The state asserted here therefore comes only from
 * calling updateQuestionState directly with two groups and a position. The helpers build questions
 * with an HTML italic text and an optional answer, and groups that keep their questions in the
 * given order.
 */
package com.veldario.questionnaire.ui.questionnaire

import app.coroutines.AppCoroutineDispatchers
import app.questionnaire.Question
import app.questionnaire.QuestionGroup
import app.questionnaire.QuestionnaireAnswer
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase
import app.questionnaire2.HourlyQuestionnaireSync
import app.questionnaire2.RequestAnswerSetCurrentPositionUseCase
import app.questionnaire2.UpdateSelectedOptionsUseCase
import app.refresh.SyncTimestampStore
import app.remote.api.RemoteApi
import app.solvirio.getValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class QuestionnaireViewModelTest {

    /**
     * Any call on this proxy throws an IllegalStateException that names the method.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * The text is the id in italics followed by a question mark. A non-null answer is wrapped in a
     * QuestionnaireAnswer keyed by the question id.
     */
    private fun question(id: String, answer: Double?) =
        Question(null, id, id, false, emptyList(), 0, "<i>$id?</i>", 1, null, null, null, null,
            answer?.let { QuestionnaireAnswer(id, it) })

    private fun group(id: String, vararg questions: Question) =
        QuestionGroup(null, id, "Group $id", 0, questions.toList(), null, "", "", "", null)

    @Test
    fun groupsAreFlattenedInOrderAndThePositionIsCappedAtTheLastQuestion() {
        val remote = fake<RemoteApi>()
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = QuestionnaireViewModel(
            GetQuestionGroupsWithActiveQuestionsUseCase(remote, dispatchers),
            GetQuestionGroupWithActiveQuestionsUseCase(remote, dispatchers),
            UpdateSelectedOptionsUseCase(remote, dispatchers),
            HourlyQuestionnaireSync(remote, fake<SyncTimestampStore>(), dispatchers),
            RequestAnswerSetCurrentPositionUseCase(remote, dispatchers),
        )
        val groups = listOf(
            group("a", question("a1", 2.0), question("a2", null)),
            group("b", question("b1", null), question("b2", null), question("b3", 1.0)),
        )

        // Position 9 lies past the five questions, whose indices run from 0 to 4.
        QuestionnaireViewModel.`access$updateQuestionState`(viewModel, groups, 9)

        val state = viewModel.getValue()
        assertEquals(listOf("a1", "a2", "b1", "b2", "b3"), state.questions.map { it.id })
        // The position is capped at the last question's index, 4.
        assertEquals(4, state.currentGroupIndex)
        val b2 = state.questions[3]
        // The group's index among the groups and the question's place within its own group.
        assertEquals(1, b2.groupIndex)
        assertEquals(2, b2.groupCount)
        // b2 is the second of three questions in group b, so its progress gets 2 and 3 as strings.
        assertEquals(listOf("2", "3"), b2.progress.args)
        // The italic tags are not part of the question text.
        assertEquals("b2?", b2.text.toString())
        // a1's answer of 2.0 reaches the first question's state.
        assertEquals(2.0, state.questions[0].answerValue!!, 0.0)
    }
}
