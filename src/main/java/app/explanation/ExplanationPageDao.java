/*
 * A Room data-access implementation for the explanation_pages table that maps
 * CachedExplanationPage objects to its seven columns. Three statement adapters are built once in
 * the constructor and shared by the write operations. Inserts, updates and deletes run through
 * CoroutinesRoom.execute with the transaction flag set, while fetchEntries reads every row without
 * one. Single-entity insert goes through insertAll, delete hands its work to DeletePageCallable,
 * and update hands its work to ExplanationPageUpdateCallable.
 */
package app.explanation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.explanation.cache.CachedExplanationPage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExplanationPageDao extends EntrySyncViewModel {
    /**
     * Public so that DeletePageCallable can open transactions on db and call deleteAdapter
     * directly.
     */
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public ExplanationPageDao(RoomDatabase database) {
        this.db = database;
        // Binding order follows the column list in createQuery: id, parentId, button, header,
        // image, position and text are parameters 1 through 7. Each nullable string binds SQL NULL
        // when it is null, and position is a primitive, so it is bound every time.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.parentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.parentId);
                }
                if (entity.button == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.button);
                }
                if (entity.header == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.header);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                statement.bindLong(6, entity.position);
                if (entity.text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.text);
                }
            }

            @Override
            public final String createQuery() {
                // With OR REPLACE, a uniqueness conflict replaces the existing row instead of
                // making the insert fail.
                return "INSERT OR REPLACE INTO `explanation_pages` (`id`,`parentId`,`button`,`header`,`image`,`position`,`text`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds only the id, so deletion matches by id alone and the other fields of the passed
        // page are ignored.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }

            @Override
            public final String createQuery() {
                return "DELETE FROM `explanation_pages` WHERE `id` = ?";
            }
        };
        // Binds all seven columns in the same order as the insert adapter, then binds the id again
        // as parameter 8 for the WHERE clause, so the row is located by the entity's own id.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                CachedExplanationPage entity = (CachedExplanationPage) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.parentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.parentId);
                }
                if (entity.button == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.button);
                }
                if (entity.header == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.header);
                }
                if (entity.image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.image);
                }
                statement.bindLong(6, entity.position);
                if (entity.text == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.text);
                }
                if (entity.id == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.id);
                }
            }

            @Override
            public final String createQuery() {
                // With OR ABORT, a constraint violation aborts the statement with an error rather
                // than replacing rows. If no row has that id, nothing changes.
                return "UPDATE OR ABORT `explanation_pages` SET `id` = ?,`parentId` = ?,`button` = ?,`header` = ?,`image` = ?,`position` = ?,`text` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public final Object insert(CachedExplanationPage entity, Continuation continuation) {
        CachedExplanationPage cachedExplanationPage = (CachedExplanationPage) entity;
        // Wrapping the page in a singleton list reuses the bulk insert path and its transaction.
        return insertAll(java.util.Collections.singletonList(cachedExplanationPage), continuation);
    }

    @Override
    public final Object update(CachedExplanationPage entity, Continuation continuation) {
        // true asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(this.db, true, new ExplanationPageUpdateCallable(this, entity), continuation);
    }

    @Override
    public final Object fetchEntries(Continuation<? super List<CachedExplanationPage>> continuation) {
        // The query takes zero bind arguments. It comes from Room's pool and is released in the
        // finally block.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM explanation_pages", 0);
        // false means the read runs without a transaction. The CancellationSignal is handed to
        // Room so the query can be cancelled together with the coroutine.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable<List<CachedExplanationPage>>() {
            @Override
            public List<CachedExplanationPage> call() {
                Cursor query = DBUtil.query(ExplanationPageDao.this.db, acquire, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * doesn't
                    // matter, and a missing column throws IllegalArgumentException.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "parentId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "button");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "header");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "image");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    // getCount only presizes the list. An empty table yields an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each string column reads as null when its cell is NULL. position is read
                        // directly with getInt, without a null check.
                        arrayList.add(new CachedExplanationPage(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even when mapping a row throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(CachedExplanationPage entity, Continuation continuation) {
        CachedExplanationPage cachedExplanationPage = (CachedExplanationPage) entity;
        return CoroutinesRoom.execute(this.db, true, new DeletePageCallable(this, cachedExplanationPage), continuation);
    }

    @Override
    public final Object insertAll(final List<? extends CachedExplanationPage> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ExplanationPageDao.this.db.assertNotSuspendingTransaction();
                ExplanationPageDao.this.db.beginTransaction();
                try {
                    // All pages are inserted in one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                    // batch. An empty list commits nothing.
                    ExplanationPageDao.this.insertAdapter.insert(list);
                    ExplanationPageDao.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExplanationPageDao.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
