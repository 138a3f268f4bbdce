/*
 * Inserts a list of contest days through DayDao's insertion adapter in one transaction, so a
 * failure part way through keeps none of the rows. It returns Unit.
 */
package app.contest5;

import java.util.List;
import java.util.concurrent.Callable;

import app.cache.CachedContestDataDay;

public class DayInsertTask implements Callable {
    public final DayDao dao;

    public final List<CachedContestDataDay> days;

    public DayInsertTask(DayDao dao, List<CachedContestDataDay> days) {
        this.dao = dao;
        this.days = days;
    }

    @Override
    public Object call() {
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(days);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
