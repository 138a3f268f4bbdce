/*
 * Immutable statistics row for one capability: its id and required name plus two ints, value and
 * capabilityProgress. All four fields take part in equality, hashing and the string form, always
 * in declaration order.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerCapabilityStatistics {
    public final int capabilityId;
    public final String capabilityName;
    public final int value;
    public final int capabilityProgress;

    public TrackerCapabilityStatistics(int capabilityId, String capabilityName,
                                       int value, int capabilityProgress) {
        // Only capabilityName is checked for null; the int fields carry no range check, so
        // negative or out-of-range progress is stored as given.
        Intrinsics.checkNotNullParameter(capabilityName, "capabilityName");
        this.capabilityId = capabilityId;
        this.capabilityName = capabilityName;
        this.value = value;
        this.capabilityProgress = capabilityProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerCapabilityStatistics)) {
            return false;
        }
        TrackerCapabilityStatistics otherStats = (TrackerCapabilityStatistics) other;
        if (this.capabilityId != otherStats.capabilityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilityName, otherStats.capabilityName)) {
            return false;
        }
        // Primitive ints compare with == and need no null handling; only the name goes through
        // areEqual.
        if (this.value != otherStats.value) {
            return false;
        }
        return this.capabilityProgress == otherStats.capabilityProgress;
    }

    @Override
    public int hashCode() {
        int result = this.capabilityId;
        result = (result * 31) + this.capabilityName.hashCode();
        result = (result * 31) + this.value;
        // Overflow in the repeated * 31 wraps silently, which hashing tolerates. Example: id 1,
        // name "a" (hash 97), value 2, progress 3 give ((1 * 31 + 97) * 31 + 2) * 31 + 3 = 3970 *
        // 31 + 3 = 123073.
        return (result * 31) + this.capabilityProgress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackerCapabilityStatistics(capabilityId=").append(this.capabilityId);
        builder.append(", capabilityName=").append(this.capabilityName);
        builder.append(", value=").append(this.value);
        builder.append(", capabilityProgress=").append(this.capabilityProgress);
        builder.append(')');
        return builder.toString();
    }
}
