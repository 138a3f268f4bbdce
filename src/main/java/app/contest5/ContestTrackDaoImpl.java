package app.contest5;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import contesttrack.ContestTrack;
import androidx.room.RoomDatabase;

/**
 * Writes ContestTrack rows into the contesttrack table. Only insertion is offered.
 */
public final class ContestTrackDaoImpl
extends ContestTrackDao {
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter trackInsertionAdapter;

    public ContestTrackDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        androidx.room.EntityInsertionAdapter adapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Bind indexes 1 to 15 must match the column order in c(). latitude, longitude and
                // zoom bind as doubles, the other numbers as longs, and null strings as SQL NULL.
                ContestTrack track = (ContestTrack) entity;
                if(track.id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, track.id);
                }

                if(track.description == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, track.description);
                }

                statement.bindDouble(3, track.latitude);
                statement.bindLong(4, track.length);
                statement.bindDouble(5, track.longitude);
                if(track.name == null) {
                    statement.bindNull(6);
                }
                else {
                    statement.bindString(6, track.name);
                }

                statement.bindLong(7, track.position);
                statement.bindLong(8, track.steps);
                statement.bindDouble(9, track.zoom);
                if(track.path == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, track.path);
                }

                if(track.style == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, track.style);
                }

                statement.bindLong(12, track.paddingBottom);
                statement.bindLong(13, track.paddingRight);
                statement.bindLong(14, track.paddingLeft);
                statement.bindLong(15, track.paddingTop);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of
                // failing.
                return "INSERT OR REPLACE INTO `contesttrack` (`id`,`description`,`latitude`,`length`,`longitude`,`name`,`position`,`steps`,`zoom`,`path`,`style`,`paddingBottom`,`paddingRight`,`paddingLeft`,`paddingTop`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.trackInsertionAdapter = adapter;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public Object insert(Object entity, kotlin.coroutines.Continuation continuation) {
        // Any other entity type throws ClassCastException before the database is touched.
        ContestTrack track = (ContestTrack) entity;
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new ContestTrackInsertCallable(this, track), continuation);
    }
}
