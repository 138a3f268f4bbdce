/*
 * Holds one cached question as an immutable value: its ids, key, whether it is optional, position,
 * text, numeric type, optional value bounds, unit and specification. Equality, hashing and the
 * text form all walk the same twelve fields in constructor order, with null-safe handling for the
 * five nullable ones, so instances serve as value keys.
 */
package app.services.cache2;

import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class CachedQuestion {
    public final String conditionId;
    public final String groupId;
    public final String id;
    /**
     * Boxed so that a missing upper bound can be null rather than a sentinel number.
     */
    public final Double maxValue;
    /**
     * Boxed for the same reason; null means no lower bound.
     */
    public final Double minValue;
    public final boolean optional;
    public final int position;
    public final String questionKey;
    public final String specification;
    public final String text;
    /**
     * Plain int code; nothing here checks it against a known set of types.
     */
    public final int type;
    public final String unit;


    /**
     * Only id, groupId, questionKey and text are required; conditionId, minValue, maxValue, unit
     * and specification may be null.
     */
    public CachedQuestion(final String id, final String groupId, final String conditionId, final String questionKey, final boolean optional, final int position, final String text, final int type, final Double minValue, final Double maxValue, final String unit, final String specification) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.groupId = groupId;
        this.conditionId = conditionId;
        this.questionKey = questionKey;
        this.optional = optional;
        this.position = position;
        this.text = text;
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.unit = unit;
        this.specification = specification;
    }


    @Override
    public final boolean equals(final Object o) {
        // The bounds compare through Double.equals via null-safe equality, so two null bounds
        // match and NaN matches NaN.
        return this == o || o instanceof CachedQuestion && Intrinsics.areEqual(id, ((CachedQuestion)o).id) && Intrinsics.areEqual(groupId, ((CachedQuestion)o).groupId) && Intrinsics.areEqual(conditionId, ((CachedQuestion)o).conditionId) && Intrinsics.areEqual(questionKey, ((CachedQuestion)o).questionKey) && optional == ((CachedQuestion)o).optional && position == ((CachedQuestion)o).position && Intrinsics.areEqual(text, ((CachedQuestion)o).text) && type == ((CachedQuestion)o).type && Intrinsics.areEqual(minValue, ((CachedQuestion)o).minValue) && Intrinsics.areEqual(maxValue, ((CachedQuestion)o).maxValue) && Intrinsics.areEqual(unit, ((CachedQuestion)o).unit) && Intrinsics.areEqual(specification, ((CachedQuestion)o).specification);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.id.hashCode();
        final int b = (hashCode * 31 + groupId.hashCode()) * 31;
        final String conditionId = this.conditionId;
        // Kept at 0 and reused as the default for the specification term at the end.
        final int hashCode2 = 0;
        int hashCode3;
        // A null conditionId contributes 0 to the hash.
        if (conditionId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = conditionId.hashCode();
        }
        final int b2 = ((b + hashCode3) * 31 + questionKey.hashCode()) * 31;
        // The flag contributes 1 when optional and 0 otherwise, like Boolean's use as a 0 or 1
        // term in the chain.
        final int n = optional ? 1 : 0;
        // Each step multiplies the running value by 31 before adding the next field; for example
        // position 2 after a running value of 10 gives 10 * 31 + 2 = 312 before the next multiply.
        final int n2 = ((((b2 + n) * 31 + position) * 31 + text.hashCode()) * 31 + type) * 31;
        final Double minValue = this.minValue;
        int hashCode4;
        // A missing lower bound contributes 0; otherwise Double.hashCode of the boxed value.
        if (minValue == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = minValue.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final Double maxValue = this.maxValue;
        int hashCode5;
        // Same null-to-zero rule for the upper bound.
        if (maxValue == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = maxValue.hashCode();
        }
        final int n4 = (n3 + hashCode5) * 31;
        int hashCode6;
        // unit is read straight from the field; a null unit contributes 0.
        if (unit == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = unit.hashCode();
        }
        final int n5 = (n4 + hashCode6) * 31;
        final String specification = this.specification;
        int hashCode7 = hashCode2;
        // specification is the last term and is added without a further multiply.
        if (specification != null) {
            hashCode7 = specification.hashCode();
        }
        return n5 + hashCode7;
    }

    @Override
    public final String toString() {
        // Appends each field in constructor order; null fields print as "null".
        final StringBuilder builder = new StringBuilder("CachedQuestion(id=");
        builder.append(id);
        builder.append(", groupId=");
        builder.append(groupId);
        builder.append(", conditionId=");
        builder.append(conditionId);
        builder.append(", questionKey=");
        builder.append(questionKey);
        builder.append(", optional=");
        builder.append(optional);
        builder.append(", position=");
        builder.append(position);
        builder.append(", text=");
        builder.append(text);
        builder.append(", type=");
        builder.append(type);
        builder.append(", minValue=");
        builder.append(minValue);
        builder.append(", maxValue=");
        builder.append(maxValue);
        builder.append(", unit=");
        builder.append(unit);
        builder.append(", specification=");
        // specification and the closing parenthesis go through ToStringHelper.finish.
        return ToStringHelper.finish(builder, specification, ')');
    }
}
