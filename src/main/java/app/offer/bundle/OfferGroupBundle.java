/*
 * Immutable arguments for an offer group view: the group id, a favourites-only flag and an
 * optional tag filter, with value equality, hashing and a debug string over all three fields.
 */
package app.offer.bundle;


import java.util.Objects;

public final class OfferGroupBundle {

    public final String offerGroupId;
    public final boolean onlyFavorites;
    public final String tag;

    public OfferGroupBundle(String offerGroupId, boolean onlyFavorites, String tag) {
        this.offerGroupId = offerGroupId;
        this.onlyFavorites = onlyFavorites;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferGroupBundle)) return false;
        OfferGroupBundle o = (OfferGroupBundle) other;

        if (!Objects.equals(this.offerGroupId, o.offerGroupId)) return false;
        // Negates this flag before comparing, so the test is true exactly when the two flags
        // differ, and only then returns false.
        if (!this.onlyFavorites == o.onlyFavorites) return false;
        if (!Objects.equals(this.tag, o.tag)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 for true and 0 for false between the group id and tag terms; a null tag
        // adds 0, but offerGroupId must be non-null.
        int result = offerGroupId.hashCode() * 31;
        result += onlyFavorites ? 1 : 0;
        result = result * 31;
        result += tag == null ? 0 : tag.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfferGroupBundle(offerGroupId=");
        sb.append(offerGroupId);
        sb.append(", onlyFavorites=");
        sb.append(onlyFavorites);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(')');
        return sb.toString();
    }

    /** The group's id and the activated filter tag, under the names the offer group screen reads. */
    public String getGroupId() {
        return offerGroupId;
    }

    public String getActivatedTag() {
        return tag;
    }
}
