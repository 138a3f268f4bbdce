/*
 * Holds one immutable chart section: a formulaRating, a range from low to high with optional
 * formatted text for each end, a width, an optional single label and an optional label list. No
 * constructor argument is null-checked. The doubles are primitives, and every reference field may
 * be null. equals, hashCode and toString each cover all eight fields in declaration order.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.ToStringHelper;

public final class ChartSection {
    public final double formulaRating;
    public final double high;

    @Nullable
    public final String highFormatted;
    public final double low;

    @Nullable
    public final String lowFormatted;
    public final double width;

    @Nullable
    public final String label;

    /**
     * Separate from label. equals tells a null list apart from an empty one, because
     * Intrinsics.areEqual is false when only one side is null.
     */
    @Nullable
    public final List<String> labels;

    public ChartSection(double formulaRating, double high, @Nullable String highFormatted, double low, @Nullable String lowFormatted, double width, @Nullable String label, @Nullable List<String> labels) {
        this.formulaRating = formulaRating;
        this.high = high;
        this.highFormatted = highFormatted;
        this.low = low;
        this.lowFormatted = lowFormatted;
        this.width = width;
        this.label = label;
        this.labels = labels;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartSection)) {
            return false;
        }
        ChartSection chartSection = (ChartSection) other;
        // Each double is boxed so that Double.equals decides: NaN matches NaN, and 0.0 does not
        // match -0.0.
        if (!Intrinsics.areEqual(Double.valueOf(this.formulaRating), Double.valueOf(chartSection.formulaRating))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.high), Double.valueOf(chartSection.high))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highFormatted, chartSection.highFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.low), Double.valueOf(chartSection.low))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowFormatted, chartSection.lowFormatted)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.width), Double.valueOf(chartSection.width))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, chartSection.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.labels, chartSection.labels);
    }

    public final int hashCode() {
        // Each double is folded to an int by XOR of its two 32-bit halves before entering the
        // multiply-by-31 chain. Null strings and a null list add 0.
        long formulaRatingBits = Double.doubleToLongBits(this.formulaRating);
        long highBits = Double.doubleToLongBits(this.high);
        String highFormatted = this.highFormatted;
        // Example: with formulaRating and high both 0.0, each folds to 0, so this value is (0 * 31
        // + 0) * 31 plus the hash of highFormatted, all times 31.
        int result = (((int) (formulaRatingBits ^ formulaRatingBits >>> 32) * 31
                + (int) (highBits ^ highBits >>> 32)) * 31 + (highFormatted == null ? 0 : highFormatted.hashCode())) * 31;
        long lowBits = Double.doubleToLongBits(this.low);
        String lowFormatted = this.lowFormatted;
        result = ((result + (int) (lowBits ^ lowBits >>> 32)) * 31 + (lowFormatted == null ? 0 : lowFormatted.hashCode())) * 31;
        long widthBits = Double.doubleToLongBits(this.width);
        String label = this.label;
        result = ((result + (int) (widthBits ^ widthBits >>> 32)) * 31 + (label == null ? 0 : label.hashCode())) * 31;
        List<String> labels = this.labels;
        return result + (labels != null ? labels.hashCode() : 0);
    }

    @NotNull
    public final String toString() {
        // The first printed label differs from the field name formulaRating. The list and the
        // closing ')' are handed to ToStringHelper.finish together with the builder.
        StringBuilder builder = new StringBuilder("ChartSection(formelBewertung=");
        builder.append(this.formulaRating);
        builder.append(", high=");
        builder.append(this.high);
        builder.append(", highFormatted=");
        builder.append(this.highFormatted);
        builder.append(", low=");
        builder.append(this.low);
        builder.append(", lowFormatted=");
        builder.append(this.lowFormatted);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", labels=");
        return ToStringHelper.finish(builder, this.labels, ')');
    }
}
