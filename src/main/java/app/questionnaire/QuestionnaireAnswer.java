/*
 * Immutable value holding one answer: a required question id and an optional numeric value, with
 * equality, hashing and text form all built from both fields.
 */
package app.questionnaire;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireAnswer {
    public final String questionId;
    public final Double value;

    /**
     * questionId must be non-null or the Kotlin intrinsic throws before any field is set; value
     * may be null.
     */
    public QuestionnaireAnswer(String questionId, Double value) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        this.questionId = questionId;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionnaireAnswer)) {
            return false;
        }
        QuestionnaireAnswer otherAnswer = (QuestionnaireAnswer) other;
        if (!Intrinsics.areEqual(this.questionId, otherAnswer.questionId)) {
            return false;
        }
        // Double equality through areEqual treats two nulls as equal, NaN as equal to NaN, and 0.0
        // as different from -0.0.
        return Intrinsics.areEqual(this.value, otherAnswer.value);
    }

    @Override
    public int hashCode() {
        int result = this.questionId.hashCode();
        Double score = this.value;
        // A null value adds 0, so id "a" (hash 97) with no value hashes to 97 * 31 = 3007.
        return (result * 31) + (score == null ? 0 : score.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QuestionnaireAnswer(questionId=").append(this.questionId);
        builder.append(", value=").append(this.value).append(')');
        return builder.toString();
    }
}
