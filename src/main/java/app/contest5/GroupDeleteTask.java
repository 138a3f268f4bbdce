/*
 * Deletes one group through GroupDao's delete adapter in its own transaction and returns the
 * deleted row count. A group with no matching id yields 0, and the transaction still commits.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestGroup;

public class GroupDeleteTask implements Callable {
    public final GroupDao dao;

    public final CachedContestGroup group;

    public GroupDeleteTask(GroupDao dao, CachedContestGroup group) {
        this.dao = dao;
        this.group = group;
    }

    @Override
    public Object call() {
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            final int _total = dao.deleteAdapter.handle(group);
            dao.database.setTransactionSuccessful();
            return _total;
        }
        finally {
            dao.database.endTransaction();
        }
    }
}
