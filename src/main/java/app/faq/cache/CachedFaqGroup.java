/*
 * Immutable cached FAQ group with a required name and containerId and an int position; its equals,
 * hashCode and toString use all three fields.
 */
package app.faq.cache;

public final class CachedFaqGroup {
    public final String name;
    public final String containerId;
    public final int position;

    /**
     * A null name or containerId throws here, which lets hashCode below call their hashCode
     * without null checks.
     */
    public CachedFaqGroup(String name, String containerId, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containerId, "containerId");
        this.name = name;
        this.containerId = containerId;
        this.position = position;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedFaqGroup(name=");
        sb.append(this.name);
        sb.append(", containerId=");
        sb.append(this.containerId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }

    /**
     * For name "a", containerId "b" and position 2 this gives (97*31+98)*31+2 = 96257; large
     * values wrap around in int arithmetic.
     */
    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.containerId.hashCode()) * 31) + this.position;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedFaqGroup)) {
            return false;
        }
        CachedFaqGroup cachedFaqGroup = (CachedFaqGroup) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, cachedFaqGroup.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.containerId, cachedFaqGroup.containerId)) {
            return false;
        }
        return this.position == cachedFaqGroup.position;
    }
}
