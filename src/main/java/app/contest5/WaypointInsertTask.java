/*
 * Inserts a list of waypoints through WaypointDao's insertion adapter inside one transaction, so
 * either all rows are committed or, if an insert throws, none are. It returns Unit when the
 * transaction has ended.
 */
package app.contest5;

import java.util.List;
import java.util.concurrent.Callable;

import app.waypoint.CachedContestWaypoint;

public class WaypointInsertTask implements Callable {
    public final WaypointDao dao;

    public final List<CachedContestWaypoint> waypoints;

    public WaypointInsertTask(WaypointDao dao, List<CachedContestWaypoint> waypoints) {
        this.dao = dao;
        this.waypoints = waypoints;
    }

    @Override
    public Object call() {
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(waypoints);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
