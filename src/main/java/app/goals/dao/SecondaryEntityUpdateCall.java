package app.goals.dao;

import java.util.concurrent.Callable;

import app.dramenia.DrameNiaParticipation;
import nt.r_2;

/**
 * Updates one DrameNiaParticipation through GoalDao. o() is skipped if updateAdapter.f throws,
 * while k() runs in finally on every path.
 */
public class SecondaryEntityUpdateCall implements Callable<r_2>{
    public final GoalDao dao;
    public final DrameNiaParticipation secondaryEntity;

    public SecondaryEntityUpdateCall(GoalDao goalDao, DrameNiaParticipation secondaryEntity) {
        this.dao = goalDao;
        this.secondaryEntity = secondaryEntity;
    }
    
    @Override
    public r_2 call() {
        dao.database.a();
        dao.database.j();
        try {
            dao.updateAdapter.f(this.secondaryEntity);
            dao.database.o();
            return r_2.a;
        } finally  {
            dao.database.k();
        }
    }
}
