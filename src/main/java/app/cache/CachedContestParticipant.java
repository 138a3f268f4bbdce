/*
 * Immutable cache record of one contest participant: colour, group id and name, participant id,
 * nickname, contest id, summed length and steps, ranking, points, and an optional image url, last
 * sync and tracker name. The constructor passes each of the six required strings to
 * Checks.requireNotNull with a label before assigning any field. equals compares through
 * Checks.areEqual, and hashCode folds the same thirteen fields in the same order.
 */
package app.cache;

import checks.Checks;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class CachedContestParticipant
{
	@NotNull
	public final String color;
	@NotNull
	public final String groupId;
	@NotNull
	public final String groupName;
	@NotNull
	public final String participantId;
	public final int lengthSum;
	@NotNull
	public final String nickname;
	public final int stepsSum;
	@NotNull
	public final String contestId;
	public final int ranking;
	public final int points;
	@Nullable
	public final String imageUrl;
	@Nullable
	public final String lastSync;
	@Nullable
	public final String trackerName;

	/**
	 * Passes each of color, groupId, groupName, participantId, nickname and contestId to
	 * Checks.requireNotNull, labelling participantId as "id". The ints and the three optional
	 * strings pass through unchecked.
	 */
	public CachedContestParticipant(@NotNull String color, @NotNull String groupId, @NotNull String groupName, @NotNull String participantId, int lengthSum, @NotNull String nickname, int stepsSum, @NotNull String contestId, int ranking, int points, @Nullable String imageUrl, @Nullable String lastSync, @Nullable String trackerName) {
		Checks.requireNotNull(color, "color");
		Checks.requireNotNull(groupId, "groupId");
		Checks.requireNotNull(groupName, "groupName");
		Checks.requireNotNull(participantId, "id");
		Checks.requireNotNull(nickname, "nickname");
		Checks.requireNotNull(contestId, "contestId");
		this.color = color;
		this.groupId = groupId;
		this.groupName = groupName;
		this.participantId = participantId;
		this.lengthSum = lengthSum;
		this.nickname = nickname;
		this.stepsSum = stepsSum;
		this.contestId = contestId;
		this.ranking = ranking;
		this.points = points;
		this.imageUrl = imageUrl;
		this.lastSync = lastSync;
		this.trackerName = trackerName;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CachedContestParticipant)) {
			return false;
		} else {
			CachedContestParticipant that = (CachedContestParticipant)other;
			// Stops at the first differing field. Strings go through Checks.areEqual and the four
			// ints through !=.
			if (!Checks.areEqual(this.color, that.color)) {
				return false;
			} else if (!Checks.areEqual(this.groupId, that.groupId)) {
				return false;
			} else if (!Checks.areEqual(this.groupName, that.groupName)) {
				return false;
			} else if (!Checks.areEqual(this.participantId, that.participantId)) {
				return false;
			} else if (this.lengthSum != that.lengthSum) {
				return false;
			} else if (!Checks.areEqual(this.nickname, that.nickname)) {
				return false;
			} else if (this.stepsSum != that.stepsSum) {
				return false;
			} else if (!Checks.areEqual(this.contestId, that.contestId)) {
				return false;
			} else if (this.ranking != that.ranking) {
				return false;
			} else if (this.points != that.points) {
				return false;
			} else if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
				return false;
			} else if (!Checks.areEqual(this.lastSync, that.lastSync)) {
				return false;
			} else {
				return Checks.areEqual(this.trackerName, that.trackerName);
			}
		}
	}

	public int hashCode() {
		// Calls hashCode directly on the six required strings, so it depends on the constructor
		// having kept them non-null. A null imageUrl, lastSync or trackerName adds 0. With the
		// other fields fixed, points 2 instead of 1 raises the result by 31*31*31*31 = 923521,
		// because points sits four multiplies from the end.
		int result = this.color.hashCode() * 31;
		result = (result + this.groupId.hashCode()) * 31;
		result = (result + this.groupName.hashCode()) * 31;
		result = (result + this.participantId.hashCode()) * 31;
		result = (result + this.lengthSum) * 31;
		result = (result + this.nickname.hashCode()) * 31;
		result = (result + this.stepsSum) * 31;
		result = (result + this.contestId.hashCode()) * 31;
		result = (result + this.ranking) * 31;
		result = (result + this.points) * 31;
		result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
		result = (result + (this.lastSync == null ? 0 : this.lastSync.hashCode())) * 31;
		return result + (this.trackerName == null ? 0 : this.trackerName.hashCode());
	}

	public String toString() {
		// Prints participantId under the label id. The other labels match the field names.
		return "CachedContestParticipant(color=" + this.color + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ", id=" + this.participantId + ", lengthSum=" + this.lengthSum + ", nickname=" + this.nickname + ", stepsSum=" + this.stepsSum + ", contestId=" + this.contestId + ", ranking=" + this.ranking + ", points=" + this.points + ", imageUrl=" + this.imageUrl + ", lastSync=" + this.lastSync + ", trackerName=" + this.trackerName + ')';
	}
}
