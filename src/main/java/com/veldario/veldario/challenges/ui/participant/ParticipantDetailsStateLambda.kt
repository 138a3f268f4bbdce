package com.veldario.veldario.challenges.ui.participant

import app.challenge2.ChallengeDay
import challenge2.ParticipantStatsUseCase
import chart.ChartEntry
import java.time.LocalDate
import kotlin.math.min
import app.solvirio.StateViewModel
import solvirio.state

/**
 * Maps the participant's stats into the state: chart entries, day labels, streaks and contributions.
 */
suspend fun ParticipantDetailsStateLambda(viewModel: StateViewModel<ChallengeParticipantState>, detailsMapper: ChallengeParticipantViewModel, details: ParticipantStatsUseCase.StreakBundle) {
    val days: List<ChallengeDay>? = details.days
    val simpleDateFormatter = detailsMapper.simpleDateFormatter
    // Index of the first day within the past week, at most the seventh-last day
    val trackingDaysStartIndex = if (days == null) {
        0
    } else if (days.size > 7) {
        // Read once, so every day is compared against the same cutoff.
        val currentTimeMillis = System.currentTimeMillis()
        var startIndex = days.size
        for ((index, day) in days.withIndex()) {
            // 604800000 ms is seven days. With more than 7 days, index size - 7 always ends the
            // loop. Example: 10 days, none recent, gives index 3.
            if (index == days.size - 7 || simpleDateFormatter.parseEpochMillis(day.date) > currentTimeMillis - 604800000L) {
                startIndex = index
                break
            }
        }
        startIndex
    } else {
        min(days.size, days.size - 7)
    }
    // Entries and x labels are mapped from the same list in the same order, so they line up by
    // index.
    viewModel.state = viewModel.state.copy(trackingDays = details.days.map { day -> ChartEntry(detailsMapper.simpleDateFormatter.weekdayLFormatter.format(LocalDate.parse(day.date)), day.value) }, trackingDaysXLabels = details.days.map { day -> detailsMapper.simpleDateFormatter.dayMonthFormatter.format(LocalDate.parse(day.date)) }, imageUrl = details.participant.photoUrl, trackerName = details.participant.nickname, lastSync = detailsMapper.contestValidation.formatLastSync(details.participant.lastSyncUtc), contribution = details.highestStreak.toString(), highestStreak = details.currentStreak.toString(), totalStreak = details.totalStreakDays.toString(), clappingAllowed = details.participant.trackerName, totalContribution = detailsMapper.numberFormatter.format(details.valuesSum), avgContribution = detailsMapper.numberFormatter.format(details.averageDay), highestContribution = detailsMapper.numberFormatter.format(details.highestDay), currentLevel = details.level.toString(), trackingDaysStartIndex = trackingDaysStartIndex)
}
