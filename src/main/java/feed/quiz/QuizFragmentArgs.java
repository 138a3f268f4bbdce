package feed.quiz;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on feedId. toString gives, for example,
 * QuizFragmentArgs(feedId=42).
 */
public final class QuizFragmentArgs {
    public final String feedId;

    public QuizFragmentArgs(String feedId2) {
        this.feedId = feedId2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof feed.quiz.QuizFragmentArgs)) {
            return false;
        }
        feed.quiz.QuizFragmentArgs quizFragmentArgs = (feed.quiz.QuizFragmentArgs) o;
        if (!Intrinsics.areEqual(this.feedId, quizFragmentArgs.feedId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences feedId, so feedId must be non-null whenever the args
        // are hashed.
        return this.feedId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("QuizFragmentArgs(feedId=")
                .append(this.feedId)
                .append(')')
                .toString();
    }
}
