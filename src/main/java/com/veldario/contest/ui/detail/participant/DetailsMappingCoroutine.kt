/*
 * Maps one details result into a ContestParticipantState, publishes it with setValue and also
 * returns it. Days become chart entries labelled with short weekday names, plus a parallel list of
 * day-month labels. A scroll index picks where the chart starts. A missing day list gives empty
 * lists and index 0. Only lastSync is carried over from the current state.
 */
package com.veldario.contest.ui.detail.participant

import app.solvirio.getValue
import app.solvirio.setValue
import chart.ChartEntry
import contest.state.ContestParticipantState
import contest4.GetContestParticipantDetailsUseCase
import java.time.ZonedDateTime

internal fun ParticipantViewModel.DetailsMappingCoroutine(
    remapped: GetContestParticipantDetailsUseCase.ContestParticipantBundle2
): ContestParticipantState {
    val participant = remapped.contestParticipant
    val level = remapped.level

    val currentState = getValue()

    // Every date is parsed twice, once for each list, and a malformed date string throws from
    // ZonedDateTime.parse.
    val entries = participant.days?.map {
        ChartEntry(
            simpleDateFormatter.shortWeekdayFormatter.format(
                ZonedDateTime.parse(it.date)
            ),
            it.length.toFloat(),
        )
    }

    val rawLabels = participant.days?.map {
        simpleDateFormatter.dayMonthFormatter.format(
            ZonedDateTime.parse(it.date)
        )
    }

    // index of the first day within the last week, at most seven days before the end
    val initialScrollPosition = participant.days?.let { list ->
        val minDays = 7
        // For more than seven days, the loop stops at the first day newer than the cutoff, or at
        // size minus seven at the latest. With ten days and none recent the index is 3; if day 1
        // is recent it is 1.
        if (list.size > minDays) {
            val offsetMilis = 604_800_000
            val currentTime = System.currentTimeMillis()
            var offsetCountDays = list.size
            for ((index, day) in list.withIndex()) {
                if (index == list.size - minDays ||
                    simpleDateFormatter.parseEpochMillis(day.date) > currentTime - offsetMilis
                ) {
                    offsetCountDays = index
                    break
                }
            }
            offsetCountDays
        } else {
            list.size.coerceAtMost(list.size - minDays)
        }
    } ?: 0

    // Number fields go through numberFormatterInstance, while streaks and level use plain
    // toString.
    return ContestParticipantState(
        participantImageUrl = participant.imageUrl,
        participantName = participant.nickname,
        groupName = participant.groupName,
        contestState = challengeContestValidation.lastSyncedText(
            lastSyncedUtc = participant.lastDateSyncTSUtc,
        ),
        trackerState = participant.trackerName,
        chartEntries = entries.orEmpty(),
        rawLabels = rawLabels.orEmpty(),
        highestStreak = participant.highestStreak.toString(),
        currentStreak = participant.currentStreak.toString(),
        streakSum = participant.streakDaysSum.toString(),
        lastSync = currentState.lastSync,
        highestStepsForOneDay = numberFormatterInstance.format(
            participant.highestStepsForOneDay
        ),
        averageSteps = numberFormatterInstance.format(
            participant.averageSteps
        ),
        level = level.toString(),
        totalSteps = numberFormatterInstance.format(
            participant.stepsSum
        ),
        initialScrollPosition = initialScrollPosition,
    ).also {
        setValue(it)
    }
}
