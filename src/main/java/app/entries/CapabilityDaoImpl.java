/*
 * Reads and writes capability rows, grouped by tracking item, through Room. The constructor builds
 * three reusable adapters, for insert, delete and update, and each binds a CachedCapability into
 * its statement. insertAll uses the insert adapter directly. update and delete pass this object
 * and the entity to CapabilityUpdateCallable and CapabilityDeleteCallable, which use the public
 * adapters and __db. Each write runs in a write transaction through CoroutinesRoom.execute, and
 * loadEntries runs a cancellable read that returns every capability whose trackingItemId matches.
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

import app.cache.tracking2.CachedCapability;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("unchecked")
public final class CapabilityDaoImpl extends EntryMerger {
  /**
   * Also read by CapabilityUpdateCallable and CapabilityDeleteCallable, which open their
   * transactions on it.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedCapability;

  /**
   * Deletes the row matching both id and trackingItemId; in this code it is used only through
   * CapabilityDeleteCallable.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfCachedCapability;

  /**
   * Updates the row matching both id and trackingItemId; it is used through
   * CapabilityUpdateCallable.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfCachedCapability;

  public CapabilityDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCapability = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a key or unique constraint is replaced instead of causing a
        // failure, so insertAll overwrites existing capabilities.
        return "INSERT OR REPLACE INTO `capability` (`id`,`trackingItemId`,`name`,`lastUsedTimestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        final CachedCapability value = (CachedCapability) o;
        // Placeholders 1 to 4 take id, trackingItemId, name and lastUsedTimestamp in that order.
        // lastUsedTimestamp is a boxed Long, so it may be bound as NULL.
        statement.bindLong(1, value.capabilityId);
        if (value.trackingItemId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.trackingItemId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.lastUsedTimestamp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.lastUsedTimestamp);
        }
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfCachedCapability = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Because the WHERE clause uses =, an entity whose trackingItemId is null binds NULL and
        // deletes nothing, since NULL never equals NULL in SQL.
        return "DELETE FROM `capability` WHERE `id` = ? AND `trackingItemId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        final CachedCapability value = (CachedCapability) o;
        statement.bindLong(1, value.capabilityId);
        if (value.trackingItemId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.trackingItemId);
        }
      }
    };
    this.__updateAdapterOfCachedCapability = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. The WHERE pair comes from the
        // entity's own id and trackingItemId, so the key columns are rewritten with the values
        // they already hold.
        return "UPDATE OR ABORT `capability` SET `id` = ?,`trackingItemId` = ?,`name` = ?,`lastUsedTimestamp` = ? WHERE `id` = ? AND `trackingItemId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Object o) {
        final CachedCapability value = (CachedCapability) o;
        // Placeholders 1 to 4 carry the new values and 5 to 6 select the row, and both sets come
        // from the same fields. For capabilityId 3 and trackingItemId "t1", 3 is bound at 1 and 5,
        // and "t1" at 2 and 6.
        statement.bindLong(1, value.capabilityId);
        if (value.trackingItemId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.trackingItemId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.lastUsedTimestamp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.lastUsedTimestamp);
        }
        statement.bindLong(5, value.capabilityId);
        if (value.trackingItemId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.trackingItemId);
        }
      }
    };
  }

  @Override
  public Object update(final CachedCapability o, final Continuation $completion) {
    final CachedCapability item = (CachedCapability) o;
    return CoroutinesRoom.execute(__db, true, new CapabilityUpdateCallable(this, item), $completion);
  }

  @Override
  public Object delete(final CachedCapability o, final Continuation $completion) {
    final CachedCapability item = (CachedCapability) o;
    return CoroutinesRoom.execute(__db, true, new CapabilityDeleteCallable(this, item), $completion);
  }

  @Override
  public Object insertAll(final List<? extends CachedCapability> entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // One transaction covers the whole list, so a failure partway through rolls back every row
        // already inserted in this call.
        try {
          __insertionAdapterOfCachedCapability.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadEntries(final String trackingItemId,
      final Continuation<? super List<CachedCapability>> $completion) {
    // A null trackingItemId binds NULL and, compared with =, returns an empty list.
    final String _sql = "SELECT * FROM capability WHERE trackingItemId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackingItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackingItemId);
    }
    // Lets cancelling the calling coroutine cancel this query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedCapability>>() {
      @Override
      public List<CachedCapability> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrackingItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingItemId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUsedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTimestamp");
          final List<CachedCapability> _result = new ArrayList<CachedCapability>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CachedCapability _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTrackingItemId;
            if (_cursor.isNull(_cursorIndexOfTrackingItemId)) {
              _tmpTrackingItemId = null;
            } else {
              _tmpTrackingItemId = _cursor.getString(_cursorIndexOfTrackingItemId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Checked with isNull, so a stored NULL becomes a null Long in the entity instead of
            // being read as a number.
            final Long _tmpLastUsedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUsedTimestamp)) {
              _tmpLastUsedTimestamp = null;
            } else {
              _tmpLastUsedTimestamp = _cursor.getLong(_cursorIndexOfLastUsedTimestamp);
            }
            _item = new CachedCapability(_tmpId,_tmpTrackingItemId,_tmpName,_tmpLastUsedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor closes and the pooled query goes back to
          // Room.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
