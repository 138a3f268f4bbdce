package app.challenge.remote

import app.challenge2.Challenge
import app.challenge2.ChallengeListItem
import app.challenge2.ChallengeParticipantListItem
import com.veldario.veldario.challenges.remote.model.ChallengeListItemRaw
import com.veldario.veldario.challenges.remote.model.ChallengeParticipantListItemRaw
import com.veldario.veldario.challenges.remote.model.ChallengeRaw

// The challenge remote's mappings from the server's models. The fields that only the app keeps
// (tracker connection, declined and archived flags, media items, the user's own participation)
// start null or false; the cache fills them in.

fun ChallengeListItemRaw.toChallengeItem(): ChallengeListItem = ChallengeListItem(
    chatBadgeCount,
    duration,
    ianaTimeZoneId,
    id,
    image,
    imageFeed1,
    imageFeed2,
    name,
    startDateUtc,
    userJoinedWithParticipantId,
    null,
    false,
    false,
    null,
    null,
    null
)

fun ChallengeParticipantListItemRaw.toListItem(): ChallengeParticipantListItem = ChallengeParticipantListItem(
    id,
    lastSyncUtc,
    nickname,
    photoUrl,
    rank,
    valuesSum,
    currentValue,
    averageValue,
    trackerName
)

/** Missing bronze, gold and silver values become 0, as in the cached challenge's mapping. */
fun ChallengeRaw.toChallenge(): Challenge = Challenge(
    bronze ?: 0,
    chatBadgeCount,
    duration,
    gold ?: 0,
    ianaTimeZoneId,
    id,
    image,
    imageFeed1,
    imageFeed2,
    label,
    name,
    parameter,
    parameterId,
    challengeParticipants.orEmpty().map { it.toListItem() },
    recommendation?.toIntOrNull(),
    referenceType,
    referenceTypeId,
    silver ?: 0,
    startDateUtc,
    explanation,
    textInvitation,
    textRegistration,
    textStatus,
    type,
    typeId,
    unit,
    unitShort,
    userJoinedWithParticipantId,
    null,
    bronzeLabel,
    silverLabel,
    goldLabel,
    false,
    false,
    null,
    null,
    null
)
