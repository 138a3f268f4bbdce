/*
 * Inserts one CachedFeedReference in a transaction and yields the new row id as a Long.
 * FeedReferenceDao.insert builds a new instance for each request.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedReference;

public class InsertReferenceCallable implements Callable {
    public final FeedReferenceDao dao;

    public final CachedFeedReference reference;

    public InsertReferenceCallable(FeedReferenceDao dao, CachedFeedReference reference) {
        this.dao = dao;
        this.reference = reference;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The adapter uses INSERT OR REPLACE, so a key clash replaces the stored row.
            long insertAndReturnId = this.dao.insertAdapter.insertAndReturnId(this.reference);
            // Reached only after a successful insert. Otherwise endTransaction undoes the work.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
