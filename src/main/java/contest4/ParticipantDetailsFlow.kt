/*
 * Turns each participant-and-contest pair from an upstream flow into a ContestParticipantBundle2
 * that carries daily statistics and a level. ParticipantDetailsFlow wraps the upstream and, on
 * each collect, hands it a ParticipantDetailsCollector, which emits one bundle downstream for
 * every pair it receives. When the participant has days, missing contest days are padded with
 * zero-step entries, then completions, peak steps, streaks and the average are computed and a
 * rebuilt participant is emitted. Without days, the participant passes through with only the level
 * added.
 */
package contest4

import androidx.lifecycle.q_2
import app.contest.model.ContestListItem
import app.contest8.ContestDay
import app.contest8.ContestParticipant
import contest4.GetContestParticipantDetailsUseCase.ContestParticipantBundle2
import contest4.GetContestParticipantDetailsUseCase.ContestParticipantParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import kotlin.math.floor
import kotlin.math.sqrt

/**
 * Cold flow: nothing runs until collect, and each collect starts a fresh pass over upstream with
 * the same useCase and params.
 */
class ParticipantDetailsFlow(
    val upstream: Flow<Pair<ContestParticipant, ContestListItem>>,
    val useCase: GetContestParticipantDetailsUseCase,
    val params: ContestParticipantParams
) : Flow<ContestParticipantBundle2> {

    override suspend fun collect(collector: FlowCollector<ContestParticipantBundle2>) {
        upstream.collect(ParticipantDetailsCollector(collector, useCase, params))
    }

    class ParticipantDetailsCollector(
        val downstream: FlowCollector<ContestParticipantBundle2>,
        val useCase: GetContestParticipantDetailsUseCase,
        val params: ContestParticipantParams
    ) : FlowCollector<Pair<ContestParticipant, ContestListItem>> {

        override suspend fun emit(value: Pair<ContestParticipant, ContestListItem>) {

            val contestParticipant = value.first
            val days = contestParticipant.days
            // Null days skip all statistics and take the pass-through branch at the bottom.
            val daysSort =
                days?.sortedWith(ParticipantSortComparator<ContestDay>())?.toMutableList()

            val bundle = if (days != null && daysSort != null) {
                val startComparator = Calendar.getInstance()
                val endComparator = Calendar.getInstance()
                val startDateMillis = with(value.second) {
                    useCase.simpleDateFormatter.parseEpochMillis(startDateUtc)
                }

                // Steps one calendar day at a time from the contest start, for timeLimitInDays
                // iterations; a limit of zero pads nothing.
                var dayComparator = Calendar.getInstance().also { it.timeInMillis = startDateMillis }
                val totalDays = value.second.timeLimitInDays

                for (index in 0 until totalDays) {
                    val day = days.find {
                        endComparator.timeInMillis = useCase.simpleDateFormatter.parseEpochMillis(it.date)
                        // Entries are matched to the contest day by day-of-year alone.
                        endComparator.get(Calendar.DAY_OF_YEAR) == dayComparator.get(Calendar.DAY_OF_YEAR)
                    }
                    if (day == null) {
                        // Inserting at index keeps the placeholder at that day's position in the
                        // sorted list, so daysSort grows to cover every contest day.
                        daysSort.add(index, ContestDay(useCase.simpleDateFormatter.formatIsoUtc(dayComparator.timeInMillis), 0, 0))
                    }
                    dayComparator.add(Calendar.DAY_OF_YEAR, 1)
                }

                val completedChallenge: Int = 10000
                // Counts from the original days, so padded placeholders never add to
                // completedCount.
                val completionDays = days.filter { it.steps >= completedChallenge }
                val completedCount = completionDays.size
                // Entries before the first one dated today, e.g. days 1 to 3 when today is day 4;
                // with no entry for today, the whole list is taken.
                val remainingDays =
                    daysSort.takeWhile {
                        startComparator.timeInMillis = useCase.simpleDateFormatter.parseEpochMillis(it.date)
                        Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != startComparator.get(Calendar.DAY_OF_YEAR)
                    }
                var max = 0
                for (day in daysSort) {
                    if (day.steps > max) max = day.steps
                }

                // Contest type 4 counts a day toward the streak at 30 steps, every other type at
                // 10000.
                val completedChallengeStreak: Int = when (params.contestTypeId) {
                    4 -> 30
                    else -> 10000
                }

                val streak = if (daysSort.isEmpty()) StreakData(
                    0,
                    0
                ) else {
                    // counting stops after today's entry
                    var isToday = false
                    var currentStreak = 0
                    var highestStreak = 0
                    var index = 0
                    // Walks in list order and stops right after today's entry.
                    while (!isToday && index < daysSort.size) {
                        val contestDay = daysSort[index]
                        val dayMillis = q_2.f(contestDay.date)
                        val compareComparator = Calendar.getInstance()
                        val compareDayComparator = Calendar.getInstance()
                        compareDayComparator.timeInMillis = dayMillis
                        if (compareComparator.get(Calendar.DAY_OF_YEAR) ==
                            compareDayComparator.get(Calendar.DAY_OF_YEAR)
                        ) {
                            isToday = true
                        }

                        // Today below the threshold leaves the running streak intact: with a 10000
                        // threshold, 12000, 11000 and then 5000 today give current 2 and highest
                        // 2.
                        if (contestDay.steps >= completedChallengeStreak) {
                            currentStreak++
                        } else if (!isToday) {
                            currentStreak = 0
                        }
                        if (currentStreak > highestStreak) {
                            highestStreak = currentStreak
                        }
                        index++
                    }
                    StreakData(highestStreak, currentStreak)
                }

                // Integer average of the days before today, e.g. 3000 and 5000 give 4000; with
                // none, the first entry's steps are used.
                val averageSteps = if (remainingDays.isEmpty()) {
                    daysSort.first().steps
                } else {
                    remainingDays.sumOf { it.steps }.div(maxOf(1, remainingDays.size))
                }

                // Days are re-sorted with the alternate comparator before the participant is
                // rebuilt, and the other fields are copied unchanged.
                ContestParticipantBundle2(
                    ContestParticipant(
                        contestParticipant.color,
                        daysSort.sortedWith(ParticipantSortComparatorAlt<ContestDay>()),
                        contestParticipant.groupId,
                        contestParticipant.groupName,
                        contestParticipant.id,
                        contestParticipant.lengthSum,
                        contestParticipant.nickname,
                        contestParticipant.stepsSum,
                        contestParticipant.points,
                        streak.currentStreak,
                        averageSteps,
                        streak.highestStreak,
                        completedCount,
                        max,
                        contestParticipant.lastDateSyncTSUtc,
                        contestParticipant.imageUrl,
                        contestParticipant.ranking,
                        contestParticipant.trackerName,
                    ),
                    // level derived from the participant's points
                    contestParticipant.points.let { points ->
                        if (points <= 1) 1.0
                        else floor(sqrt(4.0 * points + 4205) * sqrt(5.0) - 135) / 10
                    }.toInt()
                )
            } else {
                // Same level formula as above: points at or below 1 give 1; 100 points give
                // floor(sqrt(4605)·sqrt(5) − 135) = floor(16.74) = 16, then 16 / 10 = 1.6,
                // truncated to 1.
                ContestParticipantBundle2(
                    contestParticipant,
                    contestParticipant.points.let { points ->
                        if (points <= 1) 1.0
                        else floor(sqrt(4.0 * points + 4205) * sqrt(5.0) - 135) / 10
                    }.toInt()
                )
            }

            // Emitting suspends until the downstream collector has handled the bundle.
            downstream.emit(bundle)
        }
    }
}
