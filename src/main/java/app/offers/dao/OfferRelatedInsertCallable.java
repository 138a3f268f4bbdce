/*
 * Inserts one CachedOfferGroup with OfferGroupDaoImpl's insertAdapter inside a transaction on that
 * DAO's db and returns the row id from insertAndReturnId. The id is returned after
 * setTransactionSuccessful, and endTransaction then commits.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferGroup;

public class OfferRelatedInsertCallable implements Callable<Long> {
    public final OfferGroupDaoImpl dao;
    public final CachedOfferGroup related;

    public OfferRelatedInsertCallable(OfferGroupDaoImpl dao, CachedOfferGroup related) {
        this.dao = dao;
        this.related = related;
    }

    @Override
    public Long call() {
        dao.db.assertNotSuspendingTransaction();
        dao.db.beginTransaction();

        long id;
        try {
            id = dao.insertAdapter.insertAndReturnId(related);
            dao.db.setTransactionSuccessful();
            return id;
        } finally {
            dao.db.endTransaction();
        }
    }
}
