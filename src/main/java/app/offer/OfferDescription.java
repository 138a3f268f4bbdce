/*
 * Immutable description entry with an id, a position, a subHeader and text, as held in the
 * supplierDescription lists of OfferAndGroup and OfferGroupFull, with equals, hashCode and
 * toString over all four fields.
 */
package app.offer;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDescription {
    public final String id;
    public final int position;
    public final String subHeader;
    public final String text;

    public OfferDescription(String id, int position, String subHeader, String text) {
        // All three strings must be non-null and position is a primitive, so no field of a built
        // instance is ever null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(subHeader, "subHeader");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.position = position;
        this.subHeader = subHeader;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {

            return true;
        }
        if (!(other instanceof OfferDescription)) {

            return false;
        }
        OfferDescription offerWalkingInfoData = (OfferDescription) other;

        // Checks stop at the first mismatch; all four fields must match.
        if (!Intrinsics.areEqual(this.id, offerWalkingInfoData.id)) {

            return false;
        }

        if (this.position != offerWalkingInfoData.position) {

            return false;
        }

        if (!Intrinsics.areEqual(this.subHeader, offerWalkingInfoData.subHeader)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.text, offerWalkingInfoData.text)) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = Integer.hashCode(this.position);

        // Nested form of ((id*31 + position)*31 + subHeader)*31 + text. Example: hashes 1, 2, 3
        // and 4 give (33*31+3)*31+4 = 31810.
        return this.text.hashCode() + (((result * 31) + result2) * 31 + this.subHeader.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfferDescription(id=");
        sb.append(this.id);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", text=");

        sb.append(this.text);
        sb.append(')');

        return sb.toString();
    }
}
