package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaDateOfAchievement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Persists DrameNiaDateOfAchievement rows. There is no single id; date and participationId
 * together select a row for delete and update.
 */
public final class GoalDateDaoImpl extends SyncHelper {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement deleteByParticipationAndDateQuery;

    public GoalDateDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts on a uniqueness constraint is replaced rather than raising
                // an error, so re-inserting the same pair succeeds.
                return "INSERT OR REPLACE INTO `goal_dates_of_achievement` (`date`,`participationId`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaDateOfAchievement entity = (DrameNiaDateOfAchievement) o;
                if (entity.date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.date);
                }
                if (entity.participationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.participationId);
                }
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Binding order here is date, then participationId.
                // deleteByParticipationAndDateQuery uses the reverse order, so bindings cannot be
                // copied between the two.
                return "DELETE FROM `goal_dates_of_achievement` WHERE `date` = ? AND `participationId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaDateOfAchievement entity = (DrameNiaDateOfAchievement) o;
                // If either field is null, NULL is bound, the equality test matches nothing, and
                // no row is deleted.
                if (entity.date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.date);
                }
                if (entity.participationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.participationId);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Every column is also part of the WHERE key, and all four values come from the
                // same entity. The SET therefore writes back exactly the values the matched row
                // already holds.
                return "UPDATE OR ABORT `goal_dates_of_achievement` SET `date` = ?,`participationId` = ? WHERE `date` = ? AND `participationId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNiaDateOfAchievement entity = (DrameNiaDateOfAchievement) o;
                if (entity.date == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.date);
                }
                if (entity.participationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.participationId);
                }
                // Indexes 3 and 4 select the row and must repeat the values bound at 1 and 2.
                if (entity.date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.date);
                }
                if (entity.participationId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.participationId);
                }
            }
        };
        this.deleteByParticipationAndDateQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is participationId and placeholder 2 is date; countItems binds
                // them in that order.
                final String _query = "DELETE FROM goal_dates_of_achievement WHERE participationId  =? AND date =? ";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends DrameNiaDateOfAchievement> list,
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

    /**
     * Runs the DELETE from deleteByParticipationAndDateQuery and returns the number of rows it
     * removed, as reported by executeUpdateDelete. It returns 0 when nothing matches.
     */
    @Override
    public Object countItems(final String participationId, final String date,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Both exit paths below hand _stmt back to deleteByParticipationAndDateQuery: the
                // catch block through d(_stmt), the normal path through the check after k().
                final SupportSQLiteStatement _stmt = deleteByParticipationAndDateQuery.acquire();
                int _argIndex = 1;
                if (participationId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, participationId);
                }
                _argIndex = 2;
                if (date == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, date);
                }
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                final Integer _result;
                try {
                    // o() is reached only when the delete returns normally.
                    _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    // On failure, k() still runs and the statement is handed back before
                    // rethrowing, so the caller sees the original exception.
                    database.endTransaction();
                    deleteByParticipationAndDateQuery.release(_stmt);
                    throw e;
                }
                // k() is called here and not in a finally block because the catch path already
                // calls it, so it runs exactly once on each path.
                database.endTransaction();
                // Unlock the shared statement so it can be acquired again
                deleteByParticipationAndDateQuery.release(_stmt);
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object fetchItems(final String participationId,
            final Continuation<? super List<DrameNiaDateOfAchievement>> $completion) {
        // The participationId is bound on the calling thread, before the Callable runs.
        final String _sql = "SELECT * FROM goal_dates_of_achievement WHERE participationId  =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (participationId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, participationId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new Callable<List<DrameNiaDateOfAchievement>>() {
            @Override
            public List<DrameNiaDateOfAchievement> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Positions are resolved once by name and reused for every row.
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfParticipationId = CursorUtil.getColumnIndexOrThrow(_cursor, "participationId");
                    // When no row matches, the result is an empty list, never null.
                    final List<DrameNiaDateOfAchievement> _result = new ArrayList<DrameNiaDateOfAchievement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNiaDateOfAchievement _item;
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpParticipationId;
                        if (_cursor.isNull(_cursorIndexOfParticipationId)) {
                            _tmpParticipationId = null;
                        } else {
                            _tmpParticipationId = _cursor.getString(_cursorIndexOfParticipationId);
                        }
                        _item = new DrameNiaDateOfAchievement(_tmpDate,_tmpParticipationId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Runs after the cursor is closed, even when mapping a row throws.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Object entity, final Continuation $completion) {
        final DrameNiaDateOfAchievement linkedEntity = (DrameNiaDateOfAchievement) entity;
        return CoroutinesRoom.execute(database, true, new DateUpdateCall(this, linkedEntity), $completion);
    }

    @Override
    public Object delete(final Object entity, final Continuation $completion) {
        final DrameNiaDateOfAchievement linkedEntity = (DrameNiaDateOfAchievement) entity;
        return CoroutinesRoom.execute(database, true, new DateDeleteCall(this, linkedEntity), $completion);
    }

    @Override
    public Object insertAndGetRowId(final Object entity, final Continuation $completion) {
        final DrameNiaDateOfAchievement linkedEntity = (DrameNiaDateOfAchievement) entity;
        // Returns the row id produced by insertionAdapter.i inside DateInsertCall.
        return CoroutinesRoom.execute(database, true, new DateInsertCall(this, linkedEntity), $completion);
    }
}
