/*
 * Immutable value describing a tracker entry for the UI: text fields, icon, type and device type
 * ids, a capability list and the id of the current tracker connection. Only id must be non-null;
 * every other reference may be null. equals, hashCode and toString each cover all ten fields, so
 * items built from the same values compare equal and hash alike.
 */
package tracking.item;


import app.tracking.Capability;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import text.StringUtils;

public final class UITrackingItem {

    public final String description;

    public final String explanation;

    public final String header;

    public final String icon;

    public final String id;

    public final String name;

    public final int typeId;

    public final List<Capability> capability;

    public final int deviceTypeId;

    public final String currentTrackerConnectionId;

    /**
     * Parameter order differs from field declaration order (description, icon, explanation, id,
     * …); positional callers must follow this signature.
     */
    public UITrackingItem(String description, String icon, String explanation, String id, String name, int typeId, List<Capability> capability, String header, String currentTrackerConnectionId, int deviceTypeId) {
        // Failing here on a null id is what lets hashCode call id.hashCode without a null guard.
        Intrinsics.checkNotNull(id, "id");
        this.description = description;
        this.icon = icon;
        this.explanation = explanation;
        this.id = id;
        this.name = name;
        this.typeId = typeId;
        this.capability = capability;
        this.header = header;
        this.currentTrackerConnectionId = currentTrackerConnectionId;
        this.deviceTypeId = deviceTypeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UITrackingItem)) {
            return false;
        }
        UITrackingItem uITrackingItem = (UITrackingItem) obj;
        // Null fields equal only null; typeId and deviceTypeId compare by value.
        return Intrinsics.areEqual(this.description, uITrackingItem.description) && Intrinsics.areEqual(this.icon, uITrackingItem.icon) && Intrinsics.areEqual(this.explanation, uITrackingItem.explanation) && Intrinsics.areEqual(this.id, uITrackingItem.id) && Intrinsics.areEqual(this.name, uITrackingItem.name) && this.typeId == uITrackingItem.typeId && Intrinsics.areEqual(this.capability, uITrackingItem.capability) && Intrinsics.areEqual(this.header, uITrackingItem.header) && Intrinsics.areEqual(this.currentTrackerConnectionId, uITrackingItem.currentTrackerConnectionId) && this.deviceTypeId == uITrackingItem.deviceTypeId;
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        int i = 0;
        // Folds fields in constructor order with a multiplier of 31, using 0 for null. With every
        // optional field null, id hash h, typeId 0 and deviceTypeId 0, the result is 887503681·h
        // (31 to the sixth power), wrapped to int.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String iconValue = this.icon;
        int hashCode2 = (hashCode + (iconValue == null ? 0 : iconValue.hashCode())) * 31;
        String explanationValue = this.explanation;
        int b = (((hashCode2 + (explanationValue == null ? 0 : explanationValue.hashCode())) * 31) + this.id.hashCode()) * 31;
        String nameValue = this.name;
        int c = ((b + (nameValue == null ? 0 : nameValue.hashCode())) * 31 + this.typeId) * 31;
        List<Capability> capabilityValue = this.capability;
        int hashCode3 = (c + (capabilityValue == null ? 0 : capabilityValue.hashCode())) * 31;
        String headerValue = this.header;
        int hashCode4 = (hashCode3 + (headerValue == null ? 0 : headerValue.hashCode())) * 31;
        String connectionId = this.currentTrackerConnectionId;
        // i stays 0 when the connection id is null.
        if (connectionId != null) {
            i = connectionId.hashCode();
        }
        return (hashCode4 + i) * 31 + this.deviceTypeId;
    }

    @Override
    public final String toString() {
        // Prints fields in constructor order, not declaration order.
        StringBuilder sb = new StringBuilder("UITrackingItem(description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", explanation=");
        sb.append(this.explanation);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", capability=");
        sb.append(this.capability);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", currentTrackerConnectionId=");
        sb.append(this.currentTrackerConnectionId);
        sb.append(", deviceTypeId=");
        return StringUtils.appendIntAndClose(sb, this.deviceTypeId, ')');
    }
}
