/*
 * Deletes one CachedFaqItem in its own transaction on the DAO's database and returns the row count
 * that the textQuestion-keyed deletion adapter reports. If handle throws, the finally block ends
 * the transaction without it being marked successful, so nothing is committed.
 */
package app.alerts;

import java.util.concurrent.Callable;

import app.faq.cache.CachedFaqItem;

import androidx.room.RoomDatabase;

public class DeleteFaqItemCallable implements Callable<Integer> {
    public final CachedFaqItem item;
    public final FaqItemDao dao;

    public DeleteFaqItemCallable(FaqItemDao dao, CachedFaqItem item) {
        this.dao = dao;
        this.item = item;
    }

    @Override
    public Integer call() {
        RoomDatabase database = dao.__db;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int total = 0;
            total += dao.__deletionAdapterOfCachedFaqItem.handle(this.item);
            database.setTransactionSuccessful();
            int result = total;
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
