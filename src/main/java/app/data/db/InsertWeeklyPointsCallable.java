package app.data.db;

import java.util.concurrent.Callable;

import app.cache.weekly.CachedWeeklyPoints;
import app.callbacks.e0_2;

public class InsertWeeklyPointsCallable implements Callable<Long> {
    public final WeeklyPointsDaoImpl dao;
    public final CachedWeeklyPoints weeklyPoints;

    public InsertWeeklyPointsCallable(WeeklyPointsDaoImpl dao, CachedWeeklyPoints weeklyPoints) {
        this.dao = dao;
        this.weeklyPoints = weeklyPoints;
    }

    /**
     * Returns the row id from the insert adapter. k() sits in finally, so it runs even if the
     * insert throws, and o() is skipped then.
     */
    @Override
    public Long call() {
        e0_2 db = dao.db;
        db.a();
        db.j();
        try {
            long rowId = dao.insertAdapter.i(weeklyPoints);
            dao.db.o();
            return rowId;
        } finally {
            dao.db.k();
        }
    }
}
