/*
 * Inserts one feed container through FeedContainerDaoImpl's insertion adapter inside a database
 * transaction and returns the new row id. The database and adapter are read from the owner's
 * public fields.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedContainer;

import androidx.room.RoomDatabase;

public class InsertContainerCallable implements Callable<Long> {
    public final FeedContainerDaoImpl this$0;

    public final CachedFeedContainer val$container;

    public InsertContainerCallable(FeedContainerDaoImpl owner, CachedFeedContainer container) {
        this.this$0 = owner;
        this.val$container = container;
    }

    @Override
    public Long call() {
        RoomDatabase __db = this.this$0.__db;

        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            // insertAndReturnId returns the inserted row's id. Success is set only afterwards, so
            // a failing insert rolls back in endTransaction.
            final long rowId = this.this$0.__insertionAdapterOfCachedFeedContainer.insertAndReturnId(this.val$container);
            this.this$0.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
