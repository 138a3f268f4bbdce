/*
 * Checks which answer set the questionnaire overview continues and what resetting the answers
 * sends. One RemoteApi proxy serves the stream, delete and hourly sync use cases. It logs every
 * call and answers observeProfile with a single-item flow of the given questionnaire. The view
 * model is built with unconfined dispatchers and the main looper drained, so its state is ready
 * when the tests read it.
 */
package com.veldario.questionnaire.ui.overview

import android.os.Looper
import app.coroutines.AppCoroutineDispatchers
import app.questionnaire.Questionnaire
import app.questionnaire.QuestionnaireAnswerSet
import app.questionnaire2.DeleteQuestionnaireUseCase
import app.questionnaire2.HourlyQuestionnaireSync
import app.questionnaire2.QuestionnaireStreamUseCase
import app.refresh.SyncTimestampStore
import app.remote.api.RemoteApi
import app.solvirio.getValue
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class QuestionnaireOverviewViewModelTest {

    /**
     * Reflection proxy of T that passes each call's name and arguments to answer, with an empty
     * array for calls without arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * One answer set per position, with ids taken from the index, so questionnaire(0, null, 3, 5)
     * holds set0 to set3.
     */
    private fun questionnaire(vararg positions: Int?) = Questionnaire(
        emptyList(), "", "", emptyList(), "q1", "", "", "Lifestyle", "", "<b>Ten minutes</b>", "Your lifestyle",
        positions.mapIndexed { index, position -> QuestionnaireAnswerSet(0, emptyList(), "set$index", position) },
    )

    private fun viewModel(questionnaire: Questionnaire, calls: MutableList<String>): QuestionnaireOverviewViewModel {
        val remote = fake<RemoteApi> { name, args ->
            calls += if (args.size > 1) "$name ${args[0]}" else name
            when (name) {
                "observeProfile" -> flowOf(questionnaire)
                else -> Unit
            }
        }
        // isSyncEnabled answers false, and every other timestamp call returns null.
        val timestamps = fake<SyncTimestampStore> { name, _ -> if (name == "isSyncEnabled") false else null }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        return QuestionnaireOverviewViewModel(
            QuestionnaireStreamUseCase(remote, dispatchers),
            DeleteQuestionnaireUseCase(remote, dispatchers),
            HourlyQuestionnaireSync(remote, timestamps, dispatchers),
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theFirstAnswerSetPastItsStartIsContinuedAndAResetDeletesIt() {
        val calls = mutableListOf<String>()
        // Positions 0 and null count as not started: the third set is the one in progress.
        val viewModel = viewModel(questionnaire(0, null, 3, 5), calls)

        val state = viewModel.getValue()
        assertEquals("Your lifestyle", state.title)
        // The subtitle's HTML bold tags are not part of its text.
        assertEquals("Ten minutes", state.subtitle.toString())
        assertTrue(state.isAnyQuestionnaireStarted)
        // Both set2 and set3 have started, and the first in list order is chosen.
        assertEquals("set2", viewModel.selectedItemId)
        // The questionnaire is refreshed from the server once on creation.
        assertTrue("fetchUserProfile" in calls)

        viewModel.resetAnswers()
        shadowOf(Looper.getMainLooper()).idle()
        // The reset deletes the selected set, set2.
        assertTrue("deleteOffer set2" in calls)
        // The reset is announced through a one-shot event that holds content the first time it is
        // read.
        assertNotNull(viewModel.getValue().eventResetAnswers?.getContentIfNotHandled())
    }

    @Test
    fun withNoAnswerSetStartedNothingIsSelected() {
        val viewModel = viewModel(questionnaire(0, null), mutableListOf())

        assertFalse(viewModel.getValue().isAnyQuestionnaireStarted)
        // With only positions 0 and null, no set counts as started.
        assertEquals(null, viewModel.selectedItemId)
    }
}
