package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferItem;
import app.callbacks.e0_2;

public class OfferGroupUpdateCallable implements Callable {
    public final OfferItemDao dao;
    public final CachedOfferItem entity;

    public OfferGroupUpdateCallable(OfferItemDao dao, CachedOfferItem entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        e0_2 database = this.dao.database;
        database.a();
        e0_2 database2 = this.dao.database;
        database2.j();
        try {
            int handle = 0 + this.dao.updateAdapter.f(this.entity);
            this.dao.database.o();
            return handle;
        } finally {
            this.dao.database.k();
        }
    }
}
