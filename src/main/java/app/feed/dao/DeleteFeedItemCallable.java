package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedItem;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public class DeleteFeedItemCallable implements Callable<Unit> {

    public final FeedItemDAOImpl this$0;

    public final CachedFeedItem val$item;

    public DeleteFeedItemCallable(FeedItemDAOImpl owner, CachedFeedItem item) {
        this.this$0 = owner;
        this.val$item = item;
    }

    @Override
    public Unit call() {
        RoomDatabase _db = this.this$0.__db;
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            // The return value of f is not used. r_2.a is returned only if o() completes, and k()
            // runs on every path.
            this.this$0.deleteAdapter.handle(this.val$item);
            this.this$0.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.this$0.__db.endTransaction();
        }
    }
}
