package app.alerts;

import java.util.concurrent.Callable;

import nt.r_2;

import app.faq.cache.CachedFaqGroup;

public class GroupUpdateTask implements Callable {

    public final FaqGroupDaoImpl dao;

    public final CachedFaqGroup group;

    public GroupUpdateTask(FaqGroupDaoImpl faqGroupDaoImpl, CachedFaqGroup cachedFaqGroup) {
        this.dao = faqGroupDaoImpl;
        this.group = cachedFaqGroup;
    }

    @Override
    public Object call() {

        // o() is reached only after the update returns, and k() always runs. Returns r_2.a, not a
        // count.
        dao.database.a();
        dao.database.j();
        try {

            dao.updateAdapter.f(group);

            dao.database.o();

            r_2 unit = r_2.a;
            return unit;
        } finally {
            dao.database.k();
        }
    }
}
