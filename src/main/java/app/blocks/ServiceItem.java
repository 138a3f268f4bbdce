/*
 * Immutable tree node with a required id, parentId and text, a position and type id, optional
 * image, colour, value and media fields, and an optional list of child items of the same type.
 * equals and hashCode compare and fold the ten fields in one shared order and descend into the
 * children list, so their cost grows with the size of the subtree.
 */
package app.blocks;


import java.util.List;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;

public final class ServiceItem {

    public final String backColor;
    public final String id;
    public final MediaItem imageMediaItem;
    public final String imageBundleName;
    public final List<ServiceItem> items;
    public final int position;
    public final String parentId;
    public final String text;
    public final int typeId;
    public final String value;

    /**
     * Only id, parentId and text are checked for null here. Every other field may be null, which
     * hashes to 0 and equals only another null.
     */
    public ServiceItem(String id, String parentId, String imageBundleName, int position, String text, int typeId, String value, String backColor, MediaItem imageMediaItem, List<ServiceItem> items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.parentId = parentId;
        this.imageBundleName = imageBundleName;
        this.position = position;
        this.text = text;
        this.typeId = typeId;
        this.value = value;
        this.backColor = backColor;
        this.imageMediaItem = imageMediaItem;
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceItem)) {
            return false;
        }
        ServiceItem outletItem = (ServiceItem) obj;
        if (!Intrinsics.areEqual(this.id, outletItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, outletItem.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBundleName, outletItem.imageBundleName)) {
            return false;
        }
        if (this.position != outletItem.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, outletItem.text)) {
            return false;
        }
        if (this.typeId != outletItem.typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, outletItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backColor, outletItem.backColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItem, outletItem.imageMediaItem)) {
            return false;
        }
        // Children are compared element by element in order, each through this same method.
        if (!Intrinsics.areEqual(this.items, outletItem.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // id and parentId are guaranteed non-null, so they are hashed without a guard, and every
        // later step multiplies by 31 before adding the next field.
        int parentHash = (this.id.hashCode() * 31 + this.parentId.hashCode()) * 31;
        String str = this.imageBundleName;
        // position, text and typeId follow in constructor order, and text needs no null guard
        // because the constructor rejects null.
        int typeHash = ((((((parentHash + (str == null ? 0 : str.hashCode())) * 31) + this.position) * 31) + this.text.hashCode()) * 31 + this.typeId) * 31;
        String str2 = this.value;
        int i = 0;
        int hashCode = (typeHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backColor;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        MediaItem mediaItem = this.imageMediaItem;
        int hashCode3 = (hashCode2 + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        List<ServiceItem> list = this.items;
        // A null children list adds 0 while an empty list adds 1 (the hash of an empty List), so
        // null and empty children differ in both hash and equals.
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceItem(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", imageBundleName=");
        sb.append(this.imageBundleName);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", backColor=");
        sb.append(this.backColor);
        sb.append(", imageMediaItem=");
        sb.append(this.imageMediaItem);
        sb.append(", items=");
        // items goes last, and the builder with the closing ')' is handed to ToStringHelper to
        // finish the string.
        return ToStringHelper.appendAndClose(sb, this.items, ')');
    }
}
