/*
 * Mirrors one challenge object from the remote JSON, with each Json name fixing its key. Values
 * stay raw: the start date is a string beside an IANA time zone id. The type and reference type
 * each come as a text and an integer id, and participants arrive as a nested list of
 * ChallengeParticipantListItemRaw.
 */
package com.veldario.veldario.challenges.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads this through a generated adapter. Non-nullable properties such as id, name or
 * startDateUtc must be present and non-null, or parsing throws. Nullable ones become null when
 * missing, and the JSON key participants fills challengeParticipants.
 */
@JsonClass(generateAdapter = true)
data class ChallengeRaw(
  @Json(name = "id")
  val id: String,

  @Json(name = "bronze")
  val bronze: Int?,

  @Json(name = "bronzeLabel")
  val bronzeLabel: String?,

  @Json(name = "silverLabel")
  val silverLabel: String?,

  @Json(name = "goldLabel")
  val goldLabel: String?,

  @Json(name = "chatBadgeCount")
  val chatBadgeCount: Int,

  @Json(name = "duration")
  val duration: Int,

  @Json(name = "gold")
  val gold: Int?,

  @Json(name = "ianaTimeZoneId")
  val ianaTimeZoneId: String,

  @Json(name = "image")
  val image: String?,

  @Json(name = "imageFeed1")
  val imageFeed1: String?,

  @Json(name = "imageFeed2")
  val imageFeed2: String?,

  @Json(name = "label")
  val label: String?,

  @Json(name = "name")
  val name: String,

  @Json(name = "parameter")
  val parameter: String,

  @Json(name = "parameterId")
  val parameterId: Int,

  @Json(name = "participants")
  val challengeParticipants: List<ChallengeParticipantListItemRaw>?,

  @Json(name = "recommendation")
  val recommendation: String?,

  @Json(name = "referenceType")
  val referenceType: String,

  @Json(name = "referenceTypeId")
  val referenceTypeId: Int,

  @Json(name = "silver")
  val silver: Int?,

  @Json(name = "startDateUtc")
  val startDateUtc: String,

  @Json(name = "textInvitation")
  val textInvitation: String?,

  @Json(name = "textRegistration")
  val textRegistration: String?,

  @Json(name = "explanation")
  val explanation: String?,

  @Json(name = "textStatus")
  val textStatus: String?,

  @Json(name = "type")
  val type: String,

  @Json(name = "typeId")
  val typeId: Int,

  @Json(name = "unit")
  val unit: String,

  @Json(name = "unitShort")
  val unitShort: String,

  @Json(name = "userJoinedWithParticipantId")
  val userJoinedWithParticipantId: String?
)
