/*
 * Callable run by ConditionDao.insert: it writes the whole list through the owner's
 * insert-or-replace adapter in one transaction and returns Unit.
 */
package app.questionnaire.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public class ConditionInsertAllTask implements Callable {
    public final List conditions;

    public final ConditionDao owner;

    public ConditionInsertAllTask(ConditionDao owner, List list) {
        super();
        this.owner = owner;
        this.conditions = list;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = owner.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All rows are written inside one transaction, so a failure on any element skips the
            // success mark and rolls back every row of the batch.
            owner.insertAdapter.insert(conditions);
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
