package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferGroup;

/**
 * Runs updateAdapter.f on one group. If f throws, o() is skipped, k() still runs, and the error
 * propagates.
 */
public class OfferRelatedUpdateCallable implements Callable<nt.r_2> {
    public final OfferGroupDaoImpl dao;
    public final CachedOfferGroup related;

    public OfferRelatedUpdateCallable(OfferGroupDaoImpl dao, CachedOfferGroup related) {
        this.dao = dao;
        this.related = related;
    }

    @Override
    public nt.r_2 call() {
        dao.db.a();
        dao.db.j();

        try {
            dao.updateAdapter.f(related);
            dao.db.o();
            return nt.r_2.a;
        } finally {
            dao.db.k();
        }
    }
}
