/*
 * Value holder for the arguments of a recipe offer detail: group id, offer id and serving count.
 * Instances are compared, hashed and printed by value.
 */
package offer.model;


import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class RecipeOfferDetailFragmentArgs {
    public final String groupId;
    public final String offerId;
    public final int servings;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeOfferDetailFragmentArgs)) {
            return false;
        }
        RecipeOfferDetailFragmentArgs other = (RecipeOfferDetailFragmentArgs) obj;
        // areEqual accepts null on either side, but hashCode dereferences both ids, so they must
        // be non-null before the object is hashed.
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerId, other.offerId)) {
            return false;
        }
        return this.servings == other.servings;
    }

    public RecipeOfferDetailFragmentArgs(String groupId, String offerId, int servings) {
        this.groupId = groupId;
        this.offerId = offerId;
        this.servings = servings;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, ids hashing to 1 and 2 with
        // servings 4 give (1*31+2)*31+4 = 1027.
        return (this.groupId.hashCode() * 31 + this.offerId.hashCode()) * 31 + this.servings;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecipeOfferDetailFragmentArgs(groupId=");
        sb.append(this.groupId);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", servings=");
        return StringUtils.c(sb, this.servings, ')');
    }
}
