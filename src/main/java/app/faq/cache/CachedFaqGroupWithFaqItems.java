/*
 * Pairs a cached FAQ group with its cached item list in the same way as the container-level
 * holder. It has two public, mutable, nullable fields, which are combined field by field for
 * equality, hashing and printing.
 */
package app.faq.cache;

import java.util.List;

public final class CachedFaqGroupWithFaqItems {
    public CachedFaqGroup cachedFaqGroup;

    public List<CachedFaqItem> cachedFaqItems;

    /**
     * Leaves both fields null so they can be filled after construction.
     */
    public CachedFaqGroupWithFaqItems() {
        this.cachedFaqGroup = null;
        this.cachedFaqItems = null;
    }

    /**
     * A null group or list counts as 0; the group hash is multiplied by 31 before the list hash is
     * added.
     */
    public int hashCode() {
        CachedFaqGroup cachedFaqGroup = this.cachedFaqGroup;
        int i = 0;
        int hashCode = (cachedFaqGroup == null ? 0 : cachedFaqGroup.hashCode()) * 31;
        List<CachedFaqItem> list = this.cachedFaqItems;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public CachedFaqGroupWithFaqItems(CachedFaqGroup cachedFaqGroup, List<CachedFaqItem> list) {
        this.cachedFaqGroup = cachedFaqGroup;
        this.cachedFaqItems = list;
    }

    /**
     * Equal only when the groups are equal and the item lists hold equal items in the same order,
     * or when the matching fields are null on both sides.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFaqGroupWithFaqItems)) {
            return false;
        }
        CachedFaqGroupWithFaqItems cachedFaqGroupWithFaqItems = (CachedFaqGroupWithFaqItems) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cachedFaqGroup, cachedFaqGroupWithFaqItems.cachedFaqGroup)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cachedFaqItems, cachedFaqGroupWithFaqItems.cachedFaqItems);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedFaqGroupWithFaqItems(cachedFaqGroup=");
        sb.append(this.cachedFaqGroup);
        sb.append(", cachedFaqItems=");
        sb.append(this.cachedFaqItems);
        sb.append(')');
        return sb.toString();
    }
}
