/*
 * Maps CachedOption objects to and from rows of the questionnaire_question_options table through
 * Room. The constructor builds three adapters over the shared RoomDatabase; each one owns a single
 * SQL statement and binds an option's fields to its placeholders. The public methods wrap these
 * adapters in Callables, which CoroutinesRoom.execute runs on Room's executors before resuming the
 * caller's continuation with the result. Inserts, updates and deletes each open a transaction,
 * while loadEntries reads every row without one. The update and delete Callables are separate
 * classes that reach the adapters through the public fields.
 */
package app.questionnaire.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.services.cache2.CachedOption;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class OptionDaoImpl extends ParticipantDiffer {
    /**
     * UpdateOptionCallable and DeleteOptionCallable open their transactions on this database.
     */
    public final RoomDatabase db;
    /**
     * Its only user here is insertAll, which hands it a whole list inside one transaction.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * DeleteOptionCallable reads this adapter, and its handle returns the number of rows removed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public OptionDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertAdapter = new OptionInsertAdapter(database);
        new AtomicBoolean(false);
        this.deleteAdapter = new OptionDeleteAdapter(database);
        this.updateAdapter = new OptionUpdateAdapter(database);
    }

    class OptionInsertAdapter extends androidx.room.EntityInsertionAdapter {
        OptionInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // On a uniqueness conflict, SQLite drops the stored row and inserts this one, so
            // inserting the same option twice leaves one copy instead of throwing.
            return "INSERT OR REPLACE INTO `questionnaire_question_options` (`id`,`question_id`,`condition_id`,`position`,`text`,`value`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            CachedOption entity = (CachedOption) o;
            String id = entity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String questionId = entity.questionId;
            if (questionId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, questionId);
            }
            String conditionId = entity.conditionId;
            if (conditionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, conditionId);
            }
            statement.bindLong(4, entity.position);
            String text = entity.text;
            if (text == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, text);
            }
            statement.bindDouble(6, entity.value);
        }
    }

    class OptionDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
        OptionDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // All three key columns must match. Because NULL = NULL is not true in SQL, an option
            // with any null key field matches no row.
            return "DELETE FROM `questionnaire_question_options` WHERE `id` = ? AND `question_id` = ? AND `condition_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            CachedOption entity = (CachedOption) o;
            String id = entity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String questionId = entity.questionId;
            if (questionId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, questionId);
            }
            String conditionId = entity.conditionId;
            if (conditionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, conditionId);
            }
        }
    }

    class OptionUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
        OptionUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // With OR ABORT, a constraint violation, such as moving the key onto one another row
            // already holds, aborts this statement and throws instead of replacing that row.
            return "UPDATE OR ABORT `questionnaire_question_options` SET `id` = ?,`question_id` = ?,`condition_id` = ?,`position` = ?,`text` = ?,`value` = ? WHERE `id` = ? AND `question_id` = ? AND `condition_id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object o) {
            CachedOption entity = (CachedOption) o;
            String id = entity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            String questionId = entity.questionId;
            if (questionId == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, questionId);
            }
            String conditionId = entity.conditionId;
            if (conditionId == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, conditionId);
            }
            statement.bindLong(4, entity.position);
            String text = entity.text;
            if (text == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, text);
            }
            statement.bindDouble(6, entity.value);
            // The key columns are bound once more for the WHERE clause.
            String whereId = entity.id;
            if (whereId == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, whereId);
            }
            String whereQuestionId = entity.questionId;
            if (whereQuestionId == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, whereQuestionId);
            }
            String whereConditionId = entity.conditionId;
            if (whereConditionId == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, whereConditionId);
            }
        }
    }

    @Override
    public Object update(CachedOption o, kotlin.coroutines.Continuation continuation) {
        CachedOption option = (CachedOption) o;
        // The true flag makes Room run the Callable on its transaction dispatcher.
        return CoroutinesRoom.execute(this.db, true, new UpdateOptionCallable(this, option), continuation);
    }

    @Override
    public Object loadEntries(kotlin.coroutines.Continuation<? super List<CachedOption>> continuation) {
        // The query has no arguments, so it is taken from Room's pool with 0 bind slots and
        // returned in the finally block once the cursor has been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM questionnaire_question_options", 0);
        CancellationSignal signal = new CancellationSignal();
        // Passing false means this read opens no transaction.
        return CoroutinesRoom.execute(this.db, false, signal, new Callable<List<CachedOption>>() {
            @Override
            public List<CachedOption> call() {
                Cursor cursor = DBUtil.query(OptionDaoImpl.this.db, query, false, null);
                List<CachedOption> list;
                try {
                    // Indices are resolved by column name once, before the loop. A missing column
                    // throws instead of giving an index that would read the wrong field.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int questionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
                    int conditionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "condition_id");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String questionId = cursor.isNull(questionIdColumn) ? null : cursor.getString(questionIdColumn);
                        String conditionId = cursor.isNull(conditionIdColumn) ? null : cursor.getString(conditionIdColumn);
                        // position and value are read without a null check, so a stored NULL comes
                        // back as 0 and 0.0.
                        int position = cursor.getInt(positionColumn);
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        double value = cursor.getDouble(valueColumn);
                        list.add(new CachedOption(id, questionId, conditionId, position, text, value));
                    }
                } finally {
                    cursor.close();
                    // release hands the query object back to Room's shared pool, so it must not be
                    // used after this point; the finally block ensures this happens even when
                    // mapping throws.
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object delete(CachedOption o, kotlin.coroutines.Continuation continuation) {
        CachedOption option = (CachedOption) o;
        return CoroutinesRoom.execute(this.db, true, new DeleteOptionCallable(this, option), continuation);
    }

    @Override
    public Object insertAll(final List<? extends CachedOption> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The whole batch is written in one transaction: either every option is stored or, if any
        // insert throws, none are.
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                OptionDaoImpl.this.db.assertNotSuspendingTransaction();
                OptionDaoImpl.this.db.beginTransaction();
                try {
                    // The adapter rebinds and executes one compiled statement for each element. An
                    // empty list commits an empty transaction.
                    OptionDaoImpl.this.insertAdapter.insert(list);
                    OptionDaoImpl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    OptionDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
