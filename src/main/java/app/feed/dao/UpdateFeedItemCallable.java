package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedItem;

import androidx.room.RoomDatabase;

public class UpdateFeedItemCallable implements Callable<Integer> {

    public final FeedItemDAOImpl this$0;

    public final CachedFeedItem val$item;

    public UpdateFeedItemCallable(FeedItemDAOImpl owner, CachedFeedItem item) {
        this.this$0 = owner;
        this.val$item = item;
    }

    @Override
    public Integer call() {
        RoomDatabase _db = this.this$0.__db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            // Adding 0 leaves f's value unchanged. It is returned only after o() completes, and
            // k() runs on every path.
            int result = this.this$0.updateAdapter.handle(this.val$item) + 0;
            this.this$0.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
