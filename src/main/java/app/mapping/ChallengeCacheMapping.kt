package app.mapping

import app.challenge.cache.CachedChallenge
import app.challenge2.Challenge

/**
 * Maps a challenge to its cached row, with the tracker connection and the declined flag the caller
 * chose. The row has no tracker timestamp until one is set on it.
 */
fun ModelMapper.toUserProfile(
    challenge: Challenge,
    trackerConnectionId: String?,
    challengeDeclined: Boolean
): CachedChallenge = CachedChallenge(
    challenge.id,
    challenge.chatBadgeCount,
    challenge.duration,
    challenge.ianaTimeZoneId,
    challenge.image,
    challenge.imageFeed1,
    challenge.imageFeed2,
    challenge.name,
    challenge.startDateUtc,
    challenge.userJoinedWithParticipantId,
    challenge.bronze,
    challenge.gold,
    challenge.label,
    challenge.parameter,
    challenge.parameterId,
    challenge.recommendation,
    challenge.bronzeLabel,
    challenge.silverLabel,
    challenge.goldLabel,
    challenge.referenceType,
    challenge.referenceTypeId,
    challenge.silver,
    challenge.textInvitation,
    challenge.textRegistration,
    challenge.textStatus,
    challenge.type,
    challenge.typeId,
    challenge.unit,
    challenge.unitShort,
    challenge.explanation,
    null,
    trackerConnectionId,
    challenge.challengeArchived,
    challengeDeclined
)
