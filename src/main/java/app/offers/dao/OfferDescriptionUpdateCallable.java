/*
 * Overwrites one stored OfferDescription, matched by id, inside its own transaction and returns
 * Unit; OfferDescriptionDaoImpl.update submits it. It uses that DAO's public database and
 * updateAdapter, and it drops the affected-row count, so an id that matches no row completes
 * without error.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.OfferDescription;

public class OfferDescriptionUpdateCallable implements Callable<kotlin.Unit> {

    public final OfferDescriptionDaoImpl dao;
    public final OfferDescription description;

    public OfferDescriptionUpdateCallable(OfferDescriptionDaoImpl dao, OfferDescription description) {
        this.dao = dao;
        this.description = description;
    }

    @Override
    public kotlin.Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(description);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
