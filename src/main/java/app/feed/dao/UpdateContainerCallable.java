package app.feed.dao;

import java.util.concurrent.Callable;

import feed.cache.CachedFeedContainer;

import nt.r_2;

import app.callbacks.e0_2;

public class UpdateContainerCallable implements Callable<r_2> {
    public final FeedContainerDaoImpl this$0;

    public final CachedFeedContainer val$container;

    public UpdateContainerCallable(FeedContainerDaoImpl owner, CachedFeedContainer container) {
        this.this$0 = owner;
        this.val$container = container;
    }

    @Override
    public r_2 call() {
        e0_2 __db = this.this$0.__db;

        __db.a();
        __db.j();

        // o() is reached only if f returns normally, and k() in finally runs on success and on
        // exception.
        try {
            this.this$0.__updateAdapterOfCachedFeedContainer.f(this.val$container);
            this.this$0.__db.o();
            return r_2.a;
        } finally {
            this.this$0.__db.k();
        }
    }
}
