/*
 * Turns each Goal emitted upstream into one GoalStatisticBundle of completion statistics. It sorts
 * the goal's participations with GoalDateComparator and walks every day of each one. Days matching
 * that participation's weekday schedule count as expected, and days with an achievement entry
 * count as completions. A streak is tracked across participations in sorted order. All counters
 * are rebuilt for every upstream Goal.
 */
package app.goal.usecase

import androidx.lifecycle.q_2
import app.goal.Goal
import app.goal.GoalStatisticBundle
import com.veldario.contest.ui.register.GoalParticipationMappers
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class GoalStatisticsFlow(
    private val upstream: Flow<Goal>,
    private val useCase: GetGoalWithFormattedDateUseCase
) : Flow<GoalStatisticBundle> {
    override suspend fun collect(collector: FlowCollector<GoalStatisticBundle>) {
        upstream.collect { root ->
            val sortedParticipations = root.participations.sortedWith(GoalDateComparator<Any>(useCase))
            // Keys are ISO `yyyy-MM-dd` strings from `LocalDate.toString()`. Overlapping
            // participations overwrite the same day's entry.
            val datesWithCompletion = HashMap<String, Boolean>()

            var startDate: LocalDate? = null
            var totalCompletions = 0
            var maxExpectedCompletions = 0
            var maxStreak = 0
            var currentStreakLocal = 0

            for (participation in sortedParticipations) {
                // A start string that `ZonedDateTime.parse` rejects throws and ends collection of
                // the flow.
                val participationStartLocal = ZonedDateTime.parse(participation.startDateUtc).toLocalDate()
                if (startDate == null) startDate = participationStartLocal

                // An ongoing participation counts up to and including today
                val endLocal = participation.endDateUtc?.let { ZonedDateTime.parse(it).toLocalDate() }
                    ?: LocalDate.now().plusDays(1)

                var currentDate = participationStartLocal
                // The end date is exclusive. A start on Monday and end on Thursday visits Monday
                // to Wednesday, and an open participation ending tomorrow includes today.
                while (currentDate.isBefore(endLocal)) {
                    val dateStr = currentDate.toString()
                    if (GoalParticipationMappers.matchesWeekday(participation, currentDate)) {
                        maxExpectedCompletions++
                        val achievement = participation.datesOfAchievement?.firstOrNull { it.date == dateStr }
                        if (achievement != null) {
                            totalCompletions++
                            currentStreakLocal++
                            datesWithCompletion[dateStr] = true
                        } else if (!q_2.i(currentDate)) {
                            datesWithCompletion[dateStr] = false
                            currentStreakLocal = 0
                        }

                        if (currentStreakLocal > maxStreak) maxStreak = currentStreakLocal
                    }
                    currentDate = currentDate.plusDays(1)
                }
            }

            // With no participations, `startDate` stays null and today's date is formatted
            // instead.
            val formattedStartDate = useCase.simpleDateFormatter.formatDayMonthYearOf(startDate ?: LocalDate.now())
            // The last open participation in sorted order supplies the execution days, and an
            // empty string is used when none is open.
            val currentParticipation = sortedParticipations.lastOrNull { it.endDateUtc == null }
            val executionDays = currentParticipation?.executionDays ?: ""

            collector.emit(
                GoalStatisticBundle(
                    datesWithCompletion,
                    executionDays,
                    totalCompletions,
                    maxExpectedCompletions,
                    maxStreak,
                    currentStreakLocal,
                    formattedStartDate,
                    root
                )
            )
        }
    }
}
