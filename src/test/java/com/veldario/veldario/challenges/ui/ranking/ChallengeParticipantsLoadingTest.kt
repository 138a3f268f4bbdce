/*
 * Feeds ChallengeParticipantsViewModel a proxy store that only serves a two-row participant list
 * for one challenge. It then checks the ranked rows, their German-formatted sums and which row is
 * the user's own.
 */
package com.veldario.veldario.challenges.ui.ranking

import android.os.Looper
import app.challenge.usecase.ChallengeLookupUseCase
import app.challenge2.ChallengeParticipantListItem
import app.challenges.ranking.ChallengeParticipantsViewModel
import app.coroutines.AppCoroutineDispatchers
import app.solvirio.getValue
import challenge2.ParticipantListUseCase
import contest.store.ContestItemStore
import java.lang.reflect.Proxy
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChallengeParticipantsLoadingTest {

    private fun participant(id: String, rank: Int, sum: Int) =
        ChallengeParticipantListItem(id, null, "Name $id", "https://img/$id", rank, sum, null, null, null)

    @Test
    fun ranksTheChallengesParticipantsAndFindsTheUsersOwnRow() {
        // The proxy answers only observeSummaries and asserts that it is asked for challenge-1;
        // any other store call throws UnsupportedOperationException.
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestItemStore::class.java)) { _, method, args ->
            when (method.name) {
                "observeSummaries" -> flowOf(listOf(participant("p-1", 1, 12500), participant("p-2", 2, 800)))
                    .also { assertEquals("challenge-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContestItemStore
        // Unconfined dispatchers run the flow collection at once, so one looper idle is enough to
        // settle the state.
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val viewModel = ChallengeParticipantsViewModel(
            ParticipantListUseCase(cache, dispatchers), ChallengeLookupUseCase(cache, dispatchers), NumberFormat.getInstance(Locale.GERMANY),
        )

        // p-2 is the user's own participant id, which is the second row of the list.
        viewModel.observeParticipants("challenge-1", "p-2")
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        // p-2 sits at index 1, so selfIndex is 1 and only the second row is marked self.
        assertEquals(1, state.selfIndex)
        // German grouping turns 12500 into 12.500, while 800 needs no separator.
        assertEquals(listOf("12.500", "800"), state.items.map { it.stepsFormatted })
        assertEquals(listOf(1, 2), state.items.map { it.place })
        assertEquals(listOf(false, true), state.items.map { it.self })
    }
}
