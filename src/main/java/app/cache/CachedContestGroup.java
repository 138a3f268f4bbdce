/*
 * Immutable cache record of a contest group's standing: its contest, colour, id, name, summed
 * length and steps, rank, an optional participant id and an optional time to goal. The constructor
 * rejects null for the four required strings. equals, hashCode and toString cover all nine fields
 * in one order. timeToGoal is compared through CachedTimeToGoal's own value equality, so two
 * groups with equal days, hours and minutes match even when they hold different CachedTimeToGoal
 * objects.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class CachedContestGroup
{
	@NotNull
	public final String contestId;

	@NotNull
	public final String color;

	@NotNull
	public final String groupId;

	public final int lengthSum;

	@NotNull
	public final String name;

	public final int stepsSum;

	@Nullable
	public final String participantId;

	public final int rank;

	@Nullable
	public final CachedTimeToGoal timeToGoal;

	/**
	 * A null contestId, color, groupId or name throws before any assignment, and the message names
	 * groupId as "id". participantId and timeToGoal may be null. rank and the two sums take any
	 * int.
	 */
	public CachedContestGroup(@NotNull String contestId, @NotNull String color, @NotNull String groupId, int lengthSum, @NotNull String name, int stepsSum, @Nullable String participantId, int rank, @Nullable CachedTimeToGoal timeToGoal)
	{
		Intrinsics.checkNotNullParameter(contestId, "contestId");
		Intrinsics.checkNotNullParameter(color, "color");
		Intrinsics.checkNotNullParameter(groupId, "id");
		Intrinsics.checkNotNullParameter(name, "name");
		this.contestId = contestId;
		this.color = color;
		this.groupId = groupId;
		this.lengthSum = lengthSum;
		this.name = name;
		this.stepsSum = stepsSum;
		this.participantId = participantId;
		this.rank = rank;
		this.timeToGoal = timeToGoal;
	}

	public boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		else if (!(other instanceof CachedContestGroup))
		{
			return false;
		}
		else
		{
			CachedContestGroup that = (CachedContestGroup)other;
			// Stops at the first differing field. Nullable fields go through Intrinsics.areEqual,
			// so two nulls count as equal.
			if (!Intrinsics.areEqual(this.contestId, that.contestId))
			{
				return false;
			}
			else if (!Intrinsics.areEqual(this.color, that.color))
			{
				return false;
			}
			else if (!Intrinsics.areEqual(this.groupId, that.groupId))
			{
				return false;
			}
			else if (this.lengthSum != that.lengthSum)
			{
				return false;
			}
			else if (!Intrinsics.areEqual(this.name, that.name))
			{
				return false;
			}
			else if (this.stepsSum != that.stepsSum)
			{
				return false;
			}
			else if (!Intrinsics.areEqual(this.participantId, that.participantId))
			{
				return false;
			}
			else if (this.rank != that.rank)
			{
				return false;
			}
			else
			{
				return Intrinsics.areEqual(this.timeToGoal, that.timeToGoal);
			}
		}
	}

	public int hashCode()
	{
		// A null participantId or timeToGoal adds 0. A non-null timeToGoal adds its own hash, for
		// example 1026 for 1 day, 2 hours, 3 minutes.
		int result = this.contestId.hashCode() * 31;
		result = (result + this.color.hashCode()) * 31;
		result = (result + this.groupId.hashCode()) * 31;
		result = (result + this.lengthSum) * 31;
		result = (result + this.name.hashCode()) * 31;
		result = (result + this.stepsSum) * 31;
		result = (result + (this.participantId == null ? 0 : this.participantId.hashCode())) * 31;
		result = (result + this.rank) * 31;
		return result + (this.timeToGoal == null ? 0 : this.timeToGoal.hashCode());
	}

	@NotNull
	public String toString()
	{
		String contestId = this.contestId;
		String color = this.color;
		String groupId = this.groupId;
		int lengthSum = this.lengthSum;
		String name = this.name;
		int stepsSum = this.stepsSum;
		String participantId = this.participantId;
		int rank = this.rank;
		CachedTimeToGoal timeToGoal = this.timeToGoal;
		// Labels groupId as id and participantId as userJoinedWithParticipantId in the output.
		return "CachedContestGroup(contestId=" + contestId + ", color=" + color + ", id=" + groupId + ", lengthSum=" + lengthSum + ", name=" + name + ", stepsSum=" + stepsSum + ", userJoinedWithParticipantId=" + participantId + ", rank=" + rank + ", timeToGoal=" + timeToGoal + ')';
	}
}
