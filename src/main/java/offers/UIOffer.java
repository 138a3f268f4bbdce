/*
 * Immutable value holding one offer's display data: text fields, an image address, ids, type
 * numbers, a favorite flag and group and supplier names. The constructor requires header, duration
 * and offerId to be non-null, uses mask bit 8 to drop the image address and always leaves
 * destinyId null. equals, hashCode and toString then cover all twelve fields.
 */
package offers;

import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UIOffer {
    public final String header;
    public final String duration;
    public final String level;
    public final String imageUrl;
    public final String destinyId;
    public final int type;
    public final String offerId;
    public final String groupId;
    public final int offerTypeId;
    public final boolean favorite;
    public final String offerGroupName;
    public final String supplier;

    /**
     * Only bit 8 of mask is read and every other bit is ignored; for example mask 8 stores a null
     * imageUrl whatever address is passed, while mask 0 keeps it.
     */
    public UIOffer(String header, String duration, String level, String imageUrl, String destinyId, int type, String offerId, String groupId, int offerTypeId, boolean favorite, String offerGroupName, String supplier, int mask) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(duration, "duration");
        // The check reports this parameter as "id", the same label toString uses for offerId.
        Intrinsics.checkNotNullParameter(offerId, "id");
        this.header = header;
        this.duration = duration;
        this.level = level;
        this.imageUrl = (mask & 8) != 0 ? null : imageUrl;
        // The destinyId argument is not used; the field is always null.
        this.destinyId = null;
        this.type = type;
        this.offerId = offerId;
        this.groupId = groupId;
        this.offerTypeId = offerTypeId;
        this.favorite = favorite;
        this.offerGroupName = offerGroupName;
        this.supplier = supplier;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UIOffer)) {
            return false;
        }
        UIOffer offer = (UIOffer) other;
        // Fields are compared in declaration order with areEqual, so the nullable level, imageUrl
        // and destinyId match when both are null.
        if (!Intrinsics.areEqual(this.header, offer.header) || !Intrinsics.areEqual(this.duration, offer.duration) || !Intrinsics.areEqual(this.level, offer.level) || !Intrinsics.areEqual(this.imageUrl, offer.imageUrl) || !Intrinsics.areEqual(this.destinyId, offer.destinyId) || this.type != offer.type || !Intrinsics.areEqual(this.offerId, offer.offerId) || !Intrinsics.areEqual(this.groupId, offer.groupId) || this.offerTypeId != offer.offerTypeId || this.favorite != offer.favorite || !Intrinsics.areEqual(this.offerGroupName, offer.offerGroupName) || !Intrinsics.areEqual(this.supplier, offer.supplier)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 31-based polynomial over all twelve fields in declaration order; header and duration are
        // non-null by the constructor, while level, imageUrl and destinyId add 0 when null.
        int durationHash = (this.header.hashCode() * 31 + this.duration.hashCode()) * 31;
        String levelValue = this.level;
        int destinyHash = 0;
        int hashCode = (durationHash + (levelValue == null ? 0 : levelValue.hashCode())) * 31;
        String imageValue = this.imageUrl;
        int hashCode2 = (hashCode + (imageValue == null ? 0 : imageValue.hashCode())) * 31;
        String destinyValue = this.destinyId;
        if (destinyValue != null) {
            destinyHash = destinyValue.hashCode();
        }
        // The int fields type and offerTypeId are added as their raw values, and favorite as 1 or
        // 0.
        int typeHash = (((hashCode2 + destinyHash) * 31) + this.type) * 31;
        int groupHash = ((typeHash + this.offerId.hashCode()) * 31 + this.groupId.hashCode()) * 31;
        int favoriteHash = (((groupHash + this.offerTypeId) * 31) + (this.favorite ? 1 : 0)) * 31;
        return this.supplier.hashCode() + (favoriteHash + this.offerGroupName.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder s = new StringBuilder("UIOffer(header=");
        s.append(this.header);
        s.append(", duration=");
        s.append(this.duration);
        s.append(", level=");
        s.append(this.level);
        s.append(", imageUrl=");
        s.append(this.imageUrl);
        s.append(", destinyId=");
        s.append(this.destinyId);
        s.append(", type=");
        s.append(this.type);
        s.append(", id=");
        s.append(this.offerId);
        s.append(", groupId=");
        s.append(this.groupId);
        s.append(", offerTypeId=");
        s.append(this.offerTypeId);
        s.append(", favorite=");
        s.append(this.favorite);
        s.append(", offerGroupName=");
        s.append(this.offerGroupName);
        s.append(", supplier=");
        // The builder, supplier and closing parenthesis go to ToStringHelper.appendLast, whose
        // string is returned.
        return ToStringHelper.appendLast(s, this.supplier, ')');
    }
}
