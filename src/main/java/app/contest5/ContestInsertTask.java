package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContest;

/**
 * Inserts one contest and returns the long from insertAdapter.i as the Callable result. k() runs
 * even if the insert throws.
 */
public class ContestInsertTask implements Callable {
    public final ContestDao_Impl dao;

    public final CachedContest contest;

    public ContestInsertTask(ContestDao_Impl dao, CachedContest contest) {
        this.dao = dao;
        this.contest = contest;
    }

    @Override
    public Object call() {
        dao.database.a();
        dao.database.j();
        try {
            final long _result = dao.insertAdapter.insertAndReturnId(contest);
            dao.database.o();
            return _result;
        } finally {
            dao.database.k();
        }
    }
}
