/*
 * Persists CachedFeedReference objects in the feed_reference table and reads them back by feedId,
 * using Room. Its constructor prepares the insert, delete and update adapters on the given
 * database. Those adapters are public fields read by the Insert, Delete and Update callables,
 * which each run one adapter call in a transaction when CoroutinesRoom executes them. loadItems
 * binds a feedId into a pooled query, and LoadingReferencesCallable maps every matching row to a
 * reference object.
 */
package app.feed.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import feed.cache.CachedFeedReference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FeedReferenceDao extends GroupSyncHelper {
    /**
     * Set once here and read by every DeleteReferenceCallable this dao creates.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Maps one query result to a list of references and frees its query afterwards, so an instance
     * is good for one read.
     */
    class LoadingReferencesCallable implements Callable {

        final RoomSQLiteQuery sqlQuery;

        LoadingReferencesCallable(RoomSQLiteQuery sqlQuery) {
            this.sqlQuery = sqlQuery;
        }

        @Override
        public Object call() {
            // false skips copying the cursor, and null means no cancellation signal reaches this
            // read.
            Cursor query = DBUtil.query(FeedReferenceDao.this.database, this.sqlQuery, false, null);
            try {
                // Columns are looked up by name, and a missing one throws. Here description is
                // looked up before id, but the result's column order does not matter.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "description");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "position");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "typeId");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "value");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "feedId");
                // Presized to the row count. No rows gives an empty list.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String str = null;
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    int i = query.getInt(columnIndexOrThrow3);
                    // position and typeId are read as plain ints with no null check, unlike the
                    // string columns.
                    int i2 = query.getInt(columnIndexOrThrow4);
                    String string3 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    if (!query.isNull(columnIndexOrThrow6)) {
                        str = query.getString(columnIndexOrThrow6);
                    }
                    // The argument order is description, id, position, typeId, value, feedId.
                    arrayList.add(new CachedFeedReference(string, string2, i, i2, string3, str));
                }
                return arrayList;
            } finally {
                // Runs on success and on failure. After release the query belongs to Room's pool
                // again and must not be reused.
                query.close();
                this.sqlQuery.release();
            }
        }
    }

    public FeedReferenceDao(RoomDatabase pingDatabase) {
        this.database = pingDatabase;
        // With INSERT OR REPLACE, a reference that clashes on a unique key replaces the stored
        // row.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(pingDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed_reference` (`description`,`id`,`position`,`typeId`,`value`,`feedId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedReference cachedFeedReference = (CachedFeedReference) obj;
                // description is placeholder 1 and id is placeholder 2 here, while the delete and
                // update statements bind id at 1 and 7.
                String str = cachedFeedReference.description;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = cachedFeedReference.id;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, (long) cachedFeedReference.position);
                // typeId is an int widened to long, like position, and has no null branch.
                statement.bindLong(4, (long) cachedFeedReference.typeId);
                String str3 = cachedFeedReference.value;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                String str4 = cachedFeedReference.feedId;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
            }
        };
        new AtomicBoolean(false);
        // Binds only the id. A null id binds NULL, and since id = NULL is never true in SQL, no
        // row is deleted.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(pingDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `feed_reference` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                String str = ((CachedFeedReference) obj).id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(pingDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT rolls back this statement and throws on a constraint failure, so the
                // callable's transaction is never marked successful.
                return "UPDATE OR ABORT `feed_reference` SET `description` = ?,`id` = ?,`position` = ?,`typeId` = ?,`value` = ?,`feedId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedReference cachedFeedReference = (CachedFeedReference) obj;
                String str = cachedFeedReference.description;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = cachedFeedReference.id;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, (long) cachedFeedReference.position);
                statement.bindLong(4, (long) cachedFeedReference.typeId);
                String str3 = cachedFeedReference.value;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                String str4 = cachedFeedReference.feedId;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                // the id again, for the WHERE clause
                String str5 = cachedFeedReference.id;
                // The id appears in both SET (placeholder 2) and WHERE (placeholder 7), so the row
                // keeps its id. Reference "r1" only rewrites row "r1".
                if (str5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str5);
                }
            }
        };
    }

    @Override
    public Object insert(CachedFeedReference obj, Continuation continuation) {
        // Completes with the Long row id that insertAndReturnId returns.
        return CoroutinesRoom.execute(this.database, true, new InsertReferenceCallable(this, (CachedFeedReference) obj), continuation);
    }

    @Override
    public Object delete(CachedFeedReference item, Continuation continuation) {
        // Completes with the Integer count of deleted rows.
        return CoroutinesRoom.execute(this.database, true, new DeleteReferenceCallable(this, (CachedFeedReference) item), continuation);
    }

    @Override
    public Object update(CachedFeedReference item, Continuation continuation) {
        // Completes with Unit, and the affected row count is discarded. A reference whose id is
        // absent causes no change and no error.
        return CoroutinesRoom.execute(this.database, true, new UpdateReferenceCallable(this, (CachedFeedReference) item), continuation);
    }

    @Override
    public Object loadItems(String str, Continuation<? super List<CachedFeedReference>> continuation) {
        // LoadingReferencesCallable releases this pooled query when its read finishes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM feed_reference WHERE feedId=?", 1);
        // A null feedId binds NULL, and feedId=NULL matches nothing, so the list is empty.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false runs a plain read. The continuation receives the mapped list.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new LoadingReferencesCallable(acquire), continuation);
    }
}
