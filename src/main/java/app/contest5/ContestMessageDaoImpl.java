/*
 * Caches contest messages in the `contestmessages` table through Room and reads them back, each
 * paired with its row from `mediabundles`. The constructor builds two statement adapters. insert
 * and delete hand them to the task classes, which CoroutinesRoom runs off the main thread inside a
 * transaction. observeMessages and getMessages run the same query in two cursor passes. The first
 * pass collects the distinct imageBundleName values. loadMediaBundles then fills a key-to-media
 * map with one IN query per batch of at most 999 keys. The second pass builds each message and
 * attaches the media found under its key.
 */
package app.contest5;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CachedContestMessage;
import app.cache.CachedContestMessageWithMedia;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import media.cache.CachedMediaItem;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContestMessageDaoImpl extends ContestMessageDao {
    // Room database that every adapter, query and task in this DAO runs against; the task classes
    // reach it through this public field to open, mark and end their transactions.
    public final RoomDatabase database;

    // Writes one whole CachedContestMessage row; because the SQL says INSERT OR REPLACE, a message
    // that clashes with a stored row on a uniqueness constraint replaces that row rather than
    // failing.
    public final EntityInsertionAdapter<CachedContestMessage> insertAdapter;

    // Deletes by messageId alone, so the other fields of the passed message play no part in which
    // row is removed.
    public final EntityDeletionOrUpdateAdapter<CachedContestMessage> deleteAdapter;

    // Both adapters are bound to the same database that the queries use, so inserts, deletes and
    // reads share one set of connections and invalidation tracking.
    public ContestMessageDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<CachedContestMessage>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders in the same order that bind fills them: position 1 is
                // messageId and position 13 is messageTypeId. Adding or reordering a column means
                // changing this column list, the placeholder count and bind together.
                return "INSERT OR REPLACE INTO `contestmessages` (`messageId`,`contestId`,`createdTSUtc`,`isMessageOwner`,"
                        + "`message`,`nickname`,`participantId`,`syncOperation`,`syncVersion`,`messageHeader`,"
                        + "`participantImageUrl`,`imageBundleName`,`messageTypeId`) VALUES (?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?)";
            }

            // Each nullable string field binds SQL NULL when null and its text otherwise; the
            // three primitive fields are bound directly and can never be NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    CachedContestMessage value) {
                if (value.messageId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.messageId);
                }
                if (value.contestId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.contestId);
                }
                if (value.createdTSUtc == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.createdTSUtc);
                }
                final int _tmp;
                // SQLite has no boolean type, so ownership is stored as 1 for true and 0 for
                // false; both readers turn any nonzero value back into true.
                _tmp = value.isMessageOwner ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.message);
                }
                if (value.nickname == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.nickname);
                }
                if (value.participantId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.participantId);
                }
                if (value.syncOperation == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.syncOperation);
                }
                // syncVersion here and messageTypeId at position 13 are primitives widened to long
                // for binding.
                stmt.bindLong(9, value.syncVersion);
                if (value.messageHeader == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.messageHeader);
                }
                if (value.participantImageUrl == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.participantImageUrl);
                }
                if (value.imageBundleName == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.imageBundleName);
                }
                stmt.bindLong(13, value.messageTypeId);
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<CachedContestMessage>(__db) {
            @Override
            public String createQuery() {
                // A null messageId binds NULL, and `messageId = NULL` matches no row in SQL, so
                // such a delete removes nothing and reports zero rows.
                return "DELETE FROM `contestmessages` WHERE `messageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    CachedContestMessage value) {
                if (value.messageId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.messageId);
                }
            }
        };
        new AtomicBoolean(false);
    }

    // The untyped argument is cast to CachedContestMessage, so any other type fails with
    // ClassCastException before the database is touched; the continuation receives the row id that
    // ContestMessageInsertTask returns.
    public Object insert(final Object msg,
            final Continuation continuation) {
        final CachedContestMessage message = (CachedContestMessage) msg;
        // The true flag asks CoroutinesRoom to run the task in a transaction context; the task
        // still begins and ends its own transaction around the adapter call.
        return CoroutinesRoom.execute(database, true, new ContestMessageInsertTask(this, message), continuation);
    }

    // Same cast as insert; the continuation receives the count of deleted rows from
    // ContestMessageDeleteTask.
    public Object delete(final Object msg,
            final Continuation continuation) {
        final CachedContestMessage message = (CachedContestMessage) msg;
        return CoroutinesRoom.execute(database, true, new ContestMessageDeleteTask(this, message), continuation);
    }

    // Returns a flow that re-runs the callable and emits a fresh list whenever either observed
    // table is invalidated, so a change to mediabundles alone also produces a new emission for
    // this contest.
    @Override
    public Flow<List<CachedContestMessageWithMedia>> observeMessages(String contestId) {
        final String _sql = "SELECT * FROM contestmessages WHERE contestId=?";
        // The query object is acquired once and reused on every re-run of the flow; it is released
        // only from the callable's finalize, not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The contest id is bound once when the flow is created, so every emission filters on that
        // same id.
        _statement.bindString(_argIndex, contestId);
        // Both table names are listed because the emitted items mix data from both; leaving out
        // mediabundles would keep stale media in later emissions.
        return CoroutinesRoom.createFlow(database, true, new String[]{"mediabundles","contestmessages"}, new Callable<List<CachedContestMessageWithMedia>>() {
            @Override
            public List<CachedContestMessageWithMedia> call() throws Exception {
                database.assertNotMainThread();
                // The message query and the media lookups in loadMediaBundles share one
                // transaction, so both read the same database state.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Column indexes are found by name once per run; a missing column throws
                        // rather than reading the wrong field.
                        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                        final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                        final int _cursorIndexOfCreatedTSUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTSUtc");
                        final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                        final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
                        final int _cursorIndexOfSyncOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "syncOperation");
                        final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncVersion");
                        final int _cursorIndexOfMessageHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeader");
                        final int _cursorIndexOfParticipantImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "participantImageUrl");
                        final int _cursorIndexOfImageBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBundleName");
                        final int _cursorIndexOfMessageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTypeId");
                        // Keys are first put with null values; loadMediaBundles later replaces
                        // each value that has a mediabundles row. Messages sharing a bundle name
                        // collapse to one key, so each bundle is fetched once.
                        final ArrayMap<String, CachedMediaItem> _collectionMediaBundles = new ArrayMap<String, CachedMediaItem>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageBundleName);
                                _collectionMediaBundles.put(_tmpKey, null);
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again;
                        // without it the second loop would start past the end and return an empty
                        // list.
                        _cursor.moveToPosition(-1);
                        // Must run before the second pass, because every item looks up its media
                        // in this map.
                        loadMediaBundles(_collectionMediaBundles);
                        // Sized to the row count, since the second pass adds exactly one item per
                        // row.
                        final List<CachedContestMessageWithMedia> _result = new ArrayList<CachedContestMessageWithMedia>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedContestMessage _tmpMessage;
                            // A row whose thirteen columns are all null yields a null message
                            // rather than an object of defaults; a single non-null column is
                            // enough to build one.
                            if (!(_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfCreatedTSUtc) && _cursor.isNull(_cursorIndexOfIsMessageOwner) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfParticipantId) && _cursor.isNull(_cursorIndexOfSyncOperation) && _cursor.isNull(_cursorIndexOfSyncVersion) && _cursor.isNull(_cursorIndexOfMessageHeader) && _cursor.isNull(_cursorIndexOfParticipantImageUrl) && _cursor.isNull(_cursorIndexOfImageBundleName) && _cursor.isNull(_cursorIndexOfMessageTypeId))) {
                                final String _tmpMessageId;
                                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                    _tmpMessageId = null;
                                } else {
                                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                                }
                                final String _tmpContestId;
                                if (_cursor.isNull(_cursorIndexOfContestId)) {
                                    _tmpContestId = null;
                                } else {
                                    _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                                }
                                final String _tmpCreatedTSUtc;
                                if (_cursor.isNull(_cursorIndexOfCreatedTSUtc)) {
                                    _tmpCreatedTSUtc = null;
                                } else {
                                    _tmpCreatedTSUtc = _cursor.getString(_cursorIndexOfCreatedTSUtc);
                                }
                                final boolean _tmpIsMessageOwner;
                                final int _tmp;
                                // Read with getInt without a null check, and any nonzero value
                                // becomes true.
                                _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
                                _tmpIsMessageOwner = _tmp != 0;
                                final String _tmpMessage_1;
                                if (_cursor.isNull(_cursorIndexOfMessage)) {
                                    _tmpMessage_1 = null;
                                } else {
                                    _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                                }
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
                                final String _tmpSyncOperation;
                                if (_cursor.isNull(_cursorIndexOfSyncOperation)) {
                                    _tmpSyncOperation = null;
                                } else {
                                    _tmpSyncOperation = _cursor.getString(_cursorIndexOfSyncOperation);
                                }
                                final int _tmpSyncVersion;
                                // syncVersion and messageTypeId are read as plain ints with no
                                // null branch, matching the primitives that bind writes.
                                _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                                final String _tmpMessageHeader;
                                if (_cursor.isNull(_cursorIndexOfMessageHeader)) {
                                    _tmpMessageHeader = null;
                                } else {
                                    _tmpMessageHeader = _cursor.getString(_cursorIndexOfMessageHeader);
                                }
                                final String _tmpParticipantImageUrl;
                                if (_cursor.isNull(_cursorIndexOfParticipantImageUrl)) {
                                    _tmpParticipantImageUrl = null;
                                } else {
                                    _tmpParticipantImageUrl = _cursor.getString(_cursorIndexOfParticipantImageUrl);
                                }
                                final String _tmpImageBundleName;
                                if (_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                    _tmpImageBundleName = null;
                                } else {
                                    _tmpImageBundleName = _cursor.getString(_cursorIndexOfImageBundleName);
                                }
                                final int _tmpMessageTypeId;
                                _tmpMessageTypeId = _cursor.getInt(_cursorIndexOfMessageTypeId);
                                // Constructor argument order follows the column order of the table
                                // and must stay in step with it.
                                _tmpMessage = new CachedContestMessage(_tmpMessageId,_tmpContestId,_tmpCreatedTSUtc,_tmpIsMessageOwner,_tmpMessage_1,_tmpNickname,_tmpParticipantId,_tmpSyncOperation,_tmpSyncVersion,_tmpMessageHeader,_tmpParticipantImageUrl,_tmpImageBundleName,_tmpMessageTypeId);
                            } else {
                                _tmpMessage = null;
                            }
                            final CachedMediaItem _tmpMedia;
                            // Media comes from the map filled above. A row with no
                            // imageBundleName, or one whose name has no mediabundles row, gets
                            // null media. Example: rows named A, A and B with a stored row only
                            // for A give media on the first two items and null on the third.
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageBundleName);
                                _tmpMedia = _collectionMediaBundles.get(_tmpKey_1);
                            } else {
                                _tmpMedia = null;
                            }
                            final CachedContestMessageWithMedia _item = new CachedContestMessageWithMedia();
                            _item.message = _tmpMessage;
                            _item.media = _tmpMedia;
                            _result.add(_item);
                        }
                        // Marked successful only after the whole list is built; if any step
                        // throws, endTransaction in the outer finally ends the transaction without
                        // that mark.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed on every run, but the statement is kept for the
                        // next emission.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared query object only once the callable itself is finalized,
                // since every emission reuses it.
                _statement.release();
            }
        });
    }

    // One-shot suspending read that returns the same list shape as observeMessages. A cancellation
    // signal is passed to both execute and the query, so cancelling the coroutine can abort a
    // running query.
    @Override
    public Object getMessages(final String contestId,
            final Continuation<? super List<CachedContestMessageWithMedia>> continuation) {
        final String _sql = "SELECT * FROM contestmessages WHERE contestId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null contest id binds NULL, and `contestId=NULL` matches no row, so the result is an
        // empty list.
        if (contestId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, contestId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<CachedContestMessageWithMedia>>() {
            @Override
            public List<CachedContestMessageWithMedia> call() throws Exception {
                // The same main-thread check and shared transaction as the flow variant guard the
                // query and the media lookups.
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // The signal created above is handed to the query here, so a cancel from
                    // CoroutinesRoom reaches the running SQLite statement.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, _cancellationSignal);
                    try {
                        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                        final int _cursorIndexOfContestId = CursorUtil.getColumnIndexOrThrow(_cursor, "contestId");
                        final int _cursorIndexOfCreatedTSUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTSUtc");
                        final int _cursorIndexOfIsMessageOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageOwner");
                        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                        final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
                        final int _cursorIndexOfSyncOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "syncOperation");
                        final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncVersion");
                        final int _cursorIndexOfMessageHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHeader");
                        final int _cursorIndexOfParticipantImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "participantImageUrl");
                        final int _cursorIndexOfImageBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBundleName");
                        final int _cursorIndexOfMessageTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTypeId");
                        final ArrayMap<String, CachedMediaItem> _collectionMediaBundles = new ArrayMap<String, CachedMediaItem>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageBundleName);
                                _collectionMediaBundles.put(_tmpKey, null);
                            }
                        }
                        // Same rewind as in observeMessages; the second loop depends on it to see
                        // any rows.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_collectionMediaBundles);
                        final List<CachedContestMessageWithMedia> _result = new ArrayList<CachedContestMessageWithMedia>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedContestMessage _tmpMessage;
                            // Same all-null rule as the flow variant: only a fully null row gives
                            // a null message.
                            if (!(_cursor.isNull(_cursorIndexOfMessageId) && _cursor.isNull(_cursorIndexOfContestId) && _cursor.isNull(_cursorIndexOfCreatedTSUtc) && _cursor.isNull(_cursorIndexOfIsMessageOwner) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfParticipantId) && _cursor.isNull(_cursorIndexOfSyncOperation) && _cursor.isNull(_cursorIndexOfSyncVersion) && _cursor.isNull(_cursorIndexOfMessageHeader) && _cursor.isNull(_cursorIndexOfParticipantImageUrl) && _cursor.isNull(_cursorIndexOfImageBundleName) && _cursor.isNull(_cursorIndexOfMessageTypeId))) {
                                final String _tmpMessageId;
                                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                                    _tmpMessageId = null;
                                } else {
                                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                                }
                                final String _tmpContestId;
                                if (_cursor.isNull(_cursorIndexOfContestId)) {
                                    _tmpContestId = null;
                                } else {
                                    _tmpContestId = _cursor.getString(_cursorIndexOfContestId);
                                }
                                final String _tmpCreatedTSUtc;
                                if (_cursor.isNull(_cursorIndexOfCreatedTSUtc)) {
                                    _tmpCreatedTSUtc = null;
                                } else {
                                    _tmpCreatedTSUtc = _cursor.getString(_cursorIndexOfCreatedTSUtc);
                                }
                                final boolean _tmpIsMessageOwner;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsMessageOwner);
                                _tmpIsMessageOwner = _tmp != 0;
                                final String _tmpMessage_1;
                                if (_cursor.isNull(_cursorIndexOfMessage)) {
                                    _tmpMessage_1 = null;
                                } else {
                                    _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                                }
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
                                final String _tmpSyncOperation;
                                if (_cursor.isNull(_cursorIndexOfSyncOperation)) {
                                    _tmpSyncOperation = null;
                                } else {
                                    _tmpSyncOperation = _cursor.getString(_cursorIndexOfSyncOperation);
                                }
                                final int _tmpSyncVersion;
                                _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                                final String _tmpMessageHeader;
                                if (_cursor.isNull(_cursorIndexOfMessageHeader)) {
                                    _tmpMessageHeader = null;
                                } else {
                                    _tmpMessageHeader = _cursor.getString(_cursorIndexOfMessageHeader);
                                }
                                final String _tmpParticipantImageUrl;
                                if (_cursor.isNull(_cursorIndexOfParticipantImageUrl)) {
                                    _tmpParticipantImageUrl = null;
                                } else {
                                    _tmpParticipantImageUrl = _cursor.getString(_cursorIndexOfParticipantImageUrl);
                                }
                                final String _tmpImageBundleName;
                                if (_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                    _tmpImageBundleName = null;
                                } else {
                                    _tmpImageBundleName = _cursor.getString(_cursorIndexOfImageBundleName);
                                }
                                final int _tmpMessageTypeId;
                                _tmpMessageTypeId = _cursor.getInt(_cursorIndexOfMessageTypeId);
                                _tmpMessage = new CachedContestMessage(_tmpMessageId,_tmpContestId,_tmpCreatedTSUtc,_tmpIsMessageOwner,_tmpMessage_1,_tmpNickname,_tmpParticipantId,_tmpSyncOperation,_tmpSyncVersion,_tmpMessageHeader,_tmpParticipantImageUrl,_tmpImageBundleName,_tmpMessageTypeId);
                            } else {
                                _tmpMessage = null;
                            }
                            final CachedMediaItem _tmpMedia;
                            // Same lookup as the flow variant; keys with no stored bundle keep the
                            // null placed in the map by the first pass.
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageBundleName);
                                _tmpMedia = _collectionMediaBundles.get(_tmpKey_1);
                            } else {
                                _tmpMedia = null;
                            }
                            final CachedContestMessageWithMedia _item = new CachedContestMessageWithMedia();
                            _item.message = _tmpMessage;
                            _item.media = _tmpMedia;
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Here the statement serves a single call, so it is released right after
                        // the cursor closes, even when building the list throws.
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // Fills the given map in place: for each key with a mediabundles row whose mediaKey equals it,
    // the value becomes a CachedMediaItem; keys without such a row keep their current value. It
    // uses the caller's thread and transaction and has no main-thread check of its own.
    public final void loadMediaBundles(
            ArrayMap<String, CachedMediaItem> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to look up, so no query is built or run when no message
        // names a bundle.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks of 999 bound arguments.
        if (_map.size() > 999) {
            // Each chunk goes through a recursive call with at most 999 keys, which takes the
            // direct query path below. Example: 2,100 keys give chunks of 999 and 999 inside the
            // loop, then 102 after it.
            ArrayMap<String, CachedMediaItem> _tmpInnerMap = new ArrayMap(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMediaBundles(_tmpInnerMap);
                    // Copies the chunk's loaded values back into the outer map. Every chunk key is
                    // already present there, so the size and index order stay the same and keyAt
                    // keeps walking the right keys.
                    _map.putAll((java.util.Map) _tmpInnerMap);
                    _tmpInnerMap = new ArrayMap(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last partial chunk; a count that is an exact multiple of 999 leaves it
            // empty and skips this step.
            if (_tmpIndex > 0) {
                loadMediaBundles(_tmpInnerMap);
                _map.putAll((java.util.Map) _tmpInnerMap);
            }
            // Returns here so the large map never reaches the single-query path with more than 999
            // arguments.
            return;
        }
        // The SELECT names its seven columns explicitly, which is why the fixed indexes further
        // down can be used.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one comma-separated `?` per key, so the placeholder count equals the number of
        // bound arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // The statement is sized to exactly the key count, and the loop below fills positions 1
        // through that count in key-set order.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key binds NULL, which an IN list never matches, so such a key keeps its
            // value.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // Runs on the caller's connection and inside the caller's transaction, with no
        // cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaKey");
            // If the result has no mediaKey column, the method returns leaving every value as it
            // was, so callers see null media.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions match the order in the SELECT above: mediaKey is 0 and audioLocalUrl
            // is 6.
            final int _cursorIndexOfMediaKey = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfVideoUrl = 2;
            final int _cursorIndexOfVideoLocalUrl = 3;
            final int _cursorIndexOfSha256 = 4;
            final int _cursorIndexOfAudioUrl = 5;
            final int _cursorIndexOfAudioLocalUrl = 6;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Rows are stored only for keys the map holds, and any other row is skipped.
                    // If two rows share a mediaKey, the later one overwrites the earlier.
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
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even when a read throws partway, leaving the map with whatever
            // values were set before the failure.
            _cursor.close();
        }
    }
}
