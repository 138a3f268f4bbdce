/*
 * Immutable screen state for an offer recipe detail view: a loading flag and the list of detail
 * items. Equality and the hash cover both fields, and toString prints them. A constructor fills
 * defaults chosen by a bit mask, and the static copy takes each field either from the caller or
 * from an existing state, again chosen by mask.
 */
package offer.detail;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import offer.model.UIRecipeDetailItem;

import text.ToStringHelper;

public final class OfferRecipeDetailState {
    public final boolean isLoading;

    public final List<UIRecipeDetailItem> offerItems;

    /**
     * Performs no null check on the list, unlike the masked constructor and copy.
     */
    public OfferRecipeDetailState(boolean isLoading, List<UIRecipeDetailItem> list) {
        this.isLoading = isLoading;
        this.offerItems = list;
    }

    // Bit 0 of i: use default isLoading, bit 1: use empty offer items
    public OfferRecipeDetailState(boolean isLoading, List list, int i) {
        // Example: mask 3 gives false and an empty list whatever is passed; mask 2 keeps the
        // passed flag but ignores the list.
        if ((i & 1) != 0) {
            isLoading = false;
        }
        List items;
        if ((i & 2) != 0) {
            items = EmptyList.INSTANCE;
        } else {
            items = list;
        }
        // A null list with bit 1 clear fails here, with the parameter named offerItems.
        Intrinsics.checkNotNullParameter(items, "offerItems");
        this.isLoading = isLoading;
        this.offerItems = items;
    }

    public OfferRecipeDetailState() {
        // Mask 3 takes both defaults, so the null list is never read.
        this(false, null, 3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferRecipeDetailState)) {
            return false;
        }
        OfferRecipeDetailState offerRecipeDetailState = (OfferRecipeDetailState) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so the lists compare
        // element by element.
        return this.isLoading == offerRecipeDetailState.isLoading && Intrinsics.areEqual(this.offerItems, offerRecipeDetailState.offerItems);
    }

    @Override
    public final int hashCode() {
        int loading = this.isLoading ? 1 : 0;
        // The ternary leaves loading as is, giving 31 when loading and 0 otherwise; a loading
        // state with an empty list hashes to 31 + 1 = 32, as an empty list's hash is 1.
        int i = (loading != 0 ? 1 : loading) * 31;
        return this.offerItems.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfferRecipeDetailState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", offerItems=");
        return ToStringHelper.appendAndClose(sb, this.offerItems, ')');
    }

    // Bit 0 of i: keep current isLoading, bit 1: keep current offer items
    public static OfferRecipeDetailState copy(OfferRecipeDetailState state, boolean isLoading, List list, int i) {
        // Example: copy(s, true, null, 2) keeps s's items with isLoading true; mask 0 needs a
        // non-null list or the check below fails.
        if ((i & 1) != 0) {
            isLoading = state.isLoading;
        }
        if ((i & 2) != 0) {
            list = state.offerItems;
        }
        Intrinsics.checkNotNullParameter(list, "offerItems");
        return new OfferRecipeDetailState(isLoading, list);
    }
}
