/*
 * Plain holder for one service item, linked to its parent through parentId; it declares no equals
 * or hashCode, so instances compare by reference unless a subclass overrides them.
 */
package app.cache.service;

public class CachedServiceItem {
    public final String id;
    public final String parentId;
    public final String imageBundleName;
    public final int position;
    public final String text;
    public final int typeId;
    public final String backColor;
    public final String value;

    /**
     * The argument order puts value before backColor, the reverse of the field order.
     */
    public CachedServiceItem(String id, String parentId, String imageBundleName, int position, String text, int typeId, String value, String backColor) {
        this.id = id;
        this.parentId = parentId;
        this.imageBundleName = imageBundleName;
        this.position = position;
        this.text = text;
        this.typeId = typeId;
        this.backColor = backColor;
        this.value = value;
    }
}
