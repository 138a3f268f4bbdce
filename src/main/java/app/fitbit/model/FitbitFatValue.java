/*
 * Immutable value pairing a body-fat percentage string with a date string; the constructor rejects
 * null for either field, and equality, hashing and the text form all use both fields.
 */
package app.fitbit.model;



import kotlin.jvm.internal.Intrinsics;

public final class FitbitFatValue {
    public final String fatPercent;

    public final String date;

    public FitbitFatValue(String fatPercent, String date) {
        Intrinsics.checkNotNullParameter(fatPercent, "fatPercent");
        Intrinsics.checkNotNullParameter(date, "date");
        this.fatPercent = fatPercent;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitbitFatValue)) {
            return false;
        }
        FitbitFatValue fitbitFatValue = (FitbitFatValue) obj;
        return Intrinsics.areEqual(this.fatPercent, fitbitFatValue.fatPercent) && Intrinsics.areEqual(this.date, fitbitFatValue.date);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the fatPercent hash plus the date hash, so two objects that are
        // equal on both fields always hash alike; for example, swapping the two strings usually
        // gives a different hash.
        return this.date.hashCode() + (this.fatPercent.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("FitbitFatValue(fatPercent=").append(this.fatPercent).append(", date=")).append(this.date).append(')').toString();
    }
}
