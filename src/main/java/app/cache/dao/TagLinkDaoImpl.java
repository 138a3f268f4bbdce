/*
 * Stores, reads and deletes rows of the timestamps table. Each method wraps its work in a Callable
 * that CoroutinesRoom.execute runs on the database while the caller suspends. The insertion
 * adapter and the delete statement are created once in the constructor and shared by every call.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.concurrent.Callable;

import app.cache2.CachedTimestamp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of TagLinkDao on the `timestamps` table (see VeldarioDatabase_Impl). The
 * instant is stored as epoch milliseconds in `lastUpdateMillis`.
 */
public final class TagLinkDaoImpl extends TagLinkDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CachedTimestamp> __insertionAdapterOfCachedTimestamp;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public TagLinkDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedTimestamp = new EntityInsertionAdapter<CachedTimestamp>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row, the old row is replaced instead of the
                // insert failing.
                return "INSERT OR REPLACE INTO `timestamps` (`id`,`lastUpdateMillis`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedTimestamp entity) {
                statement.bindString(1, entity.id);
                // Precision below a millisecond is dropped, so an Instant read back through
                // getById can differ from the one stored.
                statement.bindLong(2, entity.lastUpdateMillis.toEpochMilli());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM timestamps WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(CachedTimestamp entity, Continuation continuation) {
        final CachedTimestamp timestamp = entity;
        // The true flag runs the callable in Room's transaction context. The explicit begin and
        // end below group the insert into one transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCachedTimestamp.insert(timestamp);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getById(String id, Continuation<? super CachedTimestamp> continuation) {
        // Bound with one argument. The query is returned to Room's pool by release in the finally
        // below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timestamps WHERE id = ?", 1);
        query.bindString(1, id);
        // A read, so no transaction is needed. The cancellation signal lets a cancelled coroutine
        // stop the running query.
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<CachedTimestamp>() {
            @Override
            public CachedTimestamp call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    // An id with no row yields null. If several rows match, only the first is
                    // read.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // absent from the result.
                    return new CachedTimestamp(
                            cursor.getString(cursor.getColumnIndexOrThrow("id")),
                            Instant.ofEpochMilli(cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdateMillis"))));
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is taken per call and handed back in the outer finally, so
                // later deletes can reuse it.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteById.acquire();
                statement.bindString(1, id);
                try {
                    __db.beginTransaction();
                    try {
                        // The affected row count is not used, so deleting an id that has no row is
                        // not an error.
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteById.release(statement);
                }
            }
        }, continuation);
    }
}
