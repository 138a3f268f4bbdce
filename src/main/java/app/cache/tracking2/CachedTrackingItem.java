/*
 * Holds an immutable cached tracking item of twelve fields: an id, a category, a name and
 * description, device and OS type ids, and several optional text fields such as icon, connected,
 * success and failure. The constructor rejects null itemId, category, description and itemName,
 * reporting them under the parameter names id, category, description and name; the other six
 * strings may be null. equals and hashCode walk every field in declaration order, and toString
 * prints itemId and itemName under the labels id and name to match.
 */
package app.cache.tracking2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedTrackingItem {
    public final String itemId;
    public final String category;
    public final String connected;
    public final String description;
    public final int deviceTypeId;
    public final String explanation;
    public final String failure;
    public final String icon;
    public final String information;
    public final String itemName;
    public final int osTypeId;
    public final String success;

    public CachedTrackingItem(String itemId, String category, String connected, String description, int deviceTypeId, String explanation, String failure, String icon, String information, String itemName, int osTypeId, String success) {
        // The null checks report the names given here, so a null itemId or itemName raises an
        // exception that names id or name rather than the field.
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(itemName, "name");
        this.itemId = itemId;
        this.category = category;
        this.connected = connected;
        this.description = description;
        this.deviceTypeId = deviceTypeId;
        this.explanation = explanation;
        this.failure = failure;
        this.icon = icon;
        this.information = information;
        this.itemName = itemName;
        this.osTypeId = osTypeId;
        this.success = success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTrackingItem)) {
            return false;
        }
        // Comparison stops at the first differing field; the nullable strings go through areEqual,
        // so two nulls match and a null against a value does not.
        if (!Intrinsics.areEqual(this.itemId, ((CachedTrackingItem) other).itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, ((CachedTrackingItem) other).category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connected, ((CachedTrackingItem) other).connected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, ((CachedTrackingItem) other).description)) {
            return false;
        }
        // The two int type ids are compared with != directly, as primitives need no null handling.
        if (this.deviceTypeId != ((CachedTrackingItem) other).deviceTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanation, ((CachedTrackingItem) other).explanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, ((CachedTrackingItem) other).failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, ((CachedTrackingItem) other).icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, ((CachedTrackingItem) other).information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, ((CachedTrackingItem) other).itemName)) {
            return false;
        }
        if (this.osTypeId != ((CachedTrackingItem) other).osTypeId) {
            return false;
        }
        return Intrinsics.areEqual(this.success, ((CachedTrackingItem) other).success);
    }

    @Override
    public int hashCode() {
        int idHash = this.itemId.hashCode();
        int shiftedId = idHash * 31;
        int categoryHash = this.category.hashCode();
        // Multiplies are folded into neighbouring lines, but every field after the first is still
        // preceded by exactly one multiply by 31, giving id*31^11 + category*31^10 + ... +
        // success.
        int withCategory = shiftedId + categoryHash;
        String connectedValue = this.connected;
        // connected is nullable and contributes 0 when null; the trailing multiply here is the one
        // that precedes description.
        int withConnected = ((withCategory * 31) + (connectedValue == null ? 0 : connectedValue.hashCode())) * 31;
        int descriptionHash = this.description.hashCode();
        int withDescription = withConnected + descriptionHash;
        int shiftedDescription = (withDescription * 31);
        int withDeviceType = shiftedDescription + Integer.hashCode(this.deviceTypeId);
        int shiftedDeviceType = withDeviceType * 31;
        String explanationValue = this.explanation;
        int withExplanation = shiftedDeviceType + (explanationValue == null ? 0 : explanationValue.hashCode());
        int shiftedExplanation = (withExplanation * 31);
        String failureValue = this.failure;
        int withFailure = shiftedExplanation + (failureValue == null ? 0 : failureValue.hashCode());
        int shiftedFailure = withFailure * 31;
        String iconValue = this.icon;
        int withIcon = shiftedFailure + (iconValue == null ? 0 : iconValue.hashCode());
        int shiftedIcon = (withIcon * 31);
        String informationValue = this.information;
        int withInformation = shiftedIcon + (informationValue == null ? 0 : informationValue.hashCode());
        int shiftedInformation = (withInformation * 31);
        int withName = shiftedInformation + this.itemName.hashCode();
        // Integer.hashCode returns the int itself, so the two type ids enter the sum unchanged;
        // osTypeId 2 adds 2 before the last multiply.
        int withOsType = (withName * 31) + Integer.hashCode(this.osTypeId);
        int shiftedOsType = (withOsType * 31);
        String successValue = this.success;
        // success is the last term and is added with no multiply after it; a null success adds 0.
        int hash = shiftedOsType + (successValue == null ? 0 : successValue.hashCode());
        return hash;
    }

    @Override
    public java.lang.String toString() {
        return "CachedTrackingItem(id=" + this.itemId + ", category=" + this.category + ", connected=" + this.connected + ", description=" + this.description + ", deviceTypeId=" + this.deviceTypeId + ", explanation=" + this.explanation + ", failure=" + this.failure + ", icon=" + this.icon + ", information=" + this.information + ", name=" + this.itemName + ", osTypeId=" + this.osTypeId + ", success=" + this.success + ')';
    }
}
