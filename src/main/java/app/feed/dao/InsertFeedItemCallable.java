package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedItem;

import androidx.room.RoomDatabase;

public class InsertFeedItemCallable implements Callable<Long> {

    public final FeedItemDAOImpl this$0;

    public final CachedFeedItem val$item;

    public InsertFeedItemCallable(FeedItemDAOImpl owner, CachedFeedItem item) {
        this.this$0 = owner;
        this.val$item = item;
    }

    @Override
    public Long call() {
        RoomDatabase _db = this.this$0.__db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            // The value from i is returned only after o() completes. If i throws, k() still runs
            // in finally.
            long result = this.this$0.insertAdapter.insertAndReturnId(this.val$item);
            this.this$0.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
