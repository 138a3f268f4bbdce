/*
 * Pairs a cached chat message with the participant record of its sender, where that record may be
 * absent. Both fields are public and mutable, and equality and hashing read their current values.
 * Changing them after the object is placed in a hash-based collection therefore changes its hash.
 * cachedMessage must be non-null for hashCode, while userParticipation may be null.
 */
package app.challenge.cache2;


import app.challenge.cache.CachedChallengeParticipant;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChallengeMessageWithParticipant {
    public CachedChallengeChatItem cachedMessage;
    public CachedChallengeParticipant userParticipation;

    public CachedChallengeMessageWithParticipant(CachedChallengeChatItem cachedMessage,
            CachedChallengeParticipant userParticipation) {
        this.cachedMessage = cachedMessage;
        this.userParticipation = userParticipation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedChallengeMessageWithParticipant)) {
            return false;
        }
        CachedChallengeMessageWithParticipant other = (CachedChallengeMessageWithParticipant) o;
        if (!Intrinsics.areEqual(cachedMessage, other.cachedMessage)) {
            return false;
        }
        // A null participant on both sides counts as equal through areEqual.
        if (!Intrinsics.areEqual(userParticipation, other.userParticipation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = cachedMessage.hashCode() * 31;
        CachedChallengeParticipant userParticipation = this.userParticipation;
        // A missing participant adds 0, so the hash is then just the message hash times 31.
        return i + (userParticipation == null ? 0 : userParticipation.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("CachedChallengeMessageWithParticipant(cachedMessage=").append(cachedMessage)
                .append(", userParticipation=").append(userParticipation).append(')').toString();
    }
}
