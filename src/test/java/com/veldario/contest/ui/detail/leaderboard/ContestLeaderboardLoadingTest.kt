/*
 * Checks that loadLeaderboard turns a contest's groups into leaderboard items. A proxy repository
 * answers observeItemsBySource with two groups and asserts the contest id it was asked for. The
 * view model's state is read after the call, which runs under runBlocking with Unconfined
 * dispatchers.
 */
package com.veldario.contest.ui.detail.leaderboard

import app.contest.leaderboard.ContestLeaderboardViewModel
import app.contest.usecase.GetContestByIdUseCase
import app.contest8.ContestGroup
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.solvirio.getValue
import contest3.ContestSyncUseCase
import java.lang.reflect.Proxy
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
class ContestLeaderboardLoadingTest {

    @Test
    fun putsTheContestsGroupsIntoTheLeaderboardAndMarksTheJoinedOne() = runBlocking {
        val groups = listOf(
            ContestGroup("#ff0000", null, "g-1", 0, "Red", 52000, "contest-1", null, 1, null),
            ContestGroup("#0000ff", null, "g-2", 0, "Blue", 31000, "contest-1", "p-7", 2, null),
        )
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeItemsBySource" -> flowOf(groups).also { assertEquals("contest-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val groupsUseCase = GetContestByIdUseCase(repository, dispatchers)
        // The same groups use case is passed to the view model and to loadLeaderboard.
        val viewModel = ContestLeaderboardViewModel(groupsUseCase, ContestSyncUseCase(repository, dispatchers))

        loadLeaderboard(groupsUseCase, "contest-1", viewModel)

        val items = viewModel.getValue().items!!
        assertEquals(listOf("Red", "Blue"), items.map { it.headline })
        assertEquals(listOf(1, 2), items.map { it.place })
        assertEquals(listOf(52000, 31000), items.map { it.steps })
        // Blue, whose group carries p-7 where Red has null, is expected to be marked as joined.
        assertEquals(listOf(false, true), items.map { it.self })
    }
}
