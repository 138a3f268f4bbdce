/*
 * Holds an immutable pair of a required name and a double value, and compares and hashes both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifestyleNameValue {

    @NotNull
    public final String name;
    public final double value;

    public LifestyleNameValue(@NotNull String name, double value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LifestyleNameValue)) {
            return false;
        }
        LifestyleNameValue lifestyleNameValue = (LifestyleNameValue) other;
        if (!Intrinsics.areEqual(this.name, lifestyleNameValue.name)) {
            return false;
        }
        // Double.equals decides, so NaN matches NaN and 0.0 does not match -0.0.
        return Intrinsics.areEqual(Double.valueOf(this.value), Double.valueOf(lifestyleNameValue.value));
    }

    public final int hashCode() {
        // The hash is name's hash times 31 plus value folded to 32 bits by XOR of its halves. For
        // value 1.0 the fold adds 0x3FF00000.
        int result = this.name.hashCode() * 31;
        long valueBits = Double.doubleToLongBits(this.value);
        return result + ((int) ((valueBits >>> 32) ^ valueBits));
    }

    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("LifestyleNameValue(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
