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

        // Uses the item DAO's database and updateAdapter. o() is reached only after the update
        // returns, and k() in finally always runs.
        dao.database.a();
        dao.database.j();
        try {

            dao.updateAdapter.handle(item);
            dao.database.o();

            Unit unit = Unit.INSTANCE;
            return unit;
        } finally {
            dao.database.k();
        }
    }
}
