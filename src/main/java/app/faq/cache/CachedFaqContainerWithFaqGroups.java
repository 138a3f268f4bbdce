/*
 * Pairs a cached FAQ container with the list of its cached groups, each group carrying its own
 * items. Comparing, hashing and printing the pair go through the nested objects' own equals,
 * hashCode and toString.
 */
package app.faq.cache;

import java.util.List;

public final class CachedFaqContainerWithFaqGroups {
    public CachedFaqContainer cachedFaqContainer;

    public List<CachedFaqGroupWithFaqItems> cachedFaqGroupsWithFaqItems;

    /**
     * Both public fields start null here and can be set later; every method below accepts a null
     * field as a valid value.
     */
    public CachedFaqContainerWithFaqGroups() {
        this.cachedFaqContainer = null;
        this.cachedFaqGroupsWithFaqItems = null;
    }

    /**
     * A null container or list adds 0, so a holder with both fields null hashes to 0; otherwise
     * the result is the container hash times 31 plus the list hash.
     */
    public int hashCode() {
        CachedFaqContainer cachedFaqContainer = this.cachedFaqContainer;
        int i = 0;
        int hashCode = (cachedFaqContainer == null ? 0 : cachedFaqContainer.hashCode()) * 31;
        List<CachedFaqGroupWithFaqItems> list = this.cachedFaqGroupsWithFaqItems;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public CachedFaqContainerWithFaqGroups(CachedFaqContainer cachedFaqContainer, List<CachedFaqGroupWithFaqItems> list) {
        this.cachedFaqContainer = cachedFaqContainer;
        this.cachedFaqGroupsWithFaqItems = list;
    }

    /**
     * The lists compare by List.equals, element by element in order, so the same groups in another
     * order are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFaqContainerWithFaqGroups)) {
            return false;
        }
        CachedFaqContainerWithFaqGroups cachedFaqContainerWithFaqGroups = (CachedFaqContainerWithFaqGroups) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cachedFaqContainer, cachedFaqContainerWithFaqGroups.cachedFaqContainer)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cachedFaqGroupsWithFaqItems, cachedFaqContainerWithFaqGroups.cachedFaqGroupsWithFaqItems);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedFaqContainerWithFaqGroups(cachedFaqContainer=");
        sb.append(this.cachedFaqContainer);
        sb.append(", cachedFaqGroupsWithFaqItems=");
        sb.append(this.cachedFaqGroupsWithFaqItems);
        sb.append(')');
        return sb.toString();
    }
}
