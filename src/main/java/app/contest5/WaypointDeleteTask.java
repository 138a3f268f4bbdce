/*
 * Runs ContestDao_Impl's update adapter on one contest entity in its own transaction and returns
 * Unit. The changes are kept only if handle returns without throwing.
 */
package app.contest5;

import java.util.concurrent.Callable;

import app.cache.CachedContest;

public class WaypointDeleteTask implements Callable {
    public final ContestDao_Impl dao;

    public final CachedContest entity;

    public WaypointDeleteTask(ContestDao_Impl dao, CachedContest entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() {
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
