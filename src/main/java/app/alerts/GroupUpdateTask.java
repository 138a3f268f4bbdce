/*
 * Applies one FAQ group update through the DAO's update adapter inside a transaction;
 * FaqGroupDaoImpl.update runs it via CoroutinesRoom.execute and receives Unit.
 */
package app.alerts;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.faq.cache.CachedFaqGroup;

public class GroupUpdateTask implements Callable {

    public final FaqGroupDaoImpl dao;

    public final CachedFaqGroup group;

    public GroupUpdateTask(FaqGroupDaoImpl faqGroupDaoImpl, CachedFaqGroup cachedFaqGroup) {
        this.dao = faqGroupDaoImpl;
        this.group = cachedFaqGroup;
    }

    @Override
    public Object call() {

        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {

            // The adapter's affected-row count is discarded, so a name matching no row still
            // commits and returns Unit.
            dao.updateAdapter.handle(group);

            dao.database.setTransactionSuccessful();

            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            dao.database.endTransaction();
        }
    }
}
