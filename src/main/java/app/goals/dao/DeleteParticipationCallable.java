/*
 * Deletes one participation row inside an explicit transaction and returns how many rows were
 * removed; GoalDao.delete runs it through CoroutinesRoom.
 */
package app.goals.dao;

import app.dramenia.DrameNiaParticipation;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public class DeleteParticipationCallable implements Callable<Integer> {
    public final GoalDao dao;
    public final DrameNiaParticipation participation;

    public DeleteParticipationCallable(GoalDao goalDao, DrameNiaParticipation drameNiaParticipation) {
        this.dao = goalDao;
        this.participation = drameNiaParticipation;
    }

    @Override
    public Integer call() {
        RoomDatabase roomDatabase = this.dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handle binds the participation's id into the DELETE and returns the affected row
            // count, so 0 means no row matched; if it throws, the transaction is never marked
            // successful and endTransaction rolls it back.
            int count = this.dao.deleteAdapter.handle(this.participation) + 0;
            this.dao.database.setTransactionSuccessful();
            return count;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
