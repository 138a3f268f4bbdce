/*
 * Checks the participant statistics use case, which joins a participant's daily values with the
 * challenge's duration and recommended value into a streak bundle. A proxy store serves one
 * participant and one challenge as single-value flows, and it asserts the ids it is asked for. The
 * tests fix the default zone to UTC and restore it afterwards. They then compare the filled days,
 * streaks, sums, extremes, average and level.
 */
package challenge2

import app.challenge2.Challenge
import app.challenge2.ChallengeDay
import app.challenge2.ChallengeParticipantFull
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import contest.store.ContestItemStore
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

class ParticipantStatsUseCaseTest {

    /**
     * Saved before any test so that restore can put back the zone the JVM had.
     */
    private val zone = TimeZone.getDefault()

    // The day matching compares days of the year in the default zone.
    @Before fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    @After fun restore() = TimeZone.setDefault(zone)

    private fun challenge(duration: Int, recommendation: Int?) = Challenge(
        0, 0, duration, 0, "UTC", "challenge-1", "", "", "", null, "Steps", null, null, emptyList(), recommendation,
        null, 0, 0, "2024-03-01T00:00:00Z", null, null, null, null, null, null, null, null, null, null, null, null, null,
        false, false, null, null, null,
    )

    /**
     * Reads only the first emission and casts it, so the test fails if the use case emits a
     * different type first.
     */
    private fun stats(days: List<ChallengeDay>, challenge: Challenge) = runBlocking {
        val participant = ChallengeParticipantFull(days, "p-1", null, "Sam", null, 1, 0, 0, null, null, null)
        // Each observe call checks its argument, so passing the wrong id to the store fails the
        // test.
        val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContestItemStore::class.java)) { _, method, args ->
            when (method.name) {
                "observeStatus" -> flowOf(participant).also { assertEquals("p-1", args[0]) }
                "observeEntry" -> flowOf(challenge).also { assertEquals("challenge-1", args[0]) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ContestItemStore
        ParticipantStatsUseCase(cache, DateFormatHelper(), AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined))
            .invoke(ParticipantStatsUseCase.Params("p-1", "challenge-1")).first() as ParticipantStatsUseCase.StreakBundle
    }

    @Test
    fun aPastChallengeFillsMissingDaysAndCountsStreaksAgainstTheRecommendation() {
        // The days arrive unsorted and the second day is missing; a duration of 4 covers four
        // days, with a recommended value of 10000 per day.
        val bundle = stats(
            listOf(ChallengeDay("2024-03-04", 11000), ChallengeDay("2024-03-01", 12000), ChallengeDay("2024-03-03", 3000)),
            challenge(4, 10000),
        )

        assertEquals(4, bundle.days.size)
        assertEquals(0, bundle.days.single { it.date == "2024-03-02" }.value)
        // Sorted, the values are 12000, 0, 3000 and 11000. Only the first and last reach 10000, so
        // every streak lasts one day, and the current streak, which ends on the last day, is 1.
        assertEquals(1, bundle.currentStreak)
        assertEquals(1, bundle.highestStreak)
        assertEquals(2, bundle.totalStreakDays)
        assertEquals(26000, bundle.valuesSum)
        assertEquals(12000, bundle.highestDay)
        // The average divides 26000 by all four days, the filled zero day included, which gives
        // 6500.
        assertEquals(6500, bundle.averageDay)
        assertEquals(1, bundle.level)
    }

    @Test
    fun aParticipantWithoutDaysGetsZeroedStatsAtLevelOne() {
        // Without any days nothing is filled in, so the days list stays empty.
        val bundle = stats(emptyList(), challenge(4, 10000))

        assertEquals(listOf(0, 0, 0, 0, 0, 1, 0), with(bundle) { listOf(currentStreak, highestStreak, totalStreakDays, valuesSum, highestDay, level, averageDay) })
        assertEquals(emptyList<ChallengeDay>(), bundle.days)
    }
}
