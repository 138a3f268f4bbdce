/*
 * Applies one DrameNiaDateOfAchievement through the DAO's update adapter inside a transaction and
 * returns Unit, so callers of GoalDateDaoImpl.update get no row count.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaDateOfAchievement;
import kotlin.Unit;

public class DateUpdateCall implements Callable<Unit>{
    public final GoalDateDaoImpl dao;
    public final DrameNiaDateOfAchievement dateOfAchievement;

    public DateUpdateCall(GoalDateDaoImpl daoImpl, DrameNiaDateOfAchievement date) {
        this.dao = daoImpl;
        this.dateOfAchievement = date;
    }
    
    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // The adapter's affected-row count is dropped. If handle throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the change back.
            dao.updateAdapter.handle(dateOfAchievement);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally  {
            dao.database.endTransaction();
        }
    }
}
