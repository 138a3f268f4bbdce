/*
 * Converts contest participants between the domain and cache models, as part of the CommonUtilsKt
 * facade. Going to the cache adds the contest id. Coming back, five values are always passed as 0.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package viewutil

import app.cache.CachedContestDataDay
import app.cache.CachedContestParticipant
import app.contest8.ContestDay
import app.contest8.ContestParticipant

/**
 * The contest id comes from the caller because the domain participant does not carry it. It sits
 * between stepsSum and ranking.
 */
fun ContestParticipant.toContest(contestId: String): CachedContestParticipant {
    return CachedContestParticipant(
        color,
        groupId,
        groupName,
        id,
        lengthSum,
        nickname,
        stepsSum,
        contestId,
        ranking,
        points,
        imageUrl,
        lastDateSyncTSUtc,
        trackerName,
    )
}

/**
 * Moved out of the R8-merged CommonMappers (not built): a null days list gives null contestDays,
 * not an empty list.
 */
fun CachedContestParticipant.toContestModel(days: List<CachedContestDataDay>?): ContestParticipant {
    // Days map one to one, in order, to ContestDay(date, length, steps). participantId fills the
    // domain id position, and the five zeros follow points.
    return ContestParticipant(
        color,
        days?.map { ContestDay(it.date, it.length, it.steps) },
        groupId,
        groupName,
        participantId,
        lengthSum,
        nickname,
        stepsSum,
        points,
        0,
        0,
        0,
        0,
        0,
        lastSync,
        imageUrl,
        ranking,
        trackerName,
    )
}
