/*
 * Immutable argument bundle identifying one offer within its offer group; two bundles are equal
 * when both ids match, nulls included.
 */
package app.offer.bundle;

import java.util.Objects;

public final class OfferDetailBundle {

    public final String offerId;
    public final String offerGroupId;

    public OfferDetailBundle(String offerId, String offerGroupId) {
        this.offerId = offerId;
        this.offerGroupId = offerGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferDetailBundle)) return false;
        OfferDetailBundle o = (OfferDetailBundle) other;

        if (!Objects.equals(this.offerId, o.offerId)) return false;
        if (!Objects.equals(this.offerGroupId, o.offerGroupId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes offerId*31 plus the offerGroupId hash, so swapping the two ids generally
        // changes the result; both ids must be non-null for hashing, while equals accepts nulls.
        int result = offerId.hashCode() * 31;
        result += offerGroupId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfferDetailBundle(offerId=");
        sb.append(offerId);
        sb.append(", offerGroupId=");
        sb.append(offerGroupId);
        sb.append(')');
        return sb.toString();
    }
}
