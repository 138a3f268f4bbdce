/*
 * Holds one immutable state of an offer-category screen: the rows to show, a loading flag, the
 * active variant filter, a favorites-only switch and a one-shot value carrying a tutorial
 * explanation. The mask constructor and copy$default follow the Kotlin default-argument pattern,
 * where bits 1, 2, 4, 8 and 16 stand for the five fields in order. equals and hashCode compare all
 * five fields.
 */
package app.offers2;

import app.data2.OneShotValue;
import app.offer.Variant;
import checkup.explanation.CheckupExplanation;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OfferCategoriesState {
    /**
     * Typed as Object, so rows of any class can sit in one list; null is allowed, and hashCode
     * counts it as 0.
     */
    public final List<Object> offerCategories;
    public final boolean isLoading;
    /**
     * Must be non-null for hashCode, which calls currentFilter.hashCode() without a guard;
     * copy$default enforces this with its check.
     */
    public final List<Variant> currentFilter;
    public final boolean onlyFavorites;
    /**
     * Compared and hashed through OneShotValue's own equals and hashCode; null hashes to 0.
     */
    public final OneShotValue<CheckupExplanation> needDisplayTutorialDialog;

    public OfferCategoriesState(List<? extends Object> offerCategories, boolean isLoading, List<? extends Variant> currentFilter, boolean onlyFavorites, OneShotValue<? extends CheckupExplanation> needDisplayTutorialDialog) {
        this.offerCategories = (List<Object>) offerCategories;
        this.isLoading = isLoading;
        this.currentFilter = (List<Variant>) currentFilter;
        this.onlyFavorites = onlyFavorites;
        this.needDisplayTutorialDialog = (OneShotValue<CheckupExplanation>) needDisplayTutorialDialog;
    }

    /**
     * Mask 31 sets all five bits: the categories and the dialog are null, isLoading and
     * onlyFavorites are false, and currentFilter is an empty list.
     */
    public OfferCategoriesState() {
        this(null, false, null, false, null, 31);
    }

    // Bits set in the mask select default values instead of the passed arguments.
    public OfferCategoriesState(List list, boolean isLoading, List list2, boolean onlyFavorites, OneShotValue oneShotValue, int mask) {
        if ((mask & 2) != 0) {
            isLoading = false;
        }
        List filter;
        if ((mask & 4) != 0) {
            filter = EmptyList.INSTANCE;
        } else {
            filter = null;
        }
        Intrinsics.checkNotNullParameter(filter, "currentFilter");
        boolean favorites = (mask & 8) != 0 ? false : onlyFavorites;
        this.offerCategories = null;
        this.isLoading = isLoading;
        this.currentFilter = filter;
        this.onlyFavorites = favorites;
        this.needDisplayTutorialDialog = null;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OfferCategoriesState)) {
                return false;
            }
            OfferCategoriesState offerCategoriesState = (OfferCategoriesState) other;
            if (!Intrinsics.areEqual(this.offerCategories, offerCategoriesState.offerCategories) || this.isLoading != offerCategoriesState.isLoading || !Intrinsics.areEqual(this.currentFilter, offerCategoriesState.currentFilter) || this.onlyFavorites != offerCategoriesState.onlyFavorites || !Intrinsics.areEqual(this.needDisplayTutorialDialog, offerCategoriesState.needDisplayTutorialDialog)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same 31-fold over the five fields in declaration order, with booleans as 1 or 0
     * and a null list or dialog as 0. Worked default state: the first step gives 0, the empty
     * filter's hash of 1 gives (1 + 0)*31 = 31, then (31 + 0)*31 = 961, and a null dialog leaves
     * 961.
     */
    public int hashCode() {
        List<Object> list = this.offerCategories;
        int iHashCode = (((list == null ? 0 : list.hashCode()) * 31) + (this.isLoading ? 1 : 0)) * 31;
        int filterHash = (this.currentFilter.hashCode() + iHashCode) * 31;
        int favoritesHash = (filterHash + (this.onlyFavorites ? 1 : 0)) * 31;
        OneShotValue<CheckupExplanation> dialog = this.needDisplayTutorialDialog;
        return favoritesHash + (dialog != null ? dialog.hashCode() : 0);
    }

    public String toString() {
        return "OfferCategoriesState(offerCategories=" + this.offerCategories + ", isLoading=" + this.isLoading + ", currentFilter=" + this.currentFilter + ", onlyFavorites=" + this.onlyFavorites + ", needDisplayTutorialDialog=" + this.needDisplayTutorialDialog + ')';
    }

    // Bits set in the mask keep the values of the given state.
    public static OfferCategoriesState copy$default(OfferCategoriesState offerCategoriesState, List list, boolean z, List list2, boolean z2, OneShotValue oneShotValue, int i) {
        // Example: mask 30 keeps isLoading, the filter, the favorites switch and the dialog from
        // the source and takes only the new category list, while mask 29 replaces only isLoading.
        if ((i & 1) != 0) {
            list = offerCategoriesState.offerCategories;
        }
        if ((i & 2) != 0) {
            z = offerCategoriesState.isLoading;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            list2 = offerCategoriesState.currentFilter;
        }
        List list3 = list2;
        if ((i & 8) != 0) {
            z2 = offerCategoriesState.onlyFavorites;
        }
        boolean z4 = z2;
        if ((i & 16) != 0) {
            oneShotValue = offerCategoriesState.needDisplayTutorialDialog;
        }
        // Runs on the merged value, so with bit 4 set it checks the source state's filter, and
        // with bit 4 clear it checks the argument.
        Intrinsics.checkNotNullParameter(list3, "currentFilter");
        return new OfferCategoriesState(list, z3, list3, z4, oneShotValue);
    }
}
