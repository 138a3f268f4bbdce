package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedContainer;

import app.callbacks.e0_2;

public class InsertContainerCallable implements Callable<Long> {
    public final FeedContainerDaoImpl this$0;

    public final CachedFeedContainer val$container;

    public InsertContainerCallable(FeedContainerDaoImpl owner, CachedFeedContainer container) {
        this.this$0 = owner;
        this.val$container = container;
    }

    @Override
    public Long call() {
        e0_2 __db = this.this$0.__db;

        __db.a();
        __db.j();

        try {
            // rowId is returned only after o() has run. If i throws, k() still runs in finally and
            // no value is returned.
            final long rowId = this.this$0.__insertionAdapterOfCachedFeedContainer.i(this.val$container);
            this.this$0.__db.o();
            return rowId;
        } finally {
            this.this$0.__db.k();
        }
    }
}
