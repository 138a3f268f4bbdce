package app.block.dao;

import java.util.concurrent.Callable;

import app.cache3.CachedCheckup;

/**
 * Writes one CachedCheckup between j() and k(). o() is reached only when i() returns without
 * throwing.
 */
public class CheckupInsertCallable implements Callable<Long> {
    public final CachedCheckup checkup;
    public final CheckupDao dao;

    public CheckupInsertCallable(CheckupDao dao, CachedCheckup checkup) {
        this.dao = dao;
        this.checkup = checkup;
    }

    @Override
    public Long call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();

        try {
            long i = dao.checkupInsertAdapter.i(this.checkup);
            dao.database.setTransactionSuccessful();
            return i;
        } finally {
            dao.database.endTransaction();
        }
    }
}
