/*
 * Stores and reads activity entries in the activity_entry table through Room. insertAll writes a
 * whole list inside one write transaction, using a single insertion adapter built in the
 * constructor. getByConnectionAndCapability binds its two filters into a pooled query, runs it as
 * a read outside any transaction, and maps each row back into a CachedActivityEntry. Both methods
 * hand their work to CoroutinesRoom.execute, so callers suspend instead of blocking. The database
 * handle in __db is the state both methods share.
 */
package app.entries;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.cache.tracking2.CachedActivityEntry;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class ActivityEntryDaoImpl extends ActivityEntryDao {
  /**
   * Database that every statement and transaction in this class runs against; it is set once in
   * the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its bind method fills the seven placeholders of the
   * insert statement from one entity.
   */
  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfActivityEntry;

  public ActivityEntryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntry = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key or unique constraint
        // replace the stored row instead of failing, so inserting the same entry again overwrites
        // it.
        return "INSERT OR REPLACE INTO `activity_entry` (`localDay`,`createdUtc`,`startLong`,`endLong`,`count`,`connectionId`,`capabilityId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        // Placeholder numbers must follow the column order in createQuery: localDay 1, createdUtc
        // 2, startLong 3, endLong 4, count 5, connectionId 6, capabilityId 7. Reordering only one
        // side puts values into the wrong columns.
        final CachedActivityEntry value = (CachedActivityEntry) o;
        // Nullable strings are bound as SQL NULL instead of being passed to bindString; the
        // primitive fields below need no such check.
        if (value.localDay == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.localDay);
        }
        if (value.createdUtc == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.createdUtc);
        }
        statement.bindLong(3, value.startLong);
        statement.bindLong(4, value.endLong);
        statement.bindLong(5, value.count);
        if (value.connectionId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.connectionId);
        }
        statement.bindLong(7, value.capabilityId);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public Object insertAll(final List<? extends CachedActivityEntry> entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Room's guard before opening a blocking transaction; it throws if the current thread's
        // transaction state does not allow one here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The whole list goes into one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row from this call, so no partial batch
        // is kept.
        try {
          __insertionAdapterOfActivityEntry.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByConnectionAndCapability(final String connectionId,
      final int capabilityId,
      final Continuation<? super List<CachedActivityEntry>> $completion) {
    // connectionId is compared with =, so a null id binds NULL and, under SQL comparison rules,
    // matches no row, which gives an empty list.
    final String _sql = "SELECT * FROM activity_entry WHERE connectionId=? AND capabilityId=?";
    // A pooled query with room for two arguments, released in the finally below. For example,
    // ("c1", 5) binds "c1" at 1 and 5 at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connectionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, capabilityId);
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedActivityEntry>>() {
      @Override
      public List<CachedActivityEntry> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row;
          // getColumnIndexOrThrow throws if the result lacks one of these columns.
          final int _cursorIndexOfLocalDay = CursorUtil.getColumnIndexOrThrow(_cursor, "localDay");
          final int _cursorIndexOfCreatedUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdUtc");
          final int _cursorIndexOfStartLong = CursorUtil.getColumnIndexOrThrow(_cursor, "startLong");
          final int _cursorIndexOfEndLong = CursorUtil.getColumnIndexOrThrow(_cursor, "endLong");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfCapabilityId = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilityId");
          // Presized to the row count; a filter that matches nothing yields an empty list, never
          // null.
          final List<CachedActivityEntry> _result = new ArrayList<CachedActivityEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedActivityEntry _item;
            final String _tmpLocalDay;
            if (_cursor.isNull(_cursorIndexOfLocalDay)) {
              _tmpLocalDay = null;
            } else {
              _tmpLocalDay = _cursor.getString(_cursorIndexOfLocalDay);
            }
            final String _tmpCreatedUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedUtc)) {
              _tmpCreatedUtc = null;
            } else {
              _tmpCreatedUtc = _cursor.getString(_cursorIndexOfCreatedUtc);
            }
            final long _tmpStartLong;
            _tmpStartLong = _cursor.getLong(_cursorIndexOfStartLong);
            final long _tmpEndLong;
            _tmpEndLong = _cursor.getLong(_cursorIndexOfEndLong);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
            }
            final int _tmpCapabilityId;
            _tmpCapabilityId = _cursor.getInt(_cursorIndexOfCapabilityId);
            _item = new CachedActivityEntry(_tmpLocalDay,_tmpCreatedUtc,_tmpStartLong,_tmpEndLong,_tmpCount,_tmpConnectionId,_tmpCapabilityId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor is closed and the pooled query goes back
          // to Room; the query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
