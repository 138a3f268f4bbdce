/*
 * Room data-access object for the service_container table, whose rows hold an id and a latest
 * version number. Every read and write runs through CoroutinesRoom.execute, so callers suspend
 * while the database work runs. Inserts and updates go to separate Callable classes that reach
 * back into this object's database and adapters, which is why those fields are public.
 */
package app.service;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import app.cache.service.CachedServiceContainer;

public final class ServiceContainerDao extends ReminderDao {
    public final RoomDatabase database;
    /**
     * Shared with ServiceContainerInsertCallable, which binds a container into the
     * insert-or-replace statement.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    /**
     * Shared with ServiceContainerUpdateCallable, which binds a container into an update keyed by
     * its id.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public ServiceContainerDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
                supportSQLiteStatement.bindLong(1, cachedServiceContainer.id);
                supportSQLiteStatement.bindLong(2, cachedServiceContainer.latestVersionNumber);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a container built with id 0 is written
                // without a concrete id. OR REPLACE makes a key conflict overwrite the existing
                // row instead of failing.
                return "INSERT OR REPLACE INTO `service_container` (`id`,`latestVersionNumber`) VALUES (nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
                supportSQLiteStatement.bindLong(1, cachedServiceContainer.id);
                supportSQLiteStatement.bindLong(2, cachedServiceContainer.latestVersionNumber);
                // The id is bound twice: slot 1 sets the new value and slot 3 selects the row.
                // Both come from the same object, so they are equal and the key stays unchanged.
                supportSQLiteStatement.bindLong(3, cachedServiceContainer.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `service_container` SET `id` = ?,`latestVersionNumber` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object getContainer(kotlin.coroutines.Continuation<? super CachedServiceContainer> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM service_container", 0);
        // The false flag runs this read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<CachedServiceContainer>() {
            @Override
            public CachedServiceContainer call() {
                Cursor cursor = androidx.room.util.DBUtil.query(ServiceContainerDao.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int versionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latestVersionNumber");
                    CachedServiceContainer cachedServiceContainer = null;
                    if (cursor.moveToFirst()) {
                        // Only the first row is read and any further rows are ignored; an empty
                        // table yields null.
                        cachedServiceContainer = new CachedServiceContainer(cursor.getInt(idIndex), cursor.getInt(versionIndex));
                    }
                    return cachedServiceContainer;
                } finally {
                    cursor.close();
                    // The pooled query is released only after its cursor closes, on both the
                    // success and the failure path.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(CachedServiceContainer o, kotlin.coroutines.Continuation continuation) {
        CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
        // The true flag has Room run the callable inside a transaction; the coroutine resumes with
        // the new row id.
        return CoroutinesRoom.execute(this.database, true, new ServiceContainerInsertCallable(this, cachedServiceContainer), continuation);
    }

    @Override
    public Object update(CachedServiceContainer o, kotlin.coroutines.Continuation continuation) {
        CachedServiceContainer cachedServiceContainer = (CachedServiceContainer) o;
        // Completes with Unit; an id that matches no row changes nothing.
        return CoroutinesRoom.execute(this.database, true, new ServiceContainerUpdateCallable(this, cachedServiceContainer), continuation);
    }
}
