/*
 * Callable that passes one CachedServiceItem to ServiceItemDaoImpl's updateAdapter inside a
 * transaction and completes with Unit, using the DAO's public database and adapter.
 */
package app.service;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.cache.service.CachedServiceItem;

public class ServiceDataDeleteCallable implements Callable {
    public final ServiceItemDaoImpl dao;
    public final CachedServiceItem data;

    public ServiceDataDeleteCallable(ServiceItemDaoImpl serviceItemDaoImpl, CachedServiceItem cachedServiceItem) {
        this.dao = serviceItemDaoImpl;
        this.data = cachedServiceItem;
    }

    @Override
    public Object call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // statement back.
            this.dao.updateAdapter.handle(this.data);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
