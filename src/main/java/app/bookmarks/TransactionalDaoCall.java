/*
 * Wraps one delete of a CachedChallengeChatItem as a Callable, holding the DAO and the item until
 * call runs the DAO's delete adapter inside a Room transaction on the DAO's own database.
 */
package app.bookmarks;

import app.challenge.cache2.CachedChallengeChatItem;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;

public class TransactionalDaoCall implements Callable {

    public final ChallengeChatDaoImpl database;
    public final CachedChallengeChatItem request;


    public TransactionalDaoCall(ChallengeChatDaoImpl database, CachedChallengeChatItem request) {
        this.database = database;
        this.request = request;
    }

    // Deletes the item inside a transaction and returns the number of affected rows.
    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.database.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            int result = this.database.deleteAdapter.handle(this.request) + 0;
            this.database.database.setTransactionSuccessful();
            return result;
        } finally {
            // endTransaction runs in finally, so if handle throws before setTransactionSuccessful,
            // the transaction is rolled back rather than left open.
            this.database.database.endTransaction();
        }
    }
}
