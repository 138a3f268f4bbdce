/*
 * Writes contest waypoints into the contestwaypoints table. The constructor builds one insertion
 * adapter whose binding must follow the column list in its SQL. insertAll runs that adapter over a
 * whole list inside a transaction, which Room's coroutine helper schedules on its transaction
 * executor. WaypointInsertTask reads the same database and adapter fields to insert a list from
 * its own transaction.
 */
package app.contest5;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.waypoint.CachedContestWaypoint;

import androidx.room.RoomDatabase;

public final class WaypointDao extends PageDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public WaypointDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites any row that collides on a unique or primary key,
                // so reinserting a waypoint updates it.
                return "INSERT OR REPLACE INTO `contestwaypoints` (`id`,`lat`,`long`,`position`,`stopover`,`trackId`,`image`,`text`,`orientation`,`link`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                // Slots follow the column list. The field lng goes into the column named long, and
                // coordinates are bound as doubles.
                final CachedContestWaypoint value = (CachedContestWaypoint) o;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                statement.bindDouble(2, value.lat);
                statement.bindDouble(3, value.lng);
                statement.bindLong(4, value.position);
                // SQLite has no boolean type, so stopover is stored as 1 or 0.
                final int _tmp = value.stopover ? 1 : 0;
                statement.bindLong(5, _tmp);
                if (value.trackId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.trackId);
                }
                if (value.image == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.image);
                }
                if (value.text == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.text);
                }
                // orientation is bound as a long, while image, text and link, like trackId, become
                // NULL when absent.
                statement.bindLong(9, value.orientation);
                if (value.link == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.link);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /** Inserts or replaces the waypoints in one transaction, as Room generates a list insert. */
    @Override
    public Object insertAll(final java.util.List<? extends CachedContestWaypoint> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true routes the lambda to Room's transaction executor. Because the lambda opens
        // its own transaction, either every waypoint in items is written or, if one insert throws,
        // none is committed.
        return androidx.room.CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.insert(items);
                database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, continuation);
    }
}
