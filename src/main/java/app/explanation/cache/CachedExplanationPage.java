/*
 * Holds one cached explanation page: its own id, its parent's id, optional button, header, image
 * and text strings, and an int position. Equality compares all seven fields, and the hash mixes
 * them in declaration order.
 */
package app.explanation.cache;

import java.util.Objects;

public final class CachedExplanationPage {
    public final String id;
    public final String parentId;
    public final String button;
    public final String header;
    public final String image;
    /**
     * This is a plain int, so it is compared with != in equals and added directly to the hash
     * without a null check.
     */
    public final int position;
    public final String text;

    public CachedExplanationPage(String id,
                                 String parentId,
                                 String button,
                                 String header,
                                 String image,
                                 int position,
                                 String text) {
        this.id = id;
        this.parentId = parentId;
        this.button = button;
        this.header = header;
        this.image = image;
        this.position = position;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CachedExplanationPage)) {
            return false;
        }
        CachedExplanationPage cachedexplanationpage = (CachedExplanationPage)o;
        if(!Objects.equals(this.id, cachedexplanationpage.id)) {
            return false;
        }
        if(!Objects.equals(this.parentId, cachedexplanationpage.parentId)) {
            return false;
        }
        if(!Objects.equals(this.button, cachedexplanationpage.button)) {
            return false;
        }
        if(!Objects.equals(this.header, cachedexplanationpage.header)) {
            return false;
        }
        if(!Objects.equals(this.image, cachedexplanationpage.image)) {
            return false;
        }
        if(this.position != cachedexplanationpage.position) {
            return false;
        }
        if(!Objects.equals(this.text, cachedexplanationpage.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id and parentId are hashed without null checks, so either being null throws
        // NullPointerException, even though equals accepts nulls for them.
        int hc_result = this.id.hashCode();
        // 0x1F is 31; each step multiplies the running value by 31 and adds the next field's hash,
        // so field order changes the result and int overflow wraps silently.
        hc_result = (hc_result * 0x1F + this.parentId.hashCode());
        hc_result = (hc_result * 0x1F + (this.button == null ? 0 : this.button.hashCode()));
        hc_result = (hc_result * 0x1F + (this.header == null ? 0 : this.header.hashCode()));
        hc_result = (hc_result * 0x1F + (this.image == null ? 0 : this.image.hashCode()));
        // Position enters the hash as its raw value, so position 3 adds 3 after the multiply.
        hc_result = (hc_result * 0x1F + this.position);
        hc_result = (hc_result * 0x1F + (this.text == null ? 0 : this.text.hashCode()));
        return hc_result;
    }

    @Override
    public String toString() {
        return "CachedExplanationPage(id=" + this.id + ", parentId=" + this.parentId + ", button=" + this.button + ", header=" + this.header + ", image=" + this.image + ", position=" + this.position + ", text=" + this.text + ')';
    }

}
