/*
 * Stores contest rows in the `contests` table and reads them back, either as plain CachedContest
 * objects or joined with their participation, media bundles, tracker connection, track and
 * waypoints. Every write goes through the insertion adapter, the update adapter or one shared
 * UPDATE statement, and each runs inside a transaction on Room's coroutine executor. Reads that
 * include relations walk the contest cursor twice. The first pass collects foreign keys into
 * ArrayMaps, the __fetchRelationship helpers fill those maps with batched IN queries, and the
 * second pass builds each result from the filled maps. The observe methods return Flows that
 * re-run their query whenever a listed table changes, while the load methods run once and suspend
 * until the result is ready.
 */
package app.contest5;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CachedContest;
import app.cache.CachedContestBundle;
import app.cache.CachedContestDetails;
import app.cache.CachedContestParticipation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import media.cache.CachedMediaItem;
import contesttrack.ContestTrack;
import trackcache.ContestTrackBundle;
import app.waypoint.CachedContestWaypoint;
import trackcache.ContestWaypointBundle;
import app.cache.tracking2.CachedTrackerConnection;

/**
 * Overrides the FeedRepository methods with SQL against the database passed to the constructor.
 * The only state is that database handle and three write helpers, all built once in the
 * constructor and reused by every call.
 */
public final class ContestDao_Impl extends FeedRepository {
  /**
   * Every query, transaction and table-observing Flow in this class runs against this database. It
   * is also handed to each write helper, so their statements are compiled against the same
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and binds a CachedContest's 20 fields to it on each
   * insert call.
   */
  public final EntityInsertionAdapter<CachedContest> __insertionAdapterOfCachedContest;

  /**
   * Holds the compiled UPDATE OR ABORT, which rewrites all 20 columns of the row whose id equals
   * the entity's contestId.
   */
  public final EntityDeletionOrUpdateAdapter<CachedContest> __updateAdapterOfCachedContest;

  /**
   * Five-column UPDATE used only by updateFeedFields. Every use must be bracketed by acquire and
   * release so that the compiled statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateNameDays;

  /**
   * Only builds the write helpers. No SQL runs here, because each helper compiles its statement
   * when it is first acquired.
   */
  public ContestDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the placeholder numbers used by bind below: id is 1
    // and trackerConnectionId is 20. Adding or moving a column means renumbering both, and the
    // read paths look columns up by name, so they must also learn the new name.
    this.__insertionAdapterOfCachedContest = new EntityInsertionAdapter<CachedContest>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE turns a key conflict into delete-then-insert. Inserting a contest whose key
        // already exists overwrites every column of that row instead of failing.
        return "INSERT OR REPLACE INTO `contests` (`id`,`allow_conversion_activity`,`allow_conversion_cycling`,`allow_manual_tracking`,`name`,`start_date`,`sate_id`,`time_limit`,`timezone`,`track_id`,`type_id`,`invitation_mail`,`timestamp`,`mediaBundleName`,`feedMediaBundleName`,`chatBadgeCount`,`allowCrossGroupChat`,`userJoinedWithParticipantId`,`setTrackerTimestamp`,`trackerConnectionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // A nullable reference field is bound as SQL NULL when it is null. Primitives are bound
      // directly, and booleans are bound as 1 or 0 because SQLite has no boolean type.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CachedContest entity) {
        if (entity.contestId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.contestId);
        }
        // true binds 1 and false binds 0. The readers below turn any nonzero value back into true.
        final int _tmp = entity.allowConversionActivity ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.allowConversionCycling ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.allowManualTracking ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.contestName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.contestName);
        }
        if (entity.startDate == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.startDate);
        }
        // stateId is written to the column spelled sate_id. Every reader in this class uses the
        // same spelling, so the name must be changed in all of them together.
        statement.bindLong(7, entity.stateId);
        statement.bindLong(8, entity.timeLimit);
        if (entity.timezone == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.timezone);
        }
        if (entity.trackId == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.trackId);
        }
        statement.bindLong(11, entity.typeId);
        if (entity.invitationMail == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.invitationMail);
        }
        // timestamp is a primitive long, so a number is bound here in every case and this column
        // is not written as NULL.
        statement.bindLong(13, entity.timestamp);
        if (entity.mediaBundleName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.mediaBundleName);
        }
        if (entity.feedMediaBundleName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.feedMediaBundleName);
        }
        statement.bindLong(16, entity.chatBadgeCount);
        final int _tmp_3 = entity.allowCrossGroupChat ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        if (entity.userJoinedWithParticipantId == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.userJoinedWithParticipantId);
        }
        // setTrackerTimestamp is a boxed Long. Unlike timestamp, it can be stored as NULL, and it
        // reads back as null.
        if (entity.setTrackerTimestamp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.setTrackerTimestamp);
        }
        if (entity.trackerConnectionId == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.trackerConnectionId);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Binds the same 20 arguments as the insertion adapter, plus a 21st for the WHERE clause.
    this.__updateAdapterOfCachedContest = new EntityDeletionOrUpdateAdapter<CachedContest>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this one statement and throw. An entity
        // whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `contests` SET `id` = ?,`allow_conversion_activity` = ?,`allow_conversion_cycling` = ?,`allow_manual_tracking` = ?,`name` = ?,`start_date` = ?,`sate_id` = ?,`time_limit` = ?,`timezone` = ?,`track_id` = ?,`type_id` = ?,`invitation_mail` = ?,`timestamp` = ?,`mediaBundleName` = ?,`feedMediaBundleName` = ?,`chatBadgeCount` = ?,`allowCrossGroupChat` = ?,`userJoinedWithParticipantId` = ?,`setTrackerTimestamp` = ?,`trackerConnectionId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CachedContest entity) {
        if (entity.contestId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.contestId);
        }
        final int _tmp = entity.allowConversionActivity ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.allowConversionCycling ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.allowManualTracking ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        if (entity.contestName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.contestName);
        }
        if (entity.startDate == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.startDate);
        }
        statement.bindLong(7, entity.stateId);
        statement.bindLong(8, entity.timeLimit);
        if (entity.timezone == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.timezone);
        }
        if (entity.trackId == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.trackId);
        }
        statement.bindLong(11, entity.typeId);
        if (entity.invitationMail == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.invitationMail);
        }
        statement.bindLong(13, entity.timestamp);
        if (entity.mediaBundleName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.mediaBundleName);
        }
        if (entity.feedMediaBundleName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.feedMediaBundleName);
        }
        statement.bindLong(16, entity.chatBadgeCount);
        final int _tmp_3 = entity.allowCrossGroupChat ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        if (entity.userJoinedWithParticipantId == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.userJoinedWithParticipantId);
        }
        if (entity.setTrackerTimestamp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.setTrackerTimestamp);
        }
        if (entity.trackerConnectionId == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.trackerConnectionId);
        }
        // Placeholder 21 is the WHERE id, and it reuses contestId. The row is therefore found by
        // the same id that is written into column 1, so this adapter cannot change a contest's id.
        if (entity.contestId == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.contestId);
        }
      }
    };
    // Backs updateFeedFields. The placeholders are, in order, name, start_date, mediaBundleName,
    // chatBadgeCount, userJoinedWithParticipantId, and finally the id in the WHERE clause.
    this.__preparedStmtOfUpdateNameDays = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these five columns change. The other fifteen columns of the matched row keep their
        // stored values.
        final String _query = "UPDATE contests SET name = ?, start_date= ?, mediaBundleName=?, chatBadgeCount=?, userJoinedWithParticipantId=? WHERE id =?";
        return _query;
      }
    };
  }

  /**
   * Suspending insert. CoroutinesRoom.execute runs the callable off the caller's thread with
   * inTransaction set to true. Like any Kotlin suspend function seen from Java, it returns either
   * the result or the coroutine-suspended marker, hence the Object return type.
   */
  @Override
  public Object insert(final CachedContest contest, final Continuation $completion) {
    final CachedContest entity = (CachedContest) contest;
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction commits the insert atomically. setTransactionSuccessful must
        // run before endTransaction, or the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedContest.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when insert throws. In that case setTransactionSuccessful was never reached,
          // so endTransaction rolls the insert back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits every contest with its participation, main media item, feed media item and tracker
   * connection. It re-queries whenever any of the four tables named in the array changes. An empty
   * contests table emits an empty list.
   */
  @Override
  public Flow<List<CachedContestDetails>> observeGroups() {
    final String _sql = "SELECT * FROM contests";
    // The query object is acquired once and reused for every emission of the Flow. For that reason
    // it is released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each emission in a transaction, so the contest rows and the four relation lookups
    // all see one state of the database.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"contestparticipations","mediabundles","trackerConnection","contests"}, new Callable<List<CachedContestDetails>>() {
      @Override
      public List<CachedContestDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is true because the cursor is rewound and read a second time. No
          // cancellation signal is passed, so once the query starts it runs to completion.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indices are found by name because SELECT * fixes no column order. A missing column
            // throws here instead of silently reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            // Keys go into these ArrayMaps with null values, and the maps drop duplicate keys. Ten
            // contests sharing one mediaBundleName therefore cost one placeholder in the media
            // query, not ten.
            final ArrayMap<String, CachedContestParticipation> _collectionParticipation = new ArrayMap<String, CachedContestParticipation>();
            final ArrayMap<String, CachedMediaItem> _collectionMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedMediaItem> _collectionFeedMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedTrackerConnection> _collectionTrackerConnection = new ArrayMap<String, CachedTrackerConnection>();
            // The first pass only collects keys and builds nothing. A row whose key column is NULL
            // adds no key, and later gets a null relation.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // Participation is keyed by the contest's own id. The fetch matches it against
                // challengeId in contestparticipations.
                _collectionParticipation.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              // The main media key is the mediaBundleName column, later matched against mediaKey
              // in mediabundles.
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _collectionMediaItem.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _collectionFeedMediaItem.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              // The tracker connection key is trackerConnectionId, later matched against the id
              // column of trackerConnection.
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _collectionTrackerConnection.put(_tmpKey_3, null);
              }
            }
            // Rewinds to before the first row so the build pass sees every row again. Without it,
            // the next moveToNext would return false at once and the result would be empty.
            _cursor.moveToPosition(-1);
            // Each helper replaces the null values in its map with loaded entities. A key with no
            // matching row keeps null.
            __fetchRelationshipcontestparticipations(_collectionParticipation);
            __fetchRelationshipmediabundles(_collectionMediaItem);
            // Feed media keys get their own map and query even though they read the same table as
            // the main media. A value used both as mediaBundleName and as feedMediaBundleName is
            // therefore fetched twice.
            __fetchRelationshipmediabundles(_collectionFeedMediaItem);
            __fetchRelationshiptrackerConnection(_collectionTrackerConnection);
            // Presized to the row count, because each row adds exactly one details object.
            final List<CachedContestDetails> _result = new ArrayList<CachedContestDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedContest _tmpContest;
              // The contest is null only when all 20 columns are NULL; a single non-null column is
              // enough to build it. For example, a row with only id set still yields a contest
              // whose flags are false and whose counters are 0, because the platform's SQLite
              // cursor reads NULL as 0.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAllowConversionActivity) && _cursor.isNull(_cursorIndexOfAllowConversionCycling) && _cursor.isNull(_cursorIndexOfAllowManualTracking) && _cursor.isNull(_cursorIndexOfContestName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStateId) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfInvitationMail) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfMediaBundleName) && _cursor.isNull(_cursorIndexOfFeedMediaBundleName) && _cursor.isNull(_cursorIndexOfChatBadgeCount) && _cursor.isNull(_cursorIndexOfAllowCrossGroupChat) && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) && _cursor.isNull(_cursorIndexOfTrackerConnectionId))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAllowConversionActivity;
                // Any nonzero stored value reads as true, so a stored 2 becomes true just as 1
                // does.
                _tmpAllowConversionActivity = _cursor.getInt(_cursorIndexOfAllowConversionActivity) != 0;
                final boolean _tmpAllowConversionCycling;
                _tmpAllowConversionCycling = _cursor.getInt(_cursorIndexOfAllowConversionCycling) != 0;
                final boolean _tmpAllowManualTracking;
                _tmpAllowManualTracking = _cursor.getInt(_cursorIndexOfAllowManualTracking) != 0;
                final String _tmpContestName;
                if (_cursor.isNull(_cursorIndexOfContestName)) {
                  _tmpContestName = null;
                } else {
                  _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final int _tmpStateId;
                // Primitive int columns are read without a null check, so a NULL here arrives as
                // 0.
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                  _tmpTrackId = null;
                } else {
                  _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                final String _tmpInvitationMail;
                if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                  _tmpInvitationMail = null;
                } else {
                  _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                  _tmpMediaBundleName = null;
                } else {
                  _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
                }
                final String _tmpFeedMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                  _tmpFeedMediaBundleName = null;
                } else {
                  _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                }
                final int _tmpChatBadgeCount;
                _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                final boolean _tmpAllowCrossGroupChat;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
                _tmpAllowCrossGroupChat = _tmp != 0;
                final String _tmpUserJoinedWithParticipantId;
                if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                  _tmpUserJoinedWithParticipantId = null;
                } else {
                  _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                }
                // The boxed Long keeps NULL distinct from 0, unlike the primitive timestamp read
                // above.
                final Long _tmpSetTrackerTimestamp;
                if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                  _tmpSetTrackerTimestamp = null;
                } else {
                  _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                }
                final String _tmpTrackerConnectionId;
                if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                  _tmpTrackerConnectionId = null;
                } else {
                  _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                }
                _tmpContest = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              } else {
                _tmpContest = null;
              }
              // The build pass reads the same key columns as the first pass, so each non-null key
              // here is already in its map. Its value is null when the related row was not found.
              final CachedContestParticipation _tmpParticipation;
              final String _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                _tmpParticipation = _collectionParticipation.get(_tmpKey_4);
              } else {
                _tmpParticipation = null;
              }
              final CachedMediaItem _tmpMediaItem;
              final String _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _tmpMediaItem = _collectionMediaItem.get(_tmpKey_5);
              } else {
                _tmpMediaItem = null;
              }
              final CachedMediaItem _tmpFeedMediaItem;
              final String _tmpKey_6;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _tmpFeedMediaItem = _collectionFeedMediaItem.get(_tmpKey_6);
              } else {
                _tmpFeedMediaItem = null;
              }
              final CachedTrackerConnection _tmpTrackerConnection;
              final String _tmpKey_7;
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _tmpTrackerConnection = _collectionTrackerConnection.get(_tmpKey_7);
              } else {
                _tmpTrackerConnection = null;
              }
              // Each details object pairs the contest with up to four relations, and any of them
              // may be null.
              _result.add(new CachedContestDetails(_tmpContest,_tmpParticipation,_tmpMediaItem,_tmpFeedMediaItem,_tmpTrackerConnection));
            }
            // Marked successful only after every row is built. An exception earlier makes
            // endTransaction roll back, which for a read simply ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query object stays alive for the next emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled query object when the garbage collector finalizes this callable, after
      // which the Flow can no longer re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of observeGroups. It uses the same query and the same two-pass build, but runs
   * once in a transaction and suspends until the list is ready.
   */
  @Override
  public Object loadGroups(
      final Continuation<? super List<CachedContestDetails>> $completion) {
    final String _sql = "SELECT * FROM contests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels the signal when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CachedContestDetails>>() {
      @Override
      public List<CachedContestDetails> call() throws Exception {
        // A transaction so that the contest rows and the four relation queries that follow read
        // one consistent state.
        __db.beginTransaction();
        try {
          // maybeCopy is true for the same reason as in observeGroups: the cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            final ArrayMap<String, CachedContestParticipation> _collectionParticipation = new ArrayMap<String, CachedContestParticipation>();
            final ArrayMap<String, CachedMediaItem> _collectionMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedMediaItem> _collectionFeedMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedTrackerConnection> _collectionTrackerConnection = new ArrayMap<String, CachedTrackerConnection>();
            // All rows are scanned before any relation query. Each related table is then hit once
            // per 999 distinct keys, not once per contest. For example, 50 contests sharing 3
            // media bundles need one media query with 3 placeholders.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                _collectionParticipation.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _collectionMediaItem.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _collectionFeedMediaItem.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _collectionTrackerConnection.put(_tmpKey_3, null);
              }
            }
            // Without this rewind, the build loop would start past the last row and return an
            // empty list even though keys were collected.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontestparticipations(_collectionParticipation);
            __fetchRelationshipmediabundles(_collectionMediaItem);
            // Filled separately from _collectionMediaItem, so a contest's main and feed media
            // resolve independently; either may be found while the other is null.
            __fetchRelationshipmediabundles(_collectionFeedMediaItem);
            __fetchRelationshiptrackerConnection(_collectionTrackerConnection);
            // Sized by getCount, so an empty table gives an empty, not null, list.
            final List<CachedContestDetails> _result = new ArrayList<CachedContestDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedContest _tmpContest;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAllowConversionActivity) && _cursor.isNull(_cursorIndexOfAllowConversionCycling) && _cursor.isNull(_cursorIndexOfAllowManualTracking) && _cursor.isNull(_cursorIndexOfContestName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStateId) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfInvitationMail) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfMediaBundleName) && _cursor.isNull(_cursorIndexOfFeedMediaBundleName) && _cursor.isNull(_cursorIndexOfChatBadgeCount) && _cursor.isNull(_cursorIndexOfAllowCrossGroupChat) && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) && _cursor.isNull(_cursorIndexOfTrackerConnectionId))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAllowConversionActivity;
                _tmpAllowConversionActivity = _cursor.getInt(_cursorIndexOfAllowConversionActivity) != 0;
                final boolean _tmpAllowConversionCycling;
                _tmpAllowConversionCycling = _cursor.getInt(_cursorIndexOfAllowConversionCycling) != 0;
                final boolean _tmpAllowManualTracking;
                _tmpAllowManualTracking = _cursor.getInt(_cursorIndexOfAllowManualTracking) != 0;
                final String _tmpContestName;
                if (_cursor.isNull(_cursorIndexOfContestName)) {
                  _tmpContestName = null;
                } else {
                  _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final int _tmpStateId;
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                  _tmpTrackId = null;
                } else {
                  _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                final String _tmpInvitationMail;
                if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                  _tmpInvitationMail = null;
                } else {
                  _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                  _tmpMediaBundleName = null;
                } else {
                  _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
                }
                final String _tmpFeedMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                  _tmpFeedMediaBundleName = null;
                } else {
                  _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                }
                final int _tmpChatBadgeCount;
                _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                final boolean _tmpAllowCrossGroupChat;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
                _tmpAllowCrossGroupChat = _tmp != 0;
                final String _tmpUserJoinedWithParticipantId;
                if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                  _tmpUserJoinedWithParticipantId = null;
                } else {
                  _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                }
                final Long _tmpSetTrackerTimestamp;
                if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                  _tmpSetTrackerTimestamp = null;
                } else {
                  _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                }
                final String _tmpTrackerConnectionId;
                if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                  _tmpTrackerConnectionId = null;
                } else {
                  _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                }
                // The argument order must match the CachedContest constructor exactly. Swapping
                // two values of the same type, such as two Strings, would still compile.
                _tmpContest = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              } else {
                _tmpContest = null;
              }
              final CachedContestParticipation _tmpParticipation;
              final String _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                _tmpParticipation = _collectionParticipation.get(_tmpKey_4);
              } else {
                _tmpParticipation = null;
              }
              final CachedMediaItem _tmpMediaItem;
              final String _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _tmpMediaItem = _collectionMediaItem.get(_tmpKey_5);
              } else {
                _tmpMediaItem = null;
              }
              final CachedMediaItem _tmpFeedMediaItem;
              final String _tmpKey_6;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _tmpFeedMediaItem = _collectionFeedMediaItem.get(_tmpKey_6);
              } else {
                _tmpFeedMediaItem = null;
              }
              final CachedTrackerConnection _tmpTrackerConnection;
              final String _tmpKey_7;
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _tmpTrackerConnection = _collectionTrackerConnection.get(_tmpKey_7);
              } else {
                _tmpTrackerConnection = null;
              }
              // Rows keep cursor order. The SQL has no ORDER BY, so the order of the list is
              // whatever SQLite returns.
              _result.add(new CachedContestDetails(_tmpContest,_tmpParticipation,_tmpMediaItem,_tmpFeedMediaItem,_tmpTrackerConnection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Unlike the Flow variant, the query object is released right after its single use, in
            // the same finally as the cursor.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Emits the contest with the given id, without relations, or null when no row has that id. It
   * re-emits on any change to the contests table. No transaction is opened, because only one query
   * runs.
   */
  @Override
  public Flow<CachedContest> observeFeed(final String feedId) {
    final String _sql = "SELECT * FROM contests WHERE id =?";
    // One argument slot. The id is bound once here and reused on every re-query of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, feedId);
    // Only contests is observed, since no other table is read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"contests"}, new Callable<CachedContest>() {
      @Override
      public CachedContest call() throws Exception {
        // maybeCopy is false because the cursor is read once, front to back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
          final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
          final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
          final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
          final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
          final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
          final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
          final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
          final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
          final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
          final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
          final CachedContest _result;
          // Only the first row is used. Any further rows returned for the same id are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpContestId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpContestId = null;
            } else {
              _tmpContestId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpAllowConversionActivity;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
            _tmpAllowConversionActivity = _tmp != 0;
            final boolean _tmpAllowConversionCycling;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
            _tmpAllowConversionCycling = _tmp_1 != 0;
            final boolean _tmpAllowManualTracking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
            _tmpAllowManualTracking = _tmp_2 != 0;
            final String _tmpContestName;
            if (_cursor.isNull(_cursorIndexOfContestName)) {
              _tmpContestName = null;
            } else {
              _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final int _tmpTimeLimit;
            _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final String _tmpInvitationMail;
            if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
              _tmpInvitationMail = null;
            } else {
              _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpMediaBundleName;
            if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
              _tmpMediaBundleName = null;
            } else {
              _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
            }
            final String _tmpFeedMediaBundleName;
            if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
              _tmpFeedMediaBundleName = null;
            } else {
              _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
            }
            final int _tmpChatBadgeCount;
            _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
            final boolean _tmpAllowCrossGroupChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
            _tmpAllowCrossGroupChat = _tmp_3 != 0;
            final String _tmpUserJoinedWithParticipantId;
            if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
              _tmpUserJoinedWithParticipantId = null;
            } else {
              _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
            }
            final Long _tmpSetTrackerTimestamp;
            if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
              _tmpSetTrackerTimestamp = null;
            } else {
              _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
            }
            final String _tmpTrackerConnectionId;
            if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
              _tmpTrackerConnectionId = null;
            } else {
              _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
            }
            _result = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
          } else {
            // When no row matches, the Flow emits null instead of completing or throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as the Flow's callable, so it is released only on finalize.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot read of a single contest by id, without relations.
   */
  @Override
  public Object loadFeed(final String feedId,
      final Continuation<? super CachedContest> $completion) {
    final String _sql = "SELECT * FROM contests WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null feedId is bound as SQL NULL. Because `id = NULL` is never true in SQL, the query then
    // finds no row and the result is null.
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction is false, since a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedContest>() {
      @Override
      public CachedContest call() throws Exception {
        // The cursor is read once and at most one row is used, so maybeCopy is false.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
          final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
          final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
          final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
          final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
          final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
          final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
          final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
          final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
          final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
          final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
          final CachedContest _result;
          if (_cursor.moveToFirst()) {
            final String _tmpContestId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpContestId = null;
            } else {
              _tmpContestId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpAllowConversionActivity;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
            _tmpAllowConversionActivity = _tmp != 0;
            final boolean _tmpAllowConversionCycling;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
            _tmpAllowConversionCycling = _tmp_1 != 0;
            final boolean _tmpAllowManualTracking;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
            _tmpAllowManualTracking = _tmp_2 != 0;
            final String _tmpContestName;
            if (_cursor.isNull(_cursorIndexOfContestName)) {
              _tmpContestName = null;
            } else {
              _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
            }
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            final int _tmpStateId;
            _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            final int _tmpTimeLimit;
            _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
            }
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final String _tmpInvitationMail;
            if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
              _tmpInvitationMail = null;
            } else {
              _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpMediaBundleName;
            if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
              _tmpMediaBundleName = null;
            } else {
              _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
            }
            final String _tmpFeedMediaBundleName;
            if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
              _tmpFeedMediaBundleName = null;
            } else {
              _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
            }
            final int _tmpChatBadgeCount;
            _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
            final boolean _tmpAllowCrossGroupChat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
            _tmpAllowCrossGroupChat = _tmp_3 != 0;
            final String _tmpUserJoinedWithParticipantId;
            if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
              _tmpUserJoinedWithParticipantId = null;
            } else {
              _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
            }
            final Long _tmpSetTrackerTimestamp;
            if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
              _tmpSetTrackerTimestamp = null;
            } else {
              _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
            }
            final String _tmpTrackerConnectionId;
            if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
              _tmpTrackerConnectionId = null;
            } else {
              _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
            }
            _result = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after its single use, in the same finally as the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Emits the contest with the given id together with its track bundle and its main media item; a
   * track bundle is the track plus its waypoints, each with its own media. It re-queries when
   * contests, contesttrack, contestwaypoints or mediabundles change.
   */
  @Override
  public Flow<CachedContestBundle> observeEpisode(final String id) {
    final String _sql = "SELECT * FROM contests WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // contestwaypoints is observed because the nested waypoint fetch reads it, even though no
    // waypoint key is collected at this level.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"mediabundles","contestwaypoints","contesttrack","contests"}, new Callable<CachedContestBundle>() {
      @Override
      public CachedContestBundle call() throws Exception {
        // The transaction spans the contest query and the three nested relation queries, so a
        // track and its waypoints cannot come from different states.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            // Track bundles are keyed by the contest's track_id and matched against
            // contesttrack.id. Unlike the details readers, no participation or tracker connection
            // is loaded here.
            final ArrayMap<String, ContestTrackBundle> _collectionTrackBundle = new ArrayMap<String, ContestTrackBundle>();
            final ArrayMap<String, CachedMediaItem> _collectionMediaItem = new ArrayMap<String, CachedMediaItem>();
            // The key pass covers every row returned, even though only the first row is built
            // later.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfTrackId);
                _collectionTrackBundle.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _collectionMediaItem.put(_tmpKey_1, null);
              }
            }
            // Rewinds before the fetches. The later moveToFirst would work without it, but the
            // position is reset the same way as in the list readers.
            _cursor.moveToPosition(-1);
            // The track fetch triggers the waypoint fetch, and that one triggers a media fetch.
            // Several further queries therefore run before the first row is built.
            __fetchRelationshipcontesttrack(_collectionTrackBundle);
            __fetchRelationshipmediabundles(_collectionMediaItem);
            final CachedContestBundle _result;
            // moveToFirst is false when the id matched no row. In that case the key maps were
            // empty, no relation query ran, and the result is null.
            if (_cursor.moveToFirst()) {
              final CachedContest _tmpContest;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAllowConversionActivity) && _cursor.isNull(_cursorIndexOfAllowConversionCycling) && _cursor.isNull(_cursorIndexOfAllowManualTracking) && _cursor.isNull(_cursorIndexOfContestName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStateId) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfInvitationMail) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfMediaBundleName) && _cursor.isNull(_cursorIndexOfFeedMediaBundleName) && _cursor.isNull(_cursorIndexOfChatBadgeCount) && _cursor.isNull(_cursorIndexOfAllowCrossGroupChat) && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) && _cursor.isNull(_cursorIndexOfTrackerConnectionId))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAllowConversionActivity;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
                _tmpAllowConversionActivity = _tmp != 0;
                final boolean _tmpAllowConversionCycling;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
                _tmpAllowConversionCycling = _tmp_1 != 0;
                final boolean _tmpAllowManualTracking;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
                _tmpAllowManualTracking = _tmp_2 != 0;
                final String _tmpContestName;
                if (_cursor.isNull(_cursorIndexOfContestName)) {
                  _tmpContestName = null;
                } else {
                  _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final int _tmpStateId;
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                  _tmpTrackId = null;
                } else {
                  _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                final String _tmpInvitationMail;
                if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                  _tmpInvitationMail = null;
                } else {
                  _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                  _tmpMediaBundleName = null;
                } else {
                  _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
                }
                final String _tmpFeedMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                  _tmpFeedMediaBundleName = null;
                } else {
                  _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                }
                final int _tmpChatBadgeCount;
                _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                final boolean _tmpAllowCrossGroupChat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
                _tmpAllowCrossGroupChat = _tmp_3 != 0;
                final String _tmpUserJoinedWithParticipantId;
                if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                  _tmpUserJoinedWithParticipantId = null;
                } else {
                  _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                }
                final Long _tmpSetTrackerTimestamp;
                if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                  _tmpSetTrackerTimestamp = null;
                } else {
                  _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                }
                final String _tmpTrackerConnectionId;
                if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                  _tmpTrackerConnectionId = null;
                } else {
                  _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                }
                _tmpContest = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              } else {
                _tmpContest = null;
              }
              // Despite its name, this holds the ContestTrackBundle found for the row's track_id.
              // It is null when track_id is NULL or no contesttrack row matched.
              final ContestTrackBundle _tmpParticipation;
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfTrackId);
                _tmpParticipation = _collectionTrackBundle.get(_tmpKey_2);
              } else {
                _tmpParticipation = null;
              }
              final CachedMediaItem _tmpMediaItem;
              final String _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _tmpMediaItem = _collectionMediaItem.get(_tmpKey_3);
              } else {
                _tmpMediaItem = null;
              }
              // The bundle is filled through its fields rather than a constructor. The contest
              // inside may itself be null under the all-columns-NULL test above.
              _result = new CachedContestBundle();
              _result.contest = _tmpContest;
              _result.trackBundle = _tmpParticipation;
              _result.mediaItem = _tmpMediaItem;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Tied to the Flow's lifetime like the other observers. The query object is released when
      // the callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot form of observeEpisode. It builds the same bundle once inside a transaction.
   */
  @Override
  public Object loadEpisode(final String id,
      final Continuation<? super CachedContestBundle> $completion) {
    final String _sql = "SELECT * FROM contests WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs in a transaction so the contest, its track, the waypoints and their media come from one
    // consistent state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CachedContestBundle>() {
      @Override
      public CachedContestBundle call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            final ArrayMap<String, ContestTrackBundle> _collectionTrackBundle = new ArrayMap<String, ContestTrackBundle>();
            final ArrayMap<String, CachedMediaItem> _collectionMediaItem = new ArrayMap<String, CachedMediaItem>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfTrackId);
                _collectionTrackBundle.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _collectionMediaItem.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            // The order of these two fetches does not matter. The track and media maps are
            // independent, and both are filled before the build step.
            __fetchRelationshipcontesttrack(_collectionTrackBundle);
            __fetchRelationshipmediabundles(_collectionMediaItem);
            final CachedContestBundle _result;
            // Builds from the first row only; with no match the method returns null.
            if (_cursor.moveToFirst()) {
              final CachedContest _tmpContest;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAllowConversionActivity) && _cursor.isNull(_cursorIndexOfAllowConversionCycling) && _cursor.isNull(_cursorIndexOfAllowManualTracking) && _cursor.isNull(_cursorIndexOfContestName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStateId) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfInvitationMail) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfMediaBundleName) && _cursor.isNull(_cursorIndexOfFeedMediaBundleName) && _cursor.isNull(_cursorIndexOfChatBadgeCount) && _cursor.isNull(_cursorIndexOfAllowCrossGroupChat) && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) && _cursor.isNull(_cursorIndexOfTrackerConnectionId))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAllowConversionActivity;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
                _tmpAllowConversionActivity = _tmp != 0;
                final boolean _tmpAllowConversionCycling;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
                _tmpAllowConversionCycling = _tmp_1 != 0;
                final boolean _tmpAllowManualTracking;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
                _tmpAllowManualTracking = _tmp_2 != 0;
                final String _tmpContestName;
                if (_cursor.isNull(_cursorIndexOfContestName)) {
                  _tmpContestName = null;
                } else {
                  _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final int _tmpStateId;
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                  _tmpTrackId = null;
                } else {
                  _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                final String _tmpInvitationMail;
                if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                  _tmpInvitationMail = null;
                } else {
                  _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                  _tmpMediaBundleName = null;
                } else {
                  _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
                }
                final String _tmpFeedMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                  _tmpFeedMediaBundleName = null;
                } else {
                  _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                }
                final int _tmpChatBadgeCount;
                _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                final boolean _tmpAllowCrossGroupChat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
                _tmpAllowCrossGroupChat = _tmp_3 != 0;
                final String _tmpUserJoinedWithParticipantId;
                if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                  _tmpUserJoinedWithParticipantId = null;
                } else {
                  _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                }
                final Long _tmpSetTrackerTimestamp;
                if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                  _tmpSetTrackerTimestamp = null;
                } else {
                  _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                }
                final String _tmpTrackerConnectionId;
                if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                  _tmpTrackerConnectionId = null;
                } else {
                  _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                }
                _tmpContest = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              } else {
                _tmpContest = null;
              }
              final ContestTrackBundle _tmpParticipation;
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfTrackId);
                _tmpParticipation = _collectionTrackBundle.get(_tmpKey_2);
              } else {
                _tmpParticipation = null;
              }
              final CachedMediaItem _tmpMediaItem;
              final String _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _tmpMediaItem = _collectionMediaItem.get(_tmpKey_3);
              } else {
                _tmpMediaItem = null;
              }
              _result = new CachedContestBundle();
              _result.contest = _tmpContest;
              _result.trackBundle = _tmpParticipation;
              _result.mediaItem = _tmpMediaItem;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released after the single run. The one-shot readers do not reuse their query
            // objects.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-contest form of loadGroups. It loads the same four relations and returns one
   * CachedContestDetails, or null when no contest has the id.
   */
  @Override
  public Object loadGroup(final String id,
      final Continuation<? super CachedContestDetails> $completion) {
    final String _sql = "SELECT * FROM contests WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<CachedContestDetails>() {
      @Override
      public CachedContestDetails call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is true because this cursor is walked twice, first for keys and then to
          // build.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            final ArrayMap<String, CachedContestParticipation> _collectionParticipation = new ArrayMap<String, CachedContestParticipation>();
            final ArrayMap<String, CachedMediaItem> _collectionMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedMediaItem> _collectionFeedMediaItem = new ArrayMap<String, CachedMediaItem>();
            final ArrayMap<String, CachedTrackerConnection> _collectionTrackerConnection = new ArrayMap<String, CachedTrackerConnection>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                _collectionParticipation.put(_tmpKey, null);
              }
              final String _tmpKey_1;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _collectionMediaItem.put(_tmpKey_1, null);
              }
              final String _tmpKey_2;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _collectionFeedMediaItem.put(_tmpKey_2, null);
              }
              final String _tmpKey_3;
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _collectionTrackerConnection.put(_tmpKey_3, null);
              }
            }
            // Rewinds after the key pass so that the relation maps are filled before the row is
            // read again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcontestparticipations(_collectionParticipation);
            __fetchRelationshipmediabundles(_collectionMediaItem);
            __fetchRelationshipmediabundles(_collectionFeedMediaItem);
            __fetchRelationshiptrackerConnection(_collectionTrackerConnection);
            final CachedContestDetails _result;
            // A row found here always yields a details object, even if every relation lookup below
            // returns null.
            if (_cursor.moveToFirst()) {
              final CachedContest _tmpContest;
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAllowConversionActivity) && _cursor.isNull(_cursorIndexOfAllowConversionCycling) && _cursor.isNull(_cursorIndexOfAllowManualTracking) && _cursor.isNull(_cursorIndexOfContestName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfStateId) && _cursor.isNull(_cursorIndexOfTimeLimit) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfInvitationMail) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfMediaBundleName) && _cursor.isNull(_cursorIndexOfFeedMediaBundleName) && _cursor.isNull(_cursorIndexOfChatBadgeCount) && _cursor.isNull(_cursorIndexOfAllowCrossGroupChat) && _cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId) && _cursor.isNull(_cursorIndexOfSetTrackerTimestamp) && _cursor.isNull(_cursorIndexOfTrackerConnectionId))) {
                final String _tmpContestId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpContestId = null;
                } else {
                  _tmpContestId = _cursor.getString(_cursorIndexOfId);
                }
                final boolean _tmpAllowConversionActivity;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
                _tmpAllowConversionActivity = _tmp != 0;
                final boolean _tmpAllowConversionCycling;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
                _tmpAllowConversionCycling = _tmp_1 != 0;
                final boolean _tmpAllowManualTracking;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
                _tmpAllowManualTracking = _tmp_2 != 0;
                final String _tmpContestName;
                if (_cursor.isNull(_cursorIndexOfContestName)) {
                  _tmpContestName = null;
                } else {
                  _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmpStartDate = null;
                } else {
                  _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final int _tmpStateId;
                _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                final int _tmpTimeLimit;
                _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
                final String _tmpTimezone;
                if (_cursor.isNull(_cursorIndexOfTimezone)) {
                  _tmpTimezone = null;
                } else {
                  _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                }
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                  _tmpTrackId = null;
                } else {
                  _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                final int _tmpTypeId;
                _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                final String _tmpInvitationMail;
                if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                  _tmpInvitationMail = null;
                } else {
                  _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
                }
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                  _tmpMediaBundleName = null;
                } else {
                  _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
                }
                final String _tmpFeedMediaBundleName;
                if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                  _tmpFeedMediaBundleName = null;
                } else {
                  _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                }
                final int _tmpChatBadgeCount;
                _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
                final boolean _tmpAllowCrossGroupChat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
                _tmpAllowCrossGroupChat = _tmp_3 != 0;
                final String _tmpUserJoinedWithParticipantId;
                if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                  _tmpUserJoinedWithParticipantId = null;
                } else {
                  _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
                }
                final Long _tmpSetTrackerTimestamp;
                if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                  _tmpSetTrackerTimestamp = null;
                } else {
                  _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
                }
                final String _tmpTrackerConnectionId;
                if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                  _tmpTrackerConnectionId = null;
                } else {
                  _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                }
                _tmpContest = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              } else {
                _tmpContest = null;
              }
              final CachedContestParticipation _tmpParticipation;
              final String _tmpKey_4;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                _tmpParticipation = _collectionParticipation.get(_tmpKey_4);
              } else {
                _tmpParticipation = null;
              }
              final CachedMediaItem _tmpMediaItem;
              final String _tmpKey_5;
              if (!_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpKey_5 = _cursor.getString(_cursorIndexOfMediaBundleName);
                _tmpMediaItem = _collectionMediaItem.get(_tmpKey_5);
              } else {
                _tmpMediaItem = null;
              }
              final CachedMediaItem _tmpFeedMediaItem;
              final String _tmpKey_6;
              if (!_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpKey_6 = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
                _tmpFeedMediaItem = _collectionFeedMediaItem.get(_tmpKey_6);
              } else {
                _tmpFeedMediaItem = null;
              }
              final CachedTrackerConnection _tmpTrackerConnection;
              final String _tmpKey_7;
              if (!_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfTrackerConnectionId);
                _tmpTrackerConnection = _collectionTrackerConnection.get(_tmpKey_7);
              } else {
                _tmpTrackerConnection = null;
              }
              // The participation, both media items and the tracker connection are each null when
              // their key column is NULL or no related row exists.
              _result = new CachedContestDetails(_tmpContest,_tmpParticipation,_tmpMediaItem,_tmpFeedMediaItem,_tmpTrackerConnection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns every contest as a bare CachedContest, without relations. An empty table gives an
   * empty list, and the order is whatever SQLite returns, because the SQL has no ORDER BY.
   */
  @Override
  public Object loadAllFeeds(
      final Continuation<? super List<CachedContest>> $completion) {
    final String _sql = "SELECT * FROM contests";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs in a transaction although only one query is made.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CachedContest>>() {
      @Override
      public List<CachedContest> call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is false because the cursor is walked once; no key pass is needed without
          // relations.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowConversionActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_activity");
            final int _cursorIndexOfAllowConversionCycling = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_conversion_cycling");
            final int _cursorIndexOfAllowManualTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_manual_tracking");
            final int _cursorIndexOfContestName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "sate_id");
            final int _cursorIndexOfTimeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_limit");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfInvitationMail = CursorUtil.getColumnIndexOrThrow(_cursor, "invitation_mail");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaBundleName");
            final int _cursorIndexOfFeedMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedMediaBundleName");
            final int _cursorIndexOfChatBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatBadgeCount");
            final int _cursorIndexOfAllowCrossGroupChat = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCrossGroupChat");
            final int _cursorIndexOfUserJoinedWithParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "userJoinedWithParticipantId");
            final int _cursorIndexOfSetTrackerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "setTrackerTimestamp");
            final int _cursorIndexOfTrackerConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerConnectionId");
            // Presized to the row count, since each row becomes one list entry.
            final List<CachedContest> _result = new ArrayList<CachedContest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // Unlike the relation readers, this loop has no all-columns-NULL test. Each row
              // builds a contest.
              final CachedContest _item;
              final String _tmpContestId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpContestId = null;
              } else {
                _tmpContestId = _cursor.getString(_cursorIndexOfId);
              }
              final boolean _tmpAllowConversionActivity;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAllowConversionActivity);
              _tmpAllowConversionActivity = _tmp != 0;
              final boolean _tmpAllowConversionCycling;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAllowConversionCycling);
              _tmpAllowConversionCycling = _tmp_1 != 0;
              final boolean _tmpAllowManualTracking;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowManualTracking);
              _tmpAllowManualTracking = _tmp_2 != 0;
              final String _tmpContestName;
              if (_cursor.isNull(_cursorIndexOfContestName)) {
                _tmpContestName = null;
              } else {
                _tmpContestName = _cursor.getString(_cursorIndexOfContestName);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final int _tmpStateId;
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
              final int _tmpTimeLimit;
              _tmpTimeLimit = _cursor.getInt(_cursorIndexOfTimeLimit);
              final String _tmpTimezone;
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpTrackId;
              if (_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpTrackId = null;
              } else {
                _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
              }
              final int _tmpTypeId;
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
              final String _tmpInvitationMail;
              if (_cursor.isNull(_cursorIndexOfInvitationMail)) {
                _tmpInvitationMail = null;
              } else {
                _tmpInvitationMail = _cursor.getString(_cursorIndexOfInvitationMail);
              }
              final long _tmpTimestamp;
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              final String _tmpMediaBundleName;
              if (_cursor.isNull(_cursorIndexOfMediaBundleName)) {
                _tmpMediaBundleName = null;
              } else {
                _tmpMediaBundleName = _cursor.getString(_cursorIndexOfMediaBundleName);
              }
              final String _tmpFeedMediaBundleName;
              if (_cursor.isNull(_cursorIndexOfFeedMediaBundleName)) {
                _tmpFeedMediaBundleName = null;
              } else {
                _tmpFeedMediaBundleName = _cursor.getString(_cursorIndexOfFeedMediaBundleName);
              }
              final int _tmpChatBadgeCount;
              _tmpChatBadgeCount = _cursor.getInt(_cursorIndexOfChatBadgeCount);
              final boolean _tmpAllowCrossGroupChat;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowCrossGroupChat);
              _tmpAllowCrossGroupChat = _tmp_3 != 0;
              final String _tmpUserJoinedWithParticipantId;
              if (_cursor.isNull(_cursorIndexOfUserJoinedWithParticipantId)) {
                _tmpUserJoinedWithParticipantId = null;
              } else {
                _tmpUserJoinedWithParticipantId = _cursor.getString(_cursorIndexOfUserJoinedWithParticipantId);
              }
              final Long _tmpSetTrackerTimestamp;
              if (_cursor.isNull(_cursorIndexOfSetTrackerTimestamp)) {
                _tmpSetTrackerTimestamp = null;
              } else {
                _tmpSetTrackerTimestamp = _cursor.getLong(_cursorIndexOfSetTrackerTimestamp);
              }
              final String _tmpTrackerConnectionId;
              if (_cursor.isNull(_cursorIndexOfTrackerConnectionId)) {
                _tmpTrackerConnectionId = null;
              } else {
                _tmpTrackerConnectionId = _cursor.getString(_cursorIndexOfTrackerConnectionId);
              }
              // A NULL int column such as sate_id becomes 0 in the built contest, just as in the
              // other readers.
              _item = new CachedContest(_tmpContestId,_tmpAllowConversionActivity,_tmpAllowConversionCycling,_tmpAllowManualTracking,_tmpContestName,_tmpStartDate,_tmpStateId,_tmpTimeLimit,_tmpTimezone,_tmpTrackId,_tmpTypeId,_tmpInvitationMail,_tmpTimestamp,_tmpMediaBundleName,_tmpFeedMediaBundleName,_tmpChatBadgeCount,_tmpAllowCrossGroupChat,_tmpUserJoinedWithParticipantId,_tmpSetTrackerTimestamp,_tmpTrackerConnectionId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Overwrites five columns of one contest row. The parameters land by position: infoRemoteUrl in
   * name, metadata in start_date, days in mediaBundleName, routeType in chatBadgeCount and
   * routeRemoteUrl in userJoinedWithParticipantId, while timestamp selects the row as its id.
   * Example: timestamp "c1" with routeType 3 sets chatBadgeCount to 3 in the row whose id is "c1".
   */
  @Override
  public Object updateFeedFields(final String infoRemoteUrl, final String metadata,
      final String timestamp, final String days, final int routeType, final String routeRemoteUrl,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared between calls, so every placeholder is bound again here before
        // it executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameDays.acquire();
        int _argIndex = 1;
        if (infoRemoteUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, infoRemoteUrl);
        }
        // Indices are set explicitly rather than by counting, because the arguments are not bound
        // in parameter-list order. timestamp, the third parameter, is bound last as the WHERE id.
        _argIndex = 2;
        if (metadata == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, metadata);
        }
        _argIndex = 3;
        if (days == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, days);
        }
        _argIndex = 4;
        // routeType is a primitive int, so this call always writes a number to chatBadgeCount and
        // never NULL.
        _stmt.bindLong(_argIndex, routeType);
        _argIndex = 5;
        if (routeRemoteUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, routeRemoteUrl);
        }
        _argIndex = 6;
        // A null timestamp binds NULL to the WHERE id. That matches no row, so the update changes
        // nothing.
        if (timestamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, timestamp);
        }
        // All binding happens before the transaction starts. Only the write itself is wrapped.
        __db.beginTransaction();
        try {
          // The changed-row count is ignored. Zero matching rows is not treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in the same finally, after endTransaction, so the shared statement returns
          // for reuse even when the update throws.
          __preparedStmtOfUpdateNameDays.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Fills _map in place: each requested key gets the CachedContestParticipation whose challengeId
   * equals it. A key with no row keeps null. If several rows share a challengeId, the last one
   * read replaces the earlier ones.
   */
  public final void __fetchRelationshipcontestparticipations(
      final ArrayMap<String, CachedContestParticipation> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up, so returning here skips the query entirely and leaves the map unchanged.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in chunks of 999
    if (_map.size() > 999) {
      // Example with 2500 keys: chunks of 999, 999 and 502 keys are fetched by recursive calls.
      // Each call takes the direct path below, because no chunk is larger than 999.
      ArrayMap<String, CachedContestParticipation> _tmpInnerMap = new ArrayMap<String, CachedContestParticipation>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk starts with null values, which the recursive call fills in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontestparticipations(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map. Without this, the results
          // for that chunk would be lost when the next inner map replaces it.
          _map.putAll((Map<? extends String, ? extends CachedContestParticipation>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CachedContestParticipation>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcontestparticipations(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends CachedContestParticipation>) _tmpInnerMap);
      }
      // All keys were handled through chunks, so the direct query below must not run as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly, so their positions 0 to 8 are fixed and can be read by
    // index below.
    _stringBuilder.append("SELECT `challengeId`,`contestGroupId`,`deviceTypeId`,`nickname`,`participantId`,`lastSyncedUtc`,`dataSourceLoggedIn`,`trackingId`,`photoUrl` FROM `contestparticipations` WHERE `challengeId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key. On this path there are at most 999 of them.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the same key set that sized the placeholders, so the number of arguments
    // equals the number of placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Read once, so maybeCopy is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name. -1 means the column is absent; the method then returns and
      // every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "challengeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices are valid only because the SELECT above lists the columns in this
      // order.
      final int _cursorIndexOfChallengeId = 0;
      final int _cursorIndexOfContestGroupId = 1;
      final int _cursorIndexOfDeviceTypeId = 2;
      final int _cursorIndexOfNickname = 3;
      final int _cursorIndexOfParticipantId = 4;
      final int _cursorIndexOfLastSyncedUtc = 5;
      final int _cursorIndexOfDataSourceLoggedIn = 6;
      final int _cursorIndexOfTrackingId = 7;
      final int _cursorIndexOfPhotoUrl = 8;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Only keys the caller asked for are stored, so this method never adds new keys to the
          // map.
          if (_map.containsKey(_tmpKey)) {
            final CachedContestParticipation _item_1;
            final String _tmpChallengeId;
            if (_cursor.isNull(_cursorIndexOfChallengeId)) {
              _tmpChallengeId = null;
            } else {
              _tmpChallengeId = _cursor.getString(_cursorIndexOfChallengeId);
            }
            final String _tmpContestGroupId;
            if (_cursor.isNull(_cursorIndexOfContestGroupId)) {
              _tmpContestGroupId = null;
            } else {
              _tmpContestGroupId = _cursor.getString(_cursorIndexOfContestGroupId);
            }
            final int _tmpDeviceTypeId;
            _tmpDeviceTypeId = _cursor.getInt(_cursorIndexOfDeviceTypeId);
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpParticipantId;
            if (_cursor.isNull(_cursorIndexOfParticipantId)) {
              _tmpParticipantId = null;
            } else {
              _tmpParticipantId = _cursor.getString(_cursorIndexOfParticipantId);
            }
            final String _tmpLastSyncedUtc;
            if (_cursor.isNull(_cursorIndexOfLastSyncedUtc)) {
              _tmpLastSyncedUtc = null;
            } else {
              _tmpLastSyncedUtc = _cursor.getString(_cursorIndexOfLastSyncedUtc);
            }
            final boolean _tmpDataSourceLoggedIn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDataSourceLoggedIn);
            // dataSourceLoggedIn is stored as an integer, and any nonzero value reads as true.
            _tmpDataSourceLoggedIn = _tmp != 0;
            final String _tmpTrackingId;
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _tmpTrackingId = null;
            } else {
              _tmpTrackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            _item_1 = new CachedContestParticipation(_tmpChallengeId,_tmpContestGroupId,_tmpDeviceTypeId,_tmpNickname,_tmpParticipantId,_tmpLastSyncedUtc,_tmpDataSourceLoggedIn,_tmpTrackingId,_tmpPhotoUrl);
            // Replaces the null placeholder, or an earlier participation that had the same
            // challengeId.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map with one ContestTrackBundle per track id, holding the contesttrack row and the list
   * of its waypoints. The waypoints are loaded by a nested call before any bundle is built,
   * repeating the collect, rewind, fetch and build steps one level down.
   */
  public final void __fetchRelationshipcontesttrack(
      final ArrayMap<String, ContestTrackBundle> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking as the participation fetch, with results copied back through
    // putAll.
    if (_map.size() > 999) {
      ArrayMap<String, ContestTrackBundle> _tmpInnerMap = new ArrayMap<String, ContestTrackBundle>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcontesttrack(_tmpInnerMap);
          // Each chunk's bundles are merged into the caller's map before the inner map is
          // replaced.
          _map.putAll((Map<? extends String, ? extends ContestTrackBundle>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ContestTrackBundle>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontesttrack(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends ContestTrackBundle>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The track columns have fixed positions 0 to 14, and id at 0 doubles as the waypoint key.
    _stringBuilder.append("SELECT `id`,`description`,`latitude`,`length`,`longitude`,`name`,`position`,`steps`,`zoom`,`path`,`style`,`paddingBottom`,`paddingRight`,`paddingLeft`,`paddingTop` FROM `contesttrack` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // maybeCopy is true because this cursor is also walked twice: once for waypoint keys and once
    // to build bundles.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // -1 returns before any waypoint query, leaving each track value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each track id gets its own empty list up front. The waypoint fetch appends into these
      // lists in place instead of returning new ones.
      final ArrayMap<String, ArrayList<ContestWaypointBundle>> _collectionWaypoints = new ArrayMap<String, ArrayList<ContestWaypointBundle>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Column 0 is id in the SELECT above, so this reads the track id.
        if (!_cursor.isNull(0)) {
          _tmpKey = _cursor.getString(0);
          ArrayList<ContestWaypointBundle> _tmpWaypointsCollection = _collectionWaypoints.get(_tmpKey);
          if (_tmpWaypointsCollection == null) {
            _tmpWaypointsCollection = new ArrayList<ContestWaypointBundle>();
            _collectionWaypoints.put(_tmpKey, _tmpWaypointsCollection);
          }
        }
      }
      // Rewinds so the build loop below sees every track row again.
      _cursor.moveToPosition(-1);
      // Must run before the build loop, because that loop reads the lists this call fills.
      __fetchRelationshipcontestwaypoints(_collectionWaypoints);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDescription = 1;
      final int _cursorIndexOfLatitude = 2;
      final int _cursorIndexOfLength = 3;
      final int _cursorIndexOfLongitude = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfPosition = 6;
      final int _cursorIndexOfSteps = 7;
      final int _cursorIndexOfZoom = 8;
      final int _cursorIndexOfPath = 9;
      final int _cursorIndexOfStyle = 10;
      final int _cursorIndexOfPaddingBottom = 11;
      final int _cursorIndexOfPaddingRight = 12;
      final int _cursorIndexOfPaddingLeft = 13;
      final int _cursorIndexOfPaddingTop = 14;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final ContestTrackBundle _item_1;
            final ContestTrack _tmpTrack;
            // A track is null only when all 15 columns are NULL. Otherwise any NULL number in the
            // row reads as 0 or 0.0.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfSteps) && _cursor.isNull(_cursorIndexOfZoom) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfPaddingBottom) && _cursor.isNull(_cursorIndexOfPaddingRight) && _cursor.isNull(_cursorIndexOfPaddingLeft) && _cursor.isNull(_cursorIndexOfPaddingTop)) {
              _tmpTrack = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final int _tmpLength;
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final int _tmpSteps;
              _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
              final double _tmpZoom;
              _tmpZoom = _cursor.getDouble(_cursorIndexOfZoom);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpStyle;
              if (_cursor.isNull(_cursorIndexOfStyle)) {
                _tmpStyle = null;
              } else {
                _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
              }
              final int _tmpPaddingBottom;
              _tmpPaddingBottom = _cursor.getInt(_cursorIndexOfPaddingBottom);
              final int _tmpPaddingRight;
              _tmpPaddingRight = _cursor.getInt(_cursorIndexOfPaddingRight);
              final int _tmpPaddingLeft;
              _tmpPaddingLeft = _cursor.getInt(_cursorIndexOfPaddingLeft);
              final int _tmpPaddingTop;
              _tmpPaddingTop = _cursor.getInt(_cursorIndexOfPaddingTop);
              _tmpTrack = new ContestTrack(_tmpId,_tmpDescription,_tmpLatitude,_tmpLength,_tmpLongitude,_tmpName,_tmpPosition,_tmpSteps,_tmpZoom,_tmpPath,_tmpStyle,_tmpPaddingBottom,_tmpPaddingRight,_tmpPaddingLeft,_tmpPaddingTop);
            }
            final ArrayList<ContestWaypointBundle> _tmpWaypointsCollection_1;
            final String _tmpKey_2;
            // The lookup reads column 0 again. It is the same id as _tmpKey_1, because
            // _itemKeyIndex found the id column.
            if (!_cursor.isNull(0)) {
              _tmpKey_2 = _cursor.getString(0);
              _tmpWaypointsCollection_1 = _collectionWaypoints.get(_tmpKey_2);
            } else {
              _tmpWaypointsCollection_1 = null;
            }
            // A track whose id matched no waypoints still gets its list, which is empty. A NULL id
            // gets a new empty list, so waypoints is never null.
            ArrayList<ContestWaypointBundle> _tmpWaypoints = _tmpWaypointsCollection_1;
            if (_tmpWaypoints == null) {
              _tmpWaypoints = new ArrayList<ContestWaypointBundle>();
            }
            _item_1 = new ContestTrackBundle();
            _item_1.track = _tmpTrack;
            _item_1.waypoints = _tmpWaypoints;
            // Replaces the null placeholder for this track id. If a later row has the same id, it
            // overwrites this bundle.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends one ContestWaypointBundle per contestwaypoints row to the list mapped to that row's
   * trackId. Each bundle carries the mediabundles entry named by the waypoint's image column. The
   * lists belong to the caller, so results are written into those lists, not into the map.
   */
  public final void __fetchRelationshipcontestwaypoints(
      final ArrayMap<String, ArrayList<ContestWaypointBundle>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking differs from the other helpers. Each chunk carries the caller's own list objects
    // through valueAt, so appends made by the recursive call land directly in those lists and no
    // putAll is needed.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<ContestWaypointBundle>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContestWaypointBundle>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the list reference itself, not a copy of the list, which is what lets chunked
        // results reach the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          // After the recursive call, the chunk's lists already hold their waypoints, so the inner
          // map can be discarded.
          __fetchRelationshipcontestwaypoints(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContestWaypointBundle>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcontestwaypoints(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are in fixed order: trackId is at 5 and image at 6, and both are read by
    // position below.
    _stringBuilder.append("SELECT `id`,`lat`,`long`,`position`,`stopover`,`trackId`,`image`,`text`,`orientation`,`link` FROM `contestwaypoints` WHERE `trackId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // maybeCopy is true because this cursor is walked twice: first for media keys, then to build
    // bundles.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The grouping key is trackId. -1 returns without touching any list, so the tracks end up
      // with empty waypoint lists.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trackId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLat = 1;
      final int _cursorIndexOfLong = 2;
      final int _cursorIndexOfPosition = 3;
      final int _cursorIndexOfStopover = 4;
      final int _cursorIndexOfTrackId = 5;
      final int _cursorIndexOfImage = 6;
      final int _cursorIndexOfText = 7;
      final int _cursorIndexOfOrientation = 8;
      final int _cursorIndexOfLink = 9;
      // Media for all the waypoints goes into one map, so it costs one query per 999 distinct
      // image keys.
      final ArrayMap<String, CachedMediaItem> _collectionContestMedia = new ArrayMap<String, CachedMediaItem>();
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // Column 6 is image in the SELECT, and its value is the key into mediabundles.
        if (!_cursor.isNull(6)) {
          _tmpKey_1 = _cursor.getString(6);
          _collectionContestMedia.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Must run before the build loop, which reads _collectionContestMedia.
      __fetchRelationshipmediabundles(_collectionContestMedia);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means this trackId was not requested, so the row is skipped.
          final ArrayList<ContestWaypointBundle> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ContestWaypointBundle _item_1;
            final CachedContestWaypoint _tmpWaypoint;
            // A waypoint is null only when all ten columns are NULL. The bundle is still appended
            // with its media, if any.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLong) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfStopover) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfOrientation) && _cursor.isNull(_cursorIndexOfLink)) {
              _tmpWaypoint = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final double _tmpLong;
              _tmpLong = _cursor.getDouble(_cursorIndexOfLong);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final boolean _tmpStopover;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStopover);
              _tmpStopover = _tmp != 0;
              final String _tmpTrackId;
              if (_cursor.isNull(_cursorIndexOfTrackId)) {
                _tmpTrackId = null;
              } else {
                _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final int _tmpOrientation;
              _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
              final String _tmpLink;
              if (_cursor.isNull(_cursorIndexOfLink)) {
                _tmpLink = null;
              } else {
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
              }
              _tmpWaypoint = new CachedContestWaypoint(_tmpId,_tmpLat,_tmpLong,_tmpPosition,_tmpStopover,_tmpTrackId,_tmpImage,_tmpText,_tmpOrientation,_tmpLink);
            }
            final CachedMediaItem _tmpContestMedia;
            final String _tmpKey_2;
            // Reads the image column again as the media key. A NULL image gives a bundle with null
            // media.
            if (!_cursor.isNull(6)) {
              _tmpKey_2 = _cursor.getString(6);
              _tmpContestMedia = _collectionContestMedia.get(_tmpKey_2);
            } else {
              _tmpContestMedia = null;
            }
            _item_1 = new ContestWaypointBundle();
            _item_1.waypoint = _tmpWaypoint;
            _item_1.media = _tmpContestMedia;
            // Appended in the order the cursor returns rows. There is no ORDER BY, so the list is
            // not sorted by the position column.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map in place with the CachedMediaItem whose mediaKey equals each key; keys with no row
   * keep null. It is called for contest media, feed media and waypoint media alike.
   */
  public final void __fetchRelationshipmediabundles(
      final ArrayMap<String, CachedMediaItem> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys the map is split into chunks, and each chunk's results are merged back with
    // putAll.
    if (_map.size() > 999) {
      ArrayMap<String, CachedMediaItem> _tmpInnerMap = new ArrayMap<String, CachedMediaItem>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipmediabundles(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends CachedMediaItem>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CachedMediaItem>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipmediabundles(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends CachedMediaItem>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns in fixed order, read by index 0 to 6 below.
    _stringBuilder.append("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass over the rows, so maybeCopy is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // -1 means the mediaKey column is absent. Every value then stays null, so callers see no
      // media.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMediaKey = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfVideoUrl = 2;
      final int _cursorIndexOfVideoLocalUrl = 3;
      final int _cursorIndexOfSha256 = 4;
      final int _cursorIndexOfAudioUrl = 5;
      final int _cursorIndexOfAudioLocalUrl = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Keys the caller did not request are ignored, so the map's key set is not changed here.
          if (_map.containsKey(_tmpKey)) {
            final CachedMediaItem _item_1;
            final String _tmpMediaKey;
            if (_cursor.isNull(_cursorIndexOfMediaKey)) {
              _tmpMediaKey = null;
            } else {
              _tmpMediaKey = _cursor.getString(_cursorIndexOfMediaKey);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpVideoLocalUrl;
            if (_cursor.isNull(_cursorIndexOfVideoLocalUrl)) {
              _tmpVideoLocalUrl = null;
            } else {
              _tmpVideoLocalUrl = _cursor.getString(_cursorIndexOfVideoLocalUrl);
            }
            final String _tmpSha256;
            if (_cursor.isNull(_cursorIndexOfSha256)) {
              _tmpSha256 = null;
            } else {
              _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
            }
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpAudioLocalUrl;
            if (_cursor.isNull(_cursorIndexOfAudioLocalUrl)) {
              _tmpAudioLocalUrl = null;
            } else {
              _tmpAudioLocalUrl = _cursor.getString(_cursorIndexOfAudioLocalUrl);
            }
            _item_1 = new CachedMediaItem(_tmpMediaKey,_tmpImageUrl,_tmpVideoUrl,_tmpVideoLocalUrl,_tmpSha256,_tmpAudioUrl,_tmpAudioLocalUrl);
            // Replaces the null placeholder. A second row with the same mediaKey would overwrite
            // the first.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills _map in place with the CachedTrackerConnection whose id equals each key, reading tokens
   * and timestamps as stored. A key with no row keeps null.
   */
  public final void __fetchRelationshiptrackerConnection(
      final ArrayMap<String, CachedTrackerConnection> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, CachedTrackerConnection> _tmpInnerMap = new ArrayMap<String, CachedTrackerConnection>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptrackerConnection(_tmpInnerMap);
          _map.putAll((Map<? extends String, ? extends CachedTrackerConnection>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CachedTrackerConnection>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptrackerConnection(_tmpInnerMap);
        _map.putAll((Map<? extends String, ? extends CachedTrackerConnection>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in fixed order, read by index 0 to 7 below.
    _stringBuilder.append("SELECT `id`,`deviceTypeId`,`accessToken`,`refreshToken`,`expirationTime`,`accountName`,`lastSyncedTimestamp`,`trackerId` FROM `trackerConnection` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // -1 means the id column is absent. The method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDeviceTypeId = 1;
      final int _cursorIndexOfAccessToken = 2;
      final int _cursorIndexOfRefreshToken = 3;
      final int _cursorIndexOfExpirationTime = 4;
      final int _cursorIndexOfAccountName = 5;
      final int _cursorIndexOfLastSyncedTimestamp = 6;
      final int _cursorIndexOfTrackerId = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = _cursor.getString(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final CachedTrackerConnection _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDeviceTypeId;
            // deviceTypeId is a primitive int, so a NULL here arrives as 0.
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
            // expirationTime and lastSyncedTimestamp are boxed Longs, so a NULL column reads as
            // null, not 0.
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
            _item_1 = new CachedTrackerConnection(_tmpId,_tmpDeviceTypeId,_tmpAccessToken,_tmpRefreshToken,_tmpExpirationTime,_tmpAccountName,_tmpLastSyncedTimestamp,_tmpTrackerId);
            // Replaces the null placeholder for this connection id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Suspending update of one contest through the update adapter, inside a transaction. A contest
   * whose id has no row changes nothing and does not throw.
   */
  @Override
  public Object update(final CachedContest contest, final Continuation $completion) {
    final CachedContest entity = (CachedContest) contest;
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the 21 arguments and executes the UPDATE. The changed-row count it
          // returns is dropped.
          __updateAdapterOfCachedContest.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
