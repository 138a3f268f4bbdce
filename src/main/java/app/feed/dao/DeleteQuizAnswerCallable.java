/*
 * Removes one CachedFeedQuizAnswer row by its id inside a transaction and returns the deleted row
 * count. FeedQuizAnswerDao.delete creates one per call and hands it to CoroutinesRoom.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedQuizAnswer;

public class DeleteQuizAnswerCallable implements Callable {
    public final FeedQuizAnswerDao dao;

    public final CachedFeedQuizAnswer answer;

    public DeleteQuizAnswerCallable(FeedQuizAnswerDao dao, CachedFeedQuizAnswer answer) {
        this.dao = dao;
        this.answer = answer;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The count is 0 when no row matched the id, or 1 when a single row matched.
            int handle = this.dao.deleteAdapter.handle(this.answer) + 0;
            // Reached only if handle returned, so a failing delete is rolled back by
            // endTransaction.
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
