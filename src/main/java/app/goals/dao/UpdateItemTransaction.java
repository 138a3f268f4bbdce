/*
 * Rewrites one DrameNiaSubItem row, matched by id, through GoalSubItemDaoImpl's update adapter
 * inside a single blocking transaction and returns Unit; GoalSubItemDaoImpl.update runs it through
 * CoroutinesRoom.
 */
package app.goals.dao;

import androidx.room.RoomDatabase;
import goal.cache.DrameNiaSubItem;
import java.util.concurrent.Callable;
import kotlin.Unit;

public class UpdateItemTransaction implements Callable {
    public final GoalSubItemDaoImpl dao;

    public final DrameNiaSubItem item;

    public UpdateItemTransaction(GoalSubItemDaoImpl daoImpl, DrameNiaSubItem drameNiaSubItem)
    {
        this.dao = daoImpl;
        this.item = drameNiaSubItem;
    }

    @Override 
    public Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.item);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Also reached when handle throws; since the success flag was not set, the update is
            // rolled back before the exception leaves call.
            roomDatabase.endTransaction();
        }
    }
}
