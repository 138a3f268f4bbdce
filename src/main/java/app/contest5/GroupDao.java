/*
 * Reads and writes contest groups in the contestgroups table, and joins one group with its
 * contestdataday rows when that group is observed. The constructor builds three entity adapters
 * plus one shared update statement. The generic insert, update and delete wrap these adapters in
 * task objects, which Room's coroutine helper runs on its transaction executor. The two observers
 * return flows that rerun their query whenever a watched table changes, while fetchGroups and
 * updateGroup run once per call. observeGroup builds a map from group id to day list and hands it
 * to attachDaysToGroups, which fills those lists in place.
 */
package app.contest5;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CachedContestDataDay;
import app.cache.CachedContestGroup;
import app.cache.CachedContestGroupDays;
import app.cache.CachedTimeToGoal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class GroupDao extends GroupSyncer {
  /**
   * Shared with the task classes in this package, which begin and end transactions on it directly,
   * and used by every query below.
   */
  public final RoomDatabase database;

  /**
   * ContestInsertTask calls insertAndReturnId on this adapter for a group, so the bind order below
   * must match the INSERT column list.
   */
  public final androidx.room.EntityInsertionAdapter insertAdapter;

  /**
   * GroupDeleteTask runs this adapter, and only the group id is bound.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * GroupUpdateTask runs this adapter to rewrite every column of the row whose id matches.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * A single compiled statement reused across calls; updateGroup acquires it for each call and
   * hands it back afterwards.
   */
  public final SharedSQLiteStatement updateNameColorQuery;

  public GroupDao(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides with an existing row on a unique or primary key
        // deletes that row and writes this one, so the call acts as an upsert.
        return "INSERT OR REPLACE INTO `contestgroups` (`contestId`,`color`,`id`,`lengthSum`,`name`,`stepsSum`,`userJoinedWithParticipantId`,`rank`,`days`,`hours`,`minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        // Positions follow the column list: contestId 1, color 2, groupId into id 3, lengthSum 4,
        // name 5, stepsSum 6, participantId into userJoinedWithParticipantId 7, rank 8, then the
        // time to goal in 9 to 11. Null strings become NULL and ints are bound as longs.
        final CachedContestGroup value = (CachedContestGroup) o;
        if (value.contestId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.contestId);
        }
        if (value.color == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.color);
        }
        if (value.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.groupId);
        }
        statement.bindLong(4, value.lengthSum);
        if (value.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.name);
        }
        statement.bindLong(6, value.stepsSum);
        if (value.participantId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.participantId);
        }
        statement.bindLong(8, value.rank);
        // A null time to goal writes NULL to days, hours and minutes alike. The readers below
        // treat exactly that all-NULL pattern as no time to goal, so the value survives a round
        // trip.
        final CachedTimeToGoal _tmpTimeToGoal = value.timeToGoal;
        if (_tmpTimeToGoal != null) {
          statement.bindLong(9, _tmpTimeToGoal.days);
          statement.bindLong(10, _tmpTimeToGoal.hours);
          statement.bindLong(11, _tmpTimeToGoal.minutes);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
      }
    };
    new AtomicBoolean(false);
    this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contestgroups` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        final CachedContestGroup value = (CachedContestGroup) o;
        // A null groupId binds NULL, and since id = NULL is never true in SQL, nothing is deleted
        // and the count is 0.
        if (value.groupId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.groupId);
        }
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement and throws, so the
        // surrounding task never marks its transaction successful.
        return "UPDATE OR ABORT `contestgroups` SET `contestId` = ?,`color` = ?,`id` = ?,`lengthSum` = ?,`name` = ?,`stepsSum` = ?,`userJoinedWithParticipantId` = ?,`rank` = ?,`days` = ?,`hours` = ?,`minutes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        // Slots 1 to 11 repeat the insert binding. The group id is bound twice, once as the new id
        // value and once as the WHERE key in slot 12, so the row keeps its id.
        final CachedContestGroup value = (CachedContestGroup) o;
        if (value.contestId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.contestId);
        }
        if (value.color == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.color);
        }
        if (value.groupId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.groupId);
        }
        statement.bindLong(4, value.lengthSum);
        if (value.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.name);
        }
        statement.bindLong(6, value.stepsSum);
        if (value.participantId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.participantId);
        }
        statement.bindLong(8, value.rank);
        final CachedTimeToGoal _tmpTimeToGoal = value.timeToGoal;
        if (_tmpTimeToGoal != null) {
          statement.bindLong(9, _tmpTimeToGoal.days);
          statement.bindLong(10, _tmpTimeToGoal.hours);
          statement.bindLong(11, _tmpTimeToGoal.minutes);
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        if (value.groupId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.groupId);
        }
      }
    };
    this.updateNameColorQuery = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The placeholders run name, color, participant id, then id. That differs from
        // updateGroup's parameter order, and updateGroup binds by this SQL order.
        final String query = "UPDATE contestgroups SET name = ?, color= ?, userJoinedWithParticipantId= ? WHERE id =?";
        return query;
      }
    };
  }

  @Override
  public Object update(final CachedContestGroup group, final kotlin.coroutines.Continuation arg1) {
    final CachedContestGroup _group = (CachedContestGroup) group;
    // Passing true makes Room run the task on its transaction executor, and the coroutine resumes
    // with Unit once the row is written.
    return androidx.room.CoroutinesRoom.execute(database, true, new GroupUpdateTask(this, _group), arg1);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<CachedContestGroupDays> observeGroup(final String groupId) {
    final String _sql = "SELECT * FROM contestgroups WHERE id =?";
    // The statement is bound once here and then reused for every rerun of the flow, so the same
    // groupId applies to all emissions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // The flow watches both contestgroups and contestdataday, so a change to either table reruns
    // the callable and emits the group with fresh days.
    return androidx.room.CoroutinesRoom.createFlow(database, true, new String[]{"contestdataday",
        "contestgroups"}, new Callable<CachedContestGroupDays>() {
      @Override
      public CachedContestGroupDays call() throws Exception {
        database.assertNotSuspendingTransaction();
        // The group row and the day rows fetched by attachDaysToGroups are read inside one
        // transaction, so they reflect the same state of the database.
        database.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
          try {
            // getColumnIndexOrThrow fails at once if a column the mapping needs is absent from the
            // result.
            final int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
            final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
            final int _cursorIndexOfParticipantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
            final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            // Keyed by group id. Each value is the list that attachDaysToGroups fills, and the
            // group's days are later taken from it.
            final androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> _collectionGroups = new androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>>();
            // First pass over the rows: each distinct non-null id gets one empty list, so a
            // repeated id shares a single list.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfGroupId);
                ArrayList<CachedContestDataDay> _tmpGroup = _collectionGroups.get(_tmpKey);
                if (_tmpGroup == null) {
                  _tmpGroup = new ArrayList<CachedContestDataDay>();
                  _collectionGroups.put(_tmpKey, _tmpGroup);
                }
              }
            }
            // Rewinds the cursor so that moveToFirst below reads the first row again after the key
            // pass has consumed it.
            _cursor.moveToPosition(-1);
            // Must run before the result is built, because the day lists are read from the map
            // right after.
            attachDaysToGroups(_collectionGroups);
            final CachedContestGroupDays _result;
            // Only the first matching row is mapped. With no row at all the flow emits null rather
            // than an empty holder.
            if (_cursor.moveToFirst()) {
              final CachedContestGroup _tmpGroup_1;
              // The group is null only when all eleven of its columns are NULL. Otherwise each
              // NULL string column just stays null.
              if (!(_cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfLengthSum) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStepsSum) && _cursor.isNull(_cursorIndexOfParticipantId) && _cursor.isNull(_cursorIndexOfRank) && _cursor.isNull(_cursorIndexOfDays) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfContestId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                  _tmpColor = null;
                } else {
                  _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpGroupId;
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                  _tmpGroupId = null;
                } else {
                  _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
                }
                final int _tmpLengthSum;
                // Cursor.getInt yields 0 for a NULL column, so a missing lengthSum, stepsSum or
                // rank is read as 0.
                _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpStepsSum;
                _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
                final String _tmpParticipantId;
                if (_cursor.isNull(_cursorIndexOfParticipantId)) {
                  _tmpParticipantId = null;
                } else {
                  _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
                }
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                final CachedTimeToGoal _tmpTimeToGoal;
                // A time to goal is built as soon as any one of the three columns is non-null, and
                // a NULL among them reads as 0. For example, days 2, hours NULL and minutes 30
                // give 2, 0, 30.
                if (!(_cursor.isNull(_cursorIndexOfDays) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes))) {
                  final int _tmpDays;
                  _tmpDays = _cursor.getInt(_cursorIndexOfDays);
                  final int _tmpHours;
                  _tmpHours = _cursor.getInt(_cursorIndexOfHours);
                  final int _tmpMinutes;
                  _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
                  _tmpTimeToGoal = new CachedTimeToGoal(_tmpDays,_tmpHours,_tmpMinutes);
                } else {
                  _tmpTimeToGoal = null;
                }
                _tmpGroup_1 = new CachedContestGroup(_tmpContestId,_tmpColor,_tmpGroupId,_tmpLengthSum,_tmpName,_tmpStepsSum,_tmpParticipantId,_tmpRank,_tmpTimeToGoal);
              } else {
                _tmpGroup_1 = null;
              }
              final ArrayList<CachedContestDataDay> _tmpDaysCollection;
              // The day list is looked up by this row's id. A NULL id or a missing map entry falls
              // back to an empty list, so days is never null.
              if (!_cursor.isNull(_cursorIndexOfGroupId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfGroupId);
                _tmpDaysCollection = _collectionGroups.get(_tmpKey_1);
              } else {
                _tmpDaysCollection = null;
              }
              ArrayList<CachedContestDataDay> _tmpDays_1 = _tmpDaysCollection;
              if (_tmpDays_1 == null) {
                _tmpDays_1 = new ArrayList<CachedContestDataDay>();
              }
              _result = new CachedContestGroupDays();
              _result.group = _tmpGroup_1;
              _result.days = _tmpDays_1;
            } else {
              _result = null;
            }
            // Commits the read. The inner finally closes the cursor before the outer one ends the
            // transaction.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement is returned to Room's pool only when this callable is finalized, because
        // the flow keeps rerunning it until then.
        _statement.release();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<CachedContestGroup>> observeGroups(final String contestId) {
    // Sorted by rank ascending, with ties broken by name compared case-insensitively through
    // LOWER.
    final String _sql = "SELECT * FROM contestgroups WHERE contestId =? order by rank asc, LOWER(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, contestId);
    // No transaction, and only contestgroups is watched, so changes to day rows do not emit a new
    // list.
    return androidx.room.CoroutinesRoom.createFlow(database, false, new String[]{"contestgroups"}, new Callable<List<CachedContestGroup>>() {
      @Override
      public List<CachedContestGroup> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
          final int _cursorIndexOfParticipantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
          // Sized to the row count, so zero rows give an empty list, never null.
          final List<CachedContestGroup> _result = new ArrayList<CachedContestGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedContestGroup _item;
            final String _tmpContestId;
            if (_cursor.isNull(_cursorIndexOfContestId)) {
              _tmpContestId = null;
            } else {
              _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpLengthSum;
            _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStepsSum;
            _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
            final String _tmpParticipantId;
            if (_cursor.isNull(_cursorIndexOfParticipantId)) {
              _tmpParticipantId = null;
            } else {
              _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final CachedTimeToGoal _tmpTimeToGoal;
            // As in observeGroup, a time to goal is null only when days, hours and minutes are all
            // NULL.
            if (!(_cursor.isNull(_cursorIndexOfDays) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes))) {
              final int _tmpDays;
              _tmpDays = _cursor.getInt(_cursorIndexOfDays);
              final int _tmpHours;
              _tmpHours = _cursor.getInt(_cursorIndexOfHours);
              final int _tmpMinutes;
              _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
              _tmpTimeToGoal = new CachedTimeToGoal(_tmpDays,_tmpHours,_tmpMinutes);
            } else {
              _tmpTimeToGoal = null;
            }
            _item = new CachedContestGroup(_tmpContestId,_tmpColor,_tmpGroupId,_tmpLengthSum,_tmpName,_tmpStepsSum,_tmpParticipantId,_tmpRank,_tmpTimeToGoal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object fetchGroups(final String contestId,
      final kotlin.coroutines.Continuation<? super List<CachedContestGroup>> arg1) {
    final String _sql = "SELECT * FROM contestgroups WHERE contestId =? order by rank asc, LOWER(name)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contestId binds NULL, and contestId = NULL matches no row, so the result is an empty
    // list.
    if (contestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contestId);
    }
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // A one-shot read without a transaction. Room runs it off the caller and resumes arg1 with the
    // list.
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CachedContestGroup>>() {
      @Override
      public List<CachedContestGroup> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfContestId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLengthSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lengthSum");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStepsSum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSum");
          final int _cursorIndexOfParticipantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
          final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "days");
          final int _cursorIndexOfHours = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfMinutes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
          final List<CachedContestGroup> _result = new ArrayList<CachedContestGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedContestGroup _item;
            final String _tmpContestId;
            if (_cursor.isNull(_cursorIndexOfContestId)) {
              _tmpContestId = null;
            } else {
              _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final int _tmpLengthSum;
            _tmpLengthSum = _cursor.getInt(_cursorIndexOfLengthSum);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStepsSum;
            _tmpStepsSum = _cursor.getInt(_cursorIndexOfStepsSum);
            final String _tmpParticipantId;
            if (_cursor.isNull(_cursorIndexOfParticipantId)) {
              _tmpParticipantId = null;
            } else {
              _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final CachedTimeToGoal _tmpTimeToGoal;
            if (!(_cursor.isNull(_cursorIndexOfDays) && _cursor.isNull(_cursorIndexOfHours) && _cursor.isNull(_cursorIndexOfMinutes))) {
              final int _tmpDays;
              _tmpDays = _cursor.getInt(_cursorIndexOfDays);
              final int _tmpHours;
              _tmpHours = _cursor.getInt(_cursorIndexOfHours);
              final int _tmpMinutes;
              _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
              _tmpTimeToGoal = new CachedTimeToGoal(_tmpDays,_tmpHours,_tmpMinutes);
            } else {
              _tmpTimeToGoal = null;
            }
            _item = new CachedContestGroup(_tmpContestId,_tmpColor,_tmpGroupId,_tmpLengthSum,_tmpName,_tmpStepsSum,_tmpParticipantId,_tmpRank,_tmpTimeToGoal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves a single run, so it is released here, unlike in the flow queries,
          // which keep theirs.
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateGroup(final String name, final String color, final String groupId,
      final String participantId, final kotlin.coroutines.Continuation<? super kotlin.Unit> arg4) {
    // Binding and the update both happen inside the callable, on Room's transaction executor.
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() {
        // Slots follow the SQL order, with name 1, color 2, participantId 3 and groupId 4 as the
        // WHERE key. Any null argument binds NULL, and a null groupId updates no row.
        final SupportSQLiteStatement _stmt = updateNameColorQuery.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (color == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, color);
        }
        _argIndex = 3;
        if (participantId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, participantId);
        }
        _argIndex = 4;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The number of affected rows is dropped, so the caller gets Unit whether or not a row
          // matched.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // The statement goes back to updateNameColorQuery only after endTransaction(), on both
          // success and failure.
          updateNameColorQuery.release(_stmt);
        }
      }
    }, arg4);
  }

  // Fills each group's list with its contest days, querying at most 999 keys at a time.
  public final void attachDaysToGroups(final androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> map) {
    // Every key is bound into the IN list below, and the lists in the map are filled in place
    // rather than returned.
    final Set<String> _keySet = (Set<String>) map.keySet();
    // An empty map needs no query, and a missing key set entry would make the IN list empty.
    if (_keySet.isEmpty()) {
      return;
    }
    // Entries are copied into fresh maps of up to 999. Each full batch is handled by a recursive
    // call, and the last partial batch by one more. For example, a map.size() of 2500 gives calls with
    // 999, 999 and 502 entries. This keeps each IN list within SQLite's long-standing default
    // limit of 999 bound parameters.
    if (map.size() > 999) {
      // The batch maps hold the same list objects as map, so days attached while handling a batch
      // land in the caller's lists.
      androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < map.size()) {
        _tmpInnerMap.put(map.keyAt(_mapIndex), map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch is handed off as soon as it holds 999 entries, and a fresh map then starts the
        // next one.
        if (_tmpIndex == 999) {
          attachDaysToGroups(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedContestDataDay>>(999);
          _tmpIndex = 0;
        }
      }
      // When the size is an exact multiple of 999, nothing is left over and no extra call is made.
      // For example, 1998 entries give two calls.
      if (_tmpIndex > 0) {
        attachDaysToGroups(_tmpInnerMap);
      }
      return;
    }
    // One placeholder is appended per key, so three keys give IN (?,?,?). The column order of this
    // SELECT fixes the positions 0 to 3 used below.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `reference_id`,`date`,`length`,`steps` FROM `contestdataday` WHERE `reference_id` IN (");
    final int _inputSize = map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order into slots 1 to n. That order has no bearing on
    // the result, because rows are matched back by key.
    for (String _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Opens no transaction of its own. Called from observeGroup, the query runs inside that
    // caller's transaction.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "reference_id");
      // If the result has no reference_id column, the method returns with the lists untouched.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfReferencedId = 0;
      final int _cursorIndexOfDate = 1;
      final int _cursorIndexOfLength = 2;
      final int _cursorIndexOfSteps = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Days are appended in the order SQLite returns them, since the query has no ORDER BY.
          // Rows with a NULL reference_id, or with a key absent from this map, are skipped.
          final ArrayList<CachedContestDataDay> _tmpGroup = map.get(_tmpKey);
          if (_tmpGroup != null) {
            final CachedContestDataDay _item_1;
            final String _tmpReferencedId;
            if (_cursor.isNull(_cursorIndexOfReferencedId)) {
              _tmpReferencedId = null;
            } else {
              _tmpReferencedId = _cursor.getString(_cursorIndexOfReferencedId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpLength;
            // A NULL length or steps value is read as 0.
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            _item_1 = new CachedContestDataDay(_tmpReferencedId,_tmpDate,_tmpLength,_tmpSteps);
            _tmpGroup.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object delete(final CachedContestGroup group, final kotlin.coroutines.Continuation arg1) {
    final CachedContestGroup _group = (CachedContestGroup) group;
    // GroupDeleteTask runs on Room's transaction executor, and the coroutine resumes with the
    // number of rows it deleted.
    return androidx.room.CoroutinesRoom.execute(database, true, new GroupDeleteTask(this, _group), arg1);
  }

  @Override
  public Object insert(final CachedContestGroup group, final kotlin.coroutines.Continuation arg1) {
    final CachedContestGroup _group = (CachedContestGroup) group;
    // The coroutine suspends until Room's transaction executor has run GroupInsertTask for this
    // group.
    return androidx.room.CoroutinesRoom.execute(database, true, new GroupInsertTask(this, _group), arg1);
  }
}
