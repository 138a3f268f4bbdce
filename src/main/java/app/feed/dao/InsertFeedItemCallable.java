package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedItem;

import app.callbacks.e0_2;

public class InsertFeedItemCallable implements Callable<Long> {

    public final FeedItemDAOImpl this$0;

    public final CachedFeedItem val$item;

    public InsertFeedItemCallable(FeedItemDAOImpl owner, CachedFeedItem item) {
        this.this$0 = owner;
        this.val$item = item;
    }

    @Override
    public Long call() {
        e0_2 _db = this.this$0.__db;
        _db.a();
        _db.j();
        try {
            // The value from i is returned only after o() completes. If i throws, k() still runs
            // in finally.
            long result = this.this$0.insertAdapter.i(this.val$item);
            this.this$0.__db.o();
            return result;
        } finally {
            this.this$0.__db.k();
        }
    }
}
