package app.participant

import app.challenge.cache.CachedChallengeParticipant
import app.challenge2.ChallengeParticipantListItem

/**
 * The cached challenge participant as a list item; its points and challenge id are not part of
 * the list item.
 */
fun CachedChallengeParticipant.toParticipantListItem(): ChallengeParticipantListItem = ChallengeParticipantListItem(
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
