/*
 * Maps CachedQuestion objects to and from rows of the questionnaire_questions table through Room.
 * Every public method, including updateGroup, loadLocalGroups, observeGroup, deleteGroup and
 * insertGroups, works on CachedQuestion rows. The constructor builds insert, update and delete
 * adapters over one RoomDatabase; insert and update bind all twelve fields, while delete binds
 * only the id. Suspending methods hand Callables to CoroutinesRoom.execute, and the writes run
 * inside transactions. observeGroup instead returns a Flow that re-runs a single-key lookup
 * whenever the table changes.
 */
package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.services.cache2.CachedQuestion;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class QuestionDaoImpl extends GroupSync {
    /**
     * DeleteQuestionCallable opens its transaction on this database and calls deleteAdapter.
     */
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * DeleteQuestionCallable reads this adapter, and its handle reports how many rows were
     * removed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public QuestionDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new QuestionInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteAdapter = new QuestionDeleteAdapter(database);
        this.updateAdapter = new QuestionUpdateAdapter(database);
    }

    class QuestionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
        QuestionUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // The row is found by id alone, through placeholder 13. OR ABORT makes a constraint
            // clash throw rather than replace another row, and a question with no stored row
            // updates nothing without error.
            return "UPDATE OR ABORT `questionnaire_questions` SET `id` = ?,`group_id` = ?,`conditionId` = ?,`questionKey` = ?,`optional` = ?,`position` = ?,`text` = ?,`type` = ?,`minValue` = ?,`maxValue` = ?,`unit` = ?,`specification` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            CachedQuestion entity = (CachedQuestion) o;
            String id = entity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String groupId = entity.groupId;
            if (groupId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, groupId);
            }
            String conditionId = entity.conditionId;
            if (conditionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, conditionId);
            }
            String questionKey = entity.questionKey;
            if (questionKey == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, questionKey);
            }
            // SQLite has no boolean type, so optional is stored as 1 for true and 0 for false. The
            // readers below turn any nonzero value back into true.
            statement.bindLong(5, entity.optional ? 1L : 0L);
            statement.bindLong(6, entity.position);
            String text = entity.text;
            if (text == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, text);
            }
            statement.bindLong(8, entity.type);
            // A null bound is stored as NULL, which keeps it distinct from a real bound of 0.0.
            Double minValue = entity.minValue;
            if (minValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindDouble(9, minValue.doubleValue());
            }
            Double maxValue = entity.maxValue;
            if (maxValue == null) {
                statement.bindNull(10);
            } else {
                statement.bindDouble(10, maxValue.doubleValue());
            }
            String unit = entity.unit;
            if (unit == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, unit);
            }
            String specification = entity.specification;
            if (specification == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, specification);
            }
            // The id is bound once more for the WHERE clause.
            String whereId = entity.id;
            if (whereId == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, whereId);
            }
        }
    }

    class QuestionInsertAdapter extends androidx.room.EntityInsertionAdapter {
        QuestionInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // These are the same twelve columns as the update. With OR REPLACE, a question that
            // conflicts with a stored row on a unique key replaces that row instead of throwing.
            return "INSERT OR REPLACE INTO `questionnaire_questions` (`id`,`group_id`,`conditionId`,`questionKey`,`optional`,`position`,`text`,`type`,`minValue`,`maxValue`,`unit`,`specification`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            CachedQuestion entity = (CachedQuestion) o;
            String id = entity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String groupId = entity.groupId;
            if (groupId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, groupId);
            }
            String conditionId = entity.conditionId;
            if (conditionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, conditionId);
            }
            String questionKey = entity.questionKey;
            if (questionKey == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, questionKey);
            }
            statement.bindLong(5, entity.optional ? 1L : 0L);
            statement.bindLong(6, entity.position);
            String text = entity.text;
            if (text == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, text);
            }
            statement.bindLong(8, entity.type);
            Double minValue = entity.minValue;
            if (minValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindDouble(9, minValue.doubleValue());
            }
            Double maxValue = entity.maxValue;
            if (maxValue == null) {
                statement.bindNull(10);
            } else {
                statement.bindDouble(10, maxValue.doubleValue());
            }
            String unit = entity.unit;
            if (unit == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, unit);
            }
            String specification = entity.specification;
            if (specification == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, specification);
            }
        }
    }

    class QuestionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
        QuestionDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // Deletion keys on id only. A null id binds NULL, which equals no row, so nothing is
            // deleted.
            return "DELETE FROM `questionnaire_questions` WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            String id = ((CachedQuestion) o).id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
        }
    }

    @Override
    public Object updateGroup(CachedQuestion o, kotlin.coroutines.Continuation continuation) {
        CachedQuestion question = (CachedQuestion) o;
        // The true flag routes this write through Room's transaction dispatcher.
        return CoroutinesRoom.execute(this.db, true, new UpdateQuestionCallable(this, question), continuation);
    }

    @Override
    public Object loadLocalGroups(kotlin.coroutines.Continuation<? super List<CachedQuestion>> continuation) {
        // The query has no filter and no ORDER BY, so the list holds every question in whatever
        // order SQLite returns them.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_questions", 0);
        CancellationSignal signal = new CancellationSignal();
        // Passing false means this read opens no transaction.
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<List<CachedQuestion>>() {
            @Override
            public List<CachedQuestion> call() {
                Cursor cursor = DBUtil.query(QuestionDaoImpl.this.db, query, false, null);
                List<CachedQuestion> list;
                try {
                    // Indices are resolved by column name before the loop. A renamed column makes
                    // getColumnIndexOrThrow throw instead of reading the wrong field.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int conditionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                    int questionKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
                    int optionalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "optional");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int minValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minValue");
                    int maxValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxValue");
                    int unitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int specificationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "specification");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String groupId = cursor.isNull(groupIdColumn) ? null : cursor.getString(groupIdColumn);
                        String conditionId = cursor.isNull(conditionIdColumn) ? null : cursor.getString(conditionIdColumn);
                        String questionKey = cursor.isNull(questionKeyColumn) ? null : cursor.getString(questionKeyColumn);
                        // Any nonzero integer reads as true. A stored NULL reads as 0 and
                        // therefore as false.
                        boolean optional = cursor.getInt(optionalColumn) != 0;
                        int position = cursor.getInt(positionColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        // position and type have no null check, so a NULL in either becomes 0.
                        int type = cursor.getInt(typeColumn);
                        // The null check comes first so that a NULL bound stays null instead of
                        // turning into 0.0.
                        Double minValue = cursor.isNull(minValueColumn) ? null : Double.valueOf(cursor.getDouble(minValueColumn));
                        Double maxValue = cursor.isNull(maxValueColumn) ? null : Double.valueOf(cursor.getDouble(maxValueColumn));
                        String unit = cursor.isNull(unitColumn) ? null : cursor.getString(unitColumn);
                        String specification = cursor.isNull(specificationColumn) ? null : cursor.getString(specificationColumn);
                        // Arguments follow the table's column order. If the constructor were
                        // reordered, same-typed fields such as text and unit would be swapped
                        // without any error.
                        list.add(new CachedQuestion(id, groupId, conditionId, questionKey, optional, position, text, type, minValue, maxValue, unit, specification));
                    }
                } finally {
                    // Closing the cursor and releasing the query both run even when mapping
                    // throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<CachedQuestion> observeGroup(String key) {
        // The key is bound once, when the Flow is built, so it stays fixed for that Flow's
        // lifetime; observing another key needs another call.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_questions WHERE questionKey=?", 1);
        query.bindString(1, key);
        // The table list tells Room which invalidations trigger a re-query. Any write to
        // questionnaire_questions, even to an unrelated question, re-runs the lookup and emits
        // again.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"questionnaire_questions"}, new Callable<CachedQuestion>() {
            @Override
            public CachedQuestion call() {
                // result stays null when no row has this key, so the Flow emits null for a missing
                // question.
                CachedQuestion result = null;
                Cursor cursor = DBUtil.query(QuestionDaoImpl.this.db, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int groupIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                    int conditionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conditionId");
                    int questionKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questionKey");
                    int optionalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "optional");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int minValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minValue");
                    int maxValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxValue");
                    int unitColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int specificationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "specification");
                    // Only the first row is read. If several questions share the key, the one
                    // returned depends on SQLite's row order.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String groupId = cursor.isNull(groupIdColumn) ? null : cursor.getString(groupIdColumn);
                        String conditionId = cursor.isNull(conditionIdColumn) ? null : cursor.getString(conditionIdColumn);
                        String questionKey = cursor.isNull(questionKeyColumn) ? null : cursor.getString(questionKeyColumn);
                        boolean optional = cursor.getInt(optionalColumn) != 0;
                        int position = cursor.getInt(positionColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        int type = cursor.getInt(typeColumn);
                        Double minValue = cursor.isNull(minValueColumn) ? null : Double.valueOf(cursor.getDouble(minValueColumn));
                        Double maxValue = cursor.isNull(maxValueColumn) ? null : Double.valueOf(cursor.getDouble(maxValueColumn));
                        String unit = cursor.isNull(unitColumn) ? null : cursor.getString(unitColumn);
                        String specification = cursor.isNull(specificationColumn) ? null : cursor.getString(specificationColumn);
                        result = new CachedQuestion(id, groupId, conditionId, questionKey, optional, position, text, type, minValue, maxValue, unit, specification);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The query is reused on every emission, so it is only released here.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object deleteGroup(CachedQuestion o, kotlin.coroutines.Continuation continuation) {
        CachedQuestion question = (CachedQuestion) o;
        // The caller resumes with the count from DeleteQuestionCallable, which is 0 when no row
        // had that id.
        return CoroutinesRoom.execute(this.db, true, new DeleteQuestionCallable(this, question), continuation);
    }

    @Override
    public Object insertGroups(final List<CachedQuestion> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                QuestionDaoImpl.this.db.assertNotSuspendingTransaction();
                QuestionDaoImpl.this.db.beginTransaction();
                try {
                    // One compiled statement is rebound and executed for each element. With an
                    // empty list the transaction commits nothing.
                    QuestionDaoImpl.this.insertAdapter.insert(list);
                    QuestionDaoImpl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    QuestionDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
