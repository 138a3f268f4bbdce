package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferItem;

/**
 * Runs updateAdapter.f on one item. o() is reached only if f returns normally, and k() always
 * runs.
 */
public class OfferOtherUpdateCallable implements Callable<nt.r_2> {
    public final OfferItemDao dao;
    public final CachedOfferItem other;

    public OfferOtherUpdateCallable(OfferItemDao dao, CachedOfferItem other) {
        this.dao = dao;
        this.other = other;
    }

    @Override
    public nt.r_2 call() {
        dao.database.a();
        dao.database.j();
        try {
            dao.updateAdapter.f(other);
            dao.database.o();
            return nt.r_2.a;
        } finally {
            dao.database.k();
        }
    }
}
