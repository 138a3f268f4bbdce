/*
 * Immutable snapshot of a questionnaire run: an int ethnicity id, the ordered list of answers, an
 * optional id and an optional current position. Equality and hashing cover all four fields in
 * declaration order, so two sets match only when their lists hold equal answers in the same order.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionnaireAnswerSet {
    public final int ethnicityId;
    /**
     * The list is stored as passed, not copied, so changing it afterwards changes this set's
     * equality and hash.
     */
    public final List<QuestionnaireAnswer> results;
    public final String id;
    public final Integer currentPosition;

    public QuestionnaireAnswerSet(int ethnicityId, List<QuestionnaireAnswer> results,
                                  String id, Integer currentPosition) {
        // Only results is null-checked; id and currentPosition may be null.
        Intrinsics.checkNotNullParameter(results, "results");
        this.ethnicityId = ethnicityId;
        this.results = results;
        this.id = id;
        this.currentPosition = currentPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAnswerSet)) {
            return false;
        }
        QuestionnaireAnswerSet otherSet = (QuestionnaireAnswerSet) other;
        if (this.ethnicityId != otherSet.ethnicityId) {
            return false;
        }
        // List equality compares element by element with QuestionnaireAnswer.equals, so answer
        // order matters.
        if (!Intrinsics.areEqual(this.results, otherSet.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, otherSet.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.currentPosition, otherSet.currentPosition);
    }

    @Override
    public int hashCode() {
        int result = this.ethnicityId;
        int combined = result * 31;
        combined = ((combined + this.results.hashCode()) * 31)
                + (this.id == null ? 0 : this.id.hashCode());
        Integer position = this.currentPosition;
        // A null id or position contributes 0, and the multiplier of 31 between steps makes field
        // order part of the hash, so swapping values between fields changes it.
        return (combined * 31) + (position == null ? 0 : position.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuestionnaireAnswerSet(ethnicityId=").append(this.ethnicityId);
        builder.append(", results=").append(this.results);
        builder.append(", id=").append(this.id);
        builder.append(", currentPosition=").append(this.currentPosition).append(')');
        return builder.toString();
    }
}
