/*
 * Updates one DrameNia with the update adapter held by a GoalDaoImpl, inside a transaction on that
 * DAO's database, and returns Unit.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import app.dramenia.DrameNia;
import kotlin.Unit;

/**
 * Updates one DrameNia. o() runs only if updateAdapter.f returns normally, and k() always runs
 * in finally.
 */
public class LinkedEntityUpdateCall implements Callable<Unit> {
    public final GoalDaoImpl dao;
    public final DrameNia linkedEntity;

    public LinkedEntityUpdateCall(GoalDaoImpl goalDaoImpl, DrameNia linkedEntity) {
        this.dao = goalDaoImpl;
        this.linkedEntity = linkedEntity;
    }
    
    @Override
    public Unit call() {
        this.dao.database.assertNotSuspendingTransaction();
        this.dao.database.beginTransaction();
        try {
            // Any row count from handle is dropped. An exception here skips
            // setTransactionSuccessful, so endTransaction rolls the change back.
            this.dao.updateAdapter.handle(this.linkedEntity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally  {
            this.dao.database.endTransaction();
        }
    }
}
