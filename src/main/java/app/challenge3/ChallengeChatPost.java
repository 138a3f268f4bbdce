/*
 * Immutable value describing a chat message to post: an id, the text, a type number and an
 * optional target participant. Equality, hashing and text form each use all four fields.
 */
package app.challenge3;

import text.ToStringHelper;

public final class ChallengeChatPost {
    public final String id;
    public final String message;
    public final int messageTypeId;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode uses 0 for it.
     */
    public final String targetParticipantId;

    public ChallengeChatPost(String id, String message, int messageTypeId, String targetParticipantId) {
        this.id = id;
        this.message = message;
        this.messageTypeId = messageTypeId;
        this.targetParticipantId = targetParticipantId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of other classes are never equal to a post.
        if (!(o instanceof ChallengeChatPost)) {
            return false;
        }
        ChallengeChatPost other = (ChallengeChatPost) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (messageTypeId != other.messageTypeId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetParticipantId, other.targetParticipantId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and message must be non-null here. The result is ((id * 31 + message) * 31 +
        // messageTypeId) * 31 + target, where target is 0 when null.
        int i = id.hashCode() * 31;
        int i1 = ((i + message.hashCode()) * 31 + messageTypeId) * 31;
        String targetParticipantId = this.targetParticipantId;
        return i1 + (targetParticipantId == null ? 0 : targetParticipantId.hashCode());
    }

    @Override
    public String toString() {
        // Produces ChallengeChatPost(id=..., message=..., messageTypeId=...,
        // targetParticipantId=...). ToStringHelper.appendStringAndClose receives the target id and
        // ')' to finish the text.
        return ToStringHelper.appendStringAndClose(new StringBuilder("ChallengeChatPost(id=").append(id)
                .append(", message=").append(message).append(", messageTypeId=").append(messageTypeId)
                .append(", targetParticipantId="), targetParticipantId, ')');
    }
}
