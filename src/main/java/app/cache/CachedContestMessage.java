/*
 * Immutable cache record of one contest message with its sync metadata. It holds ids, a creation
 * timestamp string, an owner flag, the text, an optional nickname, participant id and image url, a
 * sync operation and version, an optional header and image bundle name, and a message type id. The
 * constructor checks the five required strings and leaves the five optional ones unchecked.
 * equals, hashCode and toString all cover the thirteen fields in declaration order. Two copies of
 * the same messageId that differ only in syncVersion or syncOperation are therefore unequal.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class CachedContestMessage
{
	@androidx.annotation.NonNull
	public final String messageId;
	@androidx.annotation.NonNull
	public final String contestId;
	/**
	 * Stored as text and never parsed here. equals compares it character by character, so two
	 * spellings of the same instant count as different.
	 */
	@androidx.annotation.NonNull
	public final String createdTSUtc;
	public final boolean isMessageOwner;
	@androidx.annotation.NonNull
	public final String message;
	@Nullable
	public final String nickname;
	@Nullable
	public final String participantId;
	/**
	 * Part of equality like every other field, so a record is only equal to one carrying the same
	 * operation text.
	 */
	@androidx.annotation.NonNull
	public final String syncOperation;
	public final int syncVersion;
	@Nullable
	public final String messageHeader;
	@Nullable
	public final String participantImageUrl;
	@Nullable
	public final String imageBundleName;

	public final int messageTypeId;

	/**
	 * A null messageId, contestId, createdTSUtc, message or syncOperation throws before any field
	 * is assigned. The two ints take any value.
	 */
	public CachedContestMessage(@androidx.annotation.NonNull String messageId, @androidx.annotation.NonNull String contestId, @androidx.annotation.NonNull String createdTSUtc, boolean isMessageOwner, @androidx.annotation.NonNull String message, @Nullable String nickname, @Nullable String participantId, @androidx.annotation.NonNull String syncOperation, int syncVersion, @Nullable String messageHeader, @Nullable String participantImageUrl, @Nullable String imageBundleName, int messageTypeId) {
		Intrinsics.checkNotNullParameter(messageId, "messageId");
		Intrinsics.checkNotNullParameter(contestId, "contestId");
		Intrinsics.checkNotNullParameter(createdTSUtc, "createdTSUtc");
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(syncOperation, "syncOperation");
		this.messageId = messageId;
		this.contestId = contestId;
		this.createdTSUtc = createdTSUtc;
		this.isMessageOwner = isMessageOwner;
		this.message = message;
		this.nickname = nickname;
		this.participantId = participantId;
		this.syncOperation = syncOperation;
		this.syncVersion = syncVersion;
		this.messageHeader = messageHeader;
		this.participantImageUrl = participantImageUrl;
		this.imageBundleName = imageBundleName;
		this.messageTypeId = messageTypeId;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CachedContestMessage)) {
			return false;
		} else {
			CachedContestMessage that = (CachedContestMessage)other;
			// Checks fields in declaration order and returns false at the first mismatch. Nullable
			// strings go through Intrinsics.areEqual, so two nulls match.
			if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.contestId, that.contestId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.createdTSUtc, that.createdTSUtc)) {
				return false;
			} else if (this.isMessageOwner != that.isMessageOwner) {
				return false;
			} else if (!Intrinsics.areEqual(this.message, that.message)) {
				return false;
			} else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
				return false;
			} else if (!Intrinsics.areEqual(this.participantId, that.participantId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.syncOperation, that.syncOperation)) {
				return false;
			} else if (this.syncVersion != that.syncVersion) {
				return false;
			} else if (!Intrinsics.areEqual(this.messageHeader, that.messageHeader)) {
				return false;
			} else if (!Intrinsics.areEqual(this.participantImageUrl, that.participantImageUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageBundleName, that.imageBundleName)) {
				return false;
			} else {
				return this.messageTypeId == that.messageTypeId;
			}
		}
	}

	public int hashCode() {
		// Calls hashCode directly on the five required strings, which the constructor has already
		// checked for null. Optional strings add 0 when null, and the owner flag adds 1 or 0.
		int result = this.messageId.hashCode() * 31;
		result = (result + this.contestId.hashCode()) * 31;
		result = (result + this.createdTSUtc.hashCode()) * 31;
		result = (result + (this.isMessageOwner ? 1 : 0)) * 31;
		result = (result + this.message.hashCode()) * 31;
		result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
		result = (result + (this.participantId == null ? 0 : this.participantId.hashCode())) * 31;
		result = (result + this.syncOperation.hashCode()) * 31;
		result = (result + this.syncVersion) * 31;
		result = (result + (this.messageHeader == null ? 0 : this.messageHeader.hashCode())) * 31;
		result = (result + (this.participantImageUrl == null ? 0 : this.participantImageUrl.hashCode())) * 31;
		// messageTypeId is added after one last multiply, so with everything else fixed a type of
		// 4 instead of 3 raises the hash by exactly 1.
		return (result + (this.imageBundleName == null ? 0 : this.imageBundleName.hashCode())) * 31 + this.messageTypeId;
	}

	public String toString() {
		// Prints all thirteen fields in declaration order. Null optional fields appear as the text
		// null.
		return "CachedContestMessage(messageId=" + this.messageId + ", contestId=" + this.contestId + ", createdTSUtc=" + this.createdTSUtc + ", isMessageOwner=" + this.isMessageOwner + ", message=" + this.message + ", nickname=" + this.nickname + ", participantId=" + this.participantId + ", syncOperation=" + this.syncOperation + ", syncVersion=" + this.syncVersion + ", messageHeader=" + this.messageHeader + ", participantImageUrl=" + this.participantImageUrl + ", imageBundleName=" + this.imageBundleName + ", messageTypeId=" + this.messageTypeId + ')';
	}
}
