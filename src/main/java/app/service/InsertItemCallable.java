/*
 * Inserts one cached service item inside its own database transaction and returns the row id that
 * the insertion adapter reports for it.
 */
package app.service;

import java.util.concurrent.Callable;

import app.cache.service.CachedServiceItem;

public class InsertItemCallable implements Callable<Long> {
    public final ServiceItemDaoImpl dao;
    public final CachedServiceItem item;

    public InsertItemCallable(ServiceItemDaoImpl dao, CachedServiceItem item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Long call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            long object = dao.insertAdapter.insertAndReturnId(item);
            // Reached only if the insert did not throw; otherwise endTransaction rolls back.
            dao.database.setTransactionSuccessful();
            return object;
        } finally {
            dao.database.endTransaction();
        }
    }
}
