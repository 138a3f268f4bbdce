package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContest;
import app.cache.CachedContestGroup;

/**
 * Inserts one contest (through the contest DAO) or one group (through the group DAO) in its own
 * transaction and returns the row id from insertAndReturnId as the Callable result. The insert
 * commits only if no exception escapes; endTransaction runs even if the insert throws.
 */
public class ContestInsertTask implements Callable {
    public final ContestDao_Impl dao;

    public final CachedContest contest;

    public final GroupDao owner;

    public final CachedContestGroup entity;

    public ContestInsertTask(ContestDao_Impl dao, CachedContest contest) {
        this.dao = dao;
        this.contest = contest;
        this.owner = null;
        this.entity = null;
    }

    public ContestInsertTask(GroupDao owner, CachedContestGroup entity) {
        this.dao = null;
        this.contest = null;
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        if (owner != null) {
            owner.database.assertNotMainThread();
            owner.database.beginTransaction();
            try {
                long result = owner.insertAdapter.insertAndReturnId(entity);
                // Success is marked only after the insert returns. If the insert throws, this is
                // skipped and endTransaction rolls back.
                owner.database.setTransactionSuccessful();
                return result;
            } finally {
                owner.database.endTransaction();
            }
        }
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            final long _result = dao.insertAdapter.insertAndReturnId(contest);
            dao.database.setTransactionSuccessful();
            return _result;
        }
        finally {
            dao.database.endTransaction();
        }
    }
}
