/*
 * Gathers a cached contest, the user's participation, two media items and a tracker connection
 * into one mutable holder. Every field is public, non-final and may be null. equals and hashCode
 * delegate to each part's own equals and hashCode, so two holders match when their parts match.
 * Because the fields can be reassigned, the hash changes with them. Do not mutate a holder while
 * it sits in a hash-based set or map.
 */
package app.cache;

import app.cache.tracking2.CachedTrackerConnection;
import kotlin.jvm.internal.Intrinsics;
import media.cache.CachedMediaItem;

final public class CachedContestDetails
{
	public CachedContest contest;

	public CachedContestParticipation contestParticipation;

	public CachedMediaItem mediaItem;

	public CachedMediaItem feedMediaItem;

	public CachedTrackerConnection trackerConnection;

	/**
	 * Leaves all five parts null. equals and hashCode accept that, and each null part hashes to 0.
	 */
	public CachedContestDetails() {
        this(null, null, null, null, null);
    }

    public CachedContestDetails(CachedContest contest, CachedContestParticipation contestParticipation, CachedMediaItem mediaItem, CachedMediaItem feedMediaItem, CachedTrackerConnection trackerConnection) {
        this.contest = contest;
        this.contestParticipation = contestParticipation;
        this.mediaItem = mediaItem;
        this.feedMediaItem = feedMediaItem;
        this.trackerConnection = trackerConnection;
    }

    /**
     * Each part goes through Intrinsics.areEqual, so two null parts match and non-null parts
     * compare with their own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CachedContestDetails)) {
            return false;
        } else {
            CachedContestDetails that = (CachedContestDetails)other;
            if (!Intrinsics.areEqual(this.contest, that.contest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contestParticipation, that.contestParticipation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaItem, that.mediaItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.feedMediaItem, that.feedMediaItem)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trackerConnection, that.trackerConnection);
            }
        }
    }

    public int hashCode() {
        // Null parts add 0, so a holder with all five parts null hashes to 0.
        int result = (this.contest == null ? 0 : this.contest.hashCode()) * 31;
        result = (result + (this.contestParticipation == null ? 0 : this.contestParticipation.hashCode())) * 31;
        result = (result + (this.mediaItem == null ? 0 : this.mediaItem.hashCode())) * 31;
        result = (result + (this.feedMediaItem == null ? 0 : this.feedMediaItem.hashCode())) * 31;
        return result + (this.trackerConnection == null ? 0 : this.trackerConnection.hashCode());
    }

    public String toString() {
        CachedContest contest = this.contest;
        CachedContestParticipation contestParticipation = this.contestParticipation;
        CachedMediaItem mediaItem = this.mediaItem;
        CachedMediaItem feedMediaItem = this.feedMediaItem;
		CachedTrackerConnection trackerConnection = this.trackerConnection;
        // The output is headed CachedContestWithUserParticipationAndTrackerConnection and labels
        // the connection cachedTrackerConnection, so log text does not match the class and field
        // names.
        return "CachedContestWithUserParticipationAndTrackerConnection(contest=" + contest + ", contestParticipation=" + contestParticipation + ", mediaItem=" + mediaItem + ", feedMediaItem=" + feedMediaItem + ", cachedTrackerConnection=" + trackerConnection + ')';
    }
}
