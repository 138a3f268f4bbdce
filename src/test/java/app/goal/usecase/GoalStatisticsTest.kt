/*
 * Runs GetGoalWithFormattedDateUseCase over a repository fake that serves one goal, planned on
 * every weekday for the past week with five days achieved, and checks the totals, streaks and
 * calendar marks it derives. The repository is a dynamic proxy: observeContest returns a flow of
 * the goal and every other method returns null. Both dispatchers are Unconfined, so work starts on
 * the calling thread inside runBlocking.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.goal.Goal
import app.goal.GoalDateOfAchievement
import app.goal.GoalParticipation
import app.goal.GoalStatisticBundle
import contestdata.ContestRepository
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The statistics of one goal: planned and achieved days, streaks and the calendar marks. */
class GoalStatisticsTest {
    private val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Test
    fun aMissedPastDayBreaksTheStreakButTodayNotYetAchievedDoesNot() = runBlocking {
        val today = LocalDate.now()
        // The participation starts at midnight UTC six days ago, so the seven days from six days
        // ago through today are all planned.
        val start = today.minusDays(6).atStartOfDay().atOffset(ZoneOffset.UTC).toString()
        // Every weekday planned; achieved six, five, three, two and one day(s) ago.
        val achieved = listOf(6L, 5L, 3L, 2L, 1L).map { GoalDateOfAchievement(today.minusDays(it).toString(), "p1") }
        val participation = GoalParticipation(achieved, null, "0,1,2,3,4,5,6", "g1", "p1", null, null, false, null, start)
        val goal = Goal("", null, null, "g1", "", "", "", "Walk", emptyList(), 0, listOf(participation), "", "", "", "", 0, null, null, null)
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestRepository::class.java)) { _, method, _ ->
            if (method.name == "observeContest") flowOf(goal) else null
        } as ContestRepository

        @Suppress("UNCHECKED_CAST")
        val stats = (GetGoalWithFormattedDateUseCase(cache, DateFormatHelper(), dispatchers)("g1") as Flow<GoalStatisticBundle>).first()

        // Five days are achieved out of seven planned. The longest run is three, from three days
        // ago to one day ago. With today still open, the current run is also three. The earlier
        // run, six and five days ago, ends at the missed day four days ago.
        assertEquals(listOf(5, 7, 3, 3), listOf(stats.totalAchieved, stats.totalPlanned, stats.longestSeries, stats.currentSeries))
        // Days are marked achieved or missed; today stays open.
        assertEquals(false, stats.goalStatisticsItem[today.minusDays(4).toString()])
        assertEquals(true, stats.goalStatisticsItem[today.minusDays(1).toString()])
        assertEquals(null, stats.goalStatisticsItem[today.toString()])
        assertEquals("0,1,2,3,4,5,6", stats.futurePlannedDays)
    }
}
