/*
 * Holds the full contest-detail response: contest information, its groups and its track, plus
 * participant and waypoint lists that may be null. Each property maps to the JSON key given in its
 * @Json annotation.
 */
package com.veldario.contest.remote.model.detail

import com.veldario.contest.remote.model.group.ContestGroupListRaw2
import com.veldario.contest.remote.model.participant.ContestParticipantRaw2
import com.veldario.contest.remote.model.waypoint.WayPointRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestDetailRawWithGroupsAndParticipants(
    @Json(name = "contest") val contest: ContestDetailInformationRaw2,
    @Json(name = "groups") val groups: List<ContestGroupListRaw2>,
    @Json(name = "participants") val participants: List<ContestParticipantRaw2>?,
    @Json(name = "track") val track: ContestTrackRaw2,
    @Json(name = "waypoints") val waypoints: List<WayPointRaw>?
)
