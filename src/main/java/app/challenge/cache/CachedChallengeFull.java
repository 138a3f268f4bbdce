/*
 * Groups a cached challenge with its participant list, the current user's participation, an image
 * media item and a tracker connection. equals, hashCode and toString give the group value
 * semantics over all five fields. Only roomChallenge is required; the other four may be null.
 */
package app.challenge.cache;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import media.cache.CachedMediaItem;
import app.cache.tracking2.CachedTrackerConnection;

import java.util.List;

public final class CachedChallengeFull {

    /**
     * Public and non-final, like the other fields here, so code can reassign them after
     * construction. Doing so changes equals and hashCode, so an instance must not be changed while
     * it is a key in a hashed collection.
     */
    public CachedChallenge roomChallenge;

    public List<CachedChallengeParticipant> cachedChallengeParticipant;

    public CachedChallengeParticipant userParticipation;

    public CachedMediaItem imageMediaItem;

    public CachedTrackerConnection cachedTrackerConnection;

    /**
     * Only roomChallenge is null-checked; the list and the three single items are stored as given,
     * and the list reference itself is kept, not copied.
     */
    public CachedChallengeFull(CachedChallenge roomChallenge, List<CachedChallengeParticipant> cachedChallengeParticipant, CachedChallengeParticipant userParticipation, CachedMediaItem imageMediaItem, CachedTrackerConnection cachedTrackerConnection) {
        Intrinsics.checkNotNullParameter(roomChallenge, "roomChallenge");
        this.roomChallenge = roomChallenge;
        this.cachedChallengeParticipant = cachedChallengeParticipant;
        this.userParticipation = userParticipation;
        this.imageMediaItem = imageMediaItem;
        this.cachedTrackerConnection = cachedTrackerConnection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChallengeFull)) {
            return false;
        }
        CachedChallengeFull cachedChallengeFull = (CachedChallengeFull) obj;
        if (!Intrinsics.areEqual(this.roomChallenge, cachedChallengeFull.roomChallenge) || !Intrinsics.areEqual(this.cachedChallengeParticipant, cachedChallengeFull.cachedChallengeParticipant) || !Intrinsics.areEqual(this.userParticipation, cachedChallengeFull.userParticipation) || !Intrinsics.areEqual(this.imageMediaItem, cachedChallengeFull.imageMediaItem) || !Intrinsics.areEqual(this.cachedTrackerConnection, cachedChallengeFull.cachedTrackerConnection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with roomChallenge's hash times 31 and folds in the participant list
        // through HashCombiner.combine with multiplier 31. The remaining three fields then follow
        // the same add-then-multiply pattern, each counting 0 when null.
        int withParticipants = HashCombiner.combine(this.cachedChallengeParticipant, this.roomChallenge.hashCode() * 31, 31);
        CachedChallengeParticipant userParticipation = this.userParticipation;
        int trackerHash = 0;
        int withUserParticipation = (withParticipants + (userParticipation == null ? 0 : userParticipation.hashCode())) * 31;
        CachedMediaItem imageMediaItem = this.imageMediaItem;
        int withImageMediaItem = (withUserParticipation + (imageMediaItem == null ? 0 : imageMediaItem.hashCode())) * 31;
        CachedTrackerConnection cachedTrackerConnection = this.cachedTrackerConnection;
        if (cachedTrackerConnection != null) {
            trackerHash = cachedTrackerConnection.hashCode();
        }
        // The tracker term is added last, without a multiply.
        return withImageMediaItem + trackerHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CachedChallengeFull(roomChallenge=");
        builder.append(this.roomChallenge);
        builder.append(", cachedChallengeParticipant=");
        builder.append(this.cachedChallengeParticipant);
        builder.append(", userParticipation=");
        builder.append(this.userParticipation);
        builder.append(", imageMediaItem=");
        builder.append(this.imageMediaItem);
        builder.append(", cachedTrackerConnection=");
        builder.append(this.cachedTrackerConnection);
        builder.append(')');
        return builder.toString();
    }
}
