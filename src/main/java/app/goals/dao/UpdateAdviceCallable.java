/*
 * Updates one DrameNiaCustomization inside a transaction and returns Unit. It takes a
 * GoalCustomizationDaoImpl owner and reads that owner's database and updateAdapter fields.
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaCustomization;

/**
 * Updates a DrameNiaCustomization through the updateAdapter of GoalCustomizationDaoImpl, between
 * j() and k(). o() is skipped if f throws.
 */
public class UpdateAdviceCallable implements Callable<kotlin.Unit> {
    public final GoalCustomizationDaoImpl owner;
    public final DrameNiaCustomization advice;

    public UpdateAdviceCallable(GoalCustomizationDaoImpl owner, DrameNiaCustomization advice) {
        this.owner = owner;
        this.advice = advice;
    }

    @Override
    public kotlin.Unit call() {
        final androidx.room.RoomDatabase roomDatabase = owner.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The row count returned by handle is discarded, so an update that matches no row
            // still completes normally; if handle throws, endTransaction rolls back.
            owner.updateAdapter.handle(advice);
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
