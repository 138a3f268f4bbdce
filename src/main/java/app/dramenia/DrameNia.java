/*
 * Holds an immutable record of twelve values: six required strings checked at construction, four
 * optional strings and two ints. equals, hashCode and toString each walk the fields in declaration
 * order. equals and hashCode use the same twelve fields, so two instances that compare equal
 * always hash alike. The class keeps no state beyond its final fields and needs no order of calls.
 */
package app.dramenia;


import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

public final class DrameNia {
    public final String id;
    public final String advertising;
    public final String imageHigh;
    public final String imageLow;
    public final String imageMedium;
    public final String name;
    public final int potential;
    /**
     * May be null, like defaultExecutionDays, tags and key below, because the constructor does not
     * check these four.
     */
    public final String shortDescription;

    public final String defaultExecutionDays;

    public final String tags;

    public final String key;

    public final int categoryId;

    public DrameNia(String id, String advertising, String imageHigh, String imageLow, String imageMedium, String name, int potential, String shortDescription, String defaultExecutionDays, String tags, String key, int categoryId) {
        // Only the first six string parameters are checked. A null in any of them throws here,
        // naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(advertising, "advertising");
        Intrinsics.checkNotNullParameter(imageHigh, "imageHigh");
        Intrinsics.checkNotNullParameter(imageLow, "imageLow");
        Intrinsics.checkNotNullParameter(imageMedium, "imageMedium");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.advertising = advertising;
        this.imageHigh = imageHigh;
        this.imageLow = imageLow;
        this.imageMedium = imageMedium;
        this.name = name;
        this.potential = potential;
        this.shortDescription = shortDescription;
        this.defaultExecutionDays = defaultExecutionDays;
        this.tags = tags;
        this.key = key;
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut. The instanceof test below also returns false for null, so no
        // separate null check is needed.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrameNia)) {
            return false;
        }
        DrameNia drameNia = (DrameNia) obj;
        // Intrinsics.areEqual is null-safe: two nulls compare equal and a null never equals a
        // non-null value. The four optional strings in the final expression rely on this.
        if (!Intrinsics.areEqual(this.id, drameNia.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertising, drameNia.advertising)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHigh, drameNia.imageHigh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLow, drameNia.imageLow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMedium, drameNia.imageMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, drameNia.name)) {
            return false;
        }
        // The two ints are compared with ==. Every one of the twelve fields takes part, which
        // keeps equals consistent with hashCode.
        return this.potential == drameNia.potential &&
                Intrinsics.areEqual(this.shortDescription, drameNia.shortDescription) &&
                Intrinsics.areEqual(this.defaultExecutionDays, drameNia.defaultExecutionDays) &&
                Intrinsics.areEqual(this.tags, drameNia.tags) &&
                Intrinsics.areEqual(this.key, drameNia.key) &&
                this.categoryId == drameNia.categoryId;
    }

    @Override
    public int hashCode() {
        // Horner-style polynomial in base 31 over every field in declaration order, and int
        // overflow wraps silently. The six required strings are hashed directly because the
        // constructor rules out null. Example: two instances that differ only in categoryId, 1
        // versus 2, get hashes that differ by exactly 1, since categoryId is added last with no
        // further multiply.
        int baseHash = (this.id.hashCode() * 31 + this.advertising.hashCode()) * 31;
        baseHash = (baseHash + this.imageHigh.hashCode()) * 31;
        baseHash = (baseHash + this.imageLow.hashCode()) * 31;
        baseHash = (baseHash + this.imageMedium.hashCode()) * 31;
        baseHash = (baseHash + this.name.hashCode()) * 31;
        baseHash = (baseHash + this.potential) * 31;
        String shortDescription = this.shortDescription;
        // Each optional string contributes 0 when null instead of being dereferenced.
        int withShortDescription = (baseHash + (shortDescription == null ? 0 : shortDescription.hashCode())) * 31;
        String defaultExecutionDays = this.defaultExecutionDays;
        int withExecutionDays = (withShortDescription + (defaultExecutionDays == null ? 0 : defaultExecutionDays.hashCode())) * 31;
        String tags = this.tags;
        int withTags = (withExecutionDays + (tags == null ? 0 : tags.hashCode())) * 31;
        String key = this.key;
        return ((withTags + (key != null ? key.hashCode() : 0)) * 31) + this.categoryId;
    }

    @Override
    public String toString() {
        // Produces name=value pairs separated by commas. Null optional fields print as "null"
        // through StringBuilder.append.
        StringBuilder builder = new StringBuilder("DrameNia(id=");
        builder.append(this.id);
        builder.append(", advertising=");
        builder.append(this.advertising);
        builder.append(", imageHigh=");
        builder.append(this.imageHigh);
        builder.append(", imageLow=");
        builder.append(this.imageLow);
        builder.append(", imageMedium=");
        builder.append(this.imageMedium);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", potential=");
        builder.append(this.potential);
        builder.append(", shortDescription=");
        builder.append(this.shortDescription);
        builder.append(", defaultExecutionDays=");
        builder.append(this.defaultExecutionDays);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", categoryId=");
        // The last field and the closing ')' are handed to StringUtils.appendAndClose, and its
        // result is returned.
        return StringUtils.appendAndClose(builder, this.categoryId, ')');
    }
}
