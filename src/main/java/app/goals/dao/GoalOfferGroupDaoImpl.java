package app.goals.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import goal.cache.DrameNiaOfferGroup;
import nt.r_2;
import rt.d_2;
import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;
import y1.b_2;
import y1.c_2;

/**
 * Persists DrameNiaOfferGroup rows in goal_offer_groups. Delete and update match rows on id and
 * goalId together.
 */
public final class GoalOfferGroupDaoImpl extends PlaylistSync {
    public final e0_2 database;

    public final p_2 insertionAdapter;

    public final p_2 deletionAdapter;

    public final p_2 updateAdapter;

    public GoalOfferGroupDaoImpl(final e0_2 __db) {
        this.database = __db;
        this.insertionAdapter = new p_2(__db) {
            @Override
            public String c() {
                // A row that conflicts on a uniqueness constraint is deleted and replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `goal_offer_groups` (`id`,`goalId`,`potential`) VALUES (?,?,?)";
            }

            @Override
            public void e(final SupportSQLiteStatement statement, final Object o) {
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
                // potential is bound as a long here and read back with getInt in fetchPlaylists.
                statement.bindLong(3, entity.potential);
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new p_2(__db) {
            @Override
            public String c() {
                // Both id and goalId must be non-null to match; a NULL key compares unequal and
                // deletes nothing.
                return "DELETE FROM `goal_offer_groups` WHERE `id` = ? AND `goalId` = ?";
            }

            @Override
            public void e(final SupportSQLiteStatement statement, final Object o) {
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
        this.updateAdapter = new p_2(__db) {
            @Override
            public String c() {
                // Indexes 4 and 5 form the WHERE key and are bound from the same entity as indexes
                // 1 and 2. The id/goalId pair therefore stays the same, and only potential can
                // change.
                return "UPDATE OR ABORT `goal_offer_groups` SET `id` = ?,`goalId` = ?,`potential` = ? WHERE `id` = ? AND `goalId` = ?";
            }

            @Override
            public void e(final SupportSQLiteStatement statement, final Object o) {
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

    @Override
    public Object insertAll(final List<? extends DrameNiaOfferGroup> list,
            final d_2<? super r_2> $completion) {
        return m_2.c(database, true, new Callable<r_2>() {
            @Override
            public r_2 call() throws Exception {
                database.a();
                database.j();
                try {
                    // o() is reached only if the whole list is written without an exception; k()
                    // runs in finally regardless.
                    insertionAdapter.g(list);
                    database.o();
                    return r_2.a;
                } finally {
                    database.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object fetchPlaylists(final String goalId,
            final d_2<? super List<DrameNiaOfferGroup>> $completion) {
        // The goalId is bound on the calling thread; the Callable reads the bound statement later.
        final String _sql = "SELECT * FROM goal_offer_groups WHERE goalId=?";
        final j0_2 _statement = j0_2.a(_sql, 1);
        int _argIndex = 1;
        if (goalId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, goalId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return m_2.b(database, false, _cancellationSignal,
                new Callable<List<DrameNiaOfferGroup>>() {
            @Override
            public List<DrameNiaOfferGroup> call() throws Exception {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.b(_cursor, "id");
                    final int _cursorIndexOfGoalId = b_2.b(_cursor, "goalId");
                    final int _cursorIndexOfPotential = b_2.b(_cursor, "potential");
                    // When no row matches, this returns an empty list, never null.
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
                        _item = new DrameNiaOfferGroup(_tmpId,_tmpGoalId,_tmpPotential);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Runs after the cursor closes, whether or not mapping succeeded.
                    _statement.i();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final Object entity, final d_2 $completion) {
        final DrameNiaOfferGroup linkedEntity = (DrameNiaOfferGroup) entity;
        return m_2.c(database, true, new OfferGroupUpdateCall(this, linkedEntity), $completion);
    }

    @Override
    public Object delete(final Object entity, final d_2 $completion) {
        final DrameNiaOfferGroup linkedEntity = (DrameNiaOfferGroup) entity;
        return m_2.c(database, true, new OfferGroupDeleteCall(this, linkedEntity), $completion);
    }
}
