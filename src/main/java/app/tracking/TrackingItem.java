/*
 * Immutable description of one tracker: display texts, an icon, device and OS type ids, a media
 * item, the capabilities it provides and its TrackerConnection list. It aggregates the other
 * tracking types, so its equality and hash reach into each Capability, each TrackerConnection and
 * the MediaItem through their own equals and hashCode. All fifteen fields take part in equals,
 * hashCode and toString in declaration order.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;

import java.util.List;

public final class TrackingItem {
    /**
     * Both lists are stored as passed without copying, so mutating them later changes this item's
     * equality and hash.
     */
    public final List<Capability> capabilities;
    public final String category;
    public final String connected;
    public final String description;
    public final int deviceTypeId;
    public final String explanation;
    public final String failure;
    public final String icon;
    public final String id;
    public final String information;
    public final String name;
    public final int osTypeId;
    public final String success;
    public final MediaItem mediaItem;
    public final List<TrackerConnection> trackerConnections;

    public TrackingItem(List<Capability> capabilities, String category,
                        String connected, String description, int deviceTypeId,
                        String explanation, String failure,
                        String icon, String id, String information,
                        String name, int osTypeId, String success,
                        MediaItem mediaItem, List<TrackerConnection> trackerConnections) {
        // Only category, description, id and name are checked; the other strings, mediaItem and
        // both lists are not checked here.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.capabilities = capabilities;
        this.category = category;
        this.connected = connected;
        this.description = description;
        this.deviceTypeId = deviceTypeId;
        this.explanation = explanation;
        this.failure = failure;
        this.icon = icon;
        this.id = id;
        this.information = information;
        this.name = name;
        this.osTypeId = osTypeId;
        this.success = success;
        this.mediaItem = mediaItem;
        this.trackerConnections = trackerConnections;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingItem)) {
            return false;
        }
        TrackingItem otherItem = (TrackingItem) other;
        // List equality is element-wise and ordered, so the same capabilities in a different order
        // make two items unequal.
        if (!Intrinsics.areEqual(this.capabilities, otherItem.capabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, otherItem.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connected, otherItem.connected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherItem.description)) {
            return false;
        }
        if (this.deviceTypeId != otherItem.deviceTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.explanation, otherItem.explanation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, otherItem.failure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, otherItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, otherItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.information, otherItem.information)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (this.osTypeId != otherItem.osTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.success, otherItem.success)) {
            return false;
        }
        // MediaItem comparison is whatever MediaItem.equals defines; areEqual only adds the null
        // case.
        if (!Intrinsics.areEqual(this.mediaItem, otherItem.mediaItem)) {
            return false;
        }
        // Connection equality includes tokens and sync times, so an item changes identity whenever
        // any connected account's data changes.
        return Intrinsics.areEqual(this.trackerConnections, otherItem.trackerConnections);
    }

    @Override
    public int hashCode() {
        // The hash starts from the capabilities list, whose own hash combines each Capability hash
        // in order, then folds in each later field with a multiplier of 31.
        int result = this.capabilities.hashCode();
        result = (result * 31) + this.category.hashCode();
        int connectedHash = result * 31;
        // Nullable strings and mediaItem add 0 when null, matching equals, where null equals only
        // null.
        result = connectedHash + (this.connected == null ? 0 : this.connected.hashCode());
        result = (result * 31) + this.description.hashCode();
        // Int fields are added directly as their own value, like deviceTypeId here and osTypeId
        // below.
        result = (result * 31) + this.deviceTypeId;
        result = (result * 31) + (this.explanation == null ? 0 : this.explanation.hashCode());
        result = (result * 31) + (this.failure == null ? 0 : this.failure.hashCode());
        result = (result * 31) + (this.icon == null ? 0 : this.icon.hashCode());
        result = (result * 31) + this.id.hashCode();
        result = (result * 31) + (this.information == null ? 0 : this.information.hashCode());
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.osTypeId;
        result = (result * 31) + (this.success == null ? 0 : this.success.hashCode());
        result = (result * 31) + (this.mediaItem == null ? 0 : this.mediaItem.hashCode());
        // Because connection hashes cover tokens and sync times, the item's hash moves with them,
        // so an item used as a map key should not be looked up again after its connections are
        // replaced.
        return (result * 31) + this.trackerConnections.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The string nests the text form of every capability, every connection and the media item,
        // so its length grows with the list sizes.
        builder.append("TrackingItem(capabilities=").append(this.capabilities);
        builder.append(", category=").append(this.category);
        builder.append(", connected=").append(this.connected);
        builder.append(", description=").append(this.description);
        builder.append(", deviceTypeId=").append(this.deviceTypeId);
        builder.append(", explanation=").append(this.explanation);
        builder.append(", failure=").append(this.failure);
        builder.append(", icon=").append(this.icon);
        builder.append(", id=").append(this.id);
        builder.append(", information=").append(this.information);
        builder.append(", name=").append(this.name);
        builder.append(", osTypeId=").append(this.osTypeId);
        builder.append(", success=").append(this.success);
        builder.append(", mediaItem=").append(this.mediaItem);
        builder.append(", trackerConnections=").append(this.trackerConnections).append(')');
        return builder.toString();
    }
}
