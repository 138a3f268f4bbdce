/*
 * Inserts one CachedWeeklyPoints row through the DAO's insert adapter inside a transaction and
 * returns the new row id; WeeklyPointsDaoImpl.insert hands an instance to Room's coroutine
 * executor.
 */
package app.data.db;

import java.util.concurrent.Callable;

import app.cache.weekly.CachedWeeklyPoints;
import androidx.room.RoomDatabase;

public class InsertWeeklyPointsCallable implements Callable<Long> {
    public final WeeklyPointsDaoImpl dao;
    public final CachedWeeklyPoints weeklyPoints;

    public InsertWeeklyPointsCallable(WeeklyPointsDaoImpl dao, CachedWeeklyPoints weeklyPoints) {
        this.dao = dao;
        this.weeklyPoints = weeklyPoints;
    }

    @Override
    public Long call() {
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            long rowId = dao.insertAdapter.insertAndReturnId(weeklyPoints);
            dao.db.setTransactionSuccessful();
            return rowId;
        } finally {
            // Runs on success or failure; if setTransactionSuccessful was not reached, the insert
            // is rolled back.
            dao.db.endTransaction();
        }
    }
}
