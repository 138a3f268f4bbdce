package app.feed.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import feed.cache.CachedFeedContainer;
import feed.cache.CachedFeedContainerWithFeedItem;
import feed.cache.CachedFeedItem;
import feed.cache.CachedFeedItemWithMediaItem;

import media.cache.CachedMediaItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.collection.ArrayMap;

/**
 * Maps CachedFeedContainer to the feed_container table and builds the container-with-items view by
 * querying feed and mediabundles by key.
 */
public final class FeedContainerDaoImpl extends FeedSource {
    public final RoomDatabase __db;

    public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedFeedContainer;

    public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfCachedFeedContainer;

    public FeedContainerDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // Under SQLite's INSERT OR REPLACE, a row that clashes with an existing row on a
        // uniqueness constraint replaces it instead of failing.
        this.__insertionAdapterOfCachedFeedContainer = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed_container` (`id`,`nextRequestUrl`,`paramCurrentSequentialNumber`,`paramNumberOfItems`,`paramStartNumber`,`latestVersionNumber`,`maxNumberOfItemsReached`,`latestSequentialNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Placeholders 1 to 8 follow the column order in c(), so reordering either side
                // silently swaps values between columns. Null fields bind SQL NULL and are never
                // unboxed.
                CachedFeedContainer value = (CachedFeedContainer) o;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.nextRequestUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.nextRequestUrl);
                }
                if (value.paramCurrentSequentialNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long)value.paramCurrentSequentialNumber);
                }
                if (value.paramNumberOfItems == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long)value.paramNumberOfItems);
                }
                if (value.paramStartNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long)value.paramStartNumber);
                }
                if (value.latestVersionNumber == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long)value.latestVersionNumber);
                }
                // The Boolean is stored as 1 or 0, and a null Boolean stays NULL, so all three
                // states survive the round trip.
                Integer tmp = value.maxNumberOfItemsReached == null ? null : (value.maxNumberOfItemsReached ?1 :0);
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long)tmp);
                }
                if (value.latestSequentialNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long)value.latestSequentialNumber);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // With UPDATE OR ABORT, a constraint violation aborts this statement and undoes its
        // changes instead of replacing rows.
        this.__updateAdapterOfCachedFeedContainer = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `feed_container` SET `id` = ?,`nextRequestUrl` = ?,`paramCurrentSequentialNumber` = ?,`paramNumberOfItems` = ?,`paramStartNumber` = ?,`latestVersionNumber` = ?,`maxNumberOfItemsReached` = ?,`latestSequentialNumber` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Parameters 1 to 8 set every column, including id, and parameter 9 picks the row,
                // so a container is found by the id it already holds.
                CachedFeedContainer value = (CachedFeedContainer) o;
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.nextRequestUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.nextRequestUrl);
                }
                if (value.paramCurrentSequentialNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long)value.paramCurrentSequentialNumber);
                }
                if (value.paramNumberOfItems == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long)value.paramNumberOfItems);
                }
                if (value.paramStartNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long)value.paramStartNumber);
                }
                if (value.latestVersionNumber == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, (long)value.latestVersionNumber);
                }
                Integer tmp = value.maxNumberOfItemsReached == null ? null : (value.maxNumberOfItemsReached ?1 :0);
                if (tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, (long)tmp);
                }
                if (value.latestSequentialNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long)value.latestSequentialNumber);
                }
                // With a null id the WHERE clause compares id = NULL, which SQL never treats as
                // true, so no row is updated.
                if (value.id == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.id);
                }
            }
        };
    }

/**
 * Fills each list in arrayMap with the feed rows whose containerId equals its key. The lists must
 * already be present as values. Keys with no rows keep an empty list.
 */
public final void attachFeedItems(ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>> arrayMap) {
    Set<String> keySet = arrayMap.keySet();
    // An empty map issues no query at all.
    if (keySet.isEmpty()) {
        return;
    }
    // Query in batches of at most 999 keys.
    if (arrayMap.size() > 999) {
        // 999 stays within SQLite's long-standing default limit of bound parameters, because the
        // IN list uses one per key. With 2500 keys the loop sends batches of 999, 999 and 502.
        ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>> batch = new ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>>(999);
        int keySetSize = arrayMap.size();
        int count = 0;
        for (int index = 0; index < keySetSize; index++) {
            // Batch entries reuse the caller's list objects, so rows added by the recursive call
            // land in arrayMap with no copy back.
            batch.put(arrayMap.keyAt(index), arrayMap.valueAt(index));
            count++;
            if (count == 999) {
                attachFeedItems(batch);
                batch = new ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>>(999);
                count = 0;
            }
        }
        // Flushes the last partial batch. When the key count is an exact multiple of 999, nothing
        // is left over and the method returns directly.
        if (count > 0) {
            attachFeedItems(batch);
            return;
        }
        return;
    }
    StringBuilder sb = new StringBuilder("SELECT `id`,`itemTypeId`,`title`,`text`,`titleFeed`,`position`,`classification`,`classificationFeed`,`formatTypeId`,`availableFromUtc`,`availableUntilUtc`,`teaser`,`isFavorite`,`active`,`symbolMediaItemName`,`containerId`,`read`,`answeredTimestamp`,`pictureCredits`,`imageFeedBundleName`,`imageMainBundleName`,`imageQuizNotOkBundleName`,`imageQuizOkBundleName` FROM `feed` WHERE `containerId` IN (");
    int inputSize = arrayMap.size();
    StringUtil.appendPlaceholders(sb, inputSize);
    sb.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), inputSize);
    int argIndex = 1;
    // Keys bind from 1 in iteration order. A null key binds NULL, which never matches inside an IN
    // list.
    for (String str : keySet) {
        if (str == null) {
            query.bindNull(argIndex);
        } else {
            query.bindString(argIndex, str);
        }
        argIndex++;
    }
    Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, true, null);
    try {
        int containerIdIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "containerId");
        // Without a containerId column in the result, the method returns and leaves every list
        // unfilled.
        if (containerIdIndex == -1) {
            return;
        }
        // Columns 19 and 14 hold the keys of the feed image and symbol media bundles.
        ArrayMap<String, CachedMediaItem> feedMediaItems = new ArrayMap<String, CachedMediaItem>();
        ArrayMap<String, CachedMediaItem> symbolMediaItems = new ArrayMap<String, CachedMediaItem>();
        // The first pass only gathers distinct bundle keys. The fixed indexes 14 and 19 depend on
        // the column order of the SELECT above.
        while (cursor.moveToNext()) {
            if (!cursor.isNull(19)) {
                feedMediaItems.put(cursor.getString(19), null);
            }
            if (!cursor.isNull(14)) {
                symbolMediaItems.put(cursor.getString(14), null);
            }
        }
        // Rewinds to before the first row so the second pass sees every row. attachMediaBundles
        // must run between the passes so the lookups below find loaded items.
        cursor.moveToPosition(-1);
        attachMediaBundles(feedMediaItems);
        attachMediaBundles(symbolMediaItems);
        while (cursor.moveToNext()) {
            if (!cursor.isNull(containerIdIndex)) {
                // A row whose containerId is not a requested key finds no list and is dropped.
                ArrayList<CachedFeedItemWithMediaItem> arrayList = arrayMap.get(cursor.getString(containerIdIndex));
                if (arrayList != null) {
                    CachedFeedItem cachedFeedItem = null;
                    // If all 23 columns are NULL the item is null, but the row is still added with
                    // its media lookups.
                    if (!(cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10) && cursor.isNull(11) && cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20) && cursor.isNull(21) && cursor.isNull(22))) {
                        cachedFeedItem = new CachedFeedItem(!cursor.isNull(0) ? cursor.getString(0) : null, cursor.getInt(1), !cursor.isNull(2) ? cursor.getString(2) : null, !cursor.isNull(3) ? cursor.getString(3) : null, !cursor.isNull(4) ? cursor.getString(4) : null, cursor.getInt(5), !cursor.isNull(6) ? cursor.getString(6) : null, !cursor.isNull(7) ? cursor.getString(7) : null, cursor.getInt(8), !cursor.isNull(9) ? cursor.getString(9) : null, !cursor.isNull(10) ? cursor.getString(10) : null, !cursor.isNull(11) ? cursor.getString(11) : null, cursor.getInt(12) != 0, cursor.getInt(13) != 0, !cursor.isNull(14) ? cursor.getString(14) : null, !cursor.isNull(15) ? cursor.getString(15) : null, cursor.getInt(16) != 0, cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), !cursor.isNull(18) ? cursor.getString(18) : null, !cursor.isNull(19) ? cursor.getString(19) : null, !cursor.isNull(20) ? cursor.getString(20) : null, !cursor.isNull(21) ? cursor.getString(21) : null, cursor.isNull(22) ? null : cursor.getString(22));
                    }
                    // A media lookup gives null when its key column is NULL or when no
                    // mediabundles row was loaded for that key.
                    arrayList.add(new CachedFeedItemWithMediaItem(cachedFeedItem, !cursor.isNull(19) ? feedMediaItems.get(cursor.getString(19)) : null, cursor.isNull(14) ? null : symbolMediaItems.get(cursor.getString(14))));
                }
            }
        }
    } finally {
        cursor.close();
    }
}

/**
 * Replaces each key's value in parentMap with the CachedMediaItem read from mediabundles. Keys
 * without a matching row keep the value they had.
 */
public final void attachMediaBundles(ArrayMap<String, CachedMediaItem> parentMap) {
    Set<String> parentKeys = parentMap.keySet();
    // An empty map issues no query.
    if (parentKeys.isEmpty()) {
        return;
    }

    // Query in batches of at most 999 keys and copy the loaded items back.
    if (parentMap.size() > 999) {
        int size;
        ArrayMap<String, CachedMediaItem> _tmpInnerMap = new ArrayMap<String, CachedMediaItem>(999);
        int _tmpInnerMapCount = 0;
        int i = 0;
        for (size = parentMap.size(); i < size; ++i) {
            _tmpInnerMap.put(parentMap.keyAt(i), null);
            ++_tmpInnerMapCount;
            if (_tmpInnerMapCount == 999) {
                attachMediaBundles(_tmpInnerMap);
                // The batch starts with null values and is filled in place, so it must be copied
                // into parentMap here before it is replaced; otherwise the loaded items are lost.
                parentMap.putAll(_tmpInnerMap);
                _tmpInnerMap = new ArrayMap<String, CachedMediaItem>(999);
                _tmpInnerMapCount = 0;
            }
        }
        // Flushes the remainder: 1000 keys give one batch of 999 and then a batch of 1.
        if (_tmpInnerMapCount > 0) {
            attachMediaBundles(_tmpInnerMap);
            parentMap.putAll(_tmpInnerMap);
        }

        return;
    }

    StringBuilder sb = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
    int inputSize = parentMap.size();
    StringUtil.appendPlaceholders(sb, inputSize);
    sb.append(")");
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), inputSize);
    int argIndex = 1;

    // Keys bind in the order of the IN placeholders, and a null key binds NULL, which can never
    // match.
    for(String item : parentKeys) {
        if (item == null) {
            query.bindNull(argIndex);
        } else {
            query.bindString(argIndex, item);
        }

        ++argIndex;
    }

    Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);

    try {
        int mediaKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "mediaKey");
        // Without a mediaKey column nothing is filled and every value stays as passed in.
        if (mediaKeyIndex == -1) {
            return;
        }

        while (cursor.moveToNext()) {
            if (!cursor.isNull(mediaKeyIndex)) {
                String key = cursor.getString(mediaKeyIndex);
                // Only requested keys are written. If several rows share one key, the last row
                // read wins.
                if (parentMap.containsKey(key)) {
                    String mediaKey;
                    if (cursor.isNull(0)) {
                        mediaKey = null;
                    } else {
                        mediaKey = cursor.getString(0);
                    }

                    String imageUrl;
                    if (cursor.isNull(1)) {
                        imageUrl = null;
                    } else {
                        imageUrl = cursor.getString(1);
                    }

                    String videoUrl;
                    if (cursor.isNull(2)) {
                        videoUrl = null;
                    } else {
                        videoUrl = cursor.getString(2);
                    }

                    String videoLocalUrl;
                    if (cursor.isNull(3)) {
                        videoLocalUrl = null;
                    } else {
                        videoLocalUrl = cursor.getString(3);
                    }

                    String sha256;
                    if (cursor.isNull(4)) {
                        sha256 = null;
                    } else {
                        sha256 = cursor.getString(4);
                    }

                    String audioUrl;
                    if (cursor.isNull(5)) {
                        audioUrl = null;
                    } else {
                        audioUrl = cursor.getString(5);
                    }

                    String audioLocalUrl;
                    if (cursor.isNull(6)) {
                        audioLocalUrl = null;
                    } else {
                        audioLocalUrl = cursor.getString(6);
                    }

                    final CachedMediaItem mediaItem = new CachedMediaItem(mediaKey, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, audioLocalUrl);
                    parentMap.put(key, mediaItem);
                }
            }
        }

        return;
    } finally {
        cursor.close();
    }

}

    @Override
    public Object insertContainer(Object container,
            kotlin.coroutines.Continuation $completion) {
        // container is cast without a check, so any other type throws ClassCastException before
        // the callable is built.
        return androidx.room.CoroutinesRoom.execute(__db, true, new InsertContainerCallable(this, (CachedFeedContainer) container), $completion);
    }

    @Override
    public Object updateContainer(Object container,
            kotlin.coroutines.Continuation $completion) {
        // Same unchecked cast as insertContainer. A container whose id is null updates no row.
        return androidx.room.CoroutinesRoom.execute(__db, true, new UpdateContainerCallable(this, (CachedFeedContainer) container), $completion);
    }

    @Override
    public Object fetchFeedUpdate(
            kotlin.coroutines.Continuation<? super CachedFeedContainer> $completion) {
        final String _sql = "SELECT * FROM feed_container";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedFeedContainer>() {
            @Override
            public CachedFeedContainer call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNextRequestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequestUrl");
                    final int _cursorIndexOfParamCurrentSequentialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramCurrentSequentialNumber");
                    final int _cursorIndexOfParamNumberOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramNumberOfItems");
                    final int _cursorIndexOfParamStartNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramStartNumber");
                    final int _cursorIndexOfLatestVersionNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestVersionNumber");
                    final int _cursorIndexOfMaxNumberOfItemsReached = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberOfItemsReached");
                    final int _cursorIndexOfLatestSequentialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestSequentialNumber");
                    final CachedFeedContainer _result;
                    // Only the first row becomes the result, and an empty table yields null. Any
                    // further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpNextRequestUrl;
                        if (_cursor.isNull(_cursorIndexOfNextRequestUrl)) {
                            _tmpNextRequestUrl = null;
                        } else {
                            _tmpNextRequestUrl = _cursor.getString(_cursorIndexOfNextRequestUrl);
                        }
                        final Integer _tmpParamCurrentSequentialNumber;
                        if (_cursor.isNull(_cursorIndexOfParamCurrentSequentialNumber)) {
                            _tmpParamCurrentSequentialNumber = null;
                        } else {
                            _tmpParamCurrentSequentialNumber = _cursor.getInt(_cursorIndexOfParamCurrentSequentialNumber);
                        }
                        final Integer _tmpParamNumberOfItems;
                        if (_cursor.isNull(_cursorIndexOfParamNumberOfItems)) {
                            _tmpParamNumberOfItems = null;
                        } else {
                            _tmpParamNumberOfItems = _cursor.getInt(_cursorIndexOfParamNumberOfItems);
                        }
                        final Integer _tmpParamStartNumber;
                        if (_cursor.isNull(_cursorIndexOfParamStartNumber)) {
                            _tmpParamStartNumber = null;
                        } else {
                            _tmpParamStartNumber = _cursor.getInt(_cursorIndexOfParamStartNumber);
                        }
                        final Integer _tmpLatestVersionNumber;
                        if (_cursor.isNull(_cursorIndexOfLatestVersionNumber)) {
                            _tmpLatestVersionNumber = null;
                        } else {
                            _tmpLatestVersionNumber = _cursor.getInt(_cursorIndexOfLatestVersionNumber);
                        }
                        final Boolean _tmpMaxNumberOfItemsReached;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfMaxNumberOfItemsReached)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfMaxNumberOfItemsReached);
                        }
                        // Any non-zero stored value reads as true, and NULL stays null.
                        _tmpMaxNumberOfItemsReached = _tmp == null ? null : _tmp != 0;
                        final Integer _tmpLatestSequentialNumber;
                        if (_cursor.isNull(_cursorIndexOfLatestSequentialNumber)) {
                            _tmpLatestSequentialNumber = null;
                        } else {
                            _tmpLatestSequentialNumber = _cursor.getInt(_cursorIndexOfLatestSequentialNumber);
                        }
                        _result = new CachedFeedContainer(_tmpId, _tmpNextRequestUrl, _tmpParamCurrentSequentialNumber, _tmpParamNumberOfItems, _tmpParamStartNumber, _tmpLatestVersionNumber, _tmpMaxNumberOfItemsReached, _tmpLatestSequentialNumber);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<CachedFeedContainerWithFeedItem> observeFeedUpdates() {
        final String _sql = "SELECT * FROM feed_container";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The names match every table read by this query, by attachFeedItems and by
        // attachMediaBundles. Keep them in step if those queries change.
        return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"mediabundles", "feed", "feed_container"}, new Callable<CachedFeedContainerWithFeedItem>() {
            @Override
            public void finalize() {
                // The same statement serves every call() run, so it is passed to i() only when the
                // callable is finalized, not after each query.
                _statement.release();
            }

            @Override
            public CachedFeedContainerWithFeedItem call() throws Exception {
                // The container query and both helper queries run between j() and k(), so o() is
                // reached only if all of them complete.
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfNextRequestUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nextRequestUrl");
                        final int _cursorIndexOfParamCurrentSequentialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramCurrentSequentialNumber");
                        final int _cursorIndexOfParamNumberOfItems = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramNumberOfItems");
                        final int _cursorIndexOfParamStartNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "paramStartNumber");
                        final int _cursorIndexOfLatestVersionNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestVersionNumber");
                        final int _cursorIndexOfMaxNumberOfItemsReached = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxNumberOfItemsReached");
                        final int _cursorIndexOfLatestSequentialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latestSequentialNumber");
                        final ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>> _collectionFeedItems = new ArrayMap<String, ArrayList<CachedFeedItemWithMediaItem>>();
                        // The first pass collects every distinct non-null id with an empty list,
                        // and duplicate ids share one list.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if ((ArrayList<CachedFeedItemWithMediaItem>) _collectionFeedItems.get(_tmpKey) == null) {
                                    _collectionFeedItems.put(_tmpKey, new ArrayList<CachedFeedItemWithMediaItem>());
                                }
                            }
                        }
                        // Rewinds so moveToFirst below reads the first row after the helpers have
                        // filled the lists.
                        _cursor.moveToPosition(-1);
                        attachFeedItems(_collectionFeedItems);
                        final CachedFeedContainerWithFeedItem _result;
                        // Only the first row becomes the result, and an empty table gives null.
                        // Items were still loaded for the ids of any later rows.
                        if (_cursor.moveToFirst()) {
                            final CachedFeedContainer _tmpAbstractFeedContainer;
                            // If all eight columns are NULL the container is null, but the wrapper
                            // is still built around it.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNextRequestUrl) && _cursor.isNull(_cursorIndexOfParamCurrentSequentialNumber) && _cursor.isNull(_cursorIndexOfParamNumberOfItems) && _cursor.isNull(_cursorIndexOfParamStartNumber) && _cursor.isNull(_cursorIndexOfLatestVersionNumber) && _cursor.isNull(_cursorIndexOfMaxNumberOfItemsReached) && _cursor.isNull(_cursorIndexOfLatestSequentialNumber)) {
                                _tmpAbstractFeedContainer = null;
                            } else {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpNextRequestUrl;
                                if (_cursor.isNull(_cursorIndexOfNextRequestUrl)) {
                                    _tmpNextRequestUrl = null;
                                } else {
                                    _tmpNextRequestUrl = _cursor.getString(_cursorIndexOfNextRequestUrl);
                                }
                                final Integer _tmpParamCurrentSequentialNumber;
                                if (_cursor.isNull(_cursorIndexOfParamCurrentSequentialNumber)) {
                                    _tmpParamCurrentSequentialNumber = null;
                                } else {
                                    _tmpParamCurrentSequentialNumber = _cursor.getInt(_cursorIndexOfParamCurrentSequentialNumber);
                                }
                                final Integer _tmpParamNumberOfItems;
                                if (_cursor.isNull(_cursorIndexOfParamNumberOfItems)) {
                                    _tmpParamNumberOfItems = null;
                                } else {
                                    _tmpParamNumberOfItems = _cursor.getInt(_cursorIndexOfParamNumberOfItems);
                                }
                                final Integer _tmpParamStartNumber;
                                if (_cursor.isNull(_cursorIndexOfParamStartNumber)) {
                                    _tmpParamStartNumber = null;
                                } else {
                                    _tmpParamStartNumber = _cursor.getInt(_cursorIndexOfParamStartNumber);
                                }
                                final Integer _tmpLatestVersionNumber;
                                if (_cursor.isNull(_cursorIndexOfLatestVersionNumber)) {
                                    _tmpLatestVersionNumber = null;
                                } else {
                                    _tmpLatestVersionNumber = _cursor.getInt(_cursorIndexOfLatestVersionNumber);
                                }
                                final Boolean _tmpMaxNumberOfItemsReached;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfMaxNumberOfItemsReached)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfMaxNumberOfItemsReached);
                                }
                                _tmpMaxNumberOfItemsReached = _tmp == null ? null : _tmp != 0;
                                final Integer _tmpLatestSequentialNumber;
                                if (_cursor.isNull(_cursorIndexOfLatestSequentialNumber)) {
                                    _tmpLatestSequentialNumber = null;
                                } else {
                                    _tmpLatestSequentialNumber = _cursor.getInt(_cursorIndexOfLatestSequentialNumber);
                                }
                                _tmpAbstractFeedContainer = new CachedFeedContainer(_tmpId, _tmpNextRequestUrl, _tmpParamCurrentSequentialNumber, _tmpParamNumberOfItems, _tmpParamStartNumber, _tmpLatestVersionNumber, _tmpMaxNumberOfItemsReached, _tmpLatestSequentialNumber);
                            }
                            ArrayList<CachedFeedItemWithMediaItem> _tmpFeedItemsCollection = null;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                                _tmpFeedItemsCollection = _collectionFeedItems.get(_tmpKey_1);
                            }
                            // The item list is never null: a null id or a missing map entry gives
                            // an empty list.
                            if (_tmpFeedItemsCollection == null) {
                                _tmpFeedItemsCollection = new ArrayList<CachedFeedItemWithMediaItem>();
                            }
                            _result = new CachedFeedContainerWithFeedItem(_tmpAbstractFeedContainer, _tmpFeedItemsCollection);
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
        });
    }
}
