/*
 * Holds one contest participant as sent in JSON, with each property bound to the key of the same
 * name. The required keys are id, lengthSum, nickname, stepsSum, color, groupId and groupName. The
 * other six properties are nullable.
 */
package com.veldario.contest.remote.model.participant

import com.veldario.contest.remote.model.day.ContestDataDayRaw2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestParticipantRaw2(
  @Json(name = "id")
  val id: String,
  @Json(name = "lengthSum")
  val lengthSum: Int,
  @Json(name = "nickname")
  val nickname: String,
  @Json(name = "photoUrl")
  val photoUrl: String?,
  @Json(name = "rank")
  val rank: Int?,
  @Json(name = "points")
  val points: Int?,
  @Json(name = "stepsSum")
  val stepsSum: Int,
  @Json(name = "days")
  val days: List<ContestDataDayRaw2>?,
  @Json(name = "color")
  val color: String,
  @Json(name = "groupId")
  val groupId: String,
  @Json(name = "groupName")
  val groupName: String,
  @Json(name = "lastSyncTSUtc")
  val lastSyncTSUtc: String?,
  @Json(name = "trackerName")
  val trackerName: String?,
)
