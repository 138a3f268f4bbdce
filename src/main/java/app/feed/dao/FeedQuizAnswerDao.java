package app.feed.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import feed.cache.CachedFeedQuizAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import rt.d_2;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

import y1.b_2;
import y1.c_2;

/**
 * DAO for the feed_quiz_answer table. Writes run per-call callables through m_2.c, and reads map
 * rows of one feedId to CachedFeedQuizAnswer.
 */
public final class FeedQuizAnswerDao extends ProfileSyncHelper {
    /**
     * These fields are public because the separate Insert, Delete and Update callables read the
     * adapters and database directly.
     */
    public final p_2 deleteAdapter;
    public final e0_2 database;
    public final p_2 insertAdapter;
    public final p_2 updateAdapter;

    /**
     * Turns the rows of a feedId query into a list of CachedFeedQuizAnswer. It is used once per
     * loadItems call.
     */
    class LoadingAnswersCallable implements Callable {

        final j0_2 sqlQuery;

        LoadingAnswersCallable(j0_2 sqlQuery) {
            this.sqlQuery = sqlQuery;
        }

        @Override
        public Object call() {
            Cursor query = c_2.b(FeedQuizAnswerDao.this.database, this.sqlQuery, false, null);
            try {
                // Column indices are looked up by name once, before the loop, so the column order
                // of SELECT * does not matter.
                int columnIndexOrThrow = b_2.b(query, "id");
                int columnIndexOrThrow2 = b_2.b(query, "answer");
                int columnIndexOrThrow3 = b_2.b(query, "isCorrectAnswer");
                int columnIndexOrThrow4 = b_2.b(query, "position");
                int columnIndexOrThrow5 = b_2.b(query, "feedId");
                // A query with no rows gives an empty list, never null.
                ArrayList arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    String str = null;
                    String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                    String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                    // Any nonzero value reads as true, matching the 1 or 0 the adapters write.
                    boolean z = query.getInt(columnIndexOrThrow3) != 0;
                    int i = query.getInt(columnIndexOrThrow4);
                    if (!query.isNull(columnIndexOrThrow5)) {
                        str = query.getString(columnIndexOrThrow5);
                    }
                    arrayList.add(new CachedFeedQuizAnswer(string, string2, z, i, str));
                }
                return arrayList;
            } finally {
                // Both steps run even if reading a row throws, and the cursor is closed before
                // sqlQuery.i is called.
                query.close();
                this.sqlQuery.i();
            }
        }
    }

    public FeedQuizAnswerDao(e0_2 pingDatabase) {
        this.database = pingDatabase;
        this.insertAdapter = new p_2(pingDatabase) {
            @Override
            public String c() {
                // OR REPLACE replaces a row that clashes on a unique key. The binds in e must
                // follow this column list, placeholders 1 to 5.
                return "INSERT OR REPLACE INTO `feed_quiz_answer` (`id`,`answer`,`isCorrectAnswer`,`position`,`feedId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object obj) {
                CachedFeedQuizAnswer cachedFeedQuizAnswer = (CachedFeedQuizAnswer) obj;
                String str = cachedFeedQuizAnswer.id;
                // A null id is bound as NULL, and such a row can never be matched later by `id` =
                // ? in delete or update.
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
                // The boolean is stored as 1 or 0, because SQLite has no boolean type.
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
        this.deleteAdapter = new p_2(pingDatabase) {
            @Override
            public String c() {
                // Only the id is bound, and the other fields of the answer are ignored.
                return "DELETE FROM `feed_quiz_answer` WHERE `id` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object obj) {
                String str = ((CachedFeedQuizAnswer) obj).id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        this.updateAdapter = new p_2(pingDatabase) {
            @Override
            public String c() {
                // There are six placeholders: five SET values, then the WHERE id. Both id slots
                // come from the same field, so a row's id never changes here. An id with no row
                // updates nothing. OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `feed_quiz_answer` SET `id` = ?,`answer` = ?,`isCorrectAnswer` = ?,`position` = ?,`feedId` = ? WHERE `id` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object obj) {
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
                // Placeholder 6 is the WHERE id, bound from the same field as placeholder 1.
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
            }
        };
    }

    @Override
    public Object insertAnswer(Object obj, d_2 continuation) {
        return m_2.c(this.database, true, new InsertQuizAnswerCallable(this, (CachedFeedQuizAnswer) obj), continuation);
    }

    @Override
    public Object deleteAnswer(Object item, d_2 continuation) {
        return m_2.c(this.database, true, new DeleteQuizAnswerCallable(this, (CachedFeedQuizAnswer) item), continuation);
    }

    @Override
    public Object updateAnswer(Object item, d_2 continuation) {
        return m_2.c(this.database, true, new UpdateQuizAnswerCallable(this, (CachedFeedQuizAnswer) item), continuation);
    }

    @Override
    public Object loadItems(String str, d_2<? super List<CachedFeedQuizAnswer>> continuation) {
        // A null str binds NULL, and feedId=NULL matches no row, so the result is an empty list.
        j0_2 acquire = j0_2.a("SELECT * FROM feed_quiz_answer WHERE feedId=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The read passes false and a fresh CancellationSignal to m_2.b. The callable calls i on
        // the query when it is done.
        return m_2.b(this.database, false, new CancellationSignal(), new LoadingAnswersCallable(acquire), continuation);
    }
}
