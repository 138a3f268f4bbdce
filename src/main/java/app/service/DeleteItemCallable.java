/*
 * Deletes one cached service item inside its own database transaction and returns the row count
 * that the delete adapter reports.
 */
package app.service;

import java.util.concurrent.Callable;

import app.cache.service.CachedServiceItem;

public class DeleteItemCallable implements Callable<Integer> {
    public final ServiceItemDaoImpl dao;
    public final CachedServiceItem item;

    public DeleteItemCallable(ServiceItemDaoImpl dao, CachedServiceItem item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();

        try {
            int handled = 0 + dao.deleteAdapter.handle(item);
            // Marked successful only after handle returns, so a thrown exception makes
            // endTransaction roll back.
            dao.database.setTransactionSuccessful();
            return handled;
        } finally {
            dao.database.endTransaction();
        }
    }
}
