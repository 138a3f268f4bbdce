package mapping

import app.cache.CachedContestGroup
import app.cache.CachedTimeToGoal
import app.contest8.ContestGroup

/**
 * The cache row of a contest group: its id becomes groupId, the participant the user joined with
 * becomes participantId, and the time to goal is kept as days, hours and minutes. The days are
 * stored apart and are not part of the row.
 */
fun ContestGroup.toCachedGroup(contestId: String): CachedContestGroup =
    CachedContestGroup(
        contestId,
        color,
        id,
        lengthSum,
        name,
        stepsSum,
        userJoinedWithParticipantId,
        rank,
        timeToGoal?.let { CachedTimeToGoal(it.days, it.hours, it.minutes) },
    )
