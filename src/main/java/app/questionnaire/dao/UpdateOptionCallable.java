/*
 * Writes one CachedOption over its stored row through OptionDaoImpl's update adapter inside a
 * transaction. OptionDaoImpl.update schedules it with CoroutinesRoom.execute, and the caller
 * resumes with Unit whether or not any row matched.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedOption;

public class UpdateOptionCallable implements Callable<kotlin.Unit> {
    public final CachedOption option;
    public final OptionDaoImpl dao;

    public UpdateOptionCallable(OptionDaoImpl dao, CachedOption option) {
        this.dao = dao;
        this.option = option;
    }

    @Override
    public kotlin.Unit call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.option);
            this.dao.db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
