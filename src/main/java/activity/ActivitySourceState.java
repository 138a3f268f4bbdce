/*
 * Value record describing one tracker source: its type, whether it is active, an optional
 * connection id, an optional display name and a required tracker id. equals compares every field
 * and treats two null optional strings as equal. hashCode combines the same fields, so equal
 * instances hash alike.
 */
package activity;


import text.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySourceState {
    public final TrackerSource type;
    public final boolean isActive;
    public final String trackerConnectionId;
    public final String trackerDisplayName;
    public final String trackerId;

    public ActivitySourceState(TrackerSource type, boolean isActive, String trackerConnectionId, String trackerDisplayName, String trackerId) {
        // Only type and trackerId are checked; trackerConnectionId and trackerDisplayName may be
        // null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(trackerId, "trackerId");
        this.type = type;
        this.isActive = isActive;
        this.trackerConnectionId = trackerConnectionId;
        this.trackerDisplayName = trackerDisplayName;
        this.trackerId = trackerId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivitySourceState)) {
            return false;
        }
        ActivitySourceState activitySourceState = (ActivitySourceState) object;
        // type is compared by reference, not with equals.
        if (this.type != activitySourceState.type) {
            return false;
        }
        if (this.isActive != activitySourceState.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackerConnectionId, activitySourceState.trackerConnectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackerDisplayName, activitySourceState.trackerDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackerId, activitySourceState.trackerId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.type.hashCode();
        boolean active = this.isActive;
        int activeHash = 0;
        if (active) {
            activeHash = 1;
        }
        String connectionId = this.trackerConnectionId;
        int displayNameHash = 0;
        // isActive contributes 1 or 0 and each null optional string contributes 0. The nested
        // expression equals the usual 31-based chain over type, isActive, connection id, display
        // name and tracker id, in that order.
        int hashCode2 = (connectionId == null ? 0 : connectionId.hashCode()) + (((hashCode * 31) + activeHash) * 31);
        String displayName = this.trackerDisplayName;
        if (displayName != null) {
            displayNameHash = displayName.hashCode();
        }
        // With isActive false and both optional strings null, this reduces to the type hash times
        // 31 to the fourth power, plus trackerId's hash.
        return this.trackerId.hashCode() + (((hashCode2 * 31) + displayNameHash) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActivitySourceState(type=");
        builder.append(this.type);
        builder.append(", isActive=");
        builder.append(this.isActive);
        builder.append(", trackerConnectionId=");
        builder.append(this.trackerConnectionId);
        builder.append(", trackerDisplayName=");
        builder.append(this.trackerDisplayName);
        builder.append(", trackerId=");
        return ToStringHelper.finish(builder, this.trackerId, ')');
    }
}
