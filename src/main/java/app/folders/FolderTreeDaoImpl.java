/*
 * Writes and reads records of the mediabundles_container table (id, lastUpdated, version) through
 * Room. saveContainer binds the entity into a prepared INSERT OR REPLACE inside a write
 * transaction. getContainer runs a SELECT bound to the id and builds the entity from the first
 * row, or returns null if there is none. Both methods do their work in a Callable handed to
 * CoroutinesRoom.execute, which suspends the caller until the database work finishes.
 */
package app.folders;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import media.cache.CachedMediaItemContainer;

/**
 * Room's implementation of FolderTreeDao on the `mediabundles_container` table (see
 * VeldarioDatabase_Impl).
 */
public final class FolderTreeDaoImpl extends FolderTreeDao {
    /**
     * The database that every statement and query of this DAO runs against.
     */
    public final RoomDatabase __db;
    /**
     * Created once here and reused for every save. It compiles the INSERT and binds each entity
     * through bind below.
     */
    public final EntityInsertionAdapter<CachedMediaItemContainer> __insertionAdapterOfCachedMediaItemContainer;

    public FolderTreeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedMediaItemContainer = new EntityInsertionAdapter<CachedMediaItemContainer>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a row conflicting with an existing row on a unique or
                // primary key replaces it instead of making the insert fail.
                return "INSERT OR REPLACE INTO `mediabundles_container` (`id`,`lastUpdated`,`version`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedMediaItemContainer entity) {
                // Indices 1 to 3 follow the column list in createQuery. version is bound with
                // bindLong but read back with getInt in getContainer.
                statement.bindString(1, entity.id);
                statement.bindLong(2, entity.lastUpdated);
                statement.bindLong(3, entity.version);
            }
        };
    }

    @Override
    public Object saveContainer(final CachedMediaItemContainer container, Continuation<? super Unit> continuation) {
        // true tells Room that this work writes inside a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCachedMediaItemContainer.insert(container);
                    // If an exception in insert skips this mark, endTransaction in finally rolls
                    // the insert back and the table is left unchanged.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getContainer(String id, Continuation<? super CachedMediaItemContainer> continuation) {
        // acquire returns a pooled query with one argument slot. The finally block in call
        // releases it back to the pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mediabundles_container WHERE id = ?", 1);
        query.bindString(1, id);
        // false runs the read outside a transaction. The CancellationSignal lets Room stop the
        // query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(__db, false, new android.os.CancellationSignal(), new Callable<CachedMediaItemContainer>() {
            @Override
            public CachedMediaItemContainer call() {
                final Cursor cursor = __db.query(query, null);
                try {
                    // When no row has that id, the result is null, which matches the nullable
                    // return type of FolderTreeDao.getContainer.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are found by name, so a missing column throws
                    // IllegalArgumentException from getColumnIndexOrThrow.
                    return new CachedMediaItemContainer(
                            cursor.getString(cursor.getColumnIndexOrThrow("id")),
                            cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdated")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("version")));
                } finally {
                    // This runs on every path, including the null return and a failed read, so the
                    // cursor is always closed and the query returned to the pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
