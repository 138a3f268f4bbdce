/*
 * Holds an activity source as four immutable public fields, with value-based equality, hashing and
 * a readable string form. Two instances are equal only when the device type id and all three
 * strings match, with null matching null.
 */
package com.veldario.core.ui.tracking;

import java.util.Objects;

/** One selectable activity source (tracker) as shown in the registration and tracking screens. */
public final class UIActivitySourceState {

    public final int deviceTypeId;

    public final String displayName;

    public final String trackerConnectionId;

    public final String trackerId;

    public UIActivitySourceState(int deviceTypeId, String displayName, String trackerConnectionId, String trackerId) {
        this.deviceTypeId = deviceTypeId;
        this.displayName = displayName;
        this.trackerConnectionId = trackerConnectionId;
        this.trackerId = trackerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIActivitySourceState)) {
            return false;
        }
        UIActivitySourceState other = (UIActivitySourceState) obj;
        // Objects.equals treats two null fields as equal. Because the class is final, instanceof
        // cannot admit a subclass that would break symmetry.
        return this.deviceTypeId == other.deviceTypeId && Objects.equals(this.displayName, other.displayName)
                && Objects.equals(this.trackerConnectionId, other.trackerConnectionId) && Objects.equals(this.trackerId, other.trackerId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(this.deviceTypeId, this.displayName, this.trackerConnectionId, this.trackerId);
    }

    @Override
    public String toString() {
        return "UIActivitySourceState(deviceTypeId=" + this.deviceTypeId + ", displayName=" + this.displayName
                + ", trackerConnectionId=" + this.trackerConnectionId + ", trackerId=" + this.trackerId + ')';
    }
}
