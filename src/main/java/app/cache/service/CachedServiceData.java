/*
 * Immutable snapshot of one service entry's display fields: id, colour, image bundle name,
 * position, text, type and value. equals compares all seven fields, using null-tolerant checks for
 * the strings, and hashCode folds the same seven in the same order, so instances work as hash keys
 * as long as id is set.
 */
package app.cache.service;

import java.util.Objects;

public final class CachedServiceData {

    public final String id;
    public final String backColor;
    public final String imageBundleName;
    public final int position;
    public final String text;
    public final int typeId;
    public final String value;

    /**
     * Arguments are stored as given with no validation; position and typeId are plain ints, so an
     * absent value cannot be expressed for them.
     */
    public CachedServiceData(String id, String backColor, String imageBundleName, int position, String text, int typeId, String value) {
        this.id = id;
        this.backColor = backColor;
        this.imageBundleName = imageBundleName;
        this.position = position;
        this.text = text;
        this.typeId = typeId;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedServiceData)) return false;
        CachedServiceData o = (CachedServiceData) other;

        if (!Objects.equals(this.id, o.id)) return false;
        if (!Objects.equals(this.backColor, o.backColor)) return false;
        if (!Objects.equals(this.imageBundleName, o.imageBundleName)) return false;
        if (this.position != o.position) return false;
        if (!Objects.equals(this.text, o.text)) return false;
        if (this.typeId != o.typeId) return false;
        if (!Objects.equals(this.value, o.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // strings counting as 0. id is dereferenced directly, so hashing an instance whose id is
        // null throws NullPointerException.
        int result = id.hashCode() * 31;
        result += backColor == null ? 0 : backColor.hashCode();
        result = result * 31;
        result += imageBundleName == null ? 0 : imageBundleName.hashCode();
        result = result * 31;
        result += Integer.hashCode(position);
        result = result * 31;
        result += text == null ? 0 : text.hashCode();
        result = result * 31;
        result += Integer.hashCode(typeId);
        result = result * 31;
        result += value == null ? 0 : value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CachedServiceData(id=");
        sb.append(id);
        sb.append(", backColor=");
        sb.append(backColor);
        sb.append(", imageBundleName=");
        sb.append(imageBundleName);
        sb.append(", position=");
        sb.append(position);
        sb.append(", text=");
        sb.append(text);
        sb.append(", typeId=");
        sb.append(typeId);
        sb.append(", value=");
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }
}
