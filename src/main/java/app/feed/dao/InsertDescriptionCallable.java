/*
 * Inserts one CachedFeedDescription inside a transaction and returns its new row id as a Long.
 * FeedDescriptionDao.insert creates one instance per call for CoroutinesRoom to run.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedDescription;

public class InsertDescriptionCallable implements Callable {
    public final FeedDescriptionDao dao;

    public final CachedFeedDescription description;

    public InsertDescriptionCallable(FeedDescriptionDao dao, CachedFeedDescription description) {
        this.dao = dao;
        this.description = description;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE lets a row with a clashing key be replaced rather
            // than fail.
            long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.description);
            // If insertAndReturnId throws, this mark is skipped and endTransaction rolls the
            // insert back.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
