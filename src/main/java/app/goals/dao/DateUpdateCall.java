package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaDateOfAchievement;
import nt.r_2;

/**
 * Updates one date row. o() is reached only if the adapter returns, and k() runs in finally
 * regardless.
 */
public class DateUpdateCall implements Callable<r_2>{
    public final GoalDateDaoImpl dao;
    public final DrameNiaDateOfAchievement dateOfAchievement;

    public DateUpdateCall(GoalDateDaoImpl daoImpl, DrameNiaDateOfAchievement date) {
        this.dao = daoImpl;
        this.dateOfAchievement = date;
    }
    
    @Override
    public r_2 call() {
        dao.database.a();
        dao.database.j();
        try {
            dao.updateAdapter.f(dateOfAchievement);
            dao.database.o();
            return r_2.a;
        } finally  {
            dao.database.k();
        }
    }
}
