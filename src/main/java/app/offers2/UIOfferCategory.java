/*
 * Holds one immutable display model of an offer category: identifying and descriptive strings, a
 * media item and destination id that may be null, a numeric type, a favorite count and the list of
 * UIOfferGroup entries it contains. Its only constructor takes a trailing mask, in which bit 256
 * replaces the group-list argument with an empty list. equals and hashCode use all nine fields, so
 * the nested groups take part through the list's own equality.
 */
package app.offers2;

import media.MediaItem;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UIOfferCategory {
    public final String id;
    public final String header;
    public final String groupName;
    public final String groupSupplier;
    public final MediaItem mediaItem;
    public final int type;
    public final String destinyId;
    public final int favoriteCount;
    public final List<UIOfferGroup> categoryGroups;

    /**
     * id, header, groupName and groupSupplier must be non-null and throw otherwise; with bit 256
     * clear the passed list is kept, and it must be non-null because hashCode dereferences it.
     */
    public UIOfferCategory(String id, String header, String groupName, String groupSupplier, MediaItem mediaItem, int type, String destinyId, int favoriteCount, List list, int mask) {
        List groups = (mask & 256) != 0 ? EmptyList.INSTANCE : list;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(groupSupplier, "groupSupplier");
        this.id = id;
        this.header = header;
        this.groupName = groupName;
        this.groupSupplier = groupSupplier;
        this.mediaItem = null;
        this.type = type;
        this.destinyId = null;
        this.favoriteCount = favoriteCount;
        this.categoryGroups = groups;
    }

    /**
     * Compares groups with List.equals, which matches element by element in order using
     * UIOfferGroup.equals, so the same groups in a different order are not equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UIOfferCategory)) {
                return false;
            }
            UIOfferCategory uIOfferCategory = (UIOfferCategory) other;
            if (!Intrinsics.areEqual(this.id, uIOfferCategory.id) || !Intrinsics.areEqual(this.header, uIOfferCategory.header) || !Intrinsics.areEqual(this.groupName, uIOfferCategory.groupName) || !Intrinsics.areEqual(this.groupSupplier, uIOfferCategory.groupSupplier) || !Intrinsics.areEqual(this.mediaItem, uIOfferCategory.mediaItem) || this.type != uIOfferCategory.type || !Intrinsics.areEqual(this.destinyId, uIOfferCategory.destinyId) || this.favoriteCount != uIOfferCategory.favoriteCount || !Intrinsics.areEqual(this.categoryGroups, uIOfferCategory.categoryGroups)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies a 31-fold over the nine fields in declaration order, with mediaItem and destinyId
     * counting as 0 when null, while the required strings and the group list are hashed without
     * guards. An empty group list adds its hash of 1 at the end.
     */
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int headerHash = (this.header.hashCode() + idHash) * 31;
        int groupNameHash = (this.groupName.hashCode() + headerHash) * 31;
        int supplierHash = (this.groupSupplier.hashCode() + groupNameHash) * 31;
        MediaItem media = this.mediaItem;
        int typeHash = ((supplierHash + (media == null ? 0 : media.hashCode())) * 31 + this.type) * 31;
        String destiny = this.destinyId;
        int countHash = ((typeHash + (destiny != null ? destiny.hashCode() : 0)) * 31 + this.favoriteCount) * 31;
        return this.categoryGroups.hashCode() + countHash;
    }

    public String toString() {
        return "UIOfferCategory(id=" + this.id + ", header=" + this.header + ", groupName=" + this.groupName + ", groupSupplier=" + this.groupSupplier + ", mediaItem=" + this.mediaItem + ", type=" + this.type + ", destinyId=" + this.destinyId + ", favoriteCount=" + this.favoriteCount + ", categoryGroups=" + this.categoryGroups + ')';
    }
}
