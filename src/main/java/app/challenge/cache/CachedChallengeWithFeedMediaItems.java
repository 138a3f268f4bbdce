/*
 * Groups a cached challenge with two optional feed media items and the current user's optional
 * participation, and compares, hashes and prints the group by all four fields. roomChallenge is
 * the only required field. The fields are public and reassignable, so their values at the time of
 * the call decide equals and hashCode.
 */
package app.challenge.cache;

import kotlin.jvm.internal.Intrinsics;
import media.cache.CachedMediaItem;

public final class CachedChallengeWithFeedMediaItems {

    public CachedChallenge roomChallenge;

    public CachedMediaItem imageFeed1MediaItem;

    public CachedMediaItem imageFeed2MediaItem;

    public CachedChallengeParticipant userParticipation;

    /**
     * Rejects a null roomChallenge before assigning anything; the other three are stored as given,
     * null included.
     */
    public CachedChallengeWithFeedMediaItems(CachedChallenge roomChallenge, CachedMediaItem imageFeed1MediaItem, CachedMediaItem imageFeed2MediaItem, CachedChallengeParticipant userParticipation) {
        Intrinsics.checkNotNullParameter(roomChallenge, "roomChallenge");
        this.roomChallenge = roomChallenge;
        this.imageFeed1MediaItem = imageFeed1MediaItem;
        this.imageFeed2MediaItem = imageFeed2MediaItem;
        this.userParticipation = userParticipation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedChallengeWithFeedMediaItems)) {
            return false;
        }
        CachedChallengeWithFeedMediaItems cachedChallengeWithFeedMediaItems = (CachedChallengeWithFeedMediaItems) obj;
        // Each field is compared with Intrinsics.areEqual, so two null media items count as equal.
        if (!Intrinsics.areEqual(this.roomChallenge, cachedChallengeWithFeedMediaItems.roomChallenge) || !Intrinsics.areEqual(this.imageFeed1MediaItem, cachedChallengeWithFeedMediaItems.imageFeed1MediaItem) || !Intrinsics.areEqual(this.imageFeed2MediaItem, cachedChallengeWithFeedMediaItems.imageFeed2MediaItem) || !Intrinsics.areEqual(this.userParticipation, cachedChallengeWithFeedMediaItems.userParticipation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-based hash in field order: roomChallenge's hash is used directly because it is
        // never null, then each optional field adds 0 when null. Example with a roomChallenge hash
        // of 1 and both media items null: ((1*31+0)*31+0)*31 = 29791, plus the participation hash.
        int withRoomChallenge = this.roomChallenge.hashCode() * 31;
        CachedMediaItem imageFeed1MediaItem = this.imageFeed1MediaItem;
        int participationHash = 0;
        int withImageFeed1 = (withRoomChallenge + (imageFeed1MediaItem == null ? 0 : imageFeed1MediaItem.hashCode())) * 31;
        CachedMediaItem imageFeed2MediaItem = this.imageFeed2MediaItem;
        int withImageFeed2 = (withImageFeed1 + (imageFeed2MediaItem == null ? 0 : imageFeed2MediaItem.hashCode())) * 31;
        CachedChallengeParticipant userParticipation = this.userParticipation;
        if (userParticipation != null) {
            participationHash = userParticipation.hashCode();
        }
        return withImageFeed2 + participationHash;
    }

    @Override
    public String toString() {
        // Output order matches field order, ending with userParticipation and a closing
        // parenthesis; null items print as null.
        StringBuilder builder = new StringBuilder("CachedChallengeWithFeedMediaItems(roomChallenge=");
        builder.append(this.roomChallenge);
        builder.append(", imageFeed1MediaItem=");
        builder.append(this.imageFeed1MediaItem);
        builder.append(", imageFeed2MediaItem=");
        builder.append(this.imageFeed2MediaItem);
        builder.append(", userParticipation=");
        builder.append(this.userParticipation);
        builder.append(')');
        return builder.toString();
    }
}
