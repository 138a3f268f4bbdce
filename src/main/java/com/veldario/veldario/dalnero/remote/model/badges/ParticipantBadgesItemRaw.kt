/*
 * Carries one participant's badge tallies (gold, silver, bronze and no-badge), kept separately for
 * challenges and contests, as ParticipantBadgesItemRawJsonAdapter reads them from JSON.
 */
package com.veldario.veldario.dalnero.remote.model.badges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All nine properties are non-null, so the adapter fails on any one that is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ParticipantBadgesItemRaw(
    @Json(name = "challengeBronze")
    val challengeBronze: Int,
    @Json(name = "challengeGold")
    val challengeGold: Int,
    @Json(name = "challengeNoBadges")
    val challengeNoBadges: Int,
    @Json(name = "challengeSilver")
    val challengeSilver: Int,
    @Json(name = "contestBronze")
    val contestBronze: Int,
    @Json(name = "contestGold")
    val contestGold: Int,
    @Json(name = "contestNoBadges")
    val contestNoBadges: Int,
    @Json(name = "contestSilver")
    val contestSilver: Int,
    @Json(name = "participantId")
    val participantId: String
)
