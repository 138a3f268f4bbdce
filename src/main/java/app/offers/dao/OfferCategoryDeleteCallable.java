package app.offers.dao;

import java.util.concurrent.Callable;

import nt.r_2;
import app.offer.cache.CategoryEntity;
import app.callbacks.e0_2;

public class OfferCategoryDeleteCallable implements Callable {
    public final OfferCategoryDaoImpl dao;
    public final CategoryEntity entity;

    public OfferCategoryDeleteCallable(OfferCategoryDaoImpl dao, CategoryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        e0_2 db = this.dao.db;
        db.a();
        e0_2 db2 = this.dao.db;
        db2.j();
        try {
            this.dao.updateAdapter.f(this.entity);
            this.dao.db.o();
            return r_2.a;
        } finally {
            this.dao.db.k();
        }
    }
}
