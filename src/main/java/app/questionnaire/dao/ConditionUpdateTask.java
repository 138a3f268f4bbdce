/*
 * Callable run by ConditionDao.updateCondition: it applies the owner's update-by-id adapter to one
 * condition inside a transaction and returns Unit.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import app.services.cache2.CachedCondition;

public class ConditionUpdateTask implements Callable {
    public final CachedCondition condition;

    public final ConditionDao owner;

    public ConditionUpdateTask(ConditionDao owner, CachedCondition condition) {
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
            // The affected row count is dropped, so an update that matches no row still commits
            // and returns Unit.
            owner.updateAdapter.handle(condition);
            owner.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
