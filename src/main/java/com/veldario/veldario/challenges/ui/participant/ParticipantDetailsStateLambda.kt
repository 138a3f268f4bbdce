package com.veldario.veldario.challenges.ui.participant

import app.challenge2.ChallengeDay
import challenge2.ParticipantStatsUseCase
import chart.ChartEntry
import java.time.LocalDate
import kotlin.math.min
import app.solvirio.StateViewModel
import app.solvirio.viewState

/**
 * Maps the participant's stats into the state: chart entries, day labels, streaks and contributions.
 */
suspend fun ParticipantDetailsStateLambda(viewModel: StateViewModel<ChallengeParticipantState, *>, detailsMapper: ChallengeParticipantViewModel, details: ParticipantStatsUseCase.StreakBundle) {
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
            if (index == days.size - 7 || simpleDateFormatter.parseIsoDateToMillis(day.date, null) > currentTimeMillis - 604800000L) {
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
    // Mask 98816 keeps lastSync, the total label and the recommendation; every other field is set here.
    viewModel.viewState = ChallengeParticipantState.copy(
        viewModel.viewState,
        details.participant.photoUrl,
        details.participant.nickname,
        detailsMapper.contestValidation.lastSyncedText(details.participant.lastSyncUtc),
        details.days.map { day -> ChartEntry(detailsMapper.simpleDateFormatter.shortWeekdayFormatter.format(LocalDate.parse(day.date)), day.value.toFloat()) },
        details.days.map { day -> detailsMapper.simpleDateFormatter.dayMonthFormatter.format(LocalDate.parse(day.date)) },
        details.highestStreak.toString(),
        details.currentStreak.toString(),
        details.totalStreakDays.toString(),
        details.participant.trackerName,
        null,
        detailsMapper.numberFormatter.format(details.valuesSum),
        detailsMapper.numberFormatter.format(details.averageDay),
        details.level.toString(),
        detailsMapper.numberFormatter.format(details.highestDay),
        trackingDaysStartIndex,
        null,
        0,
        98816,
    )
}
