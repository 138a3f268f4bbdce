/*
 * Callable run by ConditionDao.deleteCondition: it deletes one condition through the owner's
 * delete adapter inside a transaction and returns the number of rows removed.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

import app.services.cache2.CachedCondition;

public class ConditionDeleteTask implements Callable {
    public final CachedCondition condition;
    public final ConditionDao owner;

    public ConditionDeleteTask(ConditionDao owner, CachedCondition condition) {
        super();
        this.owner = owner;
        this.condition = condition;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = owner.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();

        try {
            // handle returns the affected row count, 0 when no row has that id, and the
            // transaction commits only if handle returns without throwing.
            int i = 0 + owner.deleteAdapter.handle(condition);
            owner.database.setTransactionSuccessful();
            return i;
        } finally {
            owner.database.endTransaction();
        }
    }
}
