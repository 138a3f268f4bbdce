/*
 * Inserts one cached offer item through the owning DAO's insertion adapter inside a database
 * transaction and returns the new row id, so a coroutine executor can run it.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferItem;

public class InsertOfferItemCall implements Callable<Long> {

    public final OfferItemDao dao;
    public final CachedOfferItem offerInterest;

    public InsertOfferItemCall(OfferItemDao dao, CachedOfferItem offerInterest) {
        this.dao = dao;
        this.offerInterest = offerInterest;
    }

    @Override
    public Long call() {

        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            long r = dao.insertAdapter.insertAndReturnId(offerInterest);
            // Without this mark, endTransaction rolls the insert back.
            dao.database.setTransactionSuccessful();
            return r;
        } finally {
            dao.database.endTransaction();
        }

    }
}
