/*
 * Turns each upstream value, a Pair of participant and challenge, into a StreakBundle of
 * statistics and emits it downstream. The Flow only wraps upstream collection in a private
 * collector, so all work runs per emission in emit. The participant's days are padded with
 * zero-valued entries for challenge days that have no data; then completed days, total, maximum,
 * past-day average, current and highest streak against the recommendation, and a level from points
 * are derived, and the days are re-sorted for output.
 */
package challenge2

import app.challenge2.Challenge
import app.challenge2.ChallengeDay
import app.challenge2.ChallengeParticipantFull
import challenge2.ParticipantStatsUseCase as ObserveChallengeParticipantDetailsUseCase
import contest4.StreakData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import kotlin.math.floor
import kotlin.math.sqrt

class ChallengeParticipantDetailsFlow(
    private val upstream: Flow<Any>,
    private val useCase: ObserveChallengeParticipantDetailsUseCase,
) : Flow<ObserveChallengeParticipantDetailsUseCase.StreakBundle> {

    override suspend fun collect(collector: FlowCollector<ObserveChallengeParticipantDetailsUseCase.StreakBundle>) {
        upstream.collect(
            ChallengeParticipantDetailsCollector(collector, useCase)
        )
    }

    private class ChallengeParticipantDetailsCollector(
        private val downstream: FlowCollector<ObserveChallengeParticipantDetailsUseCase.StreakBundle>,
        private val useCase: ObserveChallengeParticipantDetailsUseCase,
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Upstream must emit a Pair of ChallengeParticipantFull and Challenge; any other shape
            // throws ClassCastException here and ends the collection.
            val dat = value as Pair<*, *>
            val participant = dat.first as ChallengeParticipantFull
            val challengeDetails = dat.second as Challenge

            // A sorted, mutable copy, so fallback days can be inserted; participant.days stays
            // unpadded and is what the match below and the totals search.
            val days = participant.days.sortedWith(ItemComparator()).toMutableList()

            val bundle = if (days.isNotEmpty()) {
                val actualDays = participant.days

                val startCalendar = Calendar.getInstance().apply {
                    timeInMillis =
                        useCase.simpleDateFormatter.parseEpochMillis(challengeDetails.startDateUtc)
                }
                // A day count, not a calendar: the loop runs duration times, moving startCalendar
                // forward one day per pass.
                val endCalendar = challengeDetails.duration
                val rangeCalendar = Calendar.getInstance()

                // insert an empty day for every challenge day without recorded data
                for (i in 0..<endCalendar) {
                    // A recorded date is taken at UTC midnight, and it matches when its
                    // day-of-year in the default zone's calendar equals the current step's; the
                    // year is not compared.
                    val currentDay = actualDays.find { current ->
                        val epochInstant = LocalDate.parse(current.date)
                            .atStartOfDay()
                            .toInstant(ZoneOffset.UTC)

                        rangeCalendar.apply {
                            timeInMillis = epochInstant.toEpochMilli()
                        }.get(Calendar.DAY_OF_YEAR) == startCalendar.get(Calendar.DAY_OF_YEAR)
                    }

                    if (currentDay == null) {
                        val fallbackDate = Instant.ofEpochMilli(startCalendar.timeInMillis)
                            .atOffset(ZoneOffset.UTC)
                            .format(useCase.simpleDateFormatter.yearMonthDayFormatter)
                        // Inserting at i places the fallback at the step's position; for example,
                        // with only the second of three days recorded, the first is inserted at 0
                        // and the third at 2, giving three entries.
                        days.add(i, ChallengeDay(fallbackDate, 0))
                    }

                    startCalendar.add(Calendar.DAY_OF_YEAR, 1)
                }

                // Only recorded entries of at least 10000 count; inserted zero days never do.
                val daysCompleted = actualDays.filter {
                    it.value >= 10000
                }.size

                // days before today, in order
                val daysInPast = days.takeWhile { day ->
                    val epoch = LocalDate.parse(day.date)
                        .atStartOfDay()
                        .toInstant(useCase.simpleDateFormatter.zoneId.rules.getOffset(Instant.now()))
                        .toEpochMilli()

                    val now = Calendar.getInstance()
                    val then = Calendar.getInstance().apply {
                        timeInMillis = epoch
                    }

                    now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)
                }

                // The fold starts at 0, so the maximum is never negative.
                val maxValue = days.fold(0) { best, day -> if (day.value > best) day.value else best }
                // With no recommendation the goal is 0, so every day with a non-negative value
                // meets it.
                val minGoal = challengeDetails.recommendation ?: 0

                // When today is the first entry, the average is that entry's value; otherwise an
                // integer mean, e.g. 9000, 11000 and 10500 give 30500 / 3 = 10166.
                val average = if (daysInPast.isEmpty()) {
                    days.first().value
                } else {
                    daysInPast.sumOf { it.value } / daysInPast.size.coerceAtLeast(1)
                }
                val streakInfo = if (days.isEmpty()) {
                    StreakData(0, 0)
                } else {
                    var highestStreak = 0
                    var currentStreak = 0
                    var streaker = 0
                    var continuing = false

                    // Walks days in order up to and including today's entry: each day at or above
                    // minGoal extends currentStreak, a miss before today resets it, and
                    // highestStreak keeps the peak. A miss on today leaves the streak intact; e.g.
                    // 12000, 5000, 11000, 12000 (today) with goal 10000 give current 2 and highest
                    // 2.
                    while (continuing.not() && streaker < days.size) {
                        val day = days[streaker]

                        // This offset comes from the system default zone, while the past-day check
                        // above uses the formatter's zone.
                        val epochInstant = LocalDate.parse(day.date)
                            .atStartOfDay()
                            .toInstant(ZoneId.systemDefault().rules.getOffset(Instant.now()))
                            .toEpochMilli()

                        val now = Calendar.getInstance()
                        val then = Calendar.getInstance().apply {
                            timeInMillis = epochInstant
                        }
                        if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
                            continuing = true
                        }

                        if (day.value >= minGoal) {
                            currentStreak += 1
                        } else if (!continuing) {
                            currentStreak = 0
                        }

                        if (currentStreak > highestStreak) {
                            highestStreak = currentStreak
                        }

                        ++streaker
                    }
                    StreakData(
                        highestStreak,
                        currentStreak,
                    )
                }

                val points = participant.points
                // level grows with the square root of the collected points
                val level = if (points <= 1) {
                    1.0
                } else {
                    floor(sqrt(4.0 * points + 4205) * sqrt(5.0) - 135) / 10
                }

                ObserveChallengeParticipantDetailsUseCase.StreakBundle(
                    participant,
                    streakInfo.currentStreak,
                    streakInfo.highestStreak,
                    daysCompleted,
                    actualDays.sumOf { it.value },
                    maxValue,
                    level.toInt(),
                    average,
                    days.sortedWith(ItemComparatorAlt()),
                )
            } else {
                // With no recorded days every figure is zero, the level is 1 whatever the points,
                // and the day list is empty.
                ObserveChallengeParticipantDetailsUseCase.StreakBundle(
                    participant,
                    0,
                    0,
                    0,
                    0,
                    0,
                    1,
                    0,
                    emptyList(),
                )
            }

            downstream.emit(bundle)
        }
    }
}
