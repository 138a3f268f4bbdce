/*
 * Removes one CachedFeedDescription row, matched by its id, when Room runs this callable.
 * FeedDescriptionDao.delete builds a new instance for each call and passes it to CoroutinesRoom.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedDescription;

public class DeleteDescriptionCallable implements Callable {
    public final FeedDescriptionDao dao;

    public final CachedFeedDescription description;

    public DeleteDescriptionCallable(FeedDescriptionDao dao, CachedFeedDescription description) {
        this.dao = dao;
        this.description = description;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // handle returns the number of rows deleted, 0 when no row has that id, and the count
            // reaches the coroutine as an Integer.
            int handle = this.dao.deleteAdapter.handle(this.description) + 0;
            // If this mark is skipped because handle threw, endTransaction rolls the delete back.
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
