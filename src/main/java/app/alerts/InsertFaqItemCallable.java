/*
 * Inserts one cached FAQ row through the DAO's own database and insertion adapter, inside one
 * transaction. It returns Unit so it can run as a Callable.
 */
package app.alerts;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import app.faq.cache.CachedFaqItem;
import kotlin.Unit;

/**
 * Room's insert of one CachedFaqItem row for FaqItemDao.insert, in one transaction.
 */
public final class InsertFaqItemCallable implements Callable<Unit> {
    public final FaqItemDao dao;
    public final CachedFaqItem entity;

    public InsertFaqItemCallable(FaqItemDao dao, CachedFaqItem entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.__db;
        database.beginTransaction();
        try {
            dao.__insertionAdapterOfCachedFaqItem.insert(entity);
            // Success must be marked before endTransaction runs in finally. If insert throws, this
            // step is skipped and the row is rolled back.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
