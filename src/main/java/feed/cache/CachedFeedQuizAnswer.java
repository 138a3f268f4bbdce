/*
 * Holds one immutable answer option for a feed item: a required id, answer text and feedId, a
 * correctness flag and an int position. The constructor rejects null for the three strings, so
 * equals and hashCode use them without null guards. All five fields take part in equality and
 * hashing, in declaration order.
 */
package feed.cache;

public final class CachedFeedQuizAnswer {

    public CachedFeedQuizAnswer(String id,
                                String answer,
                                boolean isCorrectAnswer,
                                int position,
                                String feedId
    ) {
        // The checks run in this order, so with several nulls the failure names id first; nothing
        // is assigned when one fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedId, "feedId");

        this.id = id;
        this.answer = answer;
        this.isCorrectAnswer = isCorrectAnswer;
        this.position = position;
        this.feedId = feedId;
    }

    public final String id;

    public final String answer;

    public final boolean isCorrectAnswer;

    public final int position;

    public final String feedId;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedFeedQuizAnswer)) return false;

        CachedFeedQuizAnswer that = (CachedFeedQuizAnswer) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.answer, that.answer)) return false;
        // The flag and position are primitives compared directly, so two answers that differ only
        // in isCorrectAnswer are unequal.
        if (this.isCorrectAnswer != that.isCorrectAnswer) return false;
        if (this.position != that.position) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.feedId, that.feedId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a", answer "b", correct, position 2 and feedId "c" give ((((97 * 31 + 98) *
        // 31 + 1) * 31 + 2) * 31 + 99) = 92502177. A false flag would add 0 in place of that 1.
        int result = this.id.hashCode() * 31;
        result = result + this.answer.hashCode();

        result = result * 31;
        result = result + (isCorrectAnswer ? 1 : 0);

        result = result * 31;
        result = result + this.position;

        result = result * 31;
        result = result + this.feedId.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CachedFeedQuizAnswer(" +
                "id=" + this.id +
                ", answer=" + this.answer +
                ", isCorrectAnswer=" + this.isCorrectAnswer +
                ", position=" + this.position +
                ", feedId=" + this.feedId + ")";
    }
}
