/*
 * Stores and reads DrameNiaOfferGroup rows in goal_offer_groups through Room; each row holds an
 * id, a goalId and an integer potential. The constructor builds insert, delete and update
 * adapters. insertAll uses them directly, and OfferGroupUpdateCall and OfferGroupDeleteCall reach
 * them through the public fields. Writes go to CoroutinesRoom.execute with the transaction flag
 * and commit only when the adapter call returns normally. fetchPlaylists runs as a plain read and
 * builds one DrameNiaOfferGroup per row for a goalId.
 */
package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaOfferGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists DrameNiaOfferGroup rows in goal_offer_groups. Delete and update match rows on id and
 * goalId together.
 */
public final class GoalOfferGroupDaoImpl extends PlaylistSync {
    /**
     * The call classes use this directly, opening a transaction on it before each adapter call and
     * ending it afterwards.
     */
    public final RoomDatabase database;

    /**
     * Writes all three columns with INSERT OR REPLACE, so a clashing key overwrites the stored
     * potential instead of failing.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    /**
     * Used by OfferGroupDeleteCall; handle returns the number of rows deleted.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Binds five values: id, goalId and potential for SET, then id and goalId again for the WHERE
     * clause.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalOfferGroupDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `goal_offer_groups` (`id`,`goalId`,`potential`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaOfferGroup entity = (DrameNiaOfferGroup) o;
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
                // potential is an int widened to long, so any int value is stored exactly;
                // fetchPlaylists reads it back with getInt.
                statement.bindLong(3, entity.potential);
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Both id and goalId must match, so a row with the same id under another goalId is
                // left alone; a null in either field matches nothing.
                return "DELETE FROM `goal_offer_groups` WHERE `id` = ? AND `goalId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaOfferGroup entity = (DrameNiaOfferGroup) o;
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
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The WHERE key comes from the same entity as the SET values, so only potential
                // can change on a matched row. For example, an entity with potential 7 sets that
                // row's potential to 7.
                return "UPDATE OR ABORT `goal_offer_groups` SET `id` = ?,`goalId` = ?,`potential` = ? WHERE `id` = ? AND `goalId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaOfferGroup entity = (DrameNiaOfferGroup) o;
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
                statement.bindLong(3, entity.potential);
                if (entity.id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.id);
                }
                if (entity.goalId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.goalId);
                }
            }
        };
    }

    /**
     * The list is inserted inside one transaction, so an exception on any element leaves none of
     * the list committed.
     */
    @Override
    public Object insertAll(final List<? extends DrameNiaOfferGroup> list,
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
    public Object fetchPlaylists(final String goalId,
            final Continuation<? super List<DrameNiaOfferGroup>> $completion) {
        // A null goalId binds NULL, which never equals a stored value, so the result is an empty
        // list.
        final String _sql = "SELECT * FROM goal_offer_groups WHERE goalId=?";
        // The pooled query acquired here is released in the callable's finally after the cursor
        // closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (goalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<DrameNiaOfferGroup>>() {
            @Override
            public List<DrameNiaOfferGroup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
                    // Columns are found by name; a missing column throws IllegalArgumentException
                    // before any row is read.
                    final int _cursorIndexOfPotential = CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                    final List<DrameNiaOfferGroup> _result = new ArrayList<DrameNiaOfferGroup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNiaOfferGroup _item;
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
                        final int _tmpPotential;
                        _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                        // The arguments follow the constructor order: id, goalId, potential.
                        _item = new DrameNiaOfferGroup(_tmpId,_tmpGoalId,_tmpPotential);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing and releasing in finally frees the cursor and returns the query to
                    // its pool even if mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DrameNiaOfferGroup entity, final Continuation $completion) {
        final DrameNiaOfferGroup linkedEntity = (DrameNiaOfferGroup) entity;
        // OfferGroupUpdateCall returns Unit, so the caller cannot tell whether any row matched.
        return CoroutinesRoom.execute(database, true, new OfferGroupUpdateCall(this, linkedEntity), $completion);
    }

    @Override
    public Object delete(final DrameNiaOfferGroup entity, final Continuation $completion) {
        final DrameNiaOfferGroup linkedEntity = (DrameNiaOfferGroup) entity;
        // Yields OfferGroupDeleteCall's Integer count of rows that matched both id and goalId.
        return CoroutinesRoom.execute(database, true, new OfferGroupDeleteCall(this, linkedEntity), $completion);
    }
}
