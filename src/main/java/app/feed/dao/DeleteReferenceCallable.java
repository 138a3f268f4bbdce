/*
 * Removes one CachedFeedReference row by its id inside a transaction and yields how many rows were
 * deleted. FeedReferenceDao.delete creates a fresh instance for each request.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedReference;

public class DeleteReferenceCallable implements Callable {
    public final FeedReferenceDao dao;

    public final CachedFeedReference reference;

    public DeleteReferenceCallable(FeedReferenceDao dao, CachedFeedReference reference) {
        this.dao = dao;
        this.reference = reference;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // deleteAdapter binds only reference.id, so the other fields of the object never
            // change which row is removed.
            int handle = this.dao.deleteAdapter.handle(this.reference) + 0;
            // Without this mark, endTransaction rolls the delete back.
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
