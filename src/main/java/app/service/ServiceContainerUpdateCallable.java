/*
 * Callable that ServiceContainerDao.update runs to apply the update adapter to one container
 * inside a transaction, completing with Unit.
 */
package app.service;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.cache.service.CachedServiceContainer;

public class ServiceContainerUpdateCallable implements Callable {
    public final ServiceContainerDao dao;
    public final CachedServiceContainer container;

    public ServiceContainerUpdateCallable(ServiceContainerDao serviceContainerDao, CachedServiceContainer cachedServiceContainer) {
        this.dao = serviceContainerDao;
        this.container = cachedServiceContainer;
    }

    @Override
    public Object call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // handle binds the container and runs the UPDATE OR ABORT statement. A constraint
            // failure throws, and the finally block then ends the transaction without the success
            // mark, rolling it back.
            this.dao.updateAdapter.handle(this.container);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
