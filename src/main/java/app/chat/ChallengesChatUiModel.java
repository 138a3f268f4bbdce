/*
 * Immutable value describing one chat message row: its text, whether the current user sent it, a
 * caption, an id, a type number, the sender's image, a date and an optional image. Equality and
 * hashing cover all eight fields, so two rows built from the same data compare equal.
 */
package app.chat;

import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengesChatUiModel {
    public final boolean self;
    public final StringOrResource message;
    public final String caption;
    public final StringOrResource id;
    public final int uiTypeId;
    public final String participantImageUrl;
    public final String date;
    public final RegexImageFormat.ImageData image;

    /**
     * Only message and id are null-checked; caption, participantImageUrl, date and image are
     * stored as given and may be null.
     */
    public ChallengesChatUiModel(StringOrResource message, boolean self, String caption, StringOrResource id, int uiTypeId, String participantImageUrl, String date, RegexImageFormat.ImageData image) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(id, "id");
        this.message = message;
        this.self = self;
        this.caption = caption;
        this.id = id;
        this.uiTypeId = uiTypeId;
        this.participantImageUrl = participantImageUrl;
        this.date = date;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengesChatUiModel)) {
            return false;
        }
        ChallengesChatUiModel challengesChatUiModel = (ChallengesChatUiModel) obj;
        // Compares the fields in the order message, self, caption, id, uiTypeId,
        // participantImageUrl, date, image, and stops at the first difference; areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.message, challengesChatUiModel.message) || this.self != challengesChatUiModel.self || !Intrinsics.areEqual(this.caption, challengesChatUiModel.caption) || !Intrinsics.areEqual(this.id, challengesChatUiModel.id) || this.uiTypeId != challengesChatUiModel.uiTypeId || !Intrinsics.areEqual(this.participantImageUrl, challengesChatUiModel.participantImageUrl) || !Intrinsics.areEqual(this.date, challengesChatUiModel.date) || !Intrinsics.areEqual(this.image, challengesChatUiModel.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals and multiplies by 31 before adding each
        // next field, so equal rows always give equal hashes.
        int hash = this.message.hashCode() * 31;
        int selfHash = this.self ? 1 : 0;
        // self adds 1 when true and 0 when false; for example, a message hash of 2 gives (62 + 1)
        // * 31 = 1953 for a sent row.
        int hashWithSelf = (hash + (selfHash != 0 ? 1 : selfHash)) * 31;
        int hashWithCaption = (hashWithSelf + this.caption.hashCode()) * 31;
        int hashWithId = ((this.id.hashCode() + hashWithCaption) * 31 + this.uiTypeId) * 31;
        String participantImageUrl = this.participantImageUrl;
        // A null optional field contributes 0 instead of calling hashCode.
        int hashWithUrl = (hashWithId + (participantImageUrl == null ? 0 : participantImageUrl.hashCode())) * 31;
        String date = this.date;
        int hashWithDate = (hashWithUrl + (date == null ? 0 : date.hashCode())) * 31;
        RegexImageFormat.ImageData imageData = this.image;
        return hashWithDate + (imageData != null ? imageData.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChallengesChatUIModel(message=").append(this.message).append(", self=").append(this.self).append(", caption=").append(this.caption).append(", id=").append(this.id).append(", uiTypeId=").append(this.uiTypeId).append(", participantImageUrl=").append(this.participantImageUrl).append(", date=").append(this.date).append(", image=").append(this.image).append(')');
        return sb.toString();
    }
}
