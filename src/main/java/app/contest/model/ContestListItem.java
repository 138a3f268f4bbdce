/*
 * Immutable value holder for one contest row, built once through a twenty-argument constructor and
 * then only read. Five string fields must be non-null; every other reference field may be null.
 * equals, hashCode and toString each walk all twenty fields in constructor order, so two items
 * that differ in any field, even only chatBadgeCount, are unequal. Nullable fields count as 0 in
 * the hash, and booleans count as 1 or 0.
 */
package app.contest.model;

import app.contest.model3.UserParticipation;
import app.tracking.TrackerConnection;
import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class ContestListItem {

    /**
     * Fields are declared in a different order from the constructor; equals, hashCode and toString
     * follow the constructor order, so reordering these declarations changes none of their
     * results.
     */
    public final boolean allowCrossChat;
    public final boolean allowManualTracking;
    public final MediaItem feedMediaBundle;
    public final int length;
    public final MediaItem mediaBundle;
    public final String mediaBundleName;
    public final int contestTypeId;
    public final String contestName;
    public final String contestId;
    /**
     * A boxed Long, so it may be null; it is compared by value and hashed by folding its high and
     * low 32 bits together.
     */
    public final Long setTrackerTimestamp;
    public final int steps;
    public final String startDateUtc;
    public final int timeLimitInDays;
    public final TrackerConnection trackerConnection;
    public final String trackerConnectionId;
    public final String timeZoneId;
    public final String trackName;
    public final String userJoinedWithParticipantId;
    public final UserParticipation userParticipation;
    public final int chatBadgeCount;

    /**
     * Kotlin null checks run before any field is set, so a null contestName, contestId,
     * startDateUtc, trackName or timeZoneId throws and no half-built item escapes; every other
     * argument is stored unchecked, so null is allowed there.
     */
    public ContestListItem(
            String contestName,
            String contestId,
            int length,
            String startDateUtc,
            int steps,
            int timeLimitInDays,
            int contestTypeId,
            String trackName,
            String timeZoneId,
            String userJoinedWithParticipantId,
            UserParticipation userParticipation,
            TrackerConnection trackerConnection,
            boolean allowCrossChat,
            boolean allowManualTracking,
            String mediaBundleName,
            MediaItem mediaBundle,
            MediaItem feedMediaBundle,
            int chatBadgeCount,
            Long setTrackerTimestamp,
            String trackerConnectionId
    ) {
        Intrinsics.checkNotNullParameter(contestName, "contestName");
        // The name passed for contestId is "id", so a failed check reports "id", the same label
        // toString prints for this field.
        Intrinsics.checkNotNullParameter(contestId, "id");
        Intrinsics.checkNotNullParameter(startDateUtc, "startDateUtc");
        Intrinsics.checkNotNullParameter(trackName, "trackName");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        this.contestName = contestName;
        this.contestId = contestId;
        this.length = length;
        this.startDateUtc = startDateUtc;
        this.steps = steps;
        this.timeLimitInDays = timeLimitInDays;
        this.contestTypeId = contestTypeId;
        this.trackName = trackName;
        this.timeZoneId = timeZoneId;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.userParticipation = userParticipation;
        this.trackerConnection = trackerConnection;
        this.allowCrossChat = allowCrossChat;
        this.allowManualTracking = allowManualTracking;
        this.mediaBundleName = mediaBundleName;
        this.mediaBundle = mediaBundle;
        this.feedMediaBundle = feedMediaBundle;
        this.chatBadgeCount = chatBadgeCount;
        this.setTrackerTimestamp = setTrackerTimestamp;
        this.trackerConnectionId = trackerConnectionId;
    }

    /**
     * Compares every field, so identity comes from the full state rather than from contestId
     * alone; two rows with the same contestId but different badge counts are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // Since the class is final, instanceof admits only ContestListItem itself, which keeps
        // equals symmetric.
        if (!(other instanceof ContestListItem)) return false;
        ContestListItem that = (ContestListItem) other;

        if (!Intrinsics.areEqual(contestName, that.contestName)) return false;
        if (!Intrinsics.areEqual(contestId, that.contestId)) return false;
        if (length != that.length) return false;
        if (!Intrinsics.areEqual(startDateUtc, that.startDateUtc)) return false;
        if (steps != that.steps) return false;
        if (timeLimitInDays != that.timeLimitInDays) return false;
        if (contestTypeId != that.contestTypeId) return false;
        if (!Intrinsics.areEqual(trackName, that.trackName)) return false;
        if (!Intrinsics.areEqual(timeZoneId, that.timeZoneId)) return false;
        if (!Intrinsics.areEqual(userJoinedWithParticipantId, that.userJoinedWithParticipantId))
            return false;
        // These delegate to the equals of UserParticipation, TrackerConnection and MediaItem, so
        // their notion of equality decides the result here; Intrinsics.areEqual treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(userParticipation, that.userParticipation)) return false;
        if (!Intrinsics.areEqual(trackerConnection, that.trackerConnection)) return false;
        if (allowCrossChat != that.allowCrossChat) return false;
        if (allowManualTracking != that.allowManualTracking) return false;
        if (!Intrinsics.areEqual(mediaBundleName, that.mediaBundleName)) return false;
        if (!Intrinsics.areEqual(mediaBundle, that.mediaBundle)) return false;
        if (!Intrinsics.areEqual(feedMediaBundle, that.feedMediaBundle)) return false;
        if (chatBadgeCount != that.chatBadgeCount) return false;
        if (!Intrinsics.areEqual(setTrackerTimestamp, that.setTrackerTimestamp)) return false;
        return Intrinsics.areEqual(trackerConnectionId, that.trackerConnectionId);
    }

    /**
     * Standard 31-multiplier hash over the same fields equals uses, so equal items hash equally;
     * int arithmetic wraps silently on overflow. For example, if contestName hashes to 1 and
     * contestId to 2, the running result after the second step is 31*1+2 = 33.
     */
    public int hashCode() {
        // The five non-null strings are dereferenced directly, which the constructor checks make
        // possible.
        int result = contestName.hashCode();
        result = 31 * result + contestId.hashCode();
        result = 31 * result + length;
        result = 31 * result + startDateUtc.hashCode();
        result = 31 * result + steps;
        result = 31 * result + timeLimitInDays;
        result = 31 * result + contestTypeId;
        result = 31 * result + trackName.hashCode();
        result = 31 * result + timeZoneId.hashCode();
        // Each nullable field adds 0 when null, so a null field and a field whose own hash is 0
        // give the same value here; equals still tells them apart.
        result = 31 * result + (userJoinedWithParticipantId == null ? 0 : userJoinedWithParticipantId.hashCode());
        result = 31 * result + (userParticipation == null ? 0 : userParticipation.hashCode());
        result = 31 * result + (trackerConnection == null ? 0 : trackerConnection.hashCode());
        // Booleans add 1 for true and 0 for false, so flipping allowCrossChat changes the hash by
        // 31 raised to the number of steps that follow.
        result = 31 * result + (allowCrossChat ? 1 : 0);
        result = 31 * result + (allowManualTracking ? 1 : 0);
        result = 31 * result + (mediaBundleName == null ? 0 : mediaBundleName.hashCode());
        result = 31 * result + (mediaBundle == null ? 0 : mediaBundle.hashCode());
        result = 31 * result + (feedMediaBundle == null ? 0 : feedMediaBundle.hashCode());
        result = 31 * result + chatBadgeCount;
        result = 31 * result + (setTrackerTimestamp == null ? 0 : setTrackerTimestamp.hashCode());
        result = 31 * result + (trackerConnectionId == null ? 0 : trackerConnectionId.hashCode());
        return result;
    }

    /**
     * Nulls print as "null", and contestId is labelled "id" rather than by its field name.
     */
    @Override
    public String toString() {
        return "ContestListItem(contestName="
                + contestName
                + ", id="
                + contestId
                + ", length="
                + length
                + ", startDateUtc="
                + startDateUtc
                + ", steps="
                + steps
                + ", timeLimitInDays="
                + timeLimitInDays
                + ", contestTypeId="
                + contestTypeId
                + ", trackName="
                + trackName
                + ", timeZoneId="
                + timeZoneId
                + ", userJoinedWithParticipantId="
                + userJoinedWithParticipantId
                + ", userParticipation="
                + userParticipation
                + ", trackerConnection="
                + trackerConnection
                + ", allowCrossChat="
                + allowCrossChat
                + ", allowManualTracking="
                + allowManualTracking
                + ", mediaBundleName="
                + mediaBundleName
                + ", mediaBundle="
                + mediaBundle
                + ", feedMediaBundle="
                + feedMediaBundle
                + ", chatBadgeCount="
                + chatBadgeCount
                + ", setTrackerTimestamp="
                + setTrackerTimestamp
                + ", trackerConnectionId="
                + trackerConnectionId
                + ')';
    }
}
