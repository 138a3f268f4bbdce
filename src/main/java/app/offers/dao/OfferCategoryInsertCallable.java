/*
 * Inserts one CategoryEntity with the DAO's INSERT OR REPLACE adapter inside a transaction and
 * returns the new row id as a Long; OfferCategoryDaoImpl.insert runs it.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CategoryEntity;
import androidx.room.RoomDatabase;

public class OfferCategoryInsertCallable implements Callable {
    public final OfferCategoryDaoImpl dao;
    public final CategoryEntity entity;

    public OfferCategoryInsertCallable(OfferCategoryDaoImpl dao, CategoryEntity entity) {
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
            long rowId = this.dao.insertAdapter.insertAndReturnId(this.entity);
            // The transaction commits only if the insert returned; if it throws, endTransaction
            // rolls it back.
            this.dao.db.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
