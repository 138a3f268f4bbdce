/*
 * Carries one required nickname string to and from JSON.
 */
package com.veldario.core.remote.participant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantNicknameRaw(
    @param:Json(name = "nickname") val nickname: String
)
