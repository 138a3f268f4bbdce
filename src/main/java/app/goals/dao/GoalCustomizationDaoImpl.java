/*
 * Reads and writes DrameNiaCustomization rows in the goal_customizations table through Room, and
 * every public method hands its blocking work to CoroutinesRoom.execute. The constructor builds
 * three statement adapters once. The inline insertAll callable uses them, and so do
 * UpdateAdviceCallable and CustomizationDeleteCall, which receive this DAO and reach the adapters
 * through its public fields. Writes run with the transaction flag set; fetchContacts runs as a
 * plain read and maps each cursor row into a new DrameNiaCustomization. Delete and update locate a
 * row by id alone.
 */
package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaCustomization;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists DrameNiaCustomization rows in goal_customizations. Every write follows the same order
 * on database: the two calls before the work, o() only after the work succeeds, and k() in a
 * finally block.
 */
public final class GoalCustomizationDaoImpl extends ContactSync {
    /**
     * Shared with the call classes in this package, which open and close transactions on it
     * themselves.
     */
    public final RoomDatabase database;

    /**
     * Writes all five columns with INSERT OR REPLACE, so inserting an entity whose id clashes with
     * an existing key overwrites that row.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    /**
     * Used by CustomizationDeleteCall; its handle result is the number of rows deleted.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Binds six values: the five column values for SET, then the id again for the WHERE clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalCustomizationDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goal_customizations` (`id`,`goalId`,`isDefault`,`position`,`text`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaCustomization entity = (DrameNiaCustomization) o;
                // Bind indexes are 1-based and must follow the column list in createQuery; a null
                // string is bound as SQL NULL.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.goalId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.goalId);
                }
                final int _tmp;
                // SQLite has no boolean column type, so isDefault is stored as 1 or 0, and
                // fetchContacts reads any non-zero value back as true.
                _tmp = entity.isDefault ? 1 : 0;
                statement.bindLong(3, _tmp);
                // position is an int widened to long, so every int value is stored exactly.
                statement.bindLong(4, entity.position);
                if (entity.text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.text);
                }
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and `id = NULL` matches no row, so deleting such an entity
                // removes nothing and reports 0.
                return "DELETE FROM `goal_customizations` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaCustomization entity = (DrameNiaCustomization) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint conflict stops the statement and raises an error
                // instead of skipping or replacing the row.
                return "UPDATE OR ABORT `goal_customizations` SET `id` = ?,`goalId` = ?,`isDefault` = ?,`position` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaCustomization entity = (DrameNiaCustomization) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.goalId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.goalId);
                }
                final int _tmp;
                _tmp = entity.isDefault ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, entity.position);
                if (entity.text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.text);
                }
                // The WHERE id comes from the same entity as the SET id, so update cannot change
                // an id. For example, an entity with id "a" rewrites row "a", and that row keeps
                // "a".
                if (entity.id == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.id);
                }
            }
        };
    }

    /**
     * The whole list is written inside one transaction, so an exception on any element rolls back
     * the elements already written. An empty list commits a transaction that writes nothing.
     */
    @Override
    public Object insertAll(final List<? extends DrameNiaCustomization> list,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object fetchContacts(final String goalId,
            final Continuation<? super List<DrameNiaCustomization>> $completion) {
        // A null goalId binds NULL, and `goalId = NULL` is never true, so the result is an empty
        // list rather than the rows whose goalId is null.
        final String _sql = "SELECT * FROM goal_customizations WHERE goalId =?";
        // The pooled query is acquired here, outside the callable, and is handed back by release
        // in the callable's finally once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (goalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<DrameNiaCustomization>>() {
            @Override
            public List<DrameNiaCustomization> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    // Presized to the row count; a query with no matches returns an empty list,
                    // never null.
                    final List<DrameNiaCustomization> _result = new ArrayList<DrameNiaCustomization>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNiaCustomization _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final boolean _tmpIsDefault;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        // Any non-zero stored value reads as true: 1 and 2 both give true, and 0
                        // gives false.
                        _tmpIsDefault = _tmp != 0;
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        // The arguments must follow the DrameNiaCustomization constructor order:
                        // id, goalId, isDefault, position, text.
                        _item = new DrameNiaCustomization(_tmpId,_tmpGoalId,_tmpIsDefault,_tmpPosition,_tmpText);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DrameNiaCustomization entity, final Continuation $completion) {
        final DrameNiaCustomization linkedEntity = (DrameNiaCustomization) entity;
        // Runs UpdateAdviceCallable, built with this DAO and the entity, under the transaction
        // flag; the suspend result is whatever that callable returns.
        return CoroutinesRoom.execute(database, true, new UpdateAdviceCallable(this, linkedEntity), $completion);
    }

    @Override
    public Object delete(final DrameNiaCustomization entity, final Continuation $completion) {
        final DrameNiaCustomization linkedEntity = (DrameNiaCustomization) entity;
        // The result is CustomizationDeleteCall's Integer, the number of rows whose id matched the
        // entity's id.
        return CoroutinesRoom.execute(database, true, new CustomizationDeleteCall(this, linkedEntity), $completion);
    }
}
