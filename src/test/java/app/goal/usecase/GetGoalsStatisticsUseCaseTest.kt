/*
 * Computes goal statistics with GetGoalsStatisticsUseCase from a repository proxy that emits one
 * daily goal. It checks the current series in the first state emitted.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import contestdata.ContestRepository
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetGoalsStatisticsUseCaseTest {

    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun aDailyGoalDoneTheLastTwoDaysButNotYetTodayHasAStreakOfTwo() {
        val today = LocalDate.now()
        // Achievements fall on the two days before today, each tied to participation p1.
        val achieved = listOf(today.minusDays(2), today.minusDays(1)).map { GoalDateOfAchievement(it.toString(), "p1") }
        // The days list names all seven weekdays, so every day counts, and the participation
        // starts three days ago.
        val participation = GoalParticipation(achieved, null, "1,2,3,4,5,6,0", "g1", "p1", null, "Jeden Tag", false, null,
            "${today.minusDays(3)}T00:00:00Z")
        val goal = Goal("ad", emptyList(), emptyList(), "g1", "img-h", "img-l", "img-m", "Walk daily", emptyList(), 3,
            listOf(participation), "short", "1,2,3,4,5,6,0", "move", "walk", 4, null, null, null)
        // Only observeContests answers, with a flow of one goal; other calls get null.
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestRepository::class.java)) { _, method, _ ->
            if (method.name == "observeContests") flowOf(listOf(goal)) else null
        } as ContestRepository

        val state = runBlocking {
            // The invoke result is cast to the state flow, and first() takes one state and stops
            // collecting.
            @Suppress("UNCHECKED_CAST")
            (GetGoalsStatisticsUseCase(cache, DateFormatHelper(), dispatchers)(null) as Flow<GetGoalsStatisticsUseCase.GoalsStatisticsState>).first()
        }
        // Three days ago missed, the last two days done, today still open.
        assertEquals(2, state.goalsWithStatistics.single().currentSeries)
    }
}
