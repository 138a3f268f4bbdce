package app.data.db;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import media.cache.CachedMediaItem;

import redemption.Redemption;
import redemption.RedemptionWithMedia;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads pair each redemption row with the mediabundles entry whose mediaKey equals that row's
 * image value. Inserts go through y, and deleteAll clears the table.
 */
public final class RedemptionDaoImpl extends RedemptionDao {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public RedemptionDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that hits a uniqueness conflict replaces the
                // stored row instead of failing. The column order here fixes the bind indices 1 to
                // 11 used in e(), so reorder both together.
                return "INSERT OR REPLACE INTO `redemption` (`id`,`idReward`,`cost`,`date`,`documentAvailable`,`title`,`category`,`description`,`textAfterRedemption`,`image`,`imageCredits`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object entity) {
                // The entity must be a Redemption; any other type throws ClassCastException here.
                final Redemption value = (Redemption) entity;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.idReward == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.idReward);
                }
                // cost has no null branch and is always bound as a number, never NULL.
                stmt.bindLong(3, value.cost);
                if (value.date == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.date);
                }
                // The boolean is stored as 1 or 0, and the readers turn any non-zero value back
                // into true.
                final int _tmp = value.documentAvailable ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.title == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.title);
                }
                if (value.category == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.category);
                }
                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }
                if (value.textAfterRedemption == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.textAfterRedemption);
                }
                if (value.image == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.image);
                }
                if (value.imageCredits == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.imageCredits);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The delete takes no arguments, so nothing is bound before it executes.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM redemption";
                return _query;
            }
        };
    }

    /**
     * The whole list goes through g in one call(). o() is reached only if g returns without
     * throwing, so a failure part way through skips it. k() runs on every path.
     */
    @Override
    public Object insertAll(final List<? extends Redemption> redemptions,
            final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertionAdapter.insert(redemptions);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the count from executeUpdateDelete, which is the number of rows removed, or 0 when
     * the table was already empty.
     */
    @Override
    public Object deleteAll(final kotlin.coroutines.Continuation<? super Integer> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is taken before a() and j(), so it exists on both the failure and
                // the success path below.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                final Integer _result;
                try {
                    _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } catch (Throwable e) {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                    throw e;
                }
                database.endTransaction();
                // After success, a_5 is cleared only when the statement used is the same object as
                // c.
                deleteAllStatement.release(_stmt);
                return _result;
            }
        }, continuation);
    }

    /**
     * Unlike getRedemptions, call() never releases _statement. Only finalize does, so every run of
     * call() reuses the same statement.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<RedemptionWithMedia>> observeRedemptions() {
        final String _sql = "SELECT * FROM redemption";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names both tables call() reads: redemption directly, and mediabundles
        // through loadImages.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[]{"mediabundles","redemption"}, new Callable<List<RedemptionWithMedia>>() {
            @Override
            public List<RedemptionWithMedia> call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIdReward = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idReward");
                        final int _cursorIndexOfCost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfDocumentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documentAvailable");
                        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfTextAfterRedemption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textAfterRedemption");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfImageCredits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageCredits");
                        // First pass: collect the image keys. Duplicate keys collapse into one
                        // entry, so each media row is fetched once however many redemptions share
                        // it.
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMedia = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfImage);
                            _collectionMedia.put(_tmpKey, null);
                        }
                        // Rewind to before the first row. Without this, the second loop would
                        // start past the last row and return an empty list.
                        _cursor.moveToPosition(-1);
                        // Keys with no matching mediabundles row keep the null put above, so their
                        // pair carries null media.
                        loadImages(_collectionMedia);
                        // Presized to the row count, since the loop adds exactly one pair per row.
                        final List<RedemptionWithMedia> _result = new ArrayList<RedemptionWithMedia>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Redemption _item;
                            // A row with every column NULL yields a null Redemption, but a pair is
                            // still added for it, so the result size always equals the row count.
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdReward) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDocumentAvailable) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTextAfterRedemption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfImageCredits)) {
                                _item = null;
                            } else {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpIdReward;
                                if (_cursor.isNull(_cursorIndexOfIdReward)) {
                                    _tmpIdReward = null;
                                } else {
                                    _tmpIdReward = _cursor.getString(_cursorIndexOfIdReward);
                                }
                                final int _tmpCost;
                                _tmpCost = _cursor.getInt(_cursorIndexOfCost);
                                final String _tmpDate;
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmpDate = null;
                                } else {
                                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                                }
                                final boolean _tmpDocumentAvailable;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfDocumentAvailable);
                                _tmpDocumentAvailable = _tmp != 0;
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
                                _item = new Redemption(_tmpId,_tmpIdReward,_tmpCost,_tmpDate,_tmpDocumentAvailable,_tmpTitle,_tmpCategory,_tmpDescription,_tmpTextAfterRedemption,_tmpImage,_tmpImageCredits);
                            }
                            final CachedMediaItem _tmpMediaItem;
                            // The image column is read again instead of reusing _tmpImage, because
                            // _tmpImage is only declared in the else branch and the all-NULL
                            // branch also needs a lookup key.
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImage);
                            _tmpMediaItem = _collectionMedia.get(_tmpKey_1);
                            _result.add(new RedemptionWithMedia(_item, _tmpMediaItem));
                        }
                        // o() is reached only after every row has been converted. An exception
                        // from any row skips it, and the outer finally still runs k().
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before k() runs in the outer finally, on success
                        // and on failure.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // This is the only place the observed query's statement is released.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * One-shot read of the same rows as observeRedemptions, with the same two-pass media lookup.
     */
    @Override
    public Object getRedemptions(final kotlin.coroutines.Continuation<? super List<RedemptionWithMedia>> continuation) {
        final String _sql = "SELECT * FROM redemption";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<RedemptionWithMedia>>() {
            @Override
            public List<RedemptionWithMedia> call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfIdReward = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idReward");
                        final int _cursorIndexOfCost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
                        final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                        final int _cursorIndexOfDocumentAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "documentAvailable");
                        final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfTextAfterRedemption = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "textAfterRedemption");
                        final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfImageCredits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageCredits");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMedia = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfImage);
                            _collectionMedia.put(_tmpKey, null);
                        }
                        _cursor.moveToPosition(-1);
                        loadImages(_collectionMedia);
                        final List<RedemptionWithMedia> _result = new ArrayList<RedemptionWithMedia>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final Redemption _item;
                            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdReward) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDocumentAvailable) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTextAfterRedemption) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfImageCredits)) {
                                _item = null;
                            } else {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpIdReward;
                                if (_cursor.isNull(_cursorIndexOfIdReward)) {
                                    _tmpIdReward = null;
                                } else {
                                    _tmpIdReward = _cursor.getString(_cursorIndexOfIdReward);
                                }
                                final int _tmpCost;
                                _tmpCost = _cursor.getInt(_cursorIndexOfCost);
                                final String _tmpDate;
                                if (_cursor.isNull(_cursorIndexOfDate)) {
                                    _tmpDate = null;
                                } else {
                                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                                }
                                final boolean _tmpDocumentAvailable;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfDocumentAvailable);
                                _tmpDocumentAvailable = _tmp != 0;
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
                                _item = new Redemption(_tmpId,_tmpIdReward,_tmpCost,_tmpDate,_tmpDocumentAvailable,_tmpTitle,_tmpCategory,_tmpDescription,_tmpTextAfterRedemption,_tmpImage,_tmpImageCredits);
                            }
                            final CachedMediaItem _tmpMediaItem;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImage);
                            _tmpMediaItem = _collectionMedia.get(_tmpKey_1);
                            _result.add(new RedemptionWithMedia(_item, _tmpMediaItem));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // _statement.i() runs in the same finally as the cursor close, after every
                        // call() whether it returns or throws.
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills in values for keys already in map and never adds new ones. Keys without a mediabundles
     * row keep whatever value they had. An empty map issues no query.
     */
    public final void loadImages(final androidx.collection.ArrayMap<String, CachedMediaItem> map) {
        final Set<String> keySet = map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys.
        if (map.size() > 999) {
            // Worked example: with k = 2500 the loop sends chunks of 999, 999 and 502, and the
            // last 502 go through the branch after the loop. With k = 1998 that branch is skipped
            // because tmpIndex is back at 0.
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
            int tmpIndex = 0;
            int mapIndex = 0;
            final int limit = map.size();
            while (mapIndex < limit) {
                tmpInnerMap.put(map.keyAt(mapIndex), null);
                mapIndex++;
                tmpIndex++;
                if (tmpIndex == 999) {
                    // Each chunk holds at most 999 keys, so the recursive call takes the
                    // single-query path below. putAll then copies the fetched values back into
                    // map.
                    loadImages(tmpInnerMap);
                    map.putAll(tmpInnerMap);
                    // A fresh map per chunk keeps earlier keys out of the next query.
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
        // The IN list gets one placeholder per key, and the loop below binds keys in keySet order
        // starting at index 1. Both counts come from the same map, so they must stay equal.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = map.size();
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
            // If mediaKey is not among the result columns, return with every value still unset.
            // The finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indices follow the column order of the SELECT above; change both
            // together.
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
                // Rows whose key was not requested are skipped, so map gains no keys here.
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
