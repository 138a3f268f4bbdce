package app.contest.mapper

import app.contest8.ContestDay
import app.contest8.ContestGroup
import app.contest8.TimeToGoal
import com.veldario.contest.remote.model.group.ContestGroupListRaw2

/**
 * A contest group as the backend sends it, as the app's group: its days keep their order, a
 * missing rank is 0, and the group's contest is not part of the response (null).
 */
fun ContestGroupListRaw2.toContestGroup(): ContestGroup = ContestGroup(
    color,
    days?.map { ContestDay(it.date, it.length, it.steps) },
    id,
    lengthSum,
    name,
    stepsSum,
    null,
    userJoinedWithParticipantId,
    rank ?: 0,
    timeToGoal?.let { TimeToGoal(it.days, it.hours, it.minutes) },
)
