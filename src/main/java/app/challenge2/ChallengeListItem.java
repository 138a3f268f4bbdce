/*
 * Reduced value record of a challenge with 16 final fields, all compared, hashed and printed
 * together in declaration order. It shares 14 field names with Challenge. Instead of Challenge's
 * single imageMediaItem it holds two MediaItem fields, one per feed image. It has no bronze,
 * silver or gold values, texts or participant list. The constructor rejects null for the same
 * seven strings as Challenge and stores every other argument as given.
 */
package app.challenge2;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final, so equals can rely on instanceof; a ChallengeListItem never equals a Challenge, even when
 * every shared field matches.
 */
public final class ChallengeListItem {

    public final int chatBadgeCount;
    public final int duration;
    public final String ianaTimeZoneId;
    public final String id;
    public final String image;
    public final String imageFeed1;
    public final String imageFeed2;
    public final String name;
    public final String startDateUtc;
    public final String userJoinedWithParticipantId;
    public final String trackerConnectionId;
    /**
     * challengeArchived comes before challengeDeclined here and in the constructor, the reverse of
     * Challenge's order; both are booleans, so swapped arguments compile without any warning.
     */
    public final boolean challengeArchived;
    public final boolean challengeDeclined;
    /**
     * Each MediaItem field may be null; equals compares them through areEqual, and hashCode adds 0
     * for null.
     */
    public final MediaItem imageFeed1MediaItem;
    public final MediaItem imageFeed2MediaItem;
    /**
     * Same participant type that Challenge uses, so equality here depends on
     * ChallengeParticipantListItem.equals matching every field of that item.
     */
    public final ChallengeParticipantListItem userParticipation;

    public ChallengeListItem(
        final int chatBadgeCount,
        final int duration,
        final String ianaTimeZoneId,
        final String id,
        final String image,
        final String imageFeed1,
        final String imageFeed2,
        final String name,
        final String startDateUtc,
        final String userJoinedWithParticipantId,
        final String trackerConnectionId,
        final boolean challengeArchived,
        final boolean challengeDeclined,
        final MediaItem imageFeed1MediaItem,
        final MediaItem imageFeed2MediaItem,
        final ChallengeParticipantListItem userParticipation
    ) {
        // A null in any of these seven strings makes checkNotNullParameter throw, naming the
        // parameter, before any field is assigned. userJoinedWithParticipantId,
        // trackerConnectionId, both media items and userParticipation are stored unchecked.
        Intrinsics.checkNotNullParameter(ianaTimeZoneId, "ianaTimeZoneId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageFeed1, "imageFeed1");
        Intrinsics.checkNotNullParameter(imageFeed2, "imageFeed2");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");

        this.chatBadgeCount = chatBadgeCount;
        this.duration = duration;
        this.ianaTimeZoneId = ianaTimeZoneId;
        this.id = id;
        this.image = image;
        this.imageFeed1 = imageFeed1;
        this.imageFeed2 = imageFeed2;
        this.name = name;
        this.startDateUtc = startDateUtc;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.trackerConnectionId = trackerConnectionId;
        this.challengeArchived = challengeArchived;
        this.challengeDeclined = challengeDeclined;
        this.imageFeed1MediaItem = imageFeed1MediaItem;
        this.imageFeed2MediaItem = imageFeed2MediaItem;
        this.userParticipation = userParticipation;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeListItem)) return false;

        final ChallengeListItem item = (ChallengeListItem) other;

        // Ints and booleans are compared with != and references with areEqual, which counts two
        // nulls as equal; the first difference returns false.
        if (chatBadgeCount != item.chatBadgeCount) return false;
        if (duration != item.duration) return false;
        if (!Intrinsics.areEqual(ianaTimeZoneId, item.ianaTimeZoneId)) return false;
        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(image, item.image)) return false;
        if (!Intrinsics.areEqual(imageFeed1, item.imageFeed1)) return false;
        if (!Intrinsics.areEqual(imageFeed2, item.imageFeed2)) return false;
        if (!Intrinsics.areEqual(name, item.name)) return false;
        if (!Intrinsics.areEqual(startDateUtc, item.startDateUtc)) return false;
        if (!Intrinsics.areEqual(userJoinedWithParticipantId, item.userJoinedWithParticipantId))
            return false;
        if (!Intrinsics.areEqual(trackerConnectionId, item.trackerConnectionId)) return false;
        if (challengeArchived != item.challengeArchived) return false;
        if (challengeDeclined != item.challengeDeclined) return false;
        if (!Intrinsics.areEqual(imageFeed1MediaItem, item.imageFeed1MediaItem)) return false;
        if (!Intrinsics.areEqual(imageFeed2MediaItem, item.imageFeed2MediaItem)) return false;
        if (!Intrinsics.areEqual(userParticipation, item.userParticipation)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 16 fields with multiplier 31 in the same order as equals, with booleans adding
        // 1 or 0 and nullable fields adding 0 when null. Example: chatBadgeCount 4 and duration 30
        // give 31*4+30 = 154 before the strings are mixed in.
        int result = chatBadgeCount;
        result = 31 * result + duration;
        result = 31 * result + ianaTimeZoneId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + image.hashCode();
        result = 31 * result + imageFeed1.hashCode();
        result = 31 * result + imageFeed2.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + startDateUtc.hashCode();
        result = 31 * result + (userJoinedWithParticipantId != null ? userJoinedWithParticipantId.hashCode() : 0);
        result = 31 * result + (trackerConnectionId != null ? trackerConnectionId.hashCode() : 0);
        result = 31 * result + (challengeArchived ? 1 : 0);
        result = 31 * result + (challengeDeclined ? 1 : 0);
        result = 31 * result + (imageFeed1MediaItem != null ? imageFeed1MediaItem.hashCode() : 0);
        result = 31 * result + (imageFeed2MediaItem != null ? imageFeed2MediaItem.hashCode() : 0);
        result = 31 * result + (userParticipation != null ? userParticipation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order; null fields appear as "null", and
        // nested objects print through their own toString.
        return new StringBuilder().append("ChallengeListItem(chatBadgeCount=").append(chatBadgeCount).append(", duration=").append(duration).append(", ianaTimeZoneId=").append(ianaTimeZoneId).append(", id=").append(id).append(", image=").append(image).append(", imageFeed1=").append(imageFeed1).append(", imageFeed2=").append(imageFeed2).append(", name=").append(name).append(", startDateUtc=").append(startDateUtc).append(", userJoinedWithParticipantId=").append(userJoinedWithParticipantId).append(", trackerConnectionId=").append(trackerConnectionId).append(", challengeArchived=").append(challengeArchived).append(", challengeDeclined=").append(challengeDeclined).append(", imageFeed1MediaItem=").append(imageFeed1MediaItem).append(", imageFeed2MediaItem=").append(imageFeed2MediaItem).append(", userParticipation=").append(userParticipation).append(')').toString();
    }
}
