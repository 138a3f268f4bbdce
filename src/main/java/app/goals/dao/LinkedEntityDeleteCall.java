package app.goals.dao;

import java.util.concurrent.Callable;

import app.dramenia.DrameNia;

/**
 * Deletes one DrameNia and returns the adapter's result. o() is skipped if the delete throws,
 * but k() still runs.
 */
public class LinkedEntityDeleteCall implements Callable<Integer> {
    public final GoalDaoImpl dao;
    public final DrameNia linkedEntity;

    public LinkedEntityDeleteCall(GoalDaoImpl goalDaoImpl, DrameNia linkedEntity) {
        this.dao = goalDaoImpl;
        this.linkedEntity = linkedEntity;
    }

    @Override
    public Integer call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            int _total = 0;
            _total += this.dao.deleteAdapter.handle(this.linkedEntity);
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(_total);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
