/*
 * Bundles a contest's detail with its groups, participants and track into one value that is
 * compared field by field. The constructor checks nothing, and equals handles null fields through
 * areEqual.
 */
package app.contest.model4;

import app.contest8.ContestGroup;
import app.contest8.ContestParticipant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContestDetailWithParticipantsAndGroups {

    public final ContestDetailInformation contest;
    public final List<ContestGroup> groups;
    public final List<ContestParticipant> participants;
    /**
     * Held apart from contest.contestTrack, and equals checks both, so two bundles with the same
     * detail but different tracks are unequal.
     */
    public final ContestTrack track;

    public ContestDetailWithParticipantsAndGroups(
            ContestDetailInformation contest,
            List<ContestGroup> groups,
            List<ContestParticipant> participants,
            ContestTrack track
    ) {
        this.contest = contest;
        this.groups = groups;
        this.participants = participants;
        this.track = track;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContestDetailWithParticipantsAndGroups)) return false;

        ContestDetailWithParticipantsAndGroups that = (ContestDetailWithParticipantsAndGroups) other;

        if (!Intrinsics.areEqual(this.contest, that.contest)) return false;
        // List equality goes element by element and depends on order, so the same groups in
        // another order make the bundles unequal.
        if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
        if (!Intrinsics.areEqual(this.participants, that.participants)) return false;
        if (!Intrinsics.areEqual(this.track, that.track)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // All four fields are dereferenced here, so every one must be set before the object is
        // hashed.
        result = contest.hashCode();
        result = 31 * result + groups.hashCode();
        result = 31 * result + participants.hashCode();
        result = 31 * result + track.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder bb = new StringBuilder();
        // The output reads ContestDetailWithParticipantsAndGroups(contest=..., groups=...,
        // participants=..., track=...), with each part in its own toString form.
        bb.append("ContestDetailWithParticipantsAndGroups");
        bb.append("(");
        bb.append("contest=");
        bb.append(contest);
        bb.append(", groups=");
        bb.append(groups);
        bb.append(", participants=");
        bb.append(participants);
        bb.append(", track=");
        bb.append(track);
        bb.append(")");
        return bb.toString();
    }
}
