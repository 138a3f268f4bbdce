/*
 * Cached row for one chat message in a challenge: identifiers, a creation timestamp kept as text,
 * the body and an optional header, a message type code, the sender's participant id, and a sync
 * operation with its version. equals compares all nine fields in order. hashCode treats only
 * messageHeader and participantId as nullable, mapping null to 0. It calls hashCode on the other
 * string fields directly, so those must be non-null. toString labels itemId as "id".
 */
package app.challenge.cache2;


import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CachedChallengeChatItem {
    public final String itemId;
    public final String challengeId;
    public final String createdUtc;
    public final String message;
    public final String messageHeader;
    public final int messageTypeId;
    public final String participantId;
    public final String syncOperation;
    public final int syncVersion;

    public CachedChallengeChatItem(String itemId, String challengeId, String createdUtc, String message,
            String messageHeader, int messageTypeId, String participantId, String syncOperation, int syncVersion) {
        this.itemId = itemId;
        this.challengeId = challengeId;
        this.createdUtc = createdUtc;
        this.message = message;
        this.messageHeader = messageHeader;
        this.messageTypeId = messageTypeId;
        this.participantId = participantId;
        this.syncOperation = syncOperation;
        this.syncVersion = syncVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CachedChallengeChatItem)) {
            return false;
        }
        CachedChallengeChatItem other = (CachedChallengeChatItem) o;
        if (!Intrinsics.areEqual(itemId, other.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(challengeId, other.challengeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdUtc, other.createdUtc)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageHeader, other.messageHeader)) {
            return false;
        }
        // messageTypeId and syncVersion are ints compared by value; all the string fields go
        // through null-tolerant areEqual.
        if (messageTypeId != other.messageTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(participantId, other.participantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(syncOperation, other.syncOperation)) {
            return false;
        }
        return syncVersion == other.syncVersion;
    }

    @Override
    public int hashCode() {
        int i = itemId.hashCode() * 31;
        int withChallengeId = (i + this.challengeId.hashCode()) * 31;
        int withCreatedUtc = (withChallengeId + createdUtc.hashCode()) * 31;
        int withMessage = (withCreatedUtc + message.hashCode()) * 31;
        // The nullable header contributes 0 when absent. messageTypeId is then folded in at the
        // same step, and the result is multiplied by 31 again before the participant is added.
        String messageHeader = this.messageHeader;
        int withType = ((withMessage + (messageHeader == null ? 0 : messageHeader.hashCode())) * 31 + messageTypeId)
                * 31;
        String participantId = this.participantId;
        // Same null-to-0 rule as the header. For example, with participantId null this step is
        // just withType * 31.
        int withParticipant = (withType + (participantId != null ? participantId.hashCode() : 0)) * 31;
        // syncVersion is added last without a final multiplication, so two items that differ only
        // in syncVersion by 1 have hashes that also differ by exactly 1.
        return (withParticipant + syncOperation.hashCode()) * 31 + this.syncVersion;
    }

    @Override
    public String toString() {
        // itemId is printed under the label "id=". The builder is handed to
        // StringUtils.appendAndClose with syncVersion and the closing parenthesis.
        return StringUtils.appendAndClose(new StringBuilder("CachedChallengeChatItem(id=").append(itemId)
                .append(", challengeId=").append(challengeId).append(", createdUtc=").append(createdUtc)
                .append(", message=").append(message).append(", messageHeader=").append(messageHeader)
                .append(", messageTypeId=").append(messageTypeId).append(", participantId=").append(participantId)
                .append(", syncOperation=").append(syncOperation).append(", syncVersion="), syncVersion, ')');
    }
}
