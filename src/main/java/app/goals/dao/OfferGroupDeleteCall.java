/*
 * Deletes one DrameNiaOfferGroup with the DAO's deletion adapter inside a transaction and returns
 * the number of rows deleted. GoalOfferGroupDaoImpl.delete runs it through CoroutinesRoom.execute.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaOfferGroup;

public class OfferGroupDeleteCall implements Callable<Integer>{
    public final GoalOfferGroupDaoImpl dao;
    public final DrameNiaOfferGroup offerGroup;

    public OfferGroupDeleteCall(GoalOfferGroupDaoImpl goalOfferGroupDaoImpl, DrameNiaOfferGroup linkedEntity) {
        this.dao = goalOfferGroupDaoImpl;
        this.offerGroup = linkedEntity;

    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            int _total = 0;
            // The total starts at 0 and holds a single adapter result. If handle throws, the
            // transaction is never marked successful and endTransaction rolls the delete back.
            _total += dao.deletionAdapter.handle(this.offerGroup);
            dao.database.setTransactionSuccessful();
            return Integer.valueOf(_total);
        } finally  {
            dao.database.endTransaction();
        }
    }
}
