/*
 * Rewrites the feed_reference row matching this reference's id inside a transaction and returns
 * Unit. FeedReferenceDao.update builds one instance per request.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedReference;

public class UpdateReferenceCallable implements Callable {
    public final FeedReferenceDao dao;

    public final CachedFeedReference reference;

    public UpdateReferenceCallable(FeedReferenceDao dao, CachedFeedReference reference) {
        this.dao = dao;
        this.reference = reference;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The affected row count is thrown away, so updating an absent id does nothing and
            // raises no error.
            this.dao.updateAdapter.handle(this.reference);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs on every path and commits only when the success mark was set.
            this.dao.database.endTransaction();
        }
    }
}
