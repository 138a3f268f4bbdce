package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestGroup;

/**
 * Runs a single insert of the group in its own transaction and returns the id from
 * insertAndReturnId. The insert commits only if no exception escapes.
 */
public class ContestInsertTask implements Callable<Long> {
    public final GroupDao owner;
    public final CachedContestGroup entity;

    public ContestInsertTask(GroupDao owner, CachedContestGroup entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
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
}
