/*
 * Callable that ServiceDataDao.insert runs to write one CachedServiceData through the DAO's insert
 * adapter inside a transaction, returning the row id as a Long.
 */
package app.service;

import java.util.concurrent.Callable;

import app.cache.service.CachedServiceData;

public class ServiceDataInsertCallable implements Callable {
    public final ServiceDataDao dao;
    public final CachedServiceData data;

    public ServiceDataInsertCallable(ServiceDataDao serviceDataDao, CachedServiceData cachedServiceData) {
        this.dao = serviceDataDao;
        this.data = cachedServiceData;
    }

    @Override
    public Object call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // insertAndReturnId runs the insert-or-replace statement, and the row id is boxed
            // because call returns Object.
            long rowId = this.dao.insertAdapter.insertAndReturnId(this.data);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
