/*
 * Links a goal to an offer group by id with its own potential value; the OfferGroup itself is
 * optional.
 */
package app.goal;

import app.offer.OfferGroup;

public final class GoalOfferGroup {
    public final String id;
    public final int potential;
    public final OfferGroup offerGroup;

    /**
     * Only id is required; a null offerGroup is stored and later hashes as 0.
     */
    public GoalOfferGroup(String id, int potential, OfferGroup offerGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.potential = potential;
        this.offerGroup = offerGroup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoalOfferGroup)) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((GoalOfferGroup) other).id)) {
            return false;
        } else if (this.potential != ((GoalOfferGroup) other).potential) {
            return false;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offerGroup, ((GoalOfferGroup) other).offerGroup)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result *= 31;
        result += this.potential;
        OfferGroup offerGroup = this.offerGroup;
        return result * 31 + (offerGroup == null ? 0 : offerGroup.hashCode());
    }

    @Override
    public String toString() {
        return "GoalOfferGroup(id=" + this.id + ", potential=" + this.potential + ", offerGroup=" + this.offerGroup + ')';
    }
}
