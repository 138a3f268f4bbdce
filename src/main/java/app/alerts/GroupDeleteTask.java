/*
 * Deletes one FAQ group by name through the DAO's deletion adapter inside a transaction and
 * returns the affected row count; FaqGroupDaoImpl.delete runs it via CoroutinesRoom.execute.
 */
package app.alerts;

import java.util.concurrent.Callable;

import app.faq.cache.CachedFaqGroup;

public class GroupDeleteTask implements Callable {

    public final FaqGroupDaoImpl dao;

    public final CachedFaqGroup group;

    public GroupDeleteTask(FaqGroupDaoImpl faqGroupDaoImpl, CachedFaqGroup cachedFaqGroup) {
        this.dao = faqGroupDaoImpl;
        this.group = cachedFaqGroup;
    }

    @Override
    public Object call() {

        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {

            // handle returns the number of rows matched, so 0 means no group had that name.
            int iF = dao.deletionAdapter.handle(group) + 0;
            dao.database.setTransactionSuccessful();

            return Integer.valueOf(iF);
        } finally {
            dao.database.endTransaction();
        }
    }
}
