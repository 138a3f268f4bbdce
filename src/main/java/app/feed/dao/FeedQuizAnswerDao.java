/*
 * Stores CachedFeedQuizAnswer objects in the feed_quiz_answer table and loads them by feedId,
 * using Room. The constructor creates the insert, delete and update adapters on one database. The
 * insert, delete and update methods each pass a one-shot callable to CoroutinesRoom, and that
 * callable runs the adapter in its own transaction. loadItems fills a pooled query and lets
 * LoadingAnswersCallable map every matching row back to an answer object.
 */
package app.feed.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import feed.cache.CachedFeedQuizAnswer;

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

public final class FeedQuizAnswerDao extends ProfileSyncHelper {
    /**
     * Set once here and read by every DeleteQuizAnswerCallable this dao creates.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Turns the rows of its query into CachedFeedQuizAnswer objects. The query is released in the
     * same call, so an instance serves a single read.
     */
    class LoadingAnswersCallable implements Callable {

        final RoomSQLiteQuery sqlQuery;

        LoadingAnswersCallable(RoomSQLiteQuery sqlQuery) {
            this.sqlQuery = sqlQuery;
        }

        @Override
        public Object call() {
            Cursor query = DBUtil.query(FeedQuizAnswerDao.this.database, this.sqlQuery, false, null);
            try {
                // A column missing from the result throws here. Lookup by name keeps the mapping
                // independent of SELECT * column order.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "answer");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "isCorrectAnswer");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "position");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "feedId");
                // An empty result yields an empty list, not null.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String str = null;
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    // isCorrectAnswer is stored as an integer. 0 reads as false, and 1 or any
                    // other nonzero value reads as true.
                    boolean z = query.getInt(columnIndexOrThrow3) != 0;
                    int i = query.getInt(columnIndexOrThrow4);
                    if (!query.isNull(columnIndexOrThrow5)) {
                        str = query.getString(columnIndexOrThrow5);
                    }
                    // The argument order is id, answer, isCorrectAnswer, position, feedId.
                    arrayList.add(new CachedFeedQuizAnswer(string, string2, z, i, str));
                }
                return arrayList;
            } finally {
                // Closes the cursor and returns the query to Room's pool whether mapping succeeded
                // or threw.
                query.close();
                this.sqlQuery.release();
            }
        }
    }

    public FeedQuizAnswerDao(RoomDatabase pingDatabase) {
        this.database = pingDatabase;
        // With OR REPLACE, an answer that clashes on a unique key overwrites the existing row.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(pingDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed_quiz_answer` (`id`,`answer`,`isCorrectAnswer`,`position`,`feedId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedQuizAnswer cachedFeedQuizAnswer = (CachedFeedQuizAnswer) obj;
                String str = cachedFeedQuizAnswer.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = cachedFeedQuizAnswer.answer;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // The boolean is written as 1 for true and 0 for false, which the read path maps
                // back with != 0.
                statement.bindLong(3, cachedFeedQuizAnswer.isCorrectAnswer ? 1 : 0);
                statement.bindLong(4, (long) cachedFeedQuizAnswer.position);
                String str3 = cachedFeedQuizAnswer.feedId;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
            }
        };
        new AtomicBoolean(false);
        // Binds only the id. A null id matches no row, because id = NULL is never true in SQL.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(pingDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `feed_quiz_answer` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                String str = ((CachedFeedQuizAnswer) obj).id;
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
                // OR ABORT undoes this statement and throws when a constraint fails. The
                // callable's transaction then ends unmarked.
                return "UPDATE OR ABORT `feed_quiz_answer` SET `id` = ?,`answer` = ?,`isCorrectAnswer` = ?,`position` = ?,`feedId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CachedFeedQuizAnswer cachedFeedQuizAnswer = (CachedFeedQuizAnswer) obj;
                String str = cachedFeedQuizAnswer.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = cachedFeedQuizAnswer.answer;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, cachedFeedQuizAnswer.isCorrectAnswer ? 1 : 0);
                statement.bindLong(4, (long) cachedFeedQuizAnswer.position);
                String str3 = cachedFeedQuizAnswer.feedId;
                if (str3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str3);
                }
                // the id again, for the WHERE clause
                String str4 = cachedFeedQuizAnswer.id;
                // Because the same id is bound in SET and WHERE, the row keeps its id. Answer "q1"
                // only ever updates row "q1".
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
            }
        };
    }

    @Override
    public Object insert(CachedFeedQuizAnswer obj, Continuation continuation) {
        // Completes with the Long row id from insertAndReturnId.
        return CoroutinesRoom.execute(this.database, true, new InsertQuizAnswerCallable(this, (CachedFeedQuizAnswer) obj), continuation);
    }

    @Override
    public Object delete(CachedFeedQuizAnswer item, Continuation continuation) {
        // Completes with the Integer number of rows deleted, which is 0 if the id was not found.
        return CoroutinesRoom.execute(this.database, true, new DeleteQuizAnswerCallable(this, (CachedFeedQuizAnswer) item), continuation);
    }

    @Override
    public Object update(CachedFeedQuizAnswer item, Continuation continuation) {
        // Completes with Unit. An answer whose id matches no row is silently left unwritten.
        return CoroutinesRoom.execute(this.database, true, new UpdateQuizAnswerCallable(this, (CachedFeedQuizAnswer) item), continuation);
    }

    @Override
    public Object loadItems(String str, Continuation<? super List<CachedFeedQuizAnswer>> continuation) {
        // The pooled query is released by LoadingAnswersCallable after the read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM feed_quiz_answer WHERE feedId=?", 1);
        // A null feedId binds NULL, so feedId=NULL selects nothing and the result is an empty
        // list.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // false runs this as a plain read, and its rows come back through the continuation.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new LoadingAnswersCallable(acquire), continuation);
    }
}
