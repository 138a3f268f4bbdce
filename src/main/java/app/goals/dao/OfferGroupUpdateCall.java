/*
 * Updates one DrameNiaOfferGroup with the DAO's update adapter inside a transaction and returns
 * Unit to GoalOfferGroupDaoImpl.update.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaOfferGroup;
import kotlin.Unit;

public class OfferGroupUpdateCall implements Callable<Unit>{
    public final GoalOfferGroupDaoImpl dao;
    public final DrameNiaOfferGroup offerGroup;

    public OfferGroupUpdateCall(GoalOfferGroupDaoImpl goalOfferGroupDaoImpl, DrameNiaOfferGroup linkedEntity) {
        this.dao = goalOfferGroupDaoImpl;
        this.offerGroup = linkedEntity;
    }
    
    @Override
    public Unit call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // The affected-row count is discarded. An exception here bypasses
            // setTransactionSuccessful, so the finally block rolls the update back.
            dao.updateAdapter.handle(this.offerGroup);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally  {
            dao.database.endTransaction();
        }
    }


}
