package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaSyncItem;
import app.callbacks.j0_2;
import app.callbacks.l0_2;

/**
 * Keeps pending sync items in goal_sync_items. Inserts replace clashing rows, and every delete
 * goes through the one deleteStatement.
 */
public final class GoalSyncDaoImpl extends GoalSyncDao {
    public final w1.e0_2 database;
    public final w1.p_2 insertionAdapter;

    public final l0_2 deleteStatement;

    public GoalSyncDaoImpl(w1.e0_2 database) {
        this.database = database;
        // Parameter indexes follow the column list in c(). doneTypeId and createTS are primitives
        // and always bind a number.
        this.insertionAdapter = new w1.p_2(database) {
            @Override
            public void e(SupportSQLiteStatement stmt, Object obj) {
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

            // OR REPLACE: an item that clashes with a stored row on a unique key replaces it.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `goal_sync_items` (`id`,`participationId`,`goalId`,`date`,`doneTypeId`,`createTS`) VALUES (?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteStatement = new l0_2(database) {
            @Override
            public String c() {
                return "DELETE FROM goal_sync_items WHERE id=?";
            }
        };
    }

    /**
     * Deletes the item with this id. An unknown id deletes nothing without error, and a null id
     * binds NULL, which matches no row.
     */
    @Override
    public Object deleteSyncItem(final String id, rt.d_2<? super nt.r_2> $completion) {
        return w1.m_2.c(this.database, true, new Callable<nt.r_2>() {
            @Override
            public nt.r_2 call() {
                // The statement is taken from deleteStatement and bound before j(), so both exits
                // below have to hand it back.
                final SupportSQLiteStatement stmt = deleteStatement.a();
                if (id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, id);
                }
                w1.e0_2 roomDatabase = GoalSyncDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.j();
                nt.r_2 _result;
                try {
                    stmt.executeUpdateDelete();
                    GoalSyncDaoImpl.this.database.o();
                    _result = nt.r_2.a;
                } catch (Throwable e) {
                    GoalSyncDaoImpl.this.database.k();
                    GoalSyncDaoImpl.this.deleteStatement.d(stmt);
                    throw e;
                }
                // There is no finally here, so the success path calls k() itself. It must stay
                // after o() and before the hand-back below.
                GoalSyncDaoImpl.this.database.k();
                // Hand the shared statement back for reuse.
                final l0_2 sharedStatement = GoalSyncDaoImpl.this.deleteStatement;
                if (stmt == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * Returns all sync items, or an empty list when the table is empty. There is no ORDER BY, so
     * no order is promised.
     */
    @Override
    public Object getAllSyncItems(rt.d_2<? super List<DrameNiaSyncItem>> $completion) {
        final String _sql = "SELECT * FROM goal_sync_items";
        final j0_2 _statement = j0_2.a(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return w1.m_2.b(this.database, false, _cancellationSignal,
                new Callable<List<DrameNiaSyncItem>>() {
            @Override
            public List<DrameNiaSyncItem> call() {
                final Cursor _cursor = y1.c_2.b(GoalSyncDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = y1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfParticipationId = y1.b_2.b(_cursor,
                            "participationId");
                    final int _cursorIndexOfGoalId = y1.b_2.b(_cursor, "goalId");
                    final int _cursorIndexOfDate = y1.b_2.b(_cursor, "date");
                    final int _cursorIndexOfDoneTypeId = y1.b_2.b(_cursor, "doneTypeId");
                    final int _cursorIndexOfCreateTS = y1.b_2.b(_cursor, "createTS");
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
                        _tmpDoneTypeId = _cursor.getInt(_cursorIndexOfDoneTypeId);
                        // Read as a long to match the bindLong of createTS in the insert.
                        final long _tmpCreateTS;
                        _tmpCreateTS = _cursor.getLong(_cursorIndexOfCreateTS);
                        _item = new DrameNiaSyncItem(_tmpId,_tmpParticipationId,_tmpGoalId,_tmpDate,_tmpDoneTypeId,_tmpCreateTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.i();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one item through InsertSyncItemCallable. The cast throws if obj is not a
     * DrameNiaSyncItem.
     */
    @Override
    public Object z(Object obj, rt.d_2 $completion) {
        return w1.m_2.c(this.database, true, new InsertSyncItemCallable(this, (DrameNiaSyncItem) obj), $completion);
    }
}
