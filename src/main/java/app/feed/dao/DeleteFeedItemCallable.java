package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedItem;

import nt.r_2;

import app.callbacks.e0_2;

public class DeleteFeedItemCallable implements Callable<r_2> {

    public final FeedItemDAOImpl this$0;

    public final CachedFeedItem val$item;

    public DeleteFeedItemCallable(FeedItemDAOImpl owner, CachedFeedItem item) {
        this.this$0 = owner;
        this.val$item = item;
    }

    @Override
    public r_2 call() {
        e0_2 _db = this.this$0.__db;
        _db.a();
        _db.j();
        try {
            // The return value of f is not used. r_2.a is returned only if o() completes, and k()
            // runs on every path.
            this.this$0.deleteAdapter.f(this.val$item);
            this.this$0.__db.o();
            return r_2.a;
        } finally {
            this.this$0.__db.k();
        }
    }
}
