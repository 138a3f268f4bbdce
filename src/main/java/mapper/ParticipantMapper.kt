/*
 * Copies a challenge participant into the cache's row type, adding the challenge id that the
 * caller supplies as the second constructor argument.
 */
package mapper

import app.challenge.cache.CachedChallengeParticipant
import app.challenge2.ChallengeParticipantFull

/** Maps a challenge's participant to its cached row. */
object ParticipantMapper {
    /**
     * The arguments are positional, so their order must match the CachedChallengeParticipant
     * constructor. Swapping two values of the same type would still compile but would mix up the
     * columns.
     */
    fun toCachedParticipant(participant: ChallengeParticipantFull, challengeId: String): CachedChallengeParticipant =
        CachedChallengeParticipant(
            participant.id,
            challengeId,
            participant.lastSyncUtc,
            participant.nickname,
            participant.photoUrl,
            participant.rank,
            participant.points,
            participant.valuesSum,
            participant.currentValue,
            participant.averageValue,
            participant.trackerName
        )
}
