/*
 * Immutable value holding one offer group screen's state: the offer list, a loading flag, the
 * group's detail, the selected and available filter lists, a favorites-only flag and whether the
 * first load has finished. The seven-argument constructor stores the fields and rejects a null
 * offers or availableFilter list. The mask constructor and the no-argument constructor fill in
 * default values before calling it, and copy$default builds a changed instance by taking the
 * masked fields from an existing one.
 */
package offers;


import hashing.HashCombiner;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class OffersGroupState {

    public final List<UIOffer> offers;
    public final boolean isLoading;

    public final UIOfferGroupDetail uiOfferGroup;

    public final List<String> currentFilter;
    public final List<String> availableFilter;
    public final boolean onlyFavorites;
    public final boolean initialLoadDone;

    public OffersGroupState(List offers, boolean isLoading, UIOfferGroupDetail uiOfferGroup, List currentFilter, List availableFilter, boolean onlyFavorites, boolean initialLoadDone, int mask) {
        // Each mask bit picks a default for one parameter, in parameter order from 1 to 64; for
        // example mask 127 gives empty offers, false loading, null group detail, null
        // currentFilter, empty availableFilter and false for both flags.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : null, (mask & 2) != 0 ? false : isLoading, null, null, (mask & 16) != 0 ? EmptyList.INSTANCE : null, (mask & 32) != 0 ? false : onlyFavorites, (mask & 64) != 0 ? false : initialLoadDone);
    }

    /**
     * Only offers and availableFilter must be non-null; the group detail and currentFilter may be
     * null, and the lists are stored as given, not copied.
     */
    public OffersGroupState(List<UIOffer> offers, boolean isInLoading, UIOfferGroupDetail uiOfferGroup, List<String> currentFilter, List<String> availableFilter, boolean onlyFavorites, boolean initialLoadDone) {
        Intrinsics.checkNotNullParameter(offers, "offers");
        Intrinsics.checkNotNullParameter(availableFilter, "availableFilter");
        this.offers = offers;
        this.isLoading = isInLoading;
        this.uiOfferGroup = uiOfferGroup;
        this.currentFilter = currentFilter;
        this.availableFilter = availableFilter;
        this.onlyFavorites = onlyFavorites;
        this.initialLoadDone = initialLoadDone;
    }

    public OffersGroupState() {
        // 127 has every bit from 1 through 64 set, so every field takes its default.
        this(null, false, null, null, null, false, false, 127);
    }

    // Values whose bit is set in mask are taken from source instead of the arguments.
    public static OffersGroupState copy$default(OffersGroupState source, List offers, boolean isLoading, UIOfferGroupDetail uiOfferGroup, List currentFilter, List availableFilter, boolean onlyFavorites, boolean initialLoadDone, int mask) {
        // Bits follow parameter order: 1 offers, 2 isLoading, 4 uiOfferGroup, 8 currentFilter, 16
        // availableFilter, 32 onlyFavorites, 64 initialLoadDone; mask 126 keeps everything from
        // source except offers, which comes from the argument.
        if ((mask & 1) != 0) {
            offers = source.offers;
        }
        if ((mask & 2) != 0) {
            isLoading = source.isLoading;
        }
        if ((mask & 4) != 0) {
            uiOfferGroup = source.uiOfferGroup;
        }
        if ((mask & 8) != 0) {
            currentFilter = source.currentFilter;
        }
        if ((mask & 16) != 0) {
            availableFilter = source.availableFilter;
        }
        if ((mask & 32) != 0) {
            onlyFavorites = source.onlyFavorites;
        }
        if ((mask & 64) != 0) {
            initialLoadDone = source.initialLoadDone;
        }
        // A null offers or availableFilter passed with its bit clear fails here, before any
        // instance is built.
        Intrinsics.checkNotNullParameter(offers, "offers");
        Intrinsics.checkNotNullParameter(availableFilter, "availableFilter");
        return new OffersGroupState(offers, isLoading, uiOfferGroup, currentFilter, availableFilter, onlyFavorites, initialLoadDone);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersGroupState)) {
            return false;
        }
        OffersGroupState offersGroupState = (OffersGroupState) obj;
        // All seven fields take part; areEqual lets the nullable group detail and currentFilter
        // match when both are null.
        if (!Intrinsics.areEqual(this.offers, offersGroupState.offers) || this.isLoading != offersGroupState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiOfferGroup, offersGroupState.uiOfferGroup) || !Intrinsics.areEqual(this.currentFilter, offersGroupState.currentFilter) || !Intrinsics.areEqual(this.availableFilter, offersGroupState.availableFilter) || this.onlyFavorites != offersGroupState.onlyFavorites) {
            return false;
        }
        return this.initialLoadDone == offersGroupState.initialLoadDone;
    }

    @Override
    public int hashCode() {
        // Builds a 31-based polynomial over the fields in declaration order, covering the same
        // fields equals compares; offers needs no null test because the constructor rejects null,
        // and booleans count as 1 or 0.
        int hashCode = this.offers.hashCode() * 31;
        int loadingHash = this.isLoading ? 1 : 0;
        int hashCode2 = (hashCode + loadingHash) * 31;
        UIOfferGroupDetail groupDetail = this.uiOfferGroup;
        int hashCode3 = (hashCode2 + (groupDetail == null ? 0 : groupDetail.hashCode())) * 31;
        List<String> filter = this.currentFilter;
        int hashCode4 = (hashCode3 + (filter != null ? filter.hashCode() : 0)) * 31;
        // availableFilter is folded in through HashCombiner.combine with the running value and 31,
        // instead of inline like the other fields.
        int hashCode5 = HashCombiner.combine(this.availableFilter, hashCode4, 31);
        int favoritesHash = this.onlyFavorites ? 1 : 0;
        int hashCode6 = (hashCode5 + favoritesHash) * 31;
        return hashCode6 + (this.initialLoadDone ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces the form OffersGroupState(offers=..., isLoading=..., ..., initialLoadDone=...),
        // with fields in declaration order.
        StringBuilder s = new StringBuilder("OffersGroupState(offers=");
        s.append(this.offers);
        s.append(", isLoading=");
        s.append(this.isLoading);
        s.append(", uiOfferGroup=");
        s.append(this.uiOfferGroup);
        s.append(", currentFilter=");
        s.append(this.currentFilter);
        s.append(", availableFilter=");
        s.append(this.availableFilter);
        s.append(", onlyFavorites=");
        s.append(this.onlyFavorites);
        s.append(", initialLoadDone=");
        return s.append(this.initialLoadDone).append(')').toString();
    }
}
