/*
 * Holds one answer option of a cached question as an immutable value: ids linking it to its
 * question and condition, a position, display text and a numeric value. Equality and hashing cover
 * all six fields, with the double compared by its bit pattern so both stay consistent.
 */
package app.services.cache2;

import kotlin.jvm.internal.Intrinsics;

public final class CachedOption {
    public final String conditionId;
    public final String id;
    public final int position;
    public final String questionId;
    public final String text;
    public final double value;

    /**
     * The four strings are required and rejected with an exception when null; position and value
     * are not range-checked.
     */
    public CachedOption(final String id, final String questionId, final String conditionId, final int position, final String text, final double value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(conditionId, "conditionId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.questionId = questionId;
        this.conditionId = conditionId;
        this.position = position;
        this.text = text;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with hashCode.
        return this == o || o instanceof CachedOption && Intrinsics.areEqual(id, ((CachedOption)o).id) && Intrinsics.areEqual(questionId, ((CachedOption)o).questionId) && Intrinsics.areEqual(conditionId, ((CachedOption)o).conditionId) && position == ((CachedOption)o).position && Intrinsics.areEqual(text, ((CachedOption)o).text) && Double.compare(value, ((CachedOption)o).value) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain over the five non-double fields, leaving room for the
        // value term.
        final int hashCode = ((((id.hashCode() * 31 + questionId.hashCode()) * 31 + conditionId.hashCode()) * 31 + position) * 31 + text.hashCode()) * 31;
        // Mixes the high and low 32 bits of the double's bit pattern, the same result as
        // Double.hashCode, so values that Double.compare calls equal hash alike.
        final long doubleToLongBits = Double.doubleToLongBits(value);
        return hashCode + (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    @Override
    public final String toString() {
        // Unlike the other cached types, this one closes the text with a plain ')' and
        // StringBuilder.toString.
        final StringBuilder builder = new StringBuilder("CachedOption(id=");
        builder.append(id);
        builder.append(", questionId=");
        builder.append(questionId);
        builder.append(", conditionId=");
        builder.append(conditionId);
        builder.append(", position=");
        builder.append(position);
        builder.append(", text=");
        builder.append(text);
        builder.append(", value=");
        builder.append(value);
        builder.append(')');
        return builder.toString();
    }
}
