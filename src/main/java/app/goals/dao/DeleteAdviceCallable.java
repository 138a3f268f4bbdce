/*
 * Deletes one advice row through the owning DAO's delete adapter inside a database transaction,
 * and returns the number of rows removed, so the caller can tell whether the id matched a row.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaAdvice;

public class DeleteAdviceCallable implements Callable<Integer> {
    public final GoalAdviceDao owner;
    public final DrameNiaAdvice advice;

    public DeleteAdviceCallable(GoalAdviceDao owner, DrameNiaAdvice advice) {
        this.owner = owner;
        this.advice = advice;
    }

    /**
     * The delete commits only if handle returns; an exception skips setTransactionSuccessful, and
     * endTransaction in the finally then rolls it back.
     */
    @Override
    public Integer call() {
        final androidx.room.RoomDatabase roomDatabase = owner.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            final int _total = owner.deleteAdapter.handle(advice);
            owner.database.setTransactionSuccessful();
            return _total;
        } finally {
            owner.database.endTransaction();
        }
    }
}
