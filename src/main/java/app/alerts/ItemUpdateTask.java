package app.alerts;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.faq.cache.CachedFaqItem;

public class ItemUpdateTask implements Callable {

    public final FaqItemDao dao;

    public final CachedFaqItem item;

    public ItemUpdateTask(FaqItemDao faqItemDao, CachedFaqItem cachedFaqItem) {
        this.dao = faqItemDao;
        this.item = cachedFaqItem;
    }

    @Override
    public Object call() {

        // Uses the item DAO's database and update adapter. setTransactionSuccessful is reached only
        // after the update returns, and endTransaction in finally always runs.
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {

            dao.__updateAdapterOfCachedFaqItem.handle(item);
            dao.__db.setTransactionSuccessful();

            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
