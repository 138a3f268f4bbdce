/*
 * Pairs a cached question with its options and stored answers in a mutable holder; the two lists
 * are required at construction while the question may be null.
 */
package app.services.cache2;

import app.cache4.CachedQuestionAnswer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CachedQuestionBundle {
    public CachedQuestion question;
    public List<CachedOption> options;
    public List<CachedQuestionAnswer> answers;


    /**
     * options and answers are checked for null; question is not.
     */
    public CachedQuestionBundle(final CachedQuestion question, final List<CachedOption> options, final List<CachedQuestionAnswer> answers) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(answers, "answer");
        this.question = question;
        this.options = options;
        this.answers = answers;
    }

    /**
     * Starts with no question and both lists set to the shared empty list, so neither list is
     * null.
     */
    public CachedQuestionBundle() {
        this(null, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
