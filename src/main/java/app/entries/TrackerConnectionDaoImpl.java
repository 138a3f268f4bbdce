/*
 * Persists tracker connections in the trackerConnection table through Room. Inserts use one
 * reusable insertion adapter, run by TrackerConnectionInsertCallable. Delete and the three column
 * updates each own a SharedSQLiteStatement that is acquired, bound, executed inside a write
 * transaction and then released, so repeated calls reuse one compiled statement. getById runs a
 * cancellable read outside a transaction and maps at most one row. Every method hands its work to
 * CoroutinesRoom.execute, selects rows by the string id column, and shares the database handle in
 * __db.
 */
package app.entries;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tracking.TrackerConnection;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class TrackerConnectionDaoImpl extends TrackerConnectionDao {
  /**
   * Also used by TrackerConnectionInsertCallable to open its transaction.
   */
  public final RoomDatabase __db;

  /**
   * Read by TrackerConnectionInsertCallable; it binds all eight columns of a TrackerConnection.
   */
  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfTrackerConnection;

  /**
   * Each of the four shared statements below holds one SQL string. Each acquire must be paired
   * with a release, and the finally blocks below do this so the compiled statement can be handed
   * out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastSyncedTimestamp;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAccountName;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTokens;

  public TrackerConnectionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerConnection = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a connection that clashes with an existing key overwrites the
        // stored row, so inserting it again rewrites every column, tokens included.
        return "INSERT OR REPLACE INTO `trackerConnection` (`id`,`deviceTypeId`,`accessToken`,`refreshToken`,`expirationTime`,`accountName`,`lastSyncedTimestamp`,`trackerId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        final TrackerConnection value = (TrackerConnection) o;
        // Placeholder numbers follow the column list: id 1, deviceTypeId 2, accessToken 3,
        // refreshToken 4, expirationTime 5, accountName 6, lastSynced 7, trackerId 8. Changing the
        // order on only one side stores values in the wrong columns.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        statement.bindLong(2, value.deviceTypeId);
        if (value.accessToken == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.accessToken);
        }
        if (value.refreshToken == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.refreshToken);
        }
        if (value.expirationTime == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.expirationTime);
        }
        if (value.accountName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.accountName);
        }
        // The entity field lastSynced is written to the lastSyncedTimestamp column, and getById
        // reads it back from that column name.
        if (value.lastSynced == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.lastSynced);
        }
        if (value.trackerId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.trackerId);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id with =, so a null id deletes nothing.
        final String _query = "DELETE FROM trackerConnection WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSyncedTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trackerConnection SET lastSyncedTimestamp =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trackerConnection SET accountName =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE trackerConnection SET accessToken =?, refreshToken =? WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TrackerConnection o, final Continuation $completion) {
    final TrackerConnection entry = (TrackerConnection) o;
    return CoroutinesRoom.execute(__db, true, new TrackerConnectionInsertCallable(this, entry), $completion);
  }

  @Override
  public Object deleteById(final String connectionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is taken and its parameter bound before the transaction opens; the finally
        // below returns it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, connectionId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Removes every row with this id; the number of rows removed is not reported to the
          // caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the shared statement is free for the next caller
          // whether the delete committed or rolled back.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final String connectionId,
      final Continuation<? super TrackerConnection> $completion) {
    // Returns null, not an exception, when no row has this id; a null id also yields null, because
    // NULL never equals anything in SQL.
    final String _sql = "SELECT * FROM trackerConnection WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connectionId);
    }
    // Lets cancelling the calling coroutine cancel the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackerConnection>() {
      @Override
      public TrackerConnection call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once; getColumnIndexOrThrow throws if any of the eight is
          // missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfExpirationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationTime");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
          final int _cursorIndexOfLastSyncedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncedTimestamp");
          final int _cursorIndexOfTrackerId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerId");
          final TrackerConnection _result;
          // Only the first row is read; if several rows shared an id, the rest would be ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDeviceTypeId;
            // deviceTypeId is a primitive int, so it is read without a null check, unlike the
            // boxed and string columns around it.
            _tmpDeviceTypeId = _cursor.getInt(_cursorIndexOfDeviceTypeId);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            // expirationTime, like lastSyncedTimestamp below, is a boxed Long checked with isNull,
            // so an unset value stays null instead of being read as a number.
            final Long _tmpExpirationTime;
            if (_cursor.isNull(_cursorIndexOfExpirationTime)) {
              _tmpExpirationTime = null;
            } else {
              _tmpExpirationTime = _cursor.getLong(_cursorIndexOfExpirationTime);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final Long _tmpLastSyncedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastSyncedTimestamp)) {
              _tmpLastSyncedTimestamp = null;
            } else {
              _tmpLastSyncedTimestamp = _cursor.getLong(_cursorIndexOfLastSyncedTimestamp);
            }
            final String _tmpTrackerId;
            if (_cursor.isNull(_cursorIndexOfTrackerId)) {
              _tmpTrackerId = null;
            } else {
              _tmpTrackerId = _cursor.getString(_cursorIndexOfTrackerId);
            }
            _result = new TrackerConnection(_tmpId,_tmpDeviceTypeId,_tmpAccessToken,_tmpRefreshToken,_tmpExpirationTime,_tmpAccountName,_tmpLastSyncedTimestamp,_tmpTrackerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, closing the cursor and returning the query to Room's
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastSyncedTimestamp(final String connectionId,
      final long lastSyncedTimestamp, final Continuation<? super Unit> $completion) {
    // true marks this call as a write, so Room runs it in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Binding follows the SQL text. For example, ("c1", 1000) binds 1000 at 1 and "c1" at 2. A
        // connection id with no row changes nothing and still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSyncedTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lastSyncedTimestamp);
        _argIndex = 2;
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, connectionId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the affected-row count, which is discarded here, so
          // callers cannot tell whether the id existed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastSyncedTimestamp.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAccountName(final String connectionId,
      final String accountName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // accountName binds first because SET comes before WHERE in the SQL; a null accountName
        // sets the stored name to NULL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountName.acquire();
        int _argIndex = 1;
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountName);
        }
        _argIndex = 2;
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, connectionId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAccountName.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTokens(final String connectionId, final String accessToken,
      final String refreshToken, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Binding follows the SQL text: accessToken at 1, refreshToken at 2, connectionId at 3. A
        // null token writes NULL into its column, and expirationTime is left unchanged.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokens.acquire();
        int _argIndex = 1;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 2;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 3;
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, connectionId);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Both token columns change in one statement inside one transaction, so a reader never
          // sees the new access token paired with the old refresh token.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returned to the shared statement after the transaction ends, whether it committed or
          // not, so later token updates can acquire it.
          __preparedStmtOfUpdateTokens.release(_stmt);
        }
      }
    }, $completion);
  }
}
