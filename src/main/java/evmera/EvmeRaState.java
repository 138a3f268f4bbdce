/*
 * Immutable value holder for a typed card: an optional type id, image, header and teaser text,
 * plus a list of string pairs. equals, hashCode and toString cover all five fields in the same
 * order, so two instances with equal fields are interchangeable.
 */
package evmera;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;


public final class EvmeRaState {

    public final Integer typeId;
    public final String image;
    public final String header;
    public final String teaser;
    /**
     * hashCode reads this list without a null check, so it is expected to be non-null.
     */
    public final List<Pair<String, String>> descriptions;

    public EvmeRaState(Integer typeId, String image, String header, String teaser, List<Pair<String, String>> descriptions) {
        this.typeId = typeId;
        this.image = image;
        this.header = header;
        this.teaser = teaser;
        this.descriptions = descriptions;
    }

    // Default-value constructor: bit 16 of the mask selects the empty descriptions list, every other field starts out null
    public EvmeRaState(Integer typeId, String image, String header, String teaser, List descriptions, int mask) {
        if ((mask & 16) != 0) {
            descriptions = EmptyList.INSTANCE;
        } else {
            descriptions = null;
        }
        // Throws if descriptions ended up null.
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        this.typeId = null;
        this.image = null;
        this.header = null;
        this.teaser = null;
        this.descriptions = descriptions;
    }

    public EvmeRaState() {
        // 31 is binary 11111 and so has bit 16 set, which gives four null fields and an empty
        // descriptions list.
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvmeRaState)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so fields left unset match each other.
        if (!Intrinsics.areEqual(this.typeId, ((EvmeRaState) other).typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, ((EvmeRaState) other).image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, ((EvmeRaState) other).header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaser, ((EvmeRaState) other).teaser)) {
            return false;
        }
        // List equality goes element by element, comparing each Pair's two strings in order.
        if (!Intrinsics.areEqual(this.descriptions, ((EvmeRaState) other).descriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer typeIdValue = this.typeId;
        // Standard multiply-by-31 fold, with null counted as 0. For the default instance every
        // step stays 0 and the result is the empty list's hash, 1.
        int result = (typeIdValue == null ? 0 : typeIdValue.hashCode()) * 0x1F;
        String imageValue = this.image;
        result = (result + (imageValue == null ? 0 : imageValue.hashCode())) * 0x1F;
        String headerValue = this.header;
        result = (result + (headerValue == null ? 0 : headerValue.hashCode())) * 0x1F;
        String teaserValue = this.teaser;
        result = (result + (teaserValue == null ? 0 : teaserValue.hashCode())) * 0x1F;
        return this.descriptions.hashCode() + result;
    }

    @Override
    public String toString() {
        // The default instance prints as EvmeRaState(typeId=null, image=null, header=null,
        // teaser=null, descriptions=[]).
        StringBuilder builder = new StringBuilder("EvmeRaState(typeId=");
        builder.append(this.typeId);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", teaser=");
        builder.append(this.teaser);
        builder.append(", descriptions=");
        return builder.append(this.descriptions).append(')').toString();
    }
}
