/*
 * Deletes one DrameNiaCustomization with the DAO's deletion adapter inside a database transaction
 * and returns the number of rows removed. GoalCustomizationDaoImpl.delete passes an instance to
 * CoroutinesRoom.execute, which runs call().
 */
package app.goals.dao;

import java.util.concurrent.Callable;

import goal.cache.DrameNiaCustomization;

public class CustomizationDeleteCall implements Callable<Integer>{
    public final GoalCustomizationDaoImpl dao;
    public final DrameNiaCustomization customization;

    public CustomizationDeleteCall(GoalCustomizationDaoImpl goalCustomizationDaoImpl, DrameNiaCustomization linkedEntity) {
        this.dao = goalCustomizationDaoImpl;
        this.customization = linkedEntity;
    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            int _total = 0;
            // The adapter matches on id only, so the count is 0 when no row has that id or when
            // the id is null, because SQL `id = NULL` is never true.
            _total += dao.deletionAdapter.handle(customization);
            dao.database.setTransactionSuccessful();
            return _total;
        } finally  {
            dao.database.endTransaction();
        }
    }
}
