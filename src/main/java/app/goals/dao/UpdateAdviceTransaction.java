/*
 * Applies a GoalAdviceDao's update adapter to one DrameNiaAdvice inside a blocking Room
 * transaction on that DAO's database, and returns Unit; as a Callable, it can be passed to a
 * runner such as CoroutinesRoom.execute.
 */
package app.goals.dao;

import androidx.room.RoomDatabase;
import goal.cache.DrameNiaAdvice;
import java.util.concurrent.Callable;
import kotlin.Unit;

public class UpdateAdviceTransaction implements Callable {
    public final DrameNiaAdvice advice;

    public final GoalAdviceDao repository;

    public UpdateAdviceTransaction(GoalAdviceDao goalAdviceDao, DrameNiaAdvice drameNiaAdvice)
    {
        this.repository = goalAdviceDao;
        this.advice = drameNiaAdvice;
    }

    @Override 
    public Object call() {
        RoomDatabase roomDatabase = this.repository.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so an advice whose row is absent
            // changes nothing and still commits.
            this.repository.updateAdapter.handle(this.advice);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
