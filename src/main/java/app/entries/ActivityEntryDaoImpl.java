package app.entries;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import nt.r_2;

import rt.d_2;

import tracking.ActivityEntry;

import app.callbacks.e0_2;
import app.callbacks.j0_2;
import app.callbacks.m_2;
import app.callbacks.p_2;

import y1.b_2;
import y1.c_2;

@SuppressWarnings("unchecked")
public final class ActivityEntryDaoImpl extends ActivityEntryDao {
  public final e0_2 __db;

  public final p_2 __insertionAdapterOfActivityEntry;

  public ActivityEntryDaoImpl(final e0_2 __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that hits a uniqueness conflict overwrites the stored row
    // instead of failing the batch.
    this.__insertionAdapterOfActivityEntry = new p_2(__db) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `activity_entry` (`localDay`,`createdUtc`,`startLong`,`endLong`,`count`,`connectionId`,`capabilityId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final SupportSQLiteStatement statement, final Object o) {
        final ActivityEntry value = (ActivityEntry) o;
        // Null string fields bind SQL NULL. startLong, endLong, count and capabilityId are
        // primitives and are always bound as integers.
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

  /**
   * The whole list goes through a single g(entries) call. o() is reached only if that call returns
   * without throwing, and k() runs on every path.
   */
  @Override
  public Object y(final List<? extends ActivityEntry> entries,
      final d_2<? super r_2> $completion) {
    return m_2.c(__db, true, new Callable<r_2>() {
      @Override
      public r_2 call() {
        __db.a();
        __db.j();
        try {
          __insertionAdapterOfActivityEntry.g(entries);
          __db.o();
          return r_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByConnectionAndCapability(final String connectionId,
      final int capabilityId,
      final d_2<? super List<ActivityEntry>> $completion) {
    // In SQL, connectionId=? never matches a NULL column. A null connectionId therefore gives an
    // empty list, not the rows whose connectionId is null.
    final String _sql = "SELECT * FROM activity_entry WHERE connectionId=? AND capabilityId=?";
    final j0_2 _statement = j0_2.a(_sql, 2);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connectionId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, capabilityId);
    // A new CancellationSignal is made for each call, so each query gets its own signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return m_2.b(__db, false, _cancellationSignal, new Callable<List<ActivityEntry>>() {
      @Override
      public List<ActivityEntry> call() {
        // Each column index is fetched once before the loop and reused for every row.
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalDay = b_2.b(_cursor, "localDay");
          final int _cursorIndexOfCreatedUtc = b_2.b(_cursor, "createdUtc");
          final int _cursorIndexOfStartLong = b_2.b(_cursor, "startLong");
          final int _cursorIndexOfEndLong = b_2.b(_cursor, "endLong");
          final int _cursorIndexOfCount = b_2.b(_cursor, "count");
          final int _cursorIndexOfConnectionId = b_2.b(_cursor, "connectionId");
          final int _cursorIndexOfCapabilityId = b_2.b(_cursor, "capabilityId");
          // The list is presized to the row count. A query with no matching rows returns an empty
          // list, never null.
          final List<ActivityEntry> _result = new ArrayList<ActivityEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityEntry _item;
            final String _tmpLocalDay;
            // Only the string columns are null-checked, because the primitive fields cannot hold
            // null.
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
            _item = new ActivityEntry(_tmpLocalDay,_tmpCreatedUtc,_tmpStartLong,_tmpEndLong,_tmpCount,_tmpConnectionId,_tmpCapabilityId);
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
}
