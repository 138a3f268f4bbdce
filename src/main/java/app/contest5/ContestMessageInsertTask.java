/*
 * Inserts or replaces one CachedContestMessage through the owner DAO's insertAdapter inside a
 * transaction and returns the new row id. It refuses to run on the main thread, and an exception
 * from the insert ends the transaction unmarked and reaches the caller.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestMessage;

public class ContestMessageInsertTask implements Callable<Long> {
    public final ContestMessageDaoImpl owner;
    public final CachedContestMessage message;

    public ContestMessageInsertTask(ContestMessageDaoImpl owner, CachedContestMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public Long call() throws Exception {
        owner.database.assertNotMainThread();
        owner.database.beginTransaction();
        try {
            long result = owner.insertAdapter.insertAndReturnId(message);
            owner.database.setTransactionSuccessful();
            return result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
