/*
 * Holds one contest message as an immutable record of fourteen public final fields, all set once
 * in the constructor. Equality, hashing and the text form all walk the same fields in declaration
 * order. As a result, two messages built from equal values compare equal, hash alike and print
 * alike. Five text fields must be non-null; the other reference fields may be null, and every
 * method below handles that case.
 */
package app.contest.model2;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import text.ToStringHelper;

public final class ContestMessage {

  public final String contestId;

  public final String createdTSUtc;

  public final boolean isMessageOwner;

  public final String message;

  public final String messageId;

  /**
   * May be null, like nickname, participantId, imageMediaItem, imageBundleName and
   * participantImageUrl; hashCode maps a null here to 0.
   */
  public final String messageHeader;

  public final String nickname;

  public final String participantId;

  public final String syncOperation;

  public final int syncVersion;

  public final int messageTypeId;

  public final MediaItem imageMediaItem;

  public final String imageBundleName;

  public final String participantImageUrl;

  public ContestMessage(
      String contestId,
      String createdTSUtc,
      boolean isMessageOwner,
      String message,
      String messageId,
      String messageHeader,
      String nickname,
      String participantId,
      String syncOperation,
      int syncVersion,
      int messageTypeId,
      MediaItem imageMediaItem,
      String imageBundleName,
      String participantImageUrl) {
    // The checks run before any field is assigned, so a null in any of these five arguments throws
    // and no object is created. This guarantee is what lets hashCode call hashCode() on these
    // fields without a null test.
    Intrinsics.checkNotNullParameter(contestId, "contestId");
    Intrinsics.checkNotNullParameter(createdTSUtc, "createdTSUtc");
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    Intrinsics.checkNotNullParameter(syncOperation, "syncOperation");
    this.contestId = contestId;
    this.createdTSUtc = createdTSUtc;
    this.isMessageOwner = isMessageOwner;
    this.message = message;
    this.messageId = messageId;
    this.messageHeader = messageHeader;
    this.nickname = nickname;
    this.participantId = participantId;
    this.syncOperation = syncOperation;
    this.syncVersion = syncVersion;
    this.messageTypeId = messageTypeId;
    this.imageMediaItem = imageMediaItem;
    this.imageBundleName = imageBundleName;
    this.participantImageUrl = participantImageUrl;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: a message always equals itself without comparing fields.
    if (this == obj) {
      return true;
    } else {
      // instanceof is false for null, so equals(null) returns false; because the class is final, a
      // match is always exactly ContestMessage.
      if (!(obj instanceof ContestMessage)) {
        return false;
      } else {
        ContestMessage contestMessage = (ContestMessage) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // imageMediaItem equality rests on MediaItem.equals.
        if (!Intrinsics.areEqual(this.contestId, contestMessage.contestId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.createdTSUtc,
            contestMessage.createdTSUtc)) {
          return false;
        } else if (this.isMessageOwner != contestMessage.isMessageOwner) {
          return false;
        } else if (!Intrinsics.areEqual(this.message, contestMessage.message)) {
          return false;
        } else if (!Intrinsics.areEqual(this.messageId, contestMessage.messageId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.messageHeader,
            contestMessage.messageHeader)) {
          return false;
        } else if (!Intrinsics.areEqual(this.nickname, contestMessage.nickname)) {
          return false;
        } else if (!Intrinsics.areEqual(this.participantId,
            contestMessage.participantId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.syncOperation,
            contestMessage.syncOperation)) {
          return false;
        } else if (this.syncVersion != contestMessage.syncVersion) {
          return false;
        } else if (this.messageTypeId != contestMessage.messageTypeId) {
          return false;
        } else if (!Intrinsics.areEqual(this.imageMediaItem,
            contestMessage.imageMediaItem)) {
          return false;
        } else if (!Intrinsics.areEqual(this.imageBundleName,
            contestMessage.imageBundleName)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.participantImageUrl,
              contestMessage.participantImageUrl);
        }
      }
    }
  }

  @Override
  public int hashCode() {
    // Standard multiply-by-31 fold over the same fourteen fields equals uses, so equal messages
    // always produce equal hashes; int overflow simply wraps.
    int valCreated = ((this.contestId.hashCode() * 31) + this.createdTSUtc.hashCode())
        * 31;
    // The boolean adds 1 when true and 0 when false.
    boolean owner = this.isMessageOwner;
    if (owner) {
      owner = true;
    }
    // Each nullable field adds 0 when null, so a null and an absent header hash the same at that
    // position.
    int valParticipantId = ((((((((valCreated + (owner ? 1 : 0)) * 31 + this.message.hashCode()) * 31
        + this.messageId.hashCode()) * 31) + (
        this.messageHeader == null ? 0 : this.messageHeader.hashCode()))
        * 31) + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31)
        + (this.participantId == null ? 0 : this.participantId.hashCode());
    int valHeader = ((valParticipantId * 31) + this.syncOperation.hashCode()) * 31;
    // Worked weight: messageTypeId is later multiplied by 31 three more times, so two messages
    // differing only by 1 in messageTypeId differ in hash by 31^3 = 29791, and syncVersion carries
    // one factor more, 923521.
    int valSync = ((valHeader + this.syncVersion) * 31) + this.messageTypeId;
    int valMediaItem = ((valSync * 31) + (this.imageMediaItem == null ? 0
        : this.imageMediaItem.hashCode())) * 31;
    int valImageBundle = (valMediaItem + (this.imageBundleName == null ? 0
        : this.imageBundleName.hashCode())) * 31;
    int valParticipant = valImageBundle + (
        this.participantImageUrl == null ? 0 : this.participantImageUrl
            .hashCode());
    return valParticipant;
  }

  @Override
  public String toString() {
    // Produces ContestMessage(field=value, ...) with fields in declaration order; nulls print as
    // the text null via StringBuilder.append.
    StringBuilder stringBuilder = new StringBuilder("ContestMessage(contestId=");
    stringBuilder.append(this.contestId);
    stringBuilder.append(", createdTSUtc=");
    stringBuilder.append(this.createdTSUtc);
    stringBuilder.append(", isMessageOwner=");
    stringBuilder.append(this.isMessageOwner);
    stringBuilder.append(", message=");
    stringBuilder.append(this.message);
    stringBuilder.append(", messageId=");
    stringBuilder.append(this.messageId);
    stringBuilder.append(", messageHeader=");
    stringBuilder.append(this.messageHeader);
    stringBuilder.append(", nickname=");
    stringBuilder.append(this.nickname);
    stringBuilder.append(", participantId=");
    stringBuilder.append(this.participantId);
    stringBuilder.append(", syncOperation=");
    stringBuilder.append(this.syncOperation);
    stringBuilder.append(", syncVersion=");
    stringBuilder.append(this.syncVersion);
    stringBuilder.append(", messageTypeId=");
    stringBuilder.append(this.messageTypeId);
    stringBuilder.append(", imageMediaItem=");
    stringBuilder.append(this.imageMediaItem);
    stringBuilder.append(", imageBundleName=");
    stringBuilder.append(this.imageBundleName);
    stringBuilder.append(", participantImageUrl=");
    // The last field and the closing parenthesis are handed to ToStringHelper.finish, which
    // returns the resulting text.
    return ToStringHelper.finish(stringBuilder, this.participantImageUrl, ')');
  }
}
