/*
 * Rewrites the feed_quiz_answer row with this answer's id in a transaction and completes with
 * Unit. FeedQuizAnswerDao.update creates one per call.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedQuizAnswer;

public class UpdateQuizAnswerCallable implements Callable {
    public final FeedQuizAnswerDao dao;

    public final CachedFeedQuizAnswer answer;

    public UpdateQuizAnswerCallable(FeedQuizAnswerDao dao, CachedFeedQuizAnswer answer) {
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The affected row count is discarded. If OR ABORT fails on a constraint, the
            // exception skips the success mark.
            this.dao.updateAdapter.handle(this.answer);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Ends the transaction on every path, rolling back unless it was marked successful.
            this.dao.database.endTransaction();
        }
    }
}
