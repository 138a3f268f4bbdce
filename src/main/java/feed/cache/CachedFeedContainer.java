/*
 * Holds one cached feed container record as an immutable value: an id that must be non-null, plus
 * nullable paging, version and limit values. The constructor rejects a null id through the Kotlin
 * null-parameter check. equals, hashCode and toString all cover the same eight fields in
 * declaration order, so two instances with equal field values compare equal and hash alike.
 */
package feed.cache;

public final class CachedFeedContainer {

    public CachedFeedContainer(String id,
                               String nextRequestUrl,
                               Integer paramCurrentSequentialNumber,
                               Integer paramNumberOfItems,
                               Integer paramStartNumber,
                               Integer latestVersionNumber,
                               Boolean maxNumberOfItemsReached,
                               Integer latestSequentialNumber) {
        // Throws before any field is assigned when id is null; every other argument is a boxed
        // type and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.nextRequestUrl = nextRequestUrl;
        this.paramCurrentSequentialNumber = paramCurrentSequentialNumber;
        this.paramNumberOfItems = paramNumberOfItems;
        this.paramStartNumber = paramStartNumber;
        this.latestVersionNumber = latestVersionNumber;
        this.maxNumberOfItemsReached = maxNumberOfItemsReached;
        this.latestSequentialNumber = latestSequentialNumber;
    }

    public final String id;

    public final String nextRequestUrl;

    public final Integer paramCurrentSequentialNumber;

    public final Integer paramNumberOfItems;

    public final Integer paramStartNumber;

    public final Integer latestVersionNumber;

    public final Boolean maxNumberOfItemsReached;

    public final Integer latestSequentialNumber;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(other instanceof CachedFeedContainer)) return false;

        CachedFeedContainer that = (CachedFeedContainer) other;

        // areEqual treats two nulls as equal and otherwise calls equals, so a null field matches
        // only another null. The checks stop at the first field that differs.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextRequestUrl, that.nextRequestUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paramCurrentSequentialNumber, that.paramCurrentSequentialNumber))  return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paramNumberOfItems, that.paramNumberOfItems)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paramStartNumber, that.paramStartNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestVersionNumber, that.latestVersionNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxNumberOfItemsReached, that.maxNumberOfItemsReached)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latestSequentialNumber, that.latestSequentialNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // id needs no null guard because the constructor already rejected null; each nullable
        // field adds 0 when null. The running value is multiplied by 31 before the next field is
        // added, so field order changes the result and int overflow simply wraps. Example: id "a"
        // with every other field null gives 97 * 31^7, because 97 is multiplied by 31 seven times
        // and each null field adds 0.
        int result = this.id.hashCode() * 31;

        result = result + (nextRequestUrl == null ? 0 : nextRequestUrl.hashCode());
        result = result * 31;

        result = result + (paramCurrentSequentialNumber == null ? 0 : paramCurrentSequentialNumber.hashCode());
        result = result * 31;

        result = result + (paramNumberOfItems == null ? 0 : paramNumberOfItems.hashCode());
        result = result * 31;

        result = result + (paramStartNumber == null ? 0 : paramStartNumber.hashCode());
        result = result * 31;

        result = result + (latestVersionNumber == null ? 0 : latestVersionNumber.hashCode());
        result = result * 31;

        // Boolean.hashCode gives 1231 for true and 1237 for false, so this boxed flag contributes
        // those values, or 0 when null.
        result = result + (maxNumberOfItemsReached == null ? 0 : maxNumberOfItemsReached.hashCode());
        result = result * 31;

        result = result + (latestSequentialNumber == null ? 0 : latestSequentialNumber.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedContainer(" +
                "id=" + this.id +
                ", nextRequestUrl=" + this.nextRequestUrl +
                ", paramCurrentSequentialNumber=" + this.paramCurrentSequentialNumber +
                ", paramNumberOfItems=" + this.paramNumberOfItems +
                ", paramStartNumber=" + this.paramStartNumber +
                ", latestVersionNumber=" + this.latestVersionNumber +
                ", maxNumberOfItemsReached=" + this.maxNumberOfItemsReached +
                ", latestSequentialNumber=" + this.latestSequentialNumber + ")";
    }
}
