/*
 * Runs an OfferItemDao's updateAdapter on one CachedOfferItem inside a transaction and returns how
 * many rows changed, as a boxed int.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferItem;
import androidx.room.RoomDatabase;

public class OfferGroupUpdateCallable implements Callable {
    public final OfferItemDao dao;
    public final CachedOfferItem entity;

    public OfferGroupUpdateCallable(OfferItemDao dao, CachedOfferItem entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        RoomDatabase database2 = this.dao.database;
        database2.beginTransaction();
        try {
            // handle returns the number of rows matched and changed, so an entity whose key
            // matches no row gives 0.
            int handle = 0 + this.dao.updateAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return handle;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
