/*
 * Applies an OfferItemDao's updateAdapter to one CachedOfferItem inside a transaction on that
 * DAO's database and returns Unit. The number of rows changed is ignored, so a row that matches
 * nothing completes normally.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferItem;

public class OfferOtherUpdateCallable implements Callable<kotlin.Unit> {
    public final OfferItemDao dao;
    public final CachedOfferItem other;

    public OfferOtherUpdateCallable(OfferItemDao dao, CachedOfferItem other) {
        this.dao = dao;
        this.other = other;
    }

    @Override
    public kotlin.Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(other);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
