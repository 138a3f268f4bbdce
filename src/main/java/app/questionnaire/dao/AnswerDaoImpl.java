/*
 * Stores and reads questionnaire answers (question id, answer-set id and a float value) in the
 * questionnaire_answer table through Room. The constructor builds an insertion adapter and a
 * shared delete statement once. The insert methods pass the adapter to InsertAnswerTask or
 * InsertAnswersTask, which run it inside a transaction; the delete and the two load methods build
 * their work as inline callables. Every method returns through CoroutinesRoom.execute, so the
 * blocking SQL runs off the caller's thread and its result reaches the given continuation.
 */
package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache4.CachedQuestionAnswer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class AnswerDaoImpl extends ConditionDao2 {
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    /**
     * One compiled DELETE that is reused across calls; deleteForKey must acquire it before binding
     * and release it afterwards so a later call can reuse it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public AnswerDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing one on a key or unique
                // constraint replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `questionnaire_answer` (`questionId`,`questionnaireAnswerSetId`,`value`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Placeholders 1 to 3 follow the column order of createQuery, and each null field
                // is bound as SQL NULL because bindString rejects null.
                CachedQuestionAnswer cachedQuestionAnswer = (CachedQuestionAnswer) entity;
                String questionId = cachedQuestionAnswer.questionId;
                if (questionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, questionId);
                }
                String answerSetId = cachedQuestionAnswer.questionnaireAnswerSetId;
                if (answerSetId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, answerSetId);
                }
                Float value = cachedQuestionAnswer.value;
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    // SQLite stores REAL as a double, so the float is widened: 0.1f is written as
                    // 0.10000000149011612, and reading it back with getFloat narrows it to 0.1f
                    // again.
                    statement.bindDouble(3, value.floatValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM questionnaire_answer WHERE questionnaireAnswerSetId =?";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Removes every answer of the set, through deleteStatement.
     */
    @Override
    public Object deleteForKey(final String answerSetId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true flag makes Room run the callable in its transaction context, and the result is
        // Unit once the delete has committed.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public Object call() {
                SupportSQLiteStatement statement = AnswerDaoImpl.this.deleteStatement.acquire();
                // A null id binds NULL, and questionnaireAnswerSetId = NULL is never true in SQL,
                // so that call deletes no rows.
                if (answerSetId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, answerSetId);
                }
                // Room's guard against opening this blocking transaction from inside a suspending
                // transaction.
                AnswerDaoImpl.this.db.assertNotSuspendingTransaction();
                AnswerDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back, so the mark must
                    // come after executeUpdateDelete and before the finally block.
                    AnswerDaoImpl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    AnswerDaoImpl.this.db.endTransaction();
                    // Runs after endTransaction on both the success path and the exception path,
                    // which hands the statement back for the next call.
                    AnswerDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object loadConditionsForKey(String answerSetId, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation) {
        // The query is acquired and bound on the calling thread, then released in the callable's
        // finally block once the cursor has been read, so each call uses it once.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_answer WHERE questionnaireAnswerSetId =?", 1);
        if (answerSetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, answerSetId);
        }
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                int answerSetIdIndex;
                int valueIndex;
                Cursor cursor = androidx.room.util.DBUtil.query(AnswerDaoImpl.this.db, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop, and a missing
                    // column throws rather than reading the wrong position.
                    int questionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    answerSetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaireAnswerSetId");
                    valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    // The list is sized from the row count, and no matching rows gives an empty
                    // list, never null.
                    ArrayList answers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String questionId = cursor.isNull(questionIdIndex) ? null : cursor.getString(questionIdIndex);
                        String setId = cursor.isNull(answerSetIdIndex) ? null : cursor.getString(answerSetIdIndex);
                        // isNull is checked first because getFloat cannot return null, so a NULL
                        // value would otherwise come back as a number.
                        Float value = cursor.isNull(valueIndex) ? null : Float.valueOf(cursor.getFloat(valueIndex));
                        answers.add(new CachedQuestionAnswer(questionId, setId, value));
                    }
                    return answers;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadConditionsForGroup(String answerSetId, kotlin.coroutines.Continuation<? super List<CachedQuestionAnswer>> continuation) {
        // Runs the same SELECT and row mapping as loadConditionsForKey, so it returns every answer
        // stored under the given set id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_answer WHERE questionnaireAnswerSetId =?", 1);
        if (answerSetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, answerSetId);
        }
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                int answerSetIdIndex;
                int valueIndex;
                Cursor cursor = androidx.room.util.DBUtil.query(AnswerDaoImpl.this.db, query, false, null);
                try {
                    int questionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    answerSetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "questionnaireAnswerSetId");
                    valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    ArrayList answers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String questionId = cursor.isNull(questionIdIndex) ? null : cursor.getString(questionIdIndex);
                        String setId = cursor.isNull(answerSetIdIndex) ? null : cursor.getString(answerSetIdIndex);
                        Float value = cursor.isNull(valueIndex) ? null : Float.valueOf(cursor.getFloat(valueIndex));
                        answers.add(new CachedQuestionAnswer(questionId, setId, value));
                    }
                    return answers;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<? extends CachedQuestionAnswer> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The task wraps the whole list in one transaction, so if any row fails, the rows already
        // written from that list are rolled back.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new InsertAnswersTask(this, list), continuation);
    }

    @Override
    public Object insert(CachedQuestionAnswer entity, kotlin.coroutines.Continuation<? super Long> continuation) {
        CachedQuestionAnswer cachedQuestionAnswer = (CachedQuestionAnswer) entity;
        // InsertAnswerTask yields the SQLite row id of the written row, not the question id.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new InsertAnswerTask(this, cachedQuestionAnswer), continuation);
    }
}
