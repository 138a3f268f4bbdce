/*
 * Inserts one sync item through GoalSyncDaoImpl's insertion adapter inside its own transaction and
 * returns the row id SQLite reports, committing only when insertAndReturnId returns without
 * throwing.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaSyncItem;

public class InsertSyncItemCallable implements Callable<Long> {
    public final GoalSyncDaoImpl owner;
    public final DrameNiaSyncItem item;

    public InsertSyncItemCallable(GoalSyncDaoImpl owner, DrameNiaSyncItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Long call() {
        // The transaction is begun on the owner's database, and endTransaction in the finally
        // rolls it back if the insert throws.
        final androidx.room.RoomDatabase roomDatabase = owner.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            final long _result = owner.insertionAdapter.insertAndReturnId(item);
            owner.database.setTransactionSuccessful();
            return _result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
