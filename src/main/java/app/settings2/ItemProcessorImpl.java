/*
 * The constructor binds one insertion adapter and two reusable delete statements to the given
 * database, and each suspend method hands its work to CoroutinesRoom.execute as a Callable. The
 * three writes run in an explicit transaction that is marked successful only after the statement
 * ran, so a throwing write is rolled back. loadItems binds the limit into a pooled query and
 * builds one CacheTrack per cursor row.
 */
package app.settings2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.cache.trace.CacheTrack;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of ItemProcessor on the `tracks` table (see VeldarioDatabase_Impl): tracks are
 * stored, loaded up to a limit, and deleted by id once handled or all at once on flush.
 */
public final class ItemProcessorImpl extends ItemProcessor {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CacheTrack> __insertionAdapterOfCacheTrack;
    /**
     * Keeps one compiled statement for reuse, so each acquire below is paired with a release in a
     * finally block.
     */
    public final SharedSQLiteStatement __preparedStmtOfFlush;
    public final SharedSQLiteStatement __preparedStmtOfHandleItem;

    public ItemProcessorImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheTrack = new EntityInsertionAdapter<CacheTrack>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose key conflicts with a stored one overwrite it
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `tracks` (`id`,`name`,`options`,`created`,`synchronized`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheTrack entity) {
                statement.bindString(1, entity.trackId);
                statement.bindString(2, entity.name);
                statement.bindString(3, entity.options);
                statement.bindLong(4, entity.created);
                // Stored as 1 or 0; loadItems reads any nonzero value back as true.
                statement.bindLong(5, entity.synced ? 1 : 0);
            }
        };
        this.__preparedStmtOfFlush = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tracks";
            }
        };
        this.__preparedStmtOfHandleItem = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tracks WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(final CacheTrack item, Continuation<? super Unit> continuation) {
        // true tells Room this callable writes in a transaction, so it runs on Room's transaction
        // dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCacheTrack.insert(item);
                    // Reached only if the insert did not throw; without it endTransaction would
                    // roll the row back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object flush(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released after endTransaction in the
                // finally, so it returns to the pool even when the delete throws.
                final SupportSQLiteStatement stmt = __preparedStmtOfFlush.acquire();
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfFlush.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object handleItem(final String name, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement stmt = __preparedStmtOfHandleItem.acquire();
                // name fills the id placeholder; an id with no row deletes nothing and raises no
                // error.
                stmt.bindString(1, name);
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfHandleItem.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object loadItems(int limit, Continuation<? super List<CacheTrack>> continuation) {
        // Taken from Room's query pool outside the callable and released after the cursor is
        // closed, once all rows are read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tracks LIMIT ?", 1);
        // Example: limit 3 with five stored tracks returns three rows, which three is not fixed
        // since there is no ORDER BY; limit 0 returns an empty list.
        query.bindLong(1, limit);
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<List<CacheTrack>>() {
            @Override
            public List<CacheTrack> call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    final List<CacheTrack> result = new ArrayList<CacheTrack>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are looked up by name for each row; getColumnIndexOrThrow throws
                        // if one is missing from the result.
                        result.add(new CacheTrack(
                                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("options")),
                                cursor.getLong(cursor.getColumnIndexOrThrow("created")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("synchronized")) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
