/*
 * Immutable value holding one chat entry of a challenge: its ids, creation time, text, optional
 * header, a type number, sender details, and a sync operation and version. equals, hashCode and
 * toString all cover the same eleven fields in declaration order, so two items built from equal
 * values compare equal and hash alike.
 */
package app.challenge3;

import text.StringUtils;

public final class ChallengeChatItem {
    public final String challengeId;
    public final String createdUtc;
    public final String id;
    public final String message;
    /**
     * May be null, like nickname, participantId and participantImageUrl; hashCode turns each of
     * these into 0 when null.
     */
    public final String messageHeader;
    public final int messageTypeId;
    public final String nickname;
    public final String participantId;
    public final String participantImageUrl;
    public final String syncOperation;
    public final int syncVersion;

    /**
     * Stores every argument as given without checks, so nulls are accepted here even for fields
     * that hashCode later dereferences.
     */
    public ChallengeChatItem(String challengeId, String createdUtc, String id, String message, String messageHeader,
            int messageTypeId, String nickname, String participantId, String participantImageUrl,
            String syncOperation, int syncVersion) {
        this.challengeId = challengeId;
        this.createdUtc = createdUtc;
        this.id = id;
        this.message = message;
        this.messageHeader = messageHeader;
        this.messageTypeId = messageTypeId;
        this.nickname = nickname;
        this.participantId = participantId;
        this.participantImageUrl = participantImageUrl;
        this.syncOperation = syncOperation;
        this.syncVersion = syncVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof ChallengeChatItem)) {
            return false;
        }
        ChallengeChatItem other = (ChallengeChatItem) o;
        // areEqual is null-safe: two nulls count as equal, and a null against a value does not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(challengeId, other.challengeId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdUtc, other.createdUtc)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(messageHeader, other.messageHeader)) {
            return false;
        }
        if (messageTypeId != other.messageTypeId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nickname, other.nickname)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(participantId, other.participantId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(participantImageUrl, other.participantImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(syncOperation, other.syncOperation)) {
            return false;
        }
        return syncVersion == other.syncVersion;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in equals order. challengeId, createdUtc, id,
        // message and syncOperation are dereferenced without a null check, so hashing an item with
        // any of them null throws NullPointerException.
        int i = challengeId.hashCode() * 31;
        int createdUtcHash = (i + this.createdUtc.hashCode()) * 31;
        int idHash = (createdUtcHash + id.hashCode()) * 31;
        int messageHash = (idHash + message.hashCode()) * 31;
        String messageHeader = this.messageHeader;
        // A null header adds 0 and messageTypeId is added as is. For example, a running hash h, a
        // null header and type 3 give ((h + 0) * 31 + 3) * 31.
        int i1 = ((messageHash + (messageHeader == null ? 0 : messageHeader.hashCode())) * 31 + messageTypeId) * 31;
        String nickname = this.nickname;
        int i2 = (i1 + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String participantId = this.participantId;
        int i3 = (i2 + (participantId == null ? 0 : participantId.hashCode())) * 31;
        String participantImageUrl = this.participantImageUrl;
        int i4 = (i3 + (participantImageUrl != null ? participantImageUrl.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, so syncVersion 7 adds exactly 7 to
        // the final value.
        return (i4 + syncOperation.hashCode()) * 31 + syncVersion;
    }

    @Override
    public String toString() {
        // Builds text of the form ChallengeChatItem(challengeId=..., ..., syncVersion=N).
        // StringUtils.appendIntAndClose receives the builder, syncVersion and ')' to finish it.
        return StringUtils.appendIntAndClose(new StringBuilder("ChallengeChatItem(challengeId=")
                .append(challengeId).append(", createdUtc=").append(createdUtc).append(", id=").append(id)
                .append(", message=").append(message).append(", messageHeader=").append(messageHeader)
                .append(", messageTypeId=").append(messageTypeId).append(", nickname=").append(nickname)
                .append(", participantId=").append(participantId).append(", participantImageUrl=")
                .append(participantImageUrl).append(", syncOperation=").append(syncOperation)
                .append(", syncVersion="), syncVersion, ')');
    }
}
