/*
 * Immutable arguments for an offer's recipe detail: offer id, owning group id and a servings
 * count, compared and hashed over all three.
 */
package app.offer.bundle;

import java.util.Objects;

public final class OfferRecipeDetailBundle {

    public final String offerId;
    public final String offerGroupId;
    /**
     * Any int is accepted; nothing here rejects zero or negative servings.
     */
    public final int servings;

    public OfferRecipeDetailBundle(String offerId, String offerGroupId, int servings) {
        this.offerId = offerId;
        this.offerGroupId = offerGroupId;
        this.servings = servings;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferRecipeDetailBundle)) return false;
        OfferRecipeDetailBundle o = (OfferRecipeDetailBundle) other;

        if (!Objects.equals(this.offerId, o.offerId)) return false;
        if (!Objects.equals(this.offerGroupId, o.offerGroupId)) return false;
        if (this.servings != o.servings) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds offerId, offerGroupId and servings with the 31 multiplier, and both ids must be
        // non-null; with servings 4 the last step is prev*31 + 4.
        int result = offerId.hashCode() * 31;
        result += offerGroupId.hashCode();
        result = result * 31;
        result += Integer.hashCode(servings);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfferRecipeDetailBundle(offerId=");
        sb.append(offerId);
        sb.append(", offerGroupId=");
        sb.append(offerGroupId);
        sb.append(", servings=");
        sb.append(servings);
        sb.append(')');
        return sb.toString();
    }
}
