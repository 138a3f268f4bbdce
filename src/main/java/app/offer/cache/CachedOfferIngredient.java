/*
 * Holds one cached ingredient as an immutable value linked to an offer and an offer item through
 * offerId and offerItemId. The constructor rejects null for id, name, offerId and offerItemId,
 * while quantity and unit may be null. equals, hashCode and toString cover the seven fields in
 * declaration order.
 */
package app.offer.cache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents locally cached ingredient related to an offer.
 */
public final class CachedOfferIngredient {

    public final String id;
    public final String name;
    public final int position;
    /**
     * Boxed so it can be null. areEqual then uses Float.equals, which compares bit patterns, so
     * NaN equals NaN while 0.0f and -0.0f are unequal.
     */
    public final Float quantity;
    public final String unit;
    public final String offerId;
    public final String offerItemId;

    public CachedOfferIngredient(String id,
                                 String name,
                                 int position,
                                 Float quantity,
                                 String unit,
                                 String offerId,
                                 String offerItemId) {
        // These checks run before any assignment, so a null in any of the four required fields
        // throws before the object is populated.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(offerItemId, "offerItemId");
        this.id = id;
        this.name = name;
        this.position = position;
        this.quantity = quantity;
        this.unit = unit;
        this.offerId = offerId;
        this.offerItemId = offerItemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CachedOfferIngredient)) {
            return false;
        }
        CachedOfferIngredient other = (CachedOfferIngredient) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;

        if (this.position != other.position) return false;

        if (!Intrinsics.areEqual(this.quantity, other.quantity)) return false;

        if (!Intrinsics.areEqual(this.unit, other.unit)) return false;

        if (!Intrinsics.areEqual(this.offerId, other.offerId)) return false;

        return Intrinsics.areEqual(this.offerItemId, other.offerItemId);
    }

    /**
     * Uses a 31-multiplier chain over the fields in order. id, name, offerId and offerItemId are
     * dereferenced directly because the constructor guarantees they are non-null. Since four
     * fields follow position, changing position by 1 changes the hash by 31^4 = 923521.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + position;
        result = result * 31 + (quantity == null ? 0 : quantity.hashCode());
        result = result * 31 + (unit == null ? 0 : unit.hashCode());
        result = result * 31 + offerId.hashCode();
        result = result * 31 + offerItemId.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedOfferIngredient(id=" + this.id
                + ", name=" + this.name
                + ", position=" + this.position
                + ", quantity=" + this.quantity
                + ", unit=" + this.unit
                + ", offerId=" + this.offerId
                + ", offerItemId=" + this.offerItemId + ')';
    }
}
