/*
 * Immutable record of four optional nutrition numbers and an optional quote with its quoter,
 * compared, hashed and printed by all six fields. The no-argument constructor yields the all-null
 * instance by going through the mask constructor with 63, which sets one bit for each of the six
 * fields.
 */
package app.offers;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class OfferRecipeData {

    @Nullable
    public final Integer energy;

    @Nullable
    public final Integer calories;

    @Nullable
    public final Integer fat;

    @Nullable
    public final Integer protein;

    @Nullable
    public final String  quote;

    @Nullable
    public final String  quoter;

    /**
     * Stores each argument as given, and any of them may be null.
     */
    public OfferRecipeData(
        @Nullable Integer energy,
        @Nullable Integer calories,
        @Nullable Integer fat,
        @Nullable Integer protein,
        @Nullable String  quote,
        @Nullable String  quoter
    ) {
        this.energy   = energy;
        this.calories = calories;
        this.fat      = fat;
        this.protein  = protein;
        this.quote    = quote;
        this.quoter   = quoter;
    }

    // Constructor for Kotlin default arguments; every field defaults to null
    public OfferRecipeData(
        @Nullable Integer energy,
        @Nullable Integer calories,
        @Nullable Integer fat,
        @Nullable Integer protein,
        @Nullable String  quote,
        @Nullable String  quoter,
        int mask
    ) {
        this.energy   = null;
        this.calories = null;
        this.fat      = null;
        this.protein  = null;
        this.quote    = null;
        this.quoter   = null;
    }

    public OfferRecipeData() {
        // 63 is 0b111111, one bit per field, so every field takes its default.
        this(null, null, null, null, null, null, 63);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OfferRecipeData)) {
            return false;
        }

        final OfferRecipeData offerRecipeData = (OfferRecipeData) o;

        // Fields are compared in declaration order with equality that treats two nulls as equal;
        // the first mismatch returns false, and two all-null instances are equal.
        if (!Intrinsics.areEqual(this.energy, offerRecipeData.energy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calories, offerRecipeData.calories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fat, offerRecipeData.fat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protein, offerRecipeData.protein)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quote, offerRecipeData.quote)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.quoter, offerRecipeData.quoter)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Integer energy = this.energy;

        // Each field's hash (0 for null) is added and the sum multiplied by 31, and the last field
        // is added without a multiply. With energy 1 and all else null the running value goes 31,
        // 961, 29791, 923521, 28629151, then adds 0 for quoter, giving 28629151; the all-null
        // instance hashes to 0.
        int hash = (energy == null ? 0 : energy.hashCode()) * 31;

        final Integer calories = this.calories;

        hash = (hash + (calories == null ? 0 : calories.hashCode())) * 31;

        final Integer fat = this.fat;

        hash = (hash + (fat == null ? 0 : fat.hashCode())) * 31;

        final Integer protein = this.protein;

        hash = (hash + (protein == null ? 0 : protein.hashCode())) * 31;

        final String quote = this.quote;

        hash = (hash + (quote == null ? 0 : quote.hashCode())) * 31;

        final String quoter = this.quoter;

        return hash + (quoter != null ? quoter.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and quoter and the closing parenthesis are passed to
        // ToStringHelper.finish.
        return ToStringHelper.finish(
            new StringBuilder("OfferRecipeData(energy=")
                .append(this.energy)
                .append(", calories=")
                .append(this.calories)
                .append(", fat=")
                .append(this.fat)
                .append(", protein=")
                .append(this.protein)
                .append(", quote=")
                .append(this.quote)
                .append(", quoter="),
            this.quoter,
            ')'
        );
    }
}
