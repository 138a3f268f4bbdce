/*
 * Tests the weekly goal task count with fakes built from java.lang.reflect.Proxy, so only the
 * methods the test names return data. The result depends on the real current date, which the
 * week's dates are computed from.
 */
package achievements

import app.coroutines.AppCoroutineDispatchers
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.rewards3.RewardSyncUseCase
import app.task.model.TaskListItem
import contestdata.ContestRepository
import data.source.LocalDataStore
import java.lang.reflect.Proxy
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weekly goal reward task: on how many days of this programme week (from Tuesday) a goal was achieved. */
class ObserveGoalRewardTasksUseCaseTest {
    /**
     * Unconfined dispatchers start the use case's work in the runBlocking thread.
     */
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    /**
     * Every method of T returns answer(method name), and the arguments are ignored. A null answer
     * for a method returning a primitive makes the proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Each date becomes a GoalDateOfAchievement in its ISO year-month-day text, tied to the
     * participation id.
     */
    private fun participation(id: String, vararg dates: LocalDate) =
        GoalParticipation(dates.map { GoalDateOfAchievement(it.toString(), id) }, null, "1", "g", id, null, null, false, null, "2026-01-01T00:00:00Z")

    /**
     * Only the id and the participations vary; the id also fills the eighth position.
     */
    private fun goal(id: String, vararg participations: GoalParticipation) =
        Goal("", null, null, id, "", "", "", id, emptyList(), 0, participations.toList(), "", "", "", "", 0, null, null, null)

    @Test
    fun eachDayOfThisWeekCountsOnceAcrossAGoalsParticipations() = runBlocking {
        val today = LocalDate.now()
        // previousOrSame keeps today on a Tuesday. On a Thursday it goes back two days, so
        // tuesday.minusDays(1) is the Monday before.
        val tuesday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.TUESDAY))
        // Task 7 has already been reported three times, so nothing is posted again.
        val task = TaskListItem(7, null, "Reach your goals", null, null, 3, emptyList(), null, null, 3, 0, 0)
        val goals = listOf(
            // Today twice (two participations) and the Monday before the week: one day.
            goal("walk", participation("p1", today, tuesday.minusDays(1)), participation("p2", today)),
        )
        // Every other store method returns null.
        val store = fake<LocalDataStore> { if (it == "observeTasks") flowOf(listOf(task)) else null }
        val cache = fake<ContestRepository> { if (it == "observeContests") flowOf(goals) else null }
        // The same store fake backs both the poster and its RewardSyncUseCase.
        val post = RewardWeeklyPointsUseCase(fake { null }, store, RewardSyncUseCase(store, fake { null }, dispatchers), fake { null }, dispatchers)

        // first() takes the first emission, which is typed nullable, hence the !! below.
        @Suppress("UNCHECKED_CAST")
        val bundle = (ObserveGoalRewardTasksUseCase(cache, store, post, dispatchers)(null) as Flow<ObserveGoalRewardTasksUseCase.GoalTaskBundle?>).first()

        assertEquals(1, bundle!!.count)
        assertEquals("Reach your goals", bundle.taskText)
    }
}
