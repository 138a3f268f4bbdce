/*
 * Holds one answer option as an immutable value: its text, an identifier, a correctness flag and a
 * position. Equality and hashing use all four fields.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedQuizAnswer {

    public final String answer;
    public final String id;
    public final boolean isCorrectAnswer;
    public final int position;

    /**
     * answer and id must be non-null or the constructor throws, which lets hashCode call their
     * hashCode without a guard.
     */
    public FeedQuizAnswer(String answer, String id, boolean isCorrectAnswer, int position) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(id, "id");
        this.answer = answer;
        this.id = id;
        this.isCorrectAnswer = isCorrectAnswer;
        this.position = position;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedQuizAnswer)) return false;
        FeedQuizAnswer other = (FeedQuizAnswer) object;
        if (!Intrinsics.areEqual(this.answer, other.answer)) return false;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.isCorrectAnswer != other.isCorrectAnswer) return false;
        if (this.position != other.position) return false;
        return true;
    }

    /**
     * Example with answer and id both "a" (hash 97), isCorrectAnswer true and position 2: start at
     * 97, then 97*31+97 = 3104, then 3104*31+1 = 96225, then 96225*31+2 = 2982977.
     */
    @Override
    public int hashCode() {
        int result = this.answer.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + (this.isCorrectAnswer ? 1 : 0);
        result = result * 31 + this.position;
        return result;
    }

    @Override
    public String toString() {
        return "FeedQuizAnswer(" + "answer=" + this.answer + ", " + "id=" + this.id + ", " + "isCorrectAnswer=" + this.isCorrectAnswer + ", " + "position=" + this.position + ")";
    }
}
