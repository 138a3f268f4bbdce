/*
 * Each suspend method wraps its work in CoroutinesRoom.execute: the three writes (insert, flush,
 * handleName) open a transaction, run one statement and commit only when it completed, while
 * loadItems reads rows without a transaction. The insertion adapter and the two delete statements
 * are built once in the constructor on the same database and reused on every call.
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

import app.cache.trace.CacheTrace;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of NameProcessor on the `traces` table (see VeldarioDatabase_Impl): traces are
 * stored, loaded up to a limit, and deleted by id once handled or all at once on flush.
 */
public final class NameProcessorImpl extends NameProcessor {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CacheTrace> __insertionAdapterOfCacheTrace;
    public final SharedSQLiteStatement __preparedStmtOfFlush;
    /**
     * Compiled once and reused; each use acquires it, binds if needed, and releases it in a
     * finally so the next call can take it again.
     */
    public final SharedSQLiteStatement __preparedStmtOfHandleName;

    public NameProcessorImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheTrace = new EntityInsertionAdapter<CacheTrace>(__db) {
            @Override
            public String createQuery() {
                // Six placeholders, filled in column order by bind below; on a key conflict the
                // stored row is replaced rather than the insert failing.
                return "INSERT OR REPLACE INTO `traces` (`id`,`type`,`level`,`message`,`created`,`synchronized`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheTrace entity) {
                statement.bindString(1, entity.cacheId);
                // type and level are bound as longs and read back in loadItems with getInt.
                statement.bindLong(2, entity.type);
                statement.bindLong(3, entity.level);
                statement.bindString(4, entity.message);
                statement.bindLong(5, entity.created);
                // Stored as 1 or 0; loadItems turns any nonzero value back into true.
                statement.bindLong(6, entity.isSynchronized ? 1 : 0);
            }
        };
        this.__preparedStmtOfFlush = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM traces";
            }
        };
        this.__preparedStmtOfHandleName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM traces WHERE id = ?";
            }
        };
    }

    @Override
    public Object insert(final CacheTrace item, Continuation<? super Unit> continuation) {
        // true routes the callable through Room's transaction dispatcher, as for each write here.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCacheTrace.insert(item);
                    // Marks the transaction for commit; if the insert throws first, this is
                    // skipped and the endTransaction below rolls it back.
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
                final SupportSQLiteStatement stmt = __preparedStmtOfFlush.acquire();
                __db.beginTransaction();
                try {
                    // Deletes every trace row in one statement; on an empty table it changes
                    // nothing and still commits.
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
    public Object handleName(final String name, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement stmt = __preparedStmtOfHandleName.acquire();
                // Bound before beginTransaction; name fills the id placeholder, so only rows with
                // that id go, and an unknown id is a no-op.
                stmt.bindString(1, name);
                __db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfHandleName.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object loadItems(int limit, Continuation<? super List<CacheTrace>> continuation) {
        // The bound limit caps the row count: limit 2 over four stored traces returns two, in no
        // guaranteed order since there is no ORDER BY; limit 0 returns none.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM traces LIMIT ?", 1);
        query.bindLong(1, limit);
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<List<CacheTrace>>() {
            @Override
            public List<CacheTrace> call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    // Sized by the cursor's row count, so the list never grows past its starting
                    // capacity.
                    final List<CacheTrace> result = new ArrayList<CacheTrace>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new CacheTrace(
                                cursor.getString(cursor.getColumnIndexOrThrow("id")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("level")),
                                cursor.getString(cursor.getColumnIndexOrThrow("message")),
                                cursor.getLong(cursor.getColumnIndexOrThrow("created")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("synchronized")) != 0));
                    }
                    return result;
                } finally {
                    // The cursor is closed before the query goes back to Room's pool, whether
                    // mapping succeeded or threw.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
