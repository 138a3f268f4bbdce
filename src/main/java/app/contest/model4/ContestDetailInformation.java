/*
 * Holds one contest's detail as an immutable value whose equality, hash and text form cover all
 * nineteen fields in declaration order. The constructor is the only validation: six strings must
 * be non-null, while the track, the joined participant id, the media fields, the tracker timestamp
 * and the tracker connection id may be null. equals, hashCode and toString walk the fields in the
 * same order, so equal instances hash alike as long as the nested types keep that rule too.
 */
package app.contest.model4;

import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDetailInformation {

    public final boolean allowConversionActivity;
    public final boolean allowConversionCycling;
    public final boolean allowManualTracking;
    public final String id;
    public final String name;
    public final String startDate;
    /**
     * Plain int, compared with != and added to the hash unchanged.
     */
    public final int timeLimit;
    public final String timezone;
    public final String trackId;
    public final String invitationMail;
    /**
     * May be null: equals compares it through areEqual, and the hash uses 0 for null. It is stored
     * apart from any track held by an enclosing object.
     */
    public final ContestTrack contestTrack;
    public final String userJoinedWithParticipantId;
    public final boolean allowCrossGroupChat;
    public final String mediaBundleName;
    public final int contestTypeId;
    public final MediaItem mediaItem;
    public final int chatBadgeCount;
    /**
     * Boxed Long so it can be null. areEqual compares the boxes by value through equals rather
     * than by reference, so two distinct Long objects holding the same number count as equal.
     */
    public final Long setTrackerTimestamp;
    public final String trackerConnectionId;

    public ContestDetailInformation(
            boolean allowConversionActivity,
            boolean allowConversionCycling,
            boolean allowManualTracking,
            String id,
            String name,
            String startDate,
            int timeLimit,
            String timezone,
            String trackId,
            String invitationMail,
            ContestTrack contestTrack,
            String userJoinedWithParticipantId,
            boolean allowCrossGroupChat,
            String mediaBundleName,
            int contestTypeId,
            MediaItem mediaItem,
            int chatBadgeCount,
            Long setTrackerTimestamp,
            String trackerConnectionId
    ) {
        // Each check throws as soon as its argument is null, before any field is set, so no
        // half-built instance exists; the other reference parameters are stored unchecked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(invitationMail, "invitationMail");

        this.allowConversionActivity = allowConversionActivity;
        this.allowConversionCycling = allowConversionCycling;
        this.allowManualTracking = allowManualTracking;
        this.id = id;
        this.name = name;
        this.startDate = startDate;
        this.timeLimit = timeLimit;
        this.timezone = timezone;
        this.trackId = trackId;
        this.invitationMail = invitationMail;
        this.contestTrack = contestTrack;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.allowCrossGroupChat = allowCrossGroupChat;
        this.mediaBundleName = mediaBundleName;
        this.contestTypeId = contestTypeId;
        this.mediaItem = mediaItem;
        this.chatBadgeCount = chatBadgeCount;
        this.setTrackerTimestamp = setTrackerTimestamp;
        this.trackerConnectionId = trackerConnectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so this instanceof matches exactly this type, and it is false for
        // null.
        if (!(other instanceof ContestDetailInformation)) return false;

        ContestDetailInformation that = (ContestDetailInformation) other;

        // Returns at the first differing field. Primitives use !=, and references go through
        // areEqual, which treats two nulls as equal.
        if (this.allowConversionActivity != that.allowConversionActivity) return false;
        if (this.allowConversionCycling != that.allowConversionCycling) return false;
        if (this.allowManualTracking != that.allowManualTracking) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.startDate, that.startDate)) return false;
        if (this.timeLimit != that.timeLimit) return false;
        if (!Intrinsics.areEqual(this.timezone, that.timezone)) return false;
        if (!Intrinsics.areEqual(this.trackId, that.trackId)) return false;
        if (!Intrinsics.areEqual(this.invitationMail, that.invitationMail)) return false;
        if (!Intrinsics.areEqual(this.contestTrack, that.contestTrack)) return false;
        if (!Intrinsics.areEqual(this.userJoinedWithParticipantId, that.userJoinedWithParticipantId)) return false;
        if (this.allowCrossGroupChat != that.allowCrossGroupChat) return false;
        if (!Intrinsics.areEqual(this.mediaBundleName, that.mediaBundleName)) return false;
        if (this.contestTypeId != that.contestTypeId) return false;
        if (!Intrinsics.areEqual(this.mediaItem, that.mediaItem)) return false;
        if (this.chatBadgeCount != that.chatBadgeCount) return false;
        if (!Intrinsics.areEqual(this.setTrackerTimestamp, that.setTrackerTimestamp)) return false;
        if (!Intrinsics.areEqual(this.trackerConnectionId, that.trackerConnectionId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Booleans count as 1 or 0. With the first three flags true, false, true, the result goes
        // 1, then 31*1+0 = 31, then 31*31+1 = 962 before id is mixed in. The int arithmetic wraps
        // silently on overflow.
        result = (allowConversionActivity ? 1 : 0);
        result = 31 * result + (allowConversionCycling ? 1 : 0);
        result = 31 * result + (allowManualTracking ? 1 : 0);
        // The six checked strings are hashed directly; this cannot throw, because the constructor
        // rejected null for them.
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + timeLimit;
        result = 31 * result + timezone.hashCode();
        result = 31 * result + trackId.hashCode();
        result = 31 * result + invitationMail.hashCode();
        // Nullable fields add 0 when null, which matches areEqual treating null as equal to null.
        result = 31 * result + (contestTrack == null ? 0 : contestTrack.hashCode());
        result = 31 * result + (userJoinedWithParticipantId == null ? 0 : userJoinedWithParticipantId.hashCode());
        result = 31 * result + (allowCrossGroupChat ? 1 : 0);
        result = 31 * result + (mediaBundleName == null ? 0 : mediaBundleName.hashCode());
        result = 31 * result + contestTypeId;
        result = 31 * result + (mediaItem == null ? 0 : mediaItem.hashCode());
        result = 31 * result + chatBadgeCount;
        result = 31 * result + (setTrackerTimestamp == null ? 0 : setTrackerTimestamp.hashCode());
        result = 31 * result + (trackerConnectionId == null ? 0 : trackerConnectionId.hashCode());

        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces ContestDetailInformation(allowConversionActivity=..., ...,
        // trackerConnectionId=...), and StringBuilder.append prints null fields as the text null.
        sb.append("ContestDetailInformation(");
        sb.append("allowConversionActivity=");
        sb.append(allowConversionActivity);
        sb.append(", allowConversionCycling=");
        sb.append(allowConversionCycling);
        sb.append(", allowManualTracking=");
        sb.append(allowManualTracking);
        sb.append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", timeLimit=");
        sb.append(timeLimit);
        sb.append(", timezone=");
        sb.append(timezone);
        sb.append(", trackId=");
        sb.append(trackId);
        sb.append(", invitationMail=");
        sb.append(invitationMail);
        sb.append(", contestTrack=");
        sb.append(contestTrack);
        sb.append(", userJoinedWithParticipantId=");
        sb.append(userJoinedWithParticipantId);
        sb.append(", allowCrossGroupChat=");
        sb.append(allowCrossGroupChat);
        sb.append(", mediaBundleName=");
        sb.append(mediaBundleName);
        sb.append(", contestTypeId=");
        sb.append(contestTypeId);
        sb.append(", mediaItem=");
        sb.append(mediaItem);
        sb.append(", chatBadgeCount=");
        sb.append(chatBadgeCount);
        sb.append(", setTrackerTimestamp=");
        sb.append(setTrackerTimestamp);
        sb.append(", trackerConnectionId=");
        sb.append(trackerConnectionId);
        sb.append(")");

        return sb.toString();
    }
}
