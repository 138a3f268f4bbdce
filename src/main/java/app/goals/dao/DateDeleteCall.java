/*
 * Deletes one DrameNiaDateOfAchievement row inside a transaction and returns how many rows were
 * deleted. GoalDateDaoImpl.delete runs it through CoroutinesRoom.execute.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaDateOfAchievement;

public class DateDeleteCall implements Callable<Integer> {
    public final GoalDateDaoImpl dao;
    public final DrameNiaDateOfAchievement dateOfAchievement;

    public DateDeleteCall(GoalDateDaoImpl daoImpl, DrameNiaDateOfAchievement secondary) {
        this.dao = daoImpl;
        this.dateOfAchievement = secondary;
    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            int _total = 0;
            // Rows match only when both date and participationId are equal. A difference in either
            // field gives 0, and so does a null in either, since SQL NULL equals nothing.
            _total += dao.deletionAdapter.handle(dateOfAchievement);
            dao.database.setTransactionSuccessful();
            return _total;
        } finally  {
            dao.database.endTransaction();
        }
    }
}
