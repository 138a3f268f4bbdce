package app.data.db;

import androidx.room.util.StringUtil;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import media.cache.CachedMediaItem;

import garlator.CachedReward;
import garlator.CachedRewardWithMediaItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads pair each reward row with the mediabundles entry whose mediaKey equals that row's image
 * value. Inserts go through y, and deleteAll clears the table.
 */
public final class RewardDaoImpl extends RewardDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public RewardDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE turns a uniqueness conflict into a replacement of the stored
                // row. The column order fixes bind indices 1 to 12 in e(), so reorder both
                // together.
                return "INSERT OR REPLACE INTO `reward` (`id`,`position`,`title`,`category`,`description`,`textBeforeRedemption`,`textAfterRedemption`,`image`,`imageCredits`,`price`,`limit`,`limitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object entity) {
                // The entity must be a CachedReward; anything else throws ClassCastException here.
                final CachedReward value = (CachedReward) entity;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                // position, price and limitType have no null branch and are always bound as
                // numbers.
                stmt.bindLong(2, value.position);
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                if (value.category == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.category);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.textBeforeRedemption == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.textBeforeRedemption);
                }
                if (value.textAfterRedemption == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.textAfterRedemption);
                }
                if (value.image == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.image);
                }
                if (value.imageCredits == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.imageCredits);
                }
                stmt.bindLong(10, value.price);
                // limit is the only numeric column that may be NULL, and the reader keeps it null
                // through an isNull check.
                if (value.limit == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.limit);
                }
                stmt.bindLong(12, value.limitType);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM reward";
                return query;
            }
        };
    }

    /**
     * o() is reached only if g handles the whole list without throwing. k() runs on every path.
     */
    @Override
    public Object insertAll(final List<? extends CachedReward> rewards,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(rewards);
                    database.setTransactionSuccessful();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Returns the number of rows removed, or 0 on an empty table.
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                final Integer result;
                try {
                    result = stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    // On failure k() runs before d(stmt), and the exception is rethrown unchanged.
                    database.endTransaction();
                    deleteAllStatement.release(stmt);
                    throw e;
                }
                database.endTransaction();
                deleteAllStatement.release(stmt);
                return result;
            }
        }, continuation);
    }

    /**
     * Only finalize releases _statement, so each run of call() reuses it. The table list names
     * reward and also mediabundles, which loadImages reads.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedRewardWithMediaItem>> observeRewards() {
        final String _sql = "SELECT * FROM reward";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[]{"mediabundles","reward"}, new Callable<List<CachedRewardWithMediaItem>>() {
            @Override
            public List<CachedRewardWithMediaItem> call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfTextBeforeRedemption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textBeforeRedemption");
                        final int _cursorIndexOfTextAfterRedemption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textAfterRedemption");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfImageCredits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageCredits");
                        final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
                        final int _cursorIndexOfLimitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "limitType");
                        // Duplicate image keys collapse into one entry, so each media row is
                        // fetched once.
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMedia = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfImage);
                            _collectionMedia.put(_tmpKey, null);
                        }
                        // Rewind so the second loop starts at the first row again; otherwise it
                        // would return an empty list.
                        _cursor.moveToPosition(-1);
                        loadImages(_collectionMedia);
                        final List<CachedRewardWithMediaItem> _result = new ArrayList<CachedRewardWithMediaItem>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedReward _item;
                            // A row with every column NULL gives a null CachedReward, but a pair
                            // is still added, so the result size equals the row count.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTextBeforeRedemption) && _cursor.isNull(_cursorIndexOfTextAfterRedemption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfImageCredits) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfLimit) && _cursor.isNull(_cursorIndexOfLimitType)) {
                                _item = null;
                            } else {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final String _tmpTitle;
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpTitle = null;
                                } else {
                                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                                }
                                final String _tmpCategory;
                                if (_cursor.isNull(_cursorIndexOfCategory)) {
                                    _tmpCategory = null;
                                } else {
                                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final String _tmpTextBeforeRedemption;
                                if (_cursor.isNull(_cursorIndexOfTextBeforeRedemption)) {
                                    _tmpTextBeforeRedemption = null;
                                } else {
                                    _tmpTextBeforeRedemption = _cursor.getString(_cursorIndexOfTextBeforeRedemption);
                                }
                                final String _tmpTextAfterRedemption;
                                if (_cursor.isNull(_cursorIndexOfTextAfterRedemption)) {
                                    _tmpTextAfterRedemption = null;
                                } else {
                                    _tmpTextAfterRedemption = _cursor.getString(_cursorIndexOfTextAfterRedemption);
                                }
                                final String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                final String _tmpImageCredits;
                                if (_cursor.isNull(_cursorIndexOfImageCredits)) {
                                    _tmpImageCredits = null;
                                } else {
                                    _tmpImageCredits = _cursor.getString(_cursorIndexOfImageCredits);
                                }
                                final int _tmpPrice;
                                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                final Integer _tmpLimit;
                                if (_cursor.isNull(_cursorIndexOfLimit)) {
                                    _tmpLimit = null;
                                } else {
                                    _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
                                }
                                final int _tmpLimitType;
                                _tmpLimitType = _cursor.getInt(_cursorIndexOfLimitType);
                                _item = new CachedReward(_tmpId,_tmpPosition,_tmpTitle,_tmpCategory,_tmpDescription,_tmpTextBeforeRedemption,_tmpTextAfterRedemption,_tmpImage,_tmpImageCredits,_tmpPrice,_tmpLimit,_tmpLimitType);
                            }
                            final CachedMediaItem _tmpMediaItem;
                            // The image column is read again because _tmpImage exists only in the
                            // else branch.
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImage);
                            _tmpMediaItem = _collectionMedia.get(_tmpKey_1);
                            _result.add(new CachedRewardWithMediaItem(_item, _tmpMediaItem));
                        }
                        // Any row that throws skips o(), and k() still runs in the outer finally.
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
                _statement.release();
            }
        });
    }

    /**
     * Fills in values only for keys already in map. Keys with no mediabundles row keep their null,
     * and an empty map issues no query.
     */
    public final void loadImages(final androidx.collection.ArrayMap<String, CachedMediaItem> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys.
        if (map.size() > 999) {
            // Example: k = 1500 gives chunks of 999 and 501, and the 501 are sent by the branch
            // after the loop.
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = map.size();
            while (mapIndex < limit) {
                tmpInnerMap.put(map.keyAt(mapIndex), null);
                mapIndex++;
                tmpIndex++;
                if (tmpIndex == 999) {
                    // A chunk of at most 999 keys takes the single-query path, and putAll copies
                    // its values back into map.
                    loadImages(tmpInnerMap);
                    map.putAll(tmpInnerMap);
                    tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
                    tmpIndex = 0;
                }
            }
            if (tmpIndex > 0) {
                loadImages(tmpInnerMap);
                map.putAll(tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = map.size();
        // One placeholder per key, bound below in keySet order from index 1, so the two counts
        // must match.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
            // Without a mediaKey column nothing is filled in, and the cursor is still closed.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These indices follow the SELECT column order above.
            final int _cursorIndexOfMediaKey = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfVideoUrl = 2;
            final int _cursorIndexOfVideoLocalUrl = 3;
            final int _cursorIndexOfSha256 = 4;
            final int _cursorIndexOfAudioUrl = 5;
            final int _cursorIndexOfAudioLocalUrl = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (map.containsKey(_tmpKey)) {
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
                    final CachedMediaItem _item_1 = new CachedMediaItem(_tmpMediaKey,_tmpImageUrl,_tmpVideoUrl,_tmpVideoLocalUrl,_tmpSha256,_tmpAudioUrl,_tmpAudioLocalUrl);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
