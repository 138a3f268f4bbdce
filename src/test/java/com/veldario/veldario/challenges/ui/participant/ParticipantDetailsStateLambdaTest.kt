/*
 * Checks how ParticipantDetailsStateLambda maps a participant's stats into the participant view
 * model's state. The zone is fixed to UTC and the locale to German, so weekday names, dates and
 * number grouping come out the same on every machine.
 */
package com.veldario.veldario.challenges.ui.participant

import app.challenge2.ChallengeDay
import app.challenge2.ChallengeParticipantFull
import app.datetime.DateFormatHelper
import app.solvirio.getValue
import challenge2.ParticipantStatsUseCase
import com.veldario.core.ui.challenge.ChallengeContestValidation
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParticipantDetailsStateLambdaTest {

    /**
     * Captured when the test instance is created, before utc() changes the defaults, so restore()
     * can put them back.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before fun utc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.GERMANY)
    }

    @After fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * The last statement is an assertEquals, so runBlocking returns Unit and the method stays void
     * as JUnit needs. constructors.single() requires exactly one public constructor, whose eight
     * arguments are passed by position.
     */
    @Test
    fun mapsTheParticipantsStatsIntoTheScreenState() = runBlocking {
        // Only the formatters and the validation take part in the mapping; the use cases stay unset.
        val viewModel = ChallengeParticipantViewModel::class.java.constructors.single().newInstance(
            null, null, null, DateFormatHelper(), NumberFormat.getInstance(Locale.GERMANY), null, null, ChallengeContestValidation(),
        ) as ChallengeParticipantViewModel
        // Two days: 2024-03-04 is a Monday and 2024-03-05 a Tuesday, which become the German short
        // weekdays in the chart entries.
        val days = listOf(ChallengeDay("2024-03-04", 12500), ChallengeDay("2024-03-05", 800))
        val participant = ChallengeParticipantFull(days, "p-1", "2024-03-05T18:30:00Z", "Sam", "https://img/p-1", 1, 0, 13300, null, null, "Fitbit")
        val stats = ParticipantStatsUseCase.StreakBundle(participant, 1, 2, 2, 13300, 12500, 3, 6650, days)

        // Constructing the lambda is enough, because the state read on the next line already holds
        // the mapped values.
        ParticipantDetailsStateLambda(viewModel, viewModel, stats)

        val state = viewModel.getValue()
        assertEquals(listOf("Mo." to 12500f, "Di." to 800f), state.chartEntries.map { it.dateTime to it.value })
        assertEquals(listOf("04.03", "05.03"), state.rawLabels)
        assertEquals(listOf("Sam", "https://img/p-1", "Fitbit"), listOf(state.participantName, state.participantImageUrl, state.trackerName))
        assertEquals(listOf("2", "1", "2", "3"), listOf(state.highestStreak, state.currentStreak, state.streakSum, state.level))
        // German grouping uses a dot, so 13300 is shown as 13.300.
        assertEquals(listOf("13.300", "6.650", "12.500"), listOf(state.value, state.average, state.max))
        // With the zone set to UTC, 18:30:00Z stays 18:30 in the formatted timestamp.
        assertEquals("05.03.2024, 18:30", state.lastUpdate?.str)
    }
}
