/*
 * Inserts one DrameNiaDateOfAchievement inside a transaction and returns the row id SQLite
 * assigned. GoalDateDaoImpl.insert runs it through CoroutinesRoom.execute.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaDateOfAchievement;

public class DateInsertCall implements Callable<Long>{
    public final GoalDateDaoImpl dao;
    public final DrameNiaDateOfAchievement dateOfAchievement;

    public DateInsertCall(GoalDateDaoImpl goalDateDaoImpl, DrameNiaDateOfAchievement linkedEntity) {
        this.dao = goalDateDaoImpl;
        this.dateOfAchievement = linkedEntity;
    }

    @Override
    public Long call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // The adapter's SQL is INSERT OR REPLACE, so a row that clashes on a unique or primary
            // key replaces the stored row instead of failing.
            final long columnRowId = dao.insertionAdapter.insertAndReturnId(dateOfAchievement);
            dao.database.setTransactionSuccessful();
            return columnRowId;
        } finally  {
            dao.database.endTransaction();
        }
    }
}
