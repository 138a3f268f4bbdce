/*
 * Holds the single feed_id navigation argument of the quiz screen, read from a Bundle, with
 * equality defined by that id alone.
 */
package feed.quiz;

import kotlin.jvm.internal.Intrinsics;

public final class QuizFragmentArgs {
    public final String feedId;

    public QuizFragmentArgs(String feedId2) {
        this.feedId = feedId2;
    }

    /** The quiz destination's arguments: its required feed_id. */
    public static QuizFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Sets the Bundle's class loader to this class's loader before any value is read from it.
        bundle.setClassLoader(QuizFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with two different messages; for example,
        // putString("feed_id", null) passes this check and is rejected by the null check below.
        if (!bundle.containsKey("feed_id")) {
            throw new IllegalArgumentException("Required argument \"feed_id\" is missing and does not have an android:defaultValue");
        }
        String feedId = bundle.getString("feed_id");
        if (feedId == null) {
            throw new IllegalArgumentException("Argument \"feed_id\" is marked as non-null but was passed a null value.");
        }
        return new QuizFragmentArgs(feedId);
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
        // Uses only feedId, matching equals; instances made by fromBundle always have a non-null
        // id here.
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
