/*
 * Runs the DAO's updateAdapter on one CategoryEntity inside a transaction and returns Unit; both
 * delete and update in OfferCategoryDaoImpl run it through CoroutinesRoom.execute.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import app.offer.cache.CategoryEntity;
import androidx.room.RoomDatabase;

public class OfferCategoryDeleteCallable implements Callable {
    public final OfferCategoryDaoImpl dao;
    public final CategoryEntity entity;

    public OfferCategoryDeleteCallable(OfferCategoryDaoImpl dao, CategoryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        RoomDatabase db = this.dao.db;
        db.assertNotSuspendingTransaction();
        RoomDatabase db2 = this.dao.db;
        db2.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            this.dao.db.setTransactionSuccessful();
            // The handle result, the number of rows changed, is dropped, and Unit is returned.
            return Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
