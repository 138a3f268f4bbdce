/*
 * Deletes one CachedOfferGroup through OfferGroupDaoImpl's deleteAdapter, inside a transaction
 * opened on that DAO's db field. It returns the deleted-row count, which is 0 when nothing
 * matched.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferGroup;

public class OfferRelatedDeleteCallable implements Callable<Integer> {
    public final OfferGroupDaoImpl dao;
    public final CachedOfferGroup related;

    public OfferRelatedDeleteCallable(OfferGroupDaoImpl dao, CachedOfferGroup related) {
        this.dao = dao;
        this.related = related;
    }

    @Override
    public Integer call() {
        dao.db.assertNotSuspendingTransaction();
        dao.db.beginTransaction();
        int total = 0;
        try {
            total += dao.deleteAdapter.handle(related);
            dao.db.setTransactionSuccessful();
            return total;
        } finally {
            dao.db.endTransaction();
        }
    }
}
