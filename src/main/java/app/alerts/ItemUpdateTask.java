package app.alerts;

import java.util.concurrent.Callable;

import nt.r_2;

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

            dao.updateAdapter.f(item);
            dao.database.o();

            r_2 unit = r_2.a;
            return unit;
        } finally {
            dao.database.k();
        }
    }
}
