/*
 * Holds the OfferBundle argument for the recipe offer screen. Equality and the hash code both come
 * from that bundle alone, and toString prints it as "RecipeOfferFragmentArgs(offerBundle=...)".
 */
package com.veldario.offers.ui.offer.recipe;

import com.veldario.navigation.offers.OfferBundle;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeOfferFragmentArgs {
    public OfferBundle offerBundle;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeOfferFragmentArgs)) {
            return false;
        }
        RecipeOfferFragmentArgs recipeOfferFragmentArgs = (RecipeOfferFragmentArgs) obj;
        // Intrinsics.areEqual treats two null bundles as equal and a null compared with a non-null
        // bundle as unequal, without calling equals on null.
        if (!Intrinsics.areEqual(this.offerBundle, recipeOfferFragmentArgs.offerBundle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.offerBundle.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("RecipeOfferFragmentArgs(offerBundle=").append(this.offerBundle).append(')').toString();
    }
}
