/*
 * Immutable pairing of a capability id and name with an active flag, giving value equality,
 * hashing and a readable string over all three fields.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerCapabilityState {
    public final int capabilityId;
    public final String capabilityName;
    public final boolean active;

    public TrackerCapabilityState(int capabilityId, String capabilityName, boolean active) {
        // The name is required; passing null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(capabilityName, "capabilityName");
        this.capabilityId = capabilityId;
        this.capabilityName = capabilityName;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackerCapabilityState)) {
            return false;
        }
        TrackerCapabilityState otherState = (TrackerCapabilityState) other;
        if (this.capabilityId != otherState.capabilityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilityName, otherState.capabilityName)) {
            return false;
        }
        // The flag is a primitive boolean, so it is compared directly with no null case.
        return this.active == otherState.active;
    }

    @Override
    public int hashCode() {
        int result = this.capabilityId;
        int combined = ((result * 31) + this.capabilityName.hashCode()) * 31;
        // The flag counts as 1 when active and 0 otherwise. Example: id 2, name "a" (hash 97),
        // active gives (2 * 31 + 97) * 31 + 1 = 4930, while the inactive copy hashes to 4929.
        int flag = this.active ? 1 : 0;
        return combined + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackerCapabilityState(capabilityId=").append(this.capabilityId);
        builder.append(", capabilityName=").append(this.capabilityName);
        builder.append(", active=").append(this.active).append(')');
        return builder.toString();
    }
}
