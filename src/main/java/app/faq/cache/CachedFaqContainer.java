/*
 * Immutable value holder for one cached FAQ container: an id and name that must be present, plus
 * optional top and bottom texts. Its equals, hashCode and toString all read those four fields in
 * the same order, so equal objects also hash alike.
 */
package app.faq.cache;

public final class CachedFaqContainer {
    public final String id;
    public final String name;
    public final String textBottom;
    public final String textTop;

    /**
     * Construction throws if id or name is null; textBottom and textTop may be null and are stored
     * as given.
     */
    public CachedFaqContainer(String id, String name, String textBottom, String textTop) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.textBottom = textBottom;
        this.textTop = textTop;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedFaqContainer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", textBottom=");
        sb.append(this.textBottom);
        sb.append(", textTop=");
        sb.append(this.textTop);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Combines the field hashes with multiplier 31 and counts a null text as 0. For id "a", name
     * "b" and both texts null the result is ((97*31+98)*31+0)*31+0 = 2983905.
     */
    public int hashCode() {
        int i = ((this.id.hashCode() * 31) + this.name.hashCode()) * 31;
        String str = this.textBottom;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.textTop;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    /**
     * Two containers are equal only when all four fields match, and two null texts count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFaqContainer)) {
            return false;
        }
        CachedFaqContainer cachedFaqContainer = (CachedFaqContainer) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, cachedFaqContainer.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, cachedFaqContainer.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textBottom, cachedFaqContainer.textBottom)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.textTop, cachedFaqContainer.textTop);
    }
}
