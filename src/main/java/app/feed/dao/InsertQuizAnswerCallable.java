/*
 * Inserts one CachedFeedQuizAnswer in a transaction and returns the row id reported by the insert
 * adapter. FeedQuizAnswerDao.insert creates one per call.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedQuizAnswer;

public class InsertQuizAnswerCallable implements Callable {
    public final FeedQuizAnswerDao dao;

    public final CachedFeedQuizAnswer answer;

    public InsertQuizAnswerCallable(FeedQuizAnswerDao dao, CachedFeedQuizAnswer answer) {
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // Because the statement is INSERT OR REPLACE, an existing row with the same key is
            // overwritten.
            long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.answer);
            // Skipped on an exception, which makes endTransaction roll back.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
