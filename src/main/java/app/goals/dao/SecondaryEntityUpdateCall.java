package app.goals.dao;

import java.util.concurrent.Callable;

import app.dramenia.DrameNiaParticipation;
import kotlin.Unit;

/**
 * Updates one DrameNiaParticipation through GoalDao. o() is skipped if updateAdapter.f throws,
 * while k() runs in finally on every path.
 */
public class SecondaryEntityUpdateCall implements Callable<Unit>{
    public final GoalDao dao;
    public final DrameNiaParticipation secondaryEntity;

    public SecondaryEntityUpdateCall(GoalDao goalDao, DrameNiaParticipation secondaryEntity) {
        this.dao = goalDao;
        this.secondaryEntity = secondaryEntity;
    }
    
    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(this.secondaryEntity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally  {
            dao.database.endTransaction();
        }
    }
}
