/*
 * Value record for one activity entry: a local day string, a UTC creation string, two long bounds
 * and a count. equals, hashCode and toString all work field by field over the same five fields.
 */
package activity;


import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityEntry {
    public final String localDay;
    public final String createdUtc;
    public final long startLong;
    public final long endLong;
    /**
     * This is the only non-final field. equals and hashCode both read it, so changing count on an
     * entry held in a hash-based collection changes its hash.
     */
    public int count;

    public ActivityEntry(String localDay, String createdUtc, long startLong, long endLong, int count) {
        // A null localDay or createdUtc throws here, which lets hashCode call their hashCode
        // without a null guard.
        Intrinsics.checkNotNullParameter(localDay, "localDay");
        Intrinsics.checkNotNullParameter(createdUtc, "createdUtc");
        this.localDay = localDay;
        this.createdUtc = createdUtc;
        this.startLong = startLong;
        this.endLong = endLong;
        this.count = count;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivityEntry)) {
            return false;
        }
        ActivityEntry activityEntry = (ActivityEntry) object;
        if (!Intrinsics.areEqual(this.localDay, activityEntry.localDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdUtc, activityEntry.createdUtc)) {
            return false;
        }
        if (this.startLong != activityEntry.startLong) {
            return false;
        }
        if (this.endLong != activityEntry.endLong) {
            return false;
        }
        if (this.count != activityEntry.count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = ((this.localDay.hashCode() * 31) + this.createdUtc.hashCode()) * 31;
        long start = this.startLong;
        long end = this.endLong;
        // Each long is folded to an int by XOR-ing its upper and lower 32 bits, then mixed into
        // the multiply-by-31 chain. For example, startLong 0x100000005 XOR its upper half 0x1
        // gives 0x100000004, which casts to the int 4.
        return ((((result + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (end ^ (end >>> 32)))) * 31) + this.count;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActivityEntry(localDay=");
        builder.append(this.localDay);
        builder.append(", createdUtc=");
        builder.append(this.createdUtc);
        builder.append(", startLong=");
        builder.append(this.startLong);
        builder.append(", endLong=");
        builder.append(this.endLong);
        builder.append(", count=");
        return StringUtils.finish(builder, this.count, ')');
    }
}
