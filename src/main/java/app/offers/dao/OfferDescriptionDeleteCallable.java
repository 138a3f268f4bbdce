/*
 * Deletes a single OfferDescription by id inside its own transaction and returns the number of
 * rows deleted. OfferDescriptionDaoImpl.delete submits it through CoroutinesRoom, and it uses that
 * DAO's public database and deleteAdapter fields.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.OfferDescription;

public class OfferDescriptionDeleteCallable implements Callable<Integer> {
    public final OfferDescriptionDaoImpl dao;
    public final OfferDescription description;

    public OfferDescriptionDeleteCallable(OfferDescriptionDaoImpl dao, OfferDescription description) {
        this.dao = dao;
        this.description = description;
    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        int total = 0;
        dao.database.beginTransaction();
        try {
            total += dao.deleteAdapter.handle(description);
            dao.database.setTransactionSuccessful();
            return total;
        } finally {
            dao.database.endTransaction();
        }
    }
}
