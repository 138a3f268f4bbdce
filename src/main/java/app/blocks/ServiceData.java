/*
 * Immutable nine-field record with a required id and an optional list of ServiceItem children. The
 * constructor rejects a null id, and copy builds a new instance from an existing one under a bit
 * mask. equals, hashCode and toString walk the fields in the same order as the constructor
 * parameters, so instances that compare equal get matching hashes.
 */
package app.blocks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;

public final class ServiceData {

    public final String backColor;
    public final String id;
    public final MediaItem imageMediaItem;
    public final String imageBundleName;
    public final List<ServiceItem> items;
    public final int position;
    public final String text;
    public final int typeId;
    public final String value;

    public ServiceData(String backColor, String id, String imageBundleName, List<ServiceItem> items, int position, String text, int typeId, String value, MediaItem imageMediaItem) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.backColor = backColor;
        this.id = id;
        this.imageBundleName = imageBundleName;
        this.items = items;
        this.position = position;
        this.text = text;
        this.typeId = typeId;
        this.value = value;
        this.imageMediaItem = imageMediaItem;
    }

    /**
     * Each mask bit keeps one field from outletData: 1 backColor, 2 id, 4 imageBundleName, 8
     * items, 16 position, 32 text, 64 typeId, 128 value, 256 imageMediaItem. Mask 511 yields a
     * field-for-field equal copy, and mask 495 (511 without 16) keeps everything except position,
     * which comes from the argument.
     */
    public static ServiceData copy(ServiceData outletData, String backColor, String id, String imageBundleName, List items, int position, String text, int typeId, String value, MediaItem imageMediaItem, int mask) {
        // Fields not selected by the mask take the list and int arguments; the string and media arguments are not used
        String newBackColor = (mask & 1) != 0 ? outletData.backColor : null;
        String newId = (mask & 2) != 0 ? outletData.id : null;
        String newImageBundleName = (mask & 4) != 0 ? outletData.imageBundleName : null;
        List newItems = (mask & 8) != 0 ? outletData.items : items;
        int newPosition = (mask & 16) != 0 ? outletData.position : position;
        String newText = (mask & 32) != 0 ? outletData.text : null;
        int newTypeId = (mask & 64) != 0 ? outletData.typeId : typeId;
        String newValue = (mask & 128) != 0 ? outletData.value : null;
        MediaItem newImageMediaItem = (mask & 256) != 0 ? outletData.imageMediaItem : null;
        // Bit 2 must be set, because with it clear newId is null and this check throws.
        Intrinsics.checkNotNullParameter(newId, "id");
        return new ServiceData(newBackColor, newId, newImageBundleName, newItems, newPosition, newText, newTypeId, newValue, newImageMediaItem);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceData)) {
            return false;
        }
        ServiceData outletData = (ServiceData) obj;
        if (!Intrinsics.areEqual(this.backColor, outletData.backColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, outletData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBundleName, outletData.imageBundleName)) {
            return false;
        }
        // List equality compares elements in order, which recurses into ServiceItem.equals for
        // every nested item.
        if (!Intrinsics.areEqual(this.items, outletData.items)) {
            return false;
        }
        if (this.position != outletData.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, outletData.text)) {
            return false;
        }
        if (this.typeId != outletData.typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, outletData.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItem, outletData.imageMediaItem)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded in the same order equals checks them, multiplying by 31 between steps, and
     * each null field adds 0.
     */
    public int hashCode() {
        String str = this.backColor;
        int hashCode = 0;
        // The id is non-null after construction, so it is hashed without a guard.
        int idHash = (((str == null ? 0 : str.hashCode()) * 31) + this.id.hashCode()) * 31;
        String str2 = this.imageBundleName;
        int hashCode2 = (idHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<ServiceItem> list = this.items;
        int hashCode3 = (((hashCode2 + (list == null ? 0 : list.hashCode())) * 31) + this.position) * 31;
        String str3 = this.text;
        int hashCode4 = (((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.typeId) * 31;
        String str4 = this.value;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        MediaItem mediaItem = this.imageMediaItem;
        if (mediaItem != null) {
            hashCode = mediaItem.hashCode();
        }
        // imageMediaItem is the last field, so its hash is added without a further multiply.
        return hashCode5 + hashCode;
    }

    /**
     * Fields appear in constructor-parameter order, for example ServiceData(backColor=null, id=a,
     * ...).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceData(backColor=");
        sb.append(this.backColor);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", imageBundleName=");
        sb.append(this.imageBundleName);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", imageMediaItem=");
        sb.append(this.imageMediaItem);
        sb.append(')');
        return sb.toString();
    }
}
