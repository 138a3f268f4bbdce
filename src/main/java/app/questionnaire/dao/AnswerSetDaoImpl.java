package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache4.CachedQuestionnaireAnswerSet;
import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.l0_2;

/**
 * DAO for questionnaire_answer_sets. The insert, update and delete statements are each built once
 * per instance and reused.
 */
public final class AnswerSetDaoImpl extends AnswerSetDao {
    public final e0_2 db;
    public final l0_2 deleteStatement;
    public final w1.p_2 insertionAdapter;
    public final w1.p_2 updateAdapter;

    public AnswerSetDaoImpl(e0_2 roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new w1.p_2(roomDatabase) {
            @Override
            public String c() {
                // A conflicting row is replaced whole, so data, id and currentPosition are all
                // rewritten.
                return "INSERT OR REPLACE INTO `questionnaire_answer_sets` (`data`,`id`,`currentPosition`) VALUES (?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
                    // currentPosition widens to long for binding and is read back with getInt, so
                    // stored values stay within int range.
                    statement.bindLong(3, currentPosition.intValue());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new w1.p_2(roomDatabase) {
            @Override
            public String c() {
                // OR ABORT stops this statement on a constraint violation and undoes its changes.
                // A null id matches no row and updates nothing.
                return "UPDATE OR ABORT `questionnaire_answer_sets` SET `data` = ?,`id` = ?,`currentPosition` = ? WHERE `id` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
                // This binds the same field as position 2. Because the new id always equals the
                // WHERE key, an update never changes a row's id.
                String whereId = answerSet.id;
                if (whereId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, whereId);
                }
            }
        };
        this.deleteStatement = new l0_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM questionnaire_answer_sets WHERE id=?";
            }
        };
    }

    public Object insert(Object entity, rt.d_2 continuation) {
        CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
        return w1.m_2.c(this.db, true, new InsertAnswerSetTask(this, answerSet), continuation);
    }

    public Object update(Object entity, rt.d_2 continuation) {
        CachedQuestionnaireAnswerSet answerSet = (CachedQuestionnaireAnswerSet) entity;
        return w1.m_2.c(this.db, true, new UpdateAnswerSetTask(this, answerSet), continuation);
    }

    @Override
    public Object deleteById(final String id, rt.d_2<? super nt.r_2> continuation) {
        return w1.m_2.c(this.db, true, new Callable() {
            @Override
            public Object call() {
                // The shared statement is bound before j() runs, so a bind failure happens outside
                // the j()/k() pair.
                SupportSQLiteStatement statement = AnswerSetDaoImpl.this.deleteStatement.a();
                String idValue = id;
                if (idValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, idValue);
                }
                AnswerSetDaoImpl.this.db.a();
                AnswerSetDaoImpl.this.db.j();
                nt.r_2 result;
                try {
                    statement.executeUpdateDelete();
                    AnswerSetDaoImpl.this.db.o();
                    result = nt.r_2.a;
                } catch (Throwable e) {
                    AnswerSetDaoImpl.this.db.k();
                    AnswerSetDaoImpl.this.deleteStatement.d(statement);
                    throw e;
                }
                // On the success path k() runs here rather than in a finally block, because the
                // catch above has already handled the failure path.
                AnswerSetDaoImpl.this.db.k();
                l0_2 shared = AnswerSetDaoImpl.this.deleteStatement;
                // Mark the shared statement as free again
                if (statement == shared.c) {
                    shared.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object findById(String id, rt.d_2<? super List<CachedQuestionnaireAnswerSet>> continuation) {
        // A null id binds NULL, which matches nothing, so the list comes back empty, the same as
        // for an unknown id.
        final j0_2 query = j0_2.a("SELECT * FROM questionnaire_answer_sets WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return w1.m_2.b(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() {
                Cursor cursor = y1.c_2.b(AnswerSetDaoImpl.this.db, query, false, null);
                try {
                    int dataIndex = y1.b_2.b(cursor, "data");
                    int idIndex = y1.b_2.b(cursor, "id");
                    int positionIndex = y1.b_2.b(cursor, "currentPosition");
                    ArrayList answerSets = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String setId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        Integer currentPosition = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                        answerSets.add(new CachedQuestionnaireAnswerSet(data, setId, currentPosition));
                    }
                    return answerSets;
                } finally {
                    // Closes the cursor and releases this single-use query on both success and
                    // throw.
                    cursor.close();
                    query.i();
                }
            }
        }, continuation);
    }

    @Override
    public tw.d_2<List<CachedQuestionnaireAnswerSet>> observeAll() {
        // The query has no placeholders, so the argument count is 0.
        final j0_2 query = j0_2.a("SELECT * FROM questionnaire_answer_sets", 0);
        return w1.m_2.a(this.db, false, new String[]{"questionnaire_answer_sets"}, new Callable() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override
            public Object call() {
                Cursor cursor = y1.c_2.b(AnswerSetDaoImpl.this.db, query, false, null);
                try {
                    int dataIndex = y1.b_2.b(cursor, "data");
                    int idIndex = y1.b_2.b(cursor, "id");
                    int positionIndex = y1.b_2.b(cursor, "currentPosition");
                    ArrayList answerSets = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                        String setId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        Integer currentPosition = cursor.isNull(positionIndex) ? null : Integer.valueOf(cursor.getInt(positionIndex));
                        answerSets.add(new CachedQuestionnaireAnswerSet(data, setId, currentPosition));
                    }
                    return answerSets;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
