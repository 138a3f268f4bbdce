/*
 * Holds one contest as an immutable cache record of twenty final fields, set once by the
 * constructor and then only read. The constructor rejects null for the six required strings. The
 * two bundle names, the joined participant id, the boxed tracker timestamp and the connection id
 * are not checked and may be null. equals and hashCode walk the same fields in declaration order,
 * so two records with matching values are interchangeable in sets and as map keys. A new field has
 * to be added to the constructor, equals, hashCode and toString together, or equal records could
 * hash differently.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final public class CachedContest {
    /**
     * The null check labels this "id", and toString prints it as id as well.
     */
    @androidx.annotation.NonNull
    public final String contestId;

    public final boolean allowConversionActivity;

    public final boolean allowConversionCycling;

    public final boolean allowManualTracking;

    @androidx.annotation.NonNull
    public final String contestName;

    @androidx.annotation.NonNull
    public final String startDate;

    public final int stateId;

    public final int timeLimit;

    @androidx.annotation.NonNull
    public final String timezone;

    @androidx.annotation.NonNull
    public final String trackId;

    public final int typeId;

    @androidx.annotation.NonNull
    public final String invitationMail;

    /**
     * Primitive long, so unlike setTrackerTimestamp it can never be null and is compared with !=
     * in equals.
     */
    public final long timestamp;

    public final String mediaBundleName;
    public final String feedMediaBundleName;

    public final int chatBadgeCount;

    public final boolean allowCrossGroupChat;

	public final String userJoinedWithParticipantId;

	/**
	 * Boxed Long, so null is allowed and equals compares it by value through Intrinsics.areEqual
	 * rather than by reference.
	 */
	public final Long setTrackerTimestamp;

	public final String trackerConnectionId;

    /**
     * All twenty arguments are positional and neighbours often share a type (three booleans in a
     * row, runs of strings), so swapping two of the same type compiles silently. The int fields
     * get no range check.
     */
    public CachedContest(@NotNull String contestId, boolean allowConversionActivity, boolean allowConversionCycling, boolean allowManualTracking, @NotNull String contestName, @NotNull String startDate, int stateId, int timeLimit, @NotNull String timezone, @NotNull String trackId, int typeId, @NotNull String invitationMail, long timestamp, String mediaBundleName, String feedMediaBundleName, int chatBadgeCount, boolean allowCrossGroupChat, String userJoinedWithParticipantId, Long setTrackerTimestamp, String trackerConnectionId) {
        // Each check throws as soon as its argument is null, before any field is assigned. The
        // message names contestId as "id" and contestName as "name".
        Intrinsics.checkNotNullParameter(contestId, "id");
        Intrinsics.checkNotNullParameter(contestName, "name");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        Intrinsics.checkNotNullParameter(invitationMail, "invitationMail");
        this.contestId = contestId;
        this.allowConversionActivity = allowConversionActivity;
        this.allowConversionCycling = allowConversionCycling;
        this.allowManualTracking = allowManualTracking;
        this.contestName = contestName;
        this.startDate = startDate;
        this.stateId = stateId;
        this.timeLimit = timeLimit;
        this.timezone = timezone;
        this.trackId = trackId;
        this.typeId = typeId;
        this.invitationMail = invitationMail;
        this.timestamp = timestamp;
        this.mediaBundleName = mediaBundleName;
        this.feedMediaBundleName = feedMediaBundleName;
        this.chatBadgeCount = chatBadgeCount;
        this.allowCrossGroupChat = allowCrossGroupChat;
		this.userJoinedWithParticipantId = userJoinedWithParticipantId;
		this.setTrackerTimestamp = setTrackerTimestamp;
		this.trackerConnectionId = trackerConnectionId;
    }

    /**
     * Returns false at the first differing field, in declaration order. Strings and the boxed Long
     * go through Intrinsics.areEqual, which treats two nulls as equal. Primitives use !=. A null
     * argument fails the instanceof test and gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedContest)) {
            return false;
        } else {
            CachedContest that = (CachedContest) other;
            if (!Intrinsics.areEqual(this.contestId, that.contestId)) {
                return false;
            } else if (this.allowConversionActivity != that.allowConversionActivity) {
                return false;
            } else if (this.allowConversionCycling != that.allowConversionCycling) {
                return false;
            } else if (this.allowManualTracking != that.allowManualTracking) {
                return false;
            } else if (!Intrinsics.areEqual(this.contestName, that.contestName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDate, that.startDate)) {
                return false;
            } else if (this.stateId != that.stateId) {
                return false;
            } else if (this.timeLimit != that.timeLimit) {
                return false;
            } else if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackId, that.trackId)) {
                return false;
            } else if (this.typeId != that.typeId) {
                return false;
            } else if (!Intrinsics.areEqual(this.invitationMail, that.invitationMail)) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaBundleName, that.mediaBundleName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedMediaBundleName, that.feedMediaBundleName)) {
                return false;
            } else if (this.chatBadgeCount != that.chatBadgeCount) {
                return false;
            } else if (this.allowCrossGroupChat != that.allowCrossGroupChat) {
                return false;
            } else if (!Intrinsics.areEqual(this.userJoinedWithParticipantId, that.userJoinedWithParticipantId)) {
	            return false;
            } else if (!Intrinsics.areEqual(this.setTrackerTimestamp, that.setTrackerTimestamp)) {
	            return false;
            } else if (!Intrinsics.areEqual(this.trackerConnectionId, that.trackerConnectionId)) {
	            return false;
            } else {
	            return true;
            }
        }
    }

    public int hashCode() {
        // Folds the fields in equals order as result = (result + h) * 31, starting from
        // contestId's hash. A true flag adds 1 and false adds 0, and a null optional field adds 0.
        // The int arithmetic wraps on overflow. The last field is added without a final multiply.
        int result = this.contestId.hashCode() * 31;
        result = (result + (this.allowConversionActivity ? 1 : 0)) * 31;
        result = (result + (this.allowConversionCycling ? 1 : 0)) * 31;
        result = (result + (this.allowManualTracking ? 1 : 0)) * 31;
        result = (result + this.contestName.hashCode()) * 31;
        result = (result + this.startDate.hashCode()) * 31;
        result = (result + this.stateId) * 31;
        result = (result + this.timeLimit) * 31;
        result = (result + this.timezone.hashCode()) * 31;
        result = (result + this.trackId.hashCode()) * 31;
        result = (result + this.typeId) * 31;
        result = (result + this.invitationMail.hashCode()) * 31;
        // Long.hashCode XORs the high and low 32 bits, so a timestamp of 5 contributes 5.
        result = (result + Long.hashCode(this.timestamp)) * 31;
        result = (result + (this.mediaBundleName == null ? 0 : this.mediaBundleName.hashCode())) * 31;
        result = (result + (this.feedMediaBundleName == null ? 0 : this.feedMediaBundleName.hashCode())) * 31;
        result = (result + this.chatBadgeCount) * 31;
        result = (result + (this.allowCrossGroupChat ? 1 : 0)) * 31;
        result = (result + (this.userJoinedWithParticipantId == null ? 0 : this.userJoinedWithParticipantId.hashCode())) * 31;
        result = (result + (this.setTrackerTimestamp == null ? 0 : this.setTrackerTimestamp.hashCode())) * 31;
        return result + (this.trackerConnectionId == null ? 0 : this.trackerConnectionId.hashCode());
    }

    public String toString() {
        // Prints contestId under the label id and contestName under name. Null optional fields
        // print as the text null.
        return "CachedContest(id=" + this.contestId + ", allowConversionActivity=" + this.allowConversionActivity + ", allowConversionCycling=" + this.allowConversionCycling + ", allowManualTracking=" + this.allowManualTracking + ", name=" + this.contestName + ", startDate=" + this.startDate + ", stateId=" + this.stateId + ", timeLimit=" + this.timeLimit + ", timezone=" + this.timezone + ", trackId=" + this.trackId + ", typeId=" + this.typeId + ", invitationMail=" + this.invitationMail + ", timestamp=" + this.timestamp + ", mediaBundleName=" + this.mediaBundleName + ", feedMediaBundleName=" + this.feedMediaBundleName + ", chatBadgeCount=" + this.chatBadgeCount + ", allowCrossGroupChat=" + this.allowCrossGroupChat + ", userJoinedWithParticipantId=" + this.userJoinedWithParticipantId + ", setTrackerTimestamp=" + this.setTrackerTimestamp + ", trackerConnectionId=" + this.trackerConnectionId + ')';
    }
}
