/*
 * Stores goal sync items in the goal_sync_items table: inserting one item, listing every row, and
 * deleting by id, each run through CoroutinesRoom.execute. The constructor builds an insertion
 * adapter and a shared delete statement once, and every call reuses them. InsertSyncItemCallable
 * reaches the database and insertionAdapter through its owner reference. Writes open their own
 * transactions, while getAllSyncItems reads with a single query outside one.
 */
package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaSyncItem;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class GoalSyncDaoImpl extends GoalSyncDao {
    /**
     * Read by InsertSyncItemCallable as well as by the methods here.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * Binds six values in the column order id, participationId, goalId, date, doneTypeId,
     * createTS. String fields bind NULL when null, and the two numbers always bind as numbers.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    /**
     * One compiled DELETE reused across calls. Each acquire must be matched by a release, and
     * deleteSyncItem does this on both its success and failure paths.
     */
    public final SharedSQLiteStatement deleteStatement;

    public GoalSyncDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                DrameNiaSyncItem value = (DrameNiaSyncItem) obj;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.participationId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.participationId);
                }
                if (value.goalId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.goalId);
                }
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
                stmt.bindLong(5, value.doneTypeId);
                stmt.bindLong(6, value.createTS);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a stored row that conflicts on a unique key instead
                // of failing.
                return "INSERT OR REPLACE INTO `goal_sync_items` (`id`,`participationId`,`goalId`,`date`,`doneTypeId`,`createTS`) VALUES (?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM goal_sync_items WHERE id=?";
            }
        };
    }

    @Override
    public Object deleteSyncItem(final String id, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        // The in-transaction flag is set, and the callable still begins, commits and ends its own
        // transaction around the delete.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The id is bound before the transaction starts; a null id binds NULL, which
                // matches no row, so nothing is deleted.
                final SupportSQLiteStatement stmt = deleteStatement.acquire();
                if (id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, id);
                }
                androidx.room.RoomDatabase roomDatabase = GoalSyncDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                kotlin.Unit _result;
                try {
                    // The number of deleted rows is not used; the method yields Unit whether or
                    // not a row matched.
                    stmt.executeUpdateDelete();
                    GoalSyncDaoImpl.this.database.setTransactionSuccessful();
                    _result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    GoalSyncDaoImpl.this.database.endTransaction();
                    GoalSyncDaoImpl.this.deleteStatement.release(stmt);
                    throw e;
                }
                // On the success path setTransactionSuccessful has already run, so ending the
                // transaction commits the delete.
                GoalSyncDaoImpl.this.database.endTransaction();
                // Hand the shared statement back for reuse.
                final SharedSQLiteStatement sharedStatement = GoalSyncDaoImpl.this.deleteStatement;
                sharedStatement.release(stmt);
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object getAllSyncItems(kotlin.coroutines.Continuation<? super List<DrameNiaSyncItem>> $completion) {
        // Reads every row of the table; acquire with 0 reserves no bind parameters.
        final String _sql = "SELECT * FROM goal_sync_items";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The read runs with the in-transaction flag false and opens no transaction, since one
        // query returns all it needs.
        return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal,
                new Callable<List<DrameNiaSyncItem>>() {
            @Override
            public List<DrameNiaSyncItem> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(GoalSyncDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfParticipationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                            "participationId");
                    final int _cursorIndexOfGoalId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "goalId");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDoneTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "doneTypeId");
                    final int _cursorIndexOfCreateTS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createTS");
                    // Sized from the row count and filled in cursor order; the query has no ORDER
                    // BY, so that order is whatever SQLite returns.
                    final List<DrameNiaSyncItem> _result = new ArrayList<DrameNiaSyncItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNiaSyncItem _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpParticipationId;
                        if (_cursor.isNull(_cursorIndexOfParticipationId)) {
                            _tmpParticipationId = null;
                        } else {
                            _tmpParticipationId = _cursor.getString(_cursorIndexOfParticipationId);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final int _tmpDoneTypeId;
                        // doneTypeId is read as an int and createTS as a long, with no null check,
                        // unlike the string columns.
                        _tmpDoneTypeId = _cursor.getInt(_cursorIndexOfDoneTypeId);
                        final long _tmpCreateTS;
                        _tmpCreateTS = _cursor.getLong(_cursorIndexOfCreateTS);
                        _item = new DrameNiaSyncItem(_tmpId,_tmpParticipationId,_tmpGoalId,_tmpDate,_tmpDoneTypeId,_tmpCreateTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query in the finally also runs
                    // when a column lookup throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one item through InsertSyncItemCallable. The cast throws if obj is not a
     * DrameNiaSyncItem.
     */
    @Override
    public Object insert(Object obj, kotlin.coroutines.Continuation $completion) {
        // The suspend result is the row id that InsertSyncItemCallable gets from
        // insertAndReturnId.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertSyncItemCallable(this, (DrameNiaSyncItem) obj), $completion);
    }
}
