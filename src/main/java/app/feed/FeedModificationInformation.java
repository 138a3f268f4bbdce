/*
 * Bundles the outcome of a feed change: two int numbers, a flag, and three lists of FeedListItem
 * for new, modified and deleted entries. Nothing is null-checked, so any of the lists may be null.
 * equals and hashCode handle null and otherwise delegate to the lists, which in turn use
 * FeedListItem's equals and hashCode.
 */
package app.feed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedModificationInformation {

    public final int latestVersionNumber;
    public final boolean maxNumberOfItemsReached;
    public final int latestSequentialNumber;
    public final List<FeedListItem> newItems;
    public final List<FeedListItem> modifiedItems;
    public final List<FeedListItem> deletedItems;

    /**
     * Stores the list references exactly as passed, without copying. Later changes made to those
     * lists through other references show up in this object's equality, hash and string.
     */
    public FeedModificationInformation(int latestVersionNumber, boolean maxNumberOfItemsReached, int latestSequentialNumber, List<FeedListItem> newItems, List<FeedListItem> modifiedItems, List<FeedListItem> deletedItems) {
        this.latestVersionNumber = latestVersionNumber;
        this.maxNumberOfItemsReached = maxNumberOfItemsReached;
        this.latestSequentialNumber = latestSequentialNumber;
        this.newItems = newItems;
        this.modifiedItems = modifiedItems;
        this.deletedItems = deletedItems;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedModificationInformation)) return false;
        FeedModificationInformation other = (FeedModificationInformation) object;
        if (this.latestVersionNumber != other.latestVersionNumber) return false;
        if (this.maxNumberOfItemsReached != other.maxNumberOfItemsReached) return false;
        if (this.latestSequentialNumber != other.latestSequentialNumber) return false;
        // Under the List contract, two lists are equal only if they have the same size and
        // pairwise equal elements in the same order. The same items in a different order make the
        // objects unequal.
        if (!Intrinsics.areEqual(this.newItems, other.newItems)) return false;
        if (!Intrinsics.areEqual(this.modifiedItems, other.modifiedItems)) return false;
        if (!Intrinsics.areEqual(this.deletedItems, other.deletedItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.latestVersionNumber;
        result = result * 31 + (this.maxNumberOfItemsReached ? 1 : 0);
        result = result * 31 + this.latestSequentialNumber;
        // A null list adds 0, while an empty list adds 1 under the List hash contract. Null and
        // empty lists therefore hash differently and are also unequal.
        result = result * 31 + (this.newItems == null ? 0 : this.newItems.hashCode());
        result = result * 31 + (this.modifiedItems == null ? 0 : this.modifiedItems.hashCode());
        result = result * 31 + (this.deletedItems == null ? 0 : this.deletedItems.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FeedModificationInformation(" + "latestVersionNumber=" + this.latestVersionNumber + ", " + "maxNumberOfItemsReached=" + this.maxNumberOfItemsReached + ", " + "latestSequentialNumber=" + this.latestSequentialNumber + ", " + "newItems=" + this.newItems + ", " + "modifiedItems=" + this.modifiedItems + ", " + "deletedItems=" + this.deletedItems + ")";
    }
}
