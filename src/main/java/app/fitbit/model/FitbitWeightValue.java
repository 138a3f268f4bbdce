/*
 * Immutable value pairing a date string with a weight string; the constructor rejects null for
 * either field, and equality, hashing and the text form all use both fields.
 */
package app.fitbit.model;



import kotlin.jvm.internal.Intrinsics;

public final class FitbitWeightValue {
    public final String date;

    public final String weight;

    public FitbitWeightValue(String date, String weight) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.date = date;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitbitWeightValue)) {
            return false;
        }
        FitbitWeightValue fitbitWeightValue = (FitbitWeightValue) obj;
        return Intrinsics.areEqual(this.date, fitbitWeightValue.date) && Intrinsics.areEqual(this.weight, fitbitWeightValue.weight);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the date hash plus the weight hash, the reverse weighting of
        // FitbitFatValue, so equal objects always share a hash.
        return this.weight.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("FitbitWeightValue(date=").append(this.date).append(", weight=")).append(this.weight).append(')').toString();
    }
}
