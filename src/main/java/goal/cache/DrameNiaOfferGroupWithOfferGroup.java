/*
 * Pairs an optional DrameNiaOfferGroup with an optional CachedOfferGroupWithMediaItem in a mutable
 * holder. Both fields may be null and both take part in equality and hash. The no-argument
 * constructor leaves both null.
 */
package goal.cache;

import app.offer.cache.CachedOfferGroupWithMediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class DrameNiaOfferGroupWithOfferGroup {
    public DrameNiaOfferGroup drameNiaOfferGroup;
    public CachedOfferGroupWithMediaItem cachedOfferGroup;

    /**
     * Neither argument is null-checked, and equals and hashCode both accept null in either field.
     */
    public DrameNiaOfferGroupWithOfferGroup(DrameNiaOfferGroup drameNiaOfferGroup, CachedOfferGroupWithMediaItem cachedOfferGroup) {
        this.drameNiaOfferGroup = drameNiaOfferGroup;
        this.cachedOfferGroup = cachedOfferGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNiaOfferGroupWithOfferGroup)) {
            return false;
        }
        DrameNiaOfferGroupWithOfferGroup drameNiaOfferGroupWithOfferGroup = (DrameNiaOfferGroupWithOfferGroup) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances built with the
        // no-argument constructor are equal to each other.
        if (!Intrinsics.areEqual(this.drameNiaOfferGroup, drameNiaOfferGroupWithOfferGroup.drameNiaOfferGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedOfferGroup, drameNiaOfferGroupWithOfferGroup.cachedOfferGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DrameNiaOfferGroup drameNiaOfferGroup = this.drameNiaOfferGroup;
        int offerGroupHash = 0;
        // A null drameNiaOfferGroup counts as 0, so with both fields null the hash is 0*31 + 0 =
        // 0. Otherwise the offer group's hash is scaled by 31 and the cached group's hash, or 0,
        // is added.
        int hashCode = (drameNiaOfferGroup == null ? 0 : drameNiaOfferGroup.hashCode()) * 31;
        CachedOfferGroupWithMediaItem cachedOfferGroupWithMediaItem = this.cachedOfferGroup;
        if (cachedOfferGroupWithMediaItem != null) {
            offerGroupHash = cachedOfferGroupWithMediaItem.hashCode();
        }
        return hashCode + offerGroupHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrameNiaOfferGroupWithOfferGroup(drameNiaOfferGroup=");
        sb.append(this.drameNiaOfferGroup);
        sb.append(", cachedOfferGroup=");
        sb.append(this.cachedOfferGroup);
        sb.append(')');
        return sb.toString();
    }

    public DrameNiaOfferGroupWithOfferGroup() {
        this.drameNiaOfferGroup = null;
        this.cachedOfferGroup = null;
    }
}
