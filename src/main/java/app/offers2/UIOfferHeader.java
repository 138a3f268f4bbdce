/*
 * Holds an immutable pair of non-null id and header strings, with value equality and hashing over
 * both fields.
 */
package app.offers2;

import kotlin.jvm.internal.Intrinsics;

public final class UIOfferHeader {
    public final String id;
    public final String header;

    /**
     * Both arguments throw when null, which lets equals and hashCode use them without guards.
     */
    public UIOfferHeader(String id, String header) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(header, "header");
        this.id = id;
        this.header = header;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UIOfferHeader)) {
                return false;
            }
            UIOfferHeader uIOfferHeader = (UIOfferHeader) other;
            if (!Intrinsics.areEqual(this.id, uIOfferHeader.id) || !Intrinsics.areEqual(this.header, uIOfferHeader.header)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: id "a" and header "b" hash to 97*31 + 98 = 3105.
     */
    public int hashCode() {
        return this.header.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UIOfferHeader(id=");
        sb.append(this.id);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(')');
        return sb.toString();
    }
}
