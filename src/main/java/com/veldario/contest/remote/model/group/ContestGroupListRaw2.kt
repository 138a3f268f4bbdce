/*
 * One contest group from the server: color, id, name and both sums are required, while days,
 * joined participant id, rank and time-to-goal may be null.
 */
package com.veldario.contest.remote.model.group

import com.veldario.contest.remote.model.day.ContestDataDayRaw2
import com.veldario.contest.remote.model.detail.TimeToGoalRaw2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestGroupListRaw2(
    val color: String,
    val days: List<ContestDataDayRaw2>?,
    val id: String,
    val lengthSum: Int,
    val name: String,
    val stepsSum: Int,
    val userJoinedWithParticipantId: String?,
    val rank: Int?,
    val timeToGoal: TimeToGoalRaw2?
)
