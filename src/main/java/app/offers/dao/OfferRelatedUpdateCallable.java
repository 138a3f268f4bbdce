/*
 * Updates one stored CachedOfferGroup through OfferGroupDaoImpl's updateAdapter inside a
 * transaction on that DAO's db and returns Unit. The affected-row count is not reported, so an
 * update that matches no row still completes normally.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferGroup;

public class OfferRelatedUpdateCallable implements Callable<kotlin.Unit> {
    public final OfferGroupDaoImpl dao;
    public final CachedOfferGroup related;

    public OfferRelatedUpdateCallable(OfferGroupDaoImpl dao, CachedOfferGroup related) {
        this.dao = dao;
        this.related = related;
    }

    @Override
    public kotlin.Unit call() {
        dao.db.assertNotSuspendingTransaction();
        dao.db.beginTransaction();

        try {
            dao.updateAdapter.handle(related);
            dao.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
