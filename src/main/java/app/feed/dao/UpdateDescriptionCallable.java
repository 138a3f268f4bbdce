/*
 * Rewrites the feed_description row that shares this object's id, inside a transaction, and
 * returns Unit. FeedDescriptionDao.update creates one instance per call.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedDescription;

public class UpdateDescriptionCallable implements Callable {
    public final FeedDescriptionDao dao;

    public final CachedFeedDescription description;

    public UpdateDescriptionCallable(FeedDescriptionDao dao, CachedFeedDescription description) {
        this.dao = dao;
        this.description = description;
    }

    @Override
    public Object call() {
        // write inside a database transaction
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // The affected row count is ignored, so a missing id is not reported. A constraint
            // failure throws out of the method before the success mark.
            this.dao.updateAdapter.handle(this.description);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Closes the transaction on every path, which commits only if it was marked
            // successful.
            this.dao.database.endTransaction();
        }
    }
}
