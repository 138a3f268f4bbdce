/*
 * Applies an update of one feed container through FeedContainerDaoImpl's update adapter inside a
 * database transaction and returns Unit. The number of rows the update changed is discarded.
 */
package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedContainer;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public class UpdateContainerCallable implements Callable<Unit> {
    public final FeedContainerDaoImpl this$0;

    public final CachedFeedContainer val$container;

    public UpdateContainerCallable(FeedContainerDaoImpl owner, CachedFeedContainer container) {
        this.this$0 = owner;
        this.val$container = container;
    }

    @Override
    public Unit call() {
        RoomDatabase __db = this.this$0.__db;

        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();

        try {
            // handle returns the count of changed rows, 0 when no stored id matches, but it is
            // ignored; a thrown error skips setTransactionSuccessful and rolls back.
            this.this$0.__updateAdapterOfCachedFeedContainer.handle(this.val$container);
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
