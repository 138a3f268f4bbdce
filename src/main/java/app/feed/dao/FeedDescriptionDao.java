/*
 * Keeps CachedFeedDescription objects in the feed_description table and reads them back by feedId,
 * using Room. The constructor builds the insert, delete and update statement adapters over one
 * database. insert, delete and update each wrap this dao and the item in a one-shot callable,
 * which runs the matching adapter in its own transaction through CoroutinesRoom. fetchFeedBatch
 * binds a feedId into a pooled query and hands it to FetchingTeasersCallable, which turns every
 * matching row into a CachedFeedDescription. The adapters and the database are public fields
 * because the callables in this package read them directly.
 */
package app.feed.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import feed.cache.CachedFeedDescription;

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

public final class FeedDescriptionDao extends FeedBatchRepository {
    /**
     * Set once in the constructor and shared by every DeleteDescriptionCallable this dao creates.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Maps one query result to a list of descriptions. The query belongs to this instance and is
     * released at the end of call.
     */
    class FetchingTeasersCallable implements Callable {

        final RoomSQLiteQuery sqlQuery;

        FetchingTeasersCallable(RoomSQLiteQuery sqlQuery) {
            this.sqlQuery = sqlQuery;
        }

        @Override
        public Object call() {
            // false asks for no copy of the cursor, and the null signal means this read is not
            // cancelled.
            Cursor query = DBUtil.query(FeedDescriptionDao.this.database, this.sqlQuery, false, null);
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter.
                // A column that does not exist throws instead of filling the wrong field.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "position");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "subHeader");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "teaser");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "text");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "feedId");
                // Presized to the row count. An empty result gives an empty list, never null.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String str = null;
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    int i = query.getInt(columnIndexOrThrow2);
                    String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                    String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                    String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                    if (!query.isNull(columnIndexOrThrow6)) {
                        str = query.getString(columnIndexOrThrow6);
                    }
                    // The argument order is id, position, subHeader, teaser, text, feedId,
                    // matching the reads above.
                    arrayList.add(new CachedFeedDescription(string, i, string2, string3, string4, str));
                }
                return arrayList;
            } finally {
                // Runs on success and on any exception. release hands the query back to Room's
                // pool, so it must not be used after this.
                query.close();
                this.sqlQuery.release();
            }
        }
    }

    public FeedDescriptionDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // With INSERT OR REPLACE, a new object that clashes on a unique key replaces the old row
        // instead of failing.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed_description` (`id`,`position`,`subHeader`,`teaser`,`text`,`feedId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedDescription cachedFeedDescription = (CachedFeedDescription) obj;
                // Placeholders count from 1 in the column order of the INSERT. Each nullable
                // string binds SQL NULL when the field is null.
                String str = cachedFeedDescription.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                // position is an int widened to long and has no null case.
                statement.bindLong(2, (long) cachedFeedDescription.position);
                String str2 = cachedFeedDescription.subHeader;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = cachedFeedDescription.teaser;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = cachedFeedDescription.text;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                String str5 = cachedFeedDescription.feedId;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
            }
        };
        new AtomicBoolean(false);
        // Only the id is bound. A null id binds NULL, and since id = NULL is never true in SQL,
        // nothing is deleted and the count is 0.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `feed_description` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                String str = ((CachedFeedDescription) obj).id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint failure rolls back this statement and throws, and
                // the calling callable then ends its transaction without marking it successful.
                return "UPDATE OR ABORT `feed_description` SET `id` = ?,`position` = ?,`subHeader` = ?,`teaser` = ?,`text` = ?,`feedId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedDescription cachedFeedDescription = (CachedFeedDescription) obj;
                String str = cachedFeedDescription.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, (long) cachedFeedDescription.position);
                String str2 = cachedFeedDescription.subHeader;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = cachedFeedDescription.teaser;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = cachedFeedDescription.text;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                String str5 = cachedFeedDescription.feedId;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                // the id again, for the WHERE clause
                String str6 = cachedFeedDescription.id;
                // The same id fills SET and WHERE, so an update cannot move a row to a new id. An
                // object with id "a" rewrites the row whose id is "a".
                if (str6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str6);
                }
            }
        };
    }

    @Override
    public Object insert(CachedFeedDescription obj, Continuation continuation) {
        // true makes Room run the callable as a write. The coroutine completes with the Long row
        // id from insertAndReturnId.
        return CoroutinesRoom.execute(this.database, true, new InsertDescriptionCallable(this, (CachedFeedDescription) obj), continuation);
    }

    @Override
    public Object delete(CachedFeedDescription item, Continuation continuation) {
        // The coroutine completes with the Integer count of deleted rows.
        return CoroutinesRoom.execute(this.database, true, new DeleteDescriptionCallable(this, (CachedFeedDescription) item), continuation);
    }

    @Override
    public Object update(CachedFeedDescription item, Continuation continuation) {
        // The coroutine completes with Unit, and the updated row count is dropped. An object whose
        // id matches no row changes nothing and raises no error.
        return CoroutinesRoom.execute(this.database, true, new UpdateDescriptionCallable(this, (CachedFeedDescription) item), continuation);
    }

    @Override
    public Object fetchFeedBatch(String str, Continuation<? super List<CachedFeedDescription>> continuation) {
        // Takes a pooled query with one argument slot. FetchingTeasersCallable releases it once
        // the read ends.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM feed_description WHERE feedId=?", 1);
        // A null feedId binds NULL, and feedId=NULL matches no row in SQL, so the list comes back
        // empty.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false means a plain read with no write transaction. The returned Object is either the
        // finished list or Kotlin's suspension marker.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new FetchingTeasersCallable(acquire), continuation);
    }
}
