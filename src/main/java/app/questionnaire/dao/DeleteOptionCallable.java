/*
 * Deletes one CachedOption through OptionDaoImpl's delete adapter inside a transaction and returns
 * the affected row count. OptionDaoImpl.delete runs it through CoroutinesRoom.execute.
 */
package app.questionnaire.dao;

import java.util.concurrent.Callable;

import app.services.cache2.CachedOption;

public class DeleteOptionCallable implements Callable<Integer> {
    public final CachedOption option;
    public final OptionDaoImpl dao;

    public DeleteOptionCallable(OptionDaoImpl dao, CachedOption option) {
        this.dao = dao;
        this.option = option;
    }

    @Override
    public Integer call() {
        this.dao.db.assertNotSuspendingTransaction();
        this.dao.db.beginTransaction();
        try {
            // The statement matches on all three key columns, so an option with a null id,
            // question id or condition id deletes nothing and count is 0.
            int count = this.dao.deleteAdapter.handle(this.option) + 0;
            this.dao.db.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            this.dao.db.endTransaction();
        }
    }
}
