/*
 * Persists questionnaire answer sets (data, id and current position) in the
 * questionnaire_answer_sets table through Room. The constructor prepares an insertion adapter, an
 * update adapter and a shared delete statement. insert and update hand the entity to
 * InsertAnswerSetTask or UpdateAnswerSetTask, which use those adapters inside a transaction, while
 * delete, lookup and observation are inline callables. One-shot calls run through
 * CoroutinesRoom.execute, and observeAll returns a Flow that re-reads the table whenever Room
 * reports that it changed.
 */
package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache4.CachedQuestionnaireAnswerSet;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class AnswerSetDaoImpl extends AnswerSetDao {
    public final RoomDatabase db;
    /**
     * One compiled DELETE that is reused across calls; deleteById acquires and releases it around
     * each use.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    /**
     * Also read by UpdateAnswerSetTask through this public field.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public AnswerSetDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a key or unique constraint is replaced
                // instead of the insert failing.
                return "INSERT OR REPLACE INTO `questionnaire_answer_sets` (`data`,`id`,`currentPosition`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Binds data, id and currentPosition to placeholders 1 to 3 in the column order of
                // createQuery, and each null field becomes SQL NULL.
                CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
                String data = answerSet.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, data);
                }
                String id = answerSet.id;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                Integer currentPosition = answerSet.currentPosition;
                if (currentPosition == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, currentPosition.intValue());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is both set and matched: placeholder 2 writes the entity's id and
                // placeholder 4 selects the row with that same id, so an update never moves a row
                // to a different id. OR ABORT makes a constraint violation fail the statement.
                return "UPDATE OR ABORT `questionnaire_answer_sets` SET `data` = ?,`id` = ?,`currentPosition` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
                String data = answerSet.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, data);
                }
                String id = answerSet.id;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                Integer currentPosition = answerSet.currentPosition;
                if (currentPosition == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, currentPosition.intValue());
                }
                // Read again for the WHERE clause; with a null id the condition becomes id = NULL,
                // which SQL never satisfies, so nothing is updated.
                String whereId = answerSet.id;
                if (whereId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, whereId);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM questionnaire_answer_sets WHERE id=?";
            }
        };
    }

    @Override
    public Object insert(CachedQuestionnaireAnswerSet entity, kotlin.coroutines.Continuation<? super Long> continuation) {
        CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
        // The Long that comes back is the SQLite row id from insertAndReturnId, not the string id
        // of the set.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new InsertAnswerSetTask(this, answerSet), continuation);
    }

    @Override
    public Object update(CachedQuestionnaireAnswerSet entity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
        // UpdateAnswerSetTask matches on the entity's id; if no row has that id, nothing changes
        // and the call still completes with Unit.
        return androidx.room.CoroutinesRoom.execute(this.db, true, new UpdateAnswerSetTask(this, answerSet), continuation);
    }

    @Override
    public Object deleteById(final String id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public Object call() {
                SupportSQLiteStatement statement = AnswerSetDaoImpl.this.deleteStatement.acquire();
                String idValue = id;
                if (idValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idValue);
                }
                AnswerSetDaoImpl.this.db.assertNotSuspendingTransaction();
                AnswerSetDaoImpl.this.db.beginTransaction();
                kotlin.Unit result;
                try {
                    statement.executeUpdateDelete();
                    AnswerSetDaoImpl.this.db.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    AnswerSetDaoImpl.this.db.endTransaction();
                    AnswerSetDaoImpl.this.deleteStatement.release(statement);
                    throw e;
                }
                // Success path: because setTransactionSuccessful has already run, ending the
                // transaction here commits the delete.
                AnswerSetDaoImpl.this.db.endTransaction();
                SharedSQLiteStatement shared = AnswerSetDaoImpl.this.deleteStatement;
                // Mark the shared statement as free again
                shared.release(statement);
                return result;
            }
        }, continuation);
    }

    @Override
    public Object findById(String id, kotlin.coroutines.Continuation<? super List<CachedQuestionnaireAnswerSet>> continuation) {
        // A null id binds NULL, and id = NULL matches nothing, so the list comes back empty.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_answer_sets WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // The read runs without a transaction, and the query is released in the callable's finally
        // block, so each call uses its query once.
        return androidx.room.CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(AnswerSetDaoImpl.this.db, query, false, null);
                try {
                    int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentPosition");
                    // Returns a list rather than a single entity, so no match gives an empty list,
                    // never null.
                    ArrayList answerSets = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String setId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // isNull is checked first because getInt cannot return null, so a NULL
                        // position would otherwise come back as a number.
                        Integer currentPosition = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                        answerSets.add(new CachedQuestionnaireAnswerSet(data, setId, currentPosition));
                    }
                    return answerSets;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedQuestionnaireAnswerSet>> observeAll() {
        // Acquired once and shared by every re-run of the Flow, so it is not released after each
        // read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_answer_sets", 0);
        // Room re-runs call whenever a write invalidates questionnaire_answer_sets and emits the
        // fresh list; false means the reads run without a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.db, false, new String[]{"questionnaire_answer_sets"}, new Callable() {
            @Override
            public void finalize() {
                // Released only when the callable itself is finalized, because every Flow emission
                // runs this same query again.
                query.release();
            }

            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(AnswerSetDaoImpl.this.db, query, false, null);
                try {
                    int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currentPosition");
                    ArrayList answerSets = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String setId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        Integer currentPosition = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                        answerSets.add(new CachedQuestionnaireAnswerSet(data, setId, currentPosition));
                    }
                    return answerSets;
                } finally {
                    // Only the cursor is closed here, because the query must outlive this call for
                    // later emissions.
                    cursor.close();
                }
            }
        });
    }
}
