/*
 * Holds one immutable display model for a single offer group inside a category. It mirrors
 * UIOfferCategory, but uses a StringOrResource supplier, has an image URL instead of a media item
 * and has no nested list. It supplies value equality, hashing and a readable toString over all
 * eight fields.
 */
package app.offers2;

import com.veldario.core.ui.ui.StringOrResource;

import kotlin.jvm.internal.Intrinsics;

public final class UIOfferGroup {
    public final String id;
    public final String header;
    public final String groupName;
    /**
     * The constructor does not null-check this field, yet hashCode calls its hashCode directly, so
     * any group that is hashed or put in a hashed collection needs a non-null supplier.
     */
    public final StringOrResource groupSupplier;
    /**
     * May be null; it then hashes to 0 and prints as null.
     */
    public final String imageUrl;
    public final int type;
    public final String destinyId;
    public final int favoriteCount;

    /**
     * id, header and groupName throw when null; imageUrl and destinyId may be null.
     */
    public UIOfferGroup(String id, String header, String groupName, StringOrResource groupSupplier, String imageUrl, int type, String destinyId, int favoriteCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.id = id;
        this.header = header;
        this.groupName = groupName;
        this.groupSupplier = groupSupplier;
        this.imageUrl = imageUrl;
        this.type = type;
        this.destinyId = destinyId;
        this.favoriteCount = favoriteCount;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UIOfferGroup)) {
                return false;
            }
            UIOfferGroup uIOfferGroup = (UIOfferGroup) other;
            if (!Intrinsics.areEqual(this.id, uIOfferGroup.id) || !Intrinsics.areEqual(this.header, uIOfferGroup.header) || !Intrinsics.areEqual(this.groupName, uIOfferGroup.groupName) || !Intrinsics.areEqual(this.groupSupplier, uIOfferGroup.groupSupplier) || !Intrinsics.areEqual(this.imageUrl, uIOfferGroup.imageUrl) || this.type != uIOfferGroup.type || !Intrinsics.areEqual(this.destinyId, uIOfferGroup.destinyId) || this.favoriteCount != uIOfferGroup.favoriteCount) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same 31-fold as UIOfferCategory without the group list, ending with
     * favoriteCount added without a further multiply. Example tail: a running hash h with a null
     * destinyId and favoriteCount 3 ends as (h + 0)*31 + 3.
     */
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int headerHash = (this.header.hashCode() + idHash) * 31;
        int groupNameHash = (this.groupName.hashCode() + headerHash) * 31;
        int iHashCode = (this.groupSupplier.hashCode() + groupNameHash) * 31;
        String str = this.imageUrl;
        int typeHash = ((iHashCode + (str == null ? 0 : str.hashCode())) * 31 + this.type) * 31;
        String destiny = this.destinyId;
        return (typeHash + (destiny != null ? destiny.hashCode() : 0)) * 31 + this.favoriteCount;
    }

    /**
     * Builds the text in one StringBuilder, so a null imageUrl or destinyId appears as the word
     * null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UIOfferGroup(id=");
        sb.append(this.id);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", groupSupplier=");
        sb.append(this.groupSupplier);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", destinyId=");
        sb.append(this.destinyId);
        sb.append(", favoriteCount=");
        sb.append(this.favoriteCount);
        sb.append(')');
        return sb.toString();
    }
}
