/*
 * Callable that ServiceContainerDao.insert runs to write one container through the DAO's insert
 * adapter inside an explicit transaction. It returns the row id as a Long.
 */
package app.service;

import java.util.concurrent.Callable;

import app.cache.service.CachedServiceContainer;

public class ServiceContainerInsertCallable implements Callable {
    public final ServiceContainerDao dao;
    public final CachedServiceContainer container;

    public ServiceContainerInsertCallable(ServiceContainerDao serviceContainerDao, CachedServiceContainer cachedServiceContainer) {
        this.dao = serviceContainerDao;
        this.container = cachedServiceContainer;
    }

    @Override
    public Object call() {
        // Fails fast if the thread is already inside a coroutine-based transaction, which this
        // blocking begin/end pair must not be mixed with.
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            long rowId = this.dao.insertAdapter.insertAndReturnId(this.container);
            // Without this mark, endTransaction in the finally block rolls the insert back; an
            // exception skips the mark and so discards the write.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
