/*
 * Rewrites one group through GroupDao's update adapter in its own transaction. If the adapter
 * throws, the transaction is ended without being marked successful, and Unit is returned only on
 * success.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestGroup;

public class GroupUpdateTask implements Callable {
    public final GroupDao dao;

    public final CachedContestGroup group;

    public GroupUpdateTask(GroupDao dao, CachedContestGroup group) {
        this.dao = dao;
        this.group = group;
    }

    @Override
    public Object call() {
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(group);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
