/*
 * Checks that the participants view model lists the entries of one contest in rank order, formats
 * their step counts and marks the user's own row. A proxy repository answers only
 * observeItemEntries and asserts that it is asked for contest-1. The lookup use case runs on
 * unconfined dispatchers, so the state is read right after loadParticipants without idling any
 * looper.
 */
package com.veldario.contest.ui.detail.ranking.participants

import android.graphics.Color
import app.contest8.ContestParticipant
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.solvirio.getValue
import contest.ranking.participants.ContestParticipantsViewModel
import contest4.ContestLookupUseCase
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContestParticipantsLoadingTest {

    /**
     * Only colour, step count and ranking vary; the id also builds the group id, team name and
     * person name, and the days list is null.
     */
    private fun participant(id: String, color: String, steps: Int, ranking: Int) =
        ContestParticipant(color, null, "g-$id", "Team $id", id, 0, "Name $id", steps, 0, 0, 0, 0, 0, 0, null, null, ranking, null)

    @Test
    fun ranksTheContestsParticipantsAndHighlightsTheUsersOwnRow() = runBlocking {
        // The assertEquals inside also runs when the method is called, so a wrong contest id fails
        // inside the proxy call itself.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeItemEntries" -> flowOf(listOf(participant("p-1", "#0000ff", 23040, 1), participant("p-2", "no colour", 900, 2)))
                    .also { assertEquals("contest-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val useCase = ContestLookupUseCase(repository, AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
        // The German format groups thousands with a dot, so 23040 becomes 23.040, while 900 has no
        // separator.
        val viewModel = ContestParticipantsViewModel(useCase, NumberFormat.getInstance(Locale.GERMANY))

        // p-2 is passed as the own participant; it is the second row, so the state reports 1 for
        // both position and highlightedIndex, and isSelf is true only for that row.
        viewModel.loadParticipants(useCase, "contest-1", "p-2")

        val state = viewModel.getValue()
        assertEquals(1, state.position)
        assertEquals(1, state.highlightedIndex)
        assertEquals(listOf("23.040", "900"), state.participants.map { it.steps })
        assertEquals(listOf(false, true), state.participants.map { it.isSelf })
        // An unreadable colour shows as black instead of failing the list.
        assertEquals(listOf(Color.BLUE, Color.BLACK), state.participants.map { it.groupColor })
    }
}
