/*
 * Holds one contest participation as read from JSON; contestId, groupId, id and nickname must be
 * present and non-null, while lastSyncTSUtc and photoUrl may be null or absent.
 */
package com.veldario.contest.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestParticipationRaw (
        @Json(name = "contestId")
        val contestId: String,

        @Json(name = "groupId")
        val groupId: String,

        @Json(name = "id")
        val id: String,

        @Json(name = "lastSyncTSUtc")
        val lastSyncTSUtc: String?,

        @Json(name = "nickname")
        val nickname: String,

        @Json(name = "photoUrl")
        val photoUrl: String?
)
