package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CategoryEntity;
import app.callbacks.e0_2;

public class OfferCategoryInsertCallable implements Callable {
    public final OfferCategoryDaoImpl dao;
    public final CategoryEntity entity;

    public OfferCategoryInsertCallable(OfferCategoryDaoImpl dao, CategoryEntity entity) {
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
            long rowId = this.dao.insertAdapter.i(this.entity);
            this.dao.db.o();
            return Long.valueOf(rowId);
        } finally {
            this.dao.db.k();
        }
    }
}
