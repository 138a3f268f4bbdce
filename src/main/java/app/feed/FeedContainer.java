/*
 * Immutable value holding a list of feed items together with a next request URL, six optional
 * numbers and an optional flag. Equality, hashing and the string form cover all eight fields in
 * constructor order, so two containers are equal exactly when every field is, and equal containers
 * hash alike.
 */
package app.feed;

import java.util.List;

public final class FeedContainer {
    /**
     * hashCode needs this list to be non-null; the other seven fields may be null and hash as 0.
     */
    public final List<FeedListItem> feedListItems;
    /**
     * The boxed types let each remaining field be null; in equals, null matches only null.
     */
    public final Integer latestVersionNumber;
    public final Boolean maxNumberOfItemsReached;
    public final Integer latestSequentialNumber;
    public final String nextRequestUrl;
    public final Integer paramCurrentSequentialNumber;
    public final Integer paramNumberOfItems;
    public final Integer paramStartNumber;

    /**
     * Parameter order differs from field order: the list, the URL, the three param numbers, then
     * latestVersionNumber, maxNumberOfItemsReached and latestSequentialNumber. No argument is
     * null-checked, and the list reference is stored as given, so later changes to that list show
     * through this object.
     */
    public FeedContainer(List<FeedListItem> feedListItems, String nextRequestUrl, Integer paramCurrentSequentialNumber, Integer paramNumberOfItems, Integer paramStartNumber, Integer latestVersionNumber, Boolean maxNumberOfItemsReached, Integer latestSequentialNumber) {
        super();
        this.feedListItems = feedListItems;
        this.nextRequestUrl = nextRequestUrl;
        this.paramCurrentSequentialNumber = paramCurrentSequentialNumber;
        this.paramNumberOfItems = paramNumberOfItems;
        this.paramStartNumber = paramStartNumber;
        this.latestVersionNumber = latestVersionNumber;
        this.maxNumberOfItemsReached = maxNumberOfItemsReached;
        this.latestSequentialNumber = latestSequentialNumber;
    }

    /**
     * Compares the fields in constructor order with a null-safe equals and returns at the first
     * difference; for standard lists, the item lists must hold equal elements in the same order.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FeedContainer)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.feedListItems, ((FeedContainer)other).feedListItems)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.nextRequestUrl, ((FeedContainer)other).nextRequestUrl)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.paramCurrentSequentialNumber, ((FeedContainer)other).paramCurrentSequentialNumber)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.paramNumberOfItems, ((FeedContainer)other).paramNumberOfItems)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.paramStartNumber, ((FeedContainer)other).paramStartNumber)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.latestVersionNumber, ((FeedContainer)other).latestVersionNumber)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.maxNumberOfItemsReached, ((FeedContainer)other).maxNumberOfItemsReached)) {
            return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.latestSequentialNumber, ((FeedContainer)other).latestSequentialNumber)) {
            return false;
        }

        return true;
    }

    /**
     * Adds each field's hash and multiplies by 31, in constructor order, with null as 0. Swapping
     * paramNumberOfItems 1 and paramStartNumber 2 still changes the hash, because the two slots
     * carry different powers of 31.
     */
    @Override
    public int hashCode() {
        int result = this.feedListItems.hashCode() * 31;
        result = (result + (this.nextRequestUrl == null ? 0 : this.nextRequestUrl.hashCode())) * 31;
        result = (result + (this.paramCurrentSequentialNumber == null ? 0 : this.paramCurrentSequentialNumber.hashCode())) * 31;
        result = (result + (this.paramNumberOfItems == null ? 0 : this.paramNumberOfItems.hashCode())) * 31;
        result = (result + (this.paramStartNumber == null ? 0 : this.paramStartNumber.hashCode())) * 31;
        result = (result + (this.latestVersionNumber == null ? 0 : this.latestVersionNumber.hashCode())) * 31;
        result = (result + (this.maxNumberOfItemsReached == null ? 0 : this.maxNumberOfItemsReached.hashCode())) * 31;
        return result + (this.latestSequentialNumber == null ? 0 : this.latestSequentialNumber.hashCode());
    }

    /**
     * Prints the fields in constructor order and shows null for absent values.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedContainer(feedListItems=");
        sb.append(this.feedListItems);
        sb.append(", nextRequestUrl=");
        sb.append(this.nextRequestUrl);
        sb.append(", paramCurrentSequentialNumber=");
        sb.append(this.paramCurrentSequentialNumber);
        sb.append(", paramNumberOfItems=");
        sb.append(this.paramNumberOfItems);
        sb.append(", paramStartNumber=");
        sb.append(this.paramStartNumber);
        sb.append(", latestVersionNumber=");
        sb.append(this.latestVersionNumber);
        sb.append(", maxNumberOfItemsReached=");
        sb.append(this.maxNumberOfItemsReached);
        sb.append(", latestSequentialNumber=");
        sb.append(this.latestSequentialNumber);
        sb.append(')');
        return sb.toString();
    }
}
