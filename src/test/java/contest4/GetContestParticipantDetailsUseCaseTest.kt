/*
 * Runs GetContestParticipantDetailsUseCase over a reflective ContentRepository that serves one
 * participant and one four-day contest, then checks the days, streaks, averages and level the use
 * case derives. The default time zone is switched to UTC before each test and restored after it,
 * because days are matched by day of year. The same participant is evaluated under two contest
 * types to show that the streak threshold comes from the contest type.
 */
package contest4

import app.contest.model.ContestListItem
import app.contest8.ContestDay
import app.contest8.ContestParticipant
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.repository2.ContentRepository
import java.lang.reflect.Proxy
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class GetContestParticipantDetailsUseCaseTest {

    private val zone = TimeZone.getDefault()

    // Days are matched by their day of the year in the default zone.
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(zone)

    /**
     * Out of date order and without the contest's second day, so the use case has to order the
     * days and insert the missing one.
     */
    private val days = listOf(
        ContestDay("2024-03-04T00:00:00Z", 0, 40), ContestDay("2024-03-01T00:00:00Z", 0, 12000), ContestDay("2024-03-03T00:00:00Z", 0, 11000),
    )

    private fun details(contestTypeId: Int): GetContestParticipantDetailsUseCase.ContestParticipantBundle2 = runBlocking {
        val participant = ContestParticipant("#0000ff", days, "g-1", "Team", "p-1", 0, "Sam", 23040, 1000, 0, 0, 0, 0, 0, null, null, 1, null)
        val contest = ContestListItem(
            "Spring walk", "contest-1", 0, "2024-03-01T00:00:00Z", 0, 4, contestTypeId, "track", "UTC", null,
            null, null, false, false, null, null, null, 0, null, null,
        )
        // Each of the two answered calls checks that it was asked for the expected id, and a call
        // to any other member throws.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            when (method.name) {
                "observeItemSummary" -> flowOf(participant).also { assertEquals("p-1", args[0]) }
                "observeFolder" -> flowOf(contest).also { assertEquals("contest-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContentRepository
        // Unconfined dispatchers run the work on the calling thread inside runBlocking.
        GetContestParticipantDetailsUseCase(repository, DateFormatHelper(), AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
            .invoke(GetContestParticipantDetailsUseCase.ContestParticipantParams("p-1", "contest-1", contestTypeId)).first()
    }

    @Test
    fun fillsMissingDaysAndCountsStreaksAgainstTheContestTypesThreshold() {
        val steps = details(1)
        with(steps.contestParticipant) {
            // The contest starts on the first day and has a four-day limit, so four days are
            // expected although the participant sent three.
            assertEquals(4, this.days.size)
            assertEquals(listOf(12000, 0, 11000, 40), this.days.sortedBy { it.date }.map { it.steps })
            // Under type 1 only 12000 and 11000 count, on days one and three. So the highest
            // streak is 1, there are two streak days in all, and there is no current streak
            // because the last day has 40. The average is (12000 + 0 + 11000 + 40) / 4 = 23040 / 4
            // = 5760.
            assertEquals(listOf(0, 1, 2, 12000, 5760), listOf(currentStreak, highestStreak, streakDaysSum, highestStepsForOneDay, averageSteps))
        }
        assertEquals(6, steps.level)

        // Contest type 4 counts a day from 30 on, so only the filled-in day breaks the streak.
        with(details(4).contestParticipant) {
            assertEquals(listOf(2, 2), listOf(currentStreak, highestStreak))
        }
    }
}
