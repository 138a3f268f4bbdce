/*
 * Deletes one DrameNiaSubItem by id inside a blocking Room transaction and returns the number of
 * rows removed as an Integer; GoalSubItemDaoImpl.delete hands it to CoroutinesRoom to run.
 */
package app.goals.dao;

import androidx.room.RoomDatabase;
import goal.cache.DrameNiaSubItem;
import java.util.concurrent.Callable;

public class DeleteItemTransaction implements Callable {
    public final GoalSubItemDaoImpl dao;

    public final DrameNiaSubItem item;

    public DeleteItemTransaction(GoalSubItemDaoImpl daoImpl, DrameNiaSubItem drameNiaSubItem) {
        this.dao = daoImpl;
        this.item = drameNiaSubItem;
    }

    @Override 
    public Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handle returns the affected row count, so 0 means no row had that id; if it throws,
            // the transaction ends without being marked successful and rolls back.
            int handle = this.dao.deletionAdapter.handle(this.item) + 0;
            roomDatabase.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
