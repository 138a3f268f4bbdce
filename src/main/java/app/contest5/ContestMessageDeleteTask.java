/*
 * Deletes one CachedContestMessage through the owner DAO's deleteAdapter inside a transaction and
 * returns the number of rows removed. It refuses to run on the main thread, and only a handle call
 * that returns without throwing gets the transaction marked successful.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContestMessage;

public class ContestMessageDeleteTask implements Callable<Integer> {
    public final ContestMessageDaoImpl owner;
    public final CachedContestMessage message;

    public ContestMessageDeleteTask(ContestMessageDaoImpl owner, CachedContestMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public Integer call() throws Exception {
        owner.database.assertNotMainThread();
        owner.database.beginTransaction();
        try {
            int result = owner.deleteAdapter.handle(message) + 0;
            owner.database.setTransactionSuccessful();
            return result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
