/*
 * Holds a group's summary as an immutable value. Color, contest id, id and name must be non-null,
 * the joined participant id may be null, and rank is a plain int. equals, hashCode and toString
 * cover the six fields in the same order.
 */
package app.contest.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ContestGroupSimple {

    public final String color;
    public final String contestId;
    public final String id;
    public final String name;
    /**
     * The only nullable field: it is compared through areEqual and hashes as 0 when null.
     */
    public final String userJoinedWithParticipantId;
    /**
     * Not range-checked, so any int, including a negative one, is stored as given.
     */
    public final int rank;

    public ContestGroupSimple(
            String color,
            String contestId,
            String id,
            String name,
            String userJoinedWithParticipantId,
            int rank
    ) {
        // Throws on the first null among these four before anything is assigned.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(contestId, "contestId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        this.color = color;
        this.contestId = contestId;
        this.id = id;
        this.name = name;
        this.userJoinedWithParticipantId = userJoinedWithParticipantId;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContestGroupSimple)) return false;

        ContestGroupSimple that = (ContestGroupSimple) other;

        if (!Intrinsics.areEqual(this.color, that.color)) return false;
        if (!Intrinsics.areEqual(this.contestId, that.contestId)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.userJoinedWithParticipantId, that.userJoinedWithParticipantId)) return false;
        if (this.rank != that.rank) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = color.hashCode();
        result = 31 * result + contestId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (userJoinedWithParticipantId == null ? 0 : userJoinedWithParticipantId.hashCode());
        // rank is added last, so two groups that differ only by rank 1 versus rank 2 have hashes
        // exactly 1 apart.
        result = 31 * result + rank;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is ContestGroupSimple(color=..., contestId=..., id=..., name=...,
        // userJoinedWithParticipantId=..., rank=...).
        sb.append("ContestGroupSimple(");
        sb.append("color=");
        sb.append(color);
        sb.append(", contestId=");
        sb.append(contestId);
        sb.append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", userJoinedWithParticipantId=");
        sb.append(userJoinedWithParticipantId);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(")");
        return sb.toString();
    }
}
