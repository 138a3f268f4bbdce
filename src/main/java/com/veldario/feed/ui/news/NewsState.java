/*
 * Snapshot of the news feed screen: the items shown plus paging, favorites-filter, new-item and
 * loading flags. It behaves as a value type, since equals, hashCode and toString all cover the
 * same eight fields. The mask constructor supplies defaults for a fresh state, and the static
 * NewsState method builds a copy in which chosen fields come from an existing state. Five fields
 * are not final and can also be changed in place.
 */
package com.veldario.feed.ui.news;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NewsState {
    public final boolean hasMorePages;

    public boolean hasNextPage;

    public String lastModificationUtc;

    public boolean loading;

    public final boolean onlyFavorites;

    public boolean newItemsAvailable;

    public int startNumber;

    public final List<Object> items;

    public NewsState(List<Object> items,
                     boolean onlyFavorites,
                     boolean hasMorePages,
                     boolean hasNextPage,
                     boolean newItemsAvailable,
                     String lastModificationUtc,
                     int startNumber,
                     boolean loading) {
        this.items = items;
        this.onlyFavorites = onlyFavorites;
        this.hasMorePages = hasMorePages;
        this.hasNextPage = hasNextPage;
        this.newItemsAvailable = newItemsAvailable;
        this.lastModificationUtc = lastModificationUtc;
        this.startNumber = startNumber;
        this.loading = loading;
    }

    // Each bit set in mask replaces the matching argument with its default; items and lastModificationUtc start out null.
    public NewsState(List items,
                     boolean onlyFavorites,
                     boolean hasMorePages,
                     boolean hasNextPage,
                     boolean newItemsAvailable,
                     String lastModificationUtc,
                     int startNumber,
                     boolean loading,
                     int mask) {
        // Defaults per bit: 2 sets onlyFavorites false, 4 sets hasMorePages true, 8 sets
        // hasNextPage true, 16 sets newItemsAvailable true, 64 sets startNumber to -1 and 128 sets
        // loading false. Bits 1 and 32 change nothing, because items and lastModificationUtc are
        // null either way.
        this.items = null;
        this.onlyFavorites = (mask & 2) != 0 ? false : onlyFavorites;
        this.hasMorePages = (mask & 4) != 0 ? true : hasMorePages;
        this.hasNextPage = (mask & 8) != 0 ? true : hasNextPage;
        this.newItemsAvailable = (mask & 16) != 0 ? true : newItemsAvailable;
        this.lastModificationUtc = null;
        this.startNumber = (mask & 64) != 0 ? -1 : startNumber;
        this.loading = (mask & 128) != 0 ? false : loading;
    }

    public NewsState() {
        // Mask 255 takes every default: no items, not favorites-only, hasMorePages, hasNextPage
        // and newItemsAvailable true, no timestamp, startNumber -1 and loading false.
        this(null, false, false, false, false, null, 0, false, 255);
    }

    @Override
    public boolean equals(Object other) {
        NewsState state;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsState)) {
            return false;
        }
        state = (NewsState) other;
        // areEqual is null-safe, so two states that both have null items or both have a null
        // lastModificationUtc compare equal on that field.
        if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
        }
        if (this.onlyFavorites != state.onlyFavorites) {
            return false;
        }
        if (this.hasMorePages != state.hasMorePages) {
            return false;
        }
        if (this.hasNextPage != state.hasNextPage) {
            return false;
        }
        if (this.newItemsAvailable != state.newItemsAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModificationUtc, state.lastModificationUtc)) {
            return false;
        }
        if (this.startNumber != state.startNumber) {
            return false;
        }
        if (this.loading != state.loading) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal states hash equally. Worked for the default
        // state: the running value is 0, 0, 1, 32, 993 and 30783 after items, the four booleans
        // and the null timestamp. It then becomes 30783*31-1 = 954272 and finally 954272*31 =
        // 29582432, with loading false.
        int result = this.items == null ? 0 : this.items.hashCode();
        result *= 31;
        result += this.onlyFavorites ? 1 : 0;
        result *= 31;
        result += this.hasMorePages ? 1 : 0;
        result *= 31;
        result += this.hasNextPage ? 1 : 0;
        result *= 31;
        result += this.newItemsAvailable ? 1 : 0;
        result *= 31;
        result += this.lastModificationUtc == null ? 0 : this.lastModificationUtc.hashCode();
        result = result * 31 + this.startNumber;
        result *= 31;
        return result + (this.loading ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // items is printed under the label news=, not under its field name.
        sb.append("NewsState(news=");
        sb.append(this.items).append(", onlyFavorites=");
        sb.append(this.onlyFavorites)
                .append(", hastMorePages=");
        sb.append(this.hasMorePages)
                .append(", hasNextPage=");
        sb.append(this.hasNextPage).append(", newItemsAvailable=");
        sb.append(this.newItemsAvailable)
                .append(", lastModificationUtc=");
        sb.append(this.lastModificationUtc)
                .append(", startNumber=");
        sb.append(this.startNumber)
                .append(", loading=");
        sb.append(this.loading).append(')');
        return sb.toString();
    }

    // Takes each field from newsState whose bit is set in mask, otherwise the given argument.
    public static NewsState NewsState(NewsState newsState, List items, boolean onlyFavorites, boolean hasMorePages, boolean hasNextPage, boolean newItemsAvailable, String lastModificationUtc, int startNumber, boolean loading, int mask) {
        boolean newLoading = loading;
        // Bit map: 1 items, 2 onlyFavorites, 4 hasMorePages, 8 hasNextPage, 16 newItemsAvailable,
        // 32 lastModificationUtc, 64 startNumber, 128 loading. Example: mask 127 with loading true
        // copies the other seven fields from newsState and sets only loading, while mask 0 uses
        // every argument.
        List newItems = (mask & 1) != 0 ? newsState.items : items;
        if ((mask & 2) != 0) {
            onlyFavorites = newsState.onlyFavorites;
        }
        boolean newOnlyFavorites = onlyFavorites;
        if ((mask & 4) != 0) {
            hasMorePages = newsState.hasMorePages;
        }
        boolean newHasMorePages = hasMorePages;
        if ((mask & 8) != 0) {
            hasNextPage = newsState.hasNextPage;
        }
        boolean newHasNextPage = hasNextPage;
        if ((mask & 16) != 0) {
            newItemsAvailable = newsState.newItemsAvailable;
        }
        boolean newNewItemsAvailable = newItemsAvailable;
        String newLastModificationUtc = (mask & 32) != 0 ? newsState.lastModificationUtc : lastModificationUtc;
        if ((mask & 64) != 0) {
            startNumber = newsState.startNumber;
        }
        int newStartNumber = startNumber;
        if ((mask & 128) != 0) {
            newLoading = newsState.loading;
        }
        // Uses the plain constructor, so unlike the mask constructor, items and
        // lastModificationUtc are kept instead of being reset to null.
        return new NewsState(newItems, newOnlyFavorites, newHasMorePages, newHasNextPage, newNewItemsAvailable, newLastModificationUtc, newStartNumber, newLoading);
    }
}
