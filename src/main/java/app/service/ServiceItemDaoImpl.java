package app.service;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.service.CachedServiceItem;
import app.cache.service.CachedServiceItemWithMediaItem;

import media.cache.CachedMediaItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the service_item table, and pairs each row with a mediabundles row by
 * imageBundleName.
 */
public final class ServiceItemDaoImpl extends ServiceItemDao {

    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public ServiceItemDaoImpl(RoomDatabase database) {
        this.database = database;
        // With INSERT OR REPLACE, a row that conflicts with the new one is replaced rather than
        // the insert failing.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `service_item` (`id`,`parentId`,`imageBundleName`,`position`,`text`,`typeId`,`value`,`backColor`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes 1 to 8 follow the column list in c(). Nullable strings bind NULL,
            // while position and typeId always bind as numbers.
            public void bind(SupportSQLiteStatement stmt, CachedServiceItem value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.parentId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.parentId);
                }
                if (value.imageBundleName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageBundleName);
                }
                stmt.bindLong(4, value.position);
                if (value.text == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.text);
                }
                stmt.bindLong(6, value.typeId);
                if (value.value == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.value);
                }
                if (value.backColor == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.backColor);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object val) {
                bind(stmt, (CachedServiceItem) val);
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `service_item` WHERE `id` = ?";
            }

            // Only id is bound. With a null id, `id = NULL` matches no row, so nothing is deleted.
            public void bind(SupportSQLiteStatement stmt, CachedServiceItem value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object val) {
                bind(stmt, (CachedServiceItem) val);
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint conflict aborts the statement instead of
                // replacing rows.
                return "UPDATE OR ABORT `service_item` SET `id` = ?,`parentId` = ?,`imageBundleName` = ?,`position` = ?,`text` = ?,`typeId` = ?,`value` = ?,`backColor` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, CachedServiceItem value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.parentId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.parentId);
                }
                if (value.imageBundleName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.imageBundleName);
                }
                stmt.bindLong(4, value.position);
                if (value.text == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.text);
                }
                stmt.bindLong(6, value.typeId);
                if (value.value == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.value);
                }
                if (value.backColor == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.backColor);
                }
                // Parameter 9 feeds the WHERE clause with the same id as parameter 1, so the
                // matched row keeps its id. A null id matches no row.
                if (value.id == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.id);
                }
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object val) {
                bind(stmt, (CachedServiceItem) val);
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insertItem(Object item, kotlin.coroutines.Continuation $completion) {
        // An argument that is not a CachedServiceItem throws ClassCastException before any
        // database work.
        CachedServiceItem serviceItem = (CachedServiceItem) item;
        return CoroutinesRoom.execute(database, true, new InsertItemCallable(this, serviceItem), $completion);
    }

    @Override
    public Object deleteItem(Object item, kotlin.coroutines.Continuation $completion) {
        CachedServiceItem serviceItem = (CachedServiceItem) item;
        return CoroutinesRoom.execute(database, true, new DeleteItemCallable(this, serviceItem), $completion);
    }

    @Override
    public Object updateItem(Object item, kotlin.coroutines.Continuation $completion) {
        CachedServiceItem serviceItem = (CachedServiceItem) item;
        return CoroutinesRoom.execute(database, true, new ServiceDataDeleteCallable(this, serviceItem), $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedServiceItemWithMediaItem>> getItemsWithMedia() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM service_item", 0);
        // Both tables the result is built from are named here.
        return CoroutinesRoom.createFlow(database, true, new String[]{"mediabundles", "service_item"}, new Callable<List<CachedServiceItemWithMediaItem>>() {
            @Override
            public List<CachedServiceItemWithMediaItem> call() {
                // o() is reached only when the whole read succeeds. k() in the outer finally runs
                // on success and failure alike.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    String _key;
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                        final int _cursorIndexOfImageBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageBundleName");
                        final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                        final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                        final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                        final int _cursorIndexOfBackColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _mapMediaBundleAsappmediacacheCachedMediaItem = new androidx.collection.ArrayMap<>();
                        // The first pass maps each distinct non-null imageBundleName to null, so
                        // the bundle lookup binds one argument per name.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                _key = _cursor.getString(_cursorIndexOfImageBundleName);
                                _mapMediaBundleAsappmediacacheCachedMediaItem.put(_key, null);
                            }
                        }
                        // Rewinds to before the first row. Without this, the second loop would
                        // read no rows.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_mapMediaBundleAsappmediacacheCachedMediaItem);
                        final List<CachedServiceItemWithMediaItem> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedServiceItem _tmpItem;
                            // A row with every column NULL yields a null item but is still added
                            // to the result.
                            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfParentId) || !_cursor.isNull(_cursorIndexOfImageBundleName) || !_cursor.isNull(_cursorIndexOfPosition) || !_cursor.isNull(_cursorIndexOfText) || !_cursor.isNull(_cursorIndexOfTypeId) || !_cursor.isNull(_cursorIndexOfValue) || !_cursor.isNull(_cursorIndexOfBackColor)) {
                                String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                String _tmpParentId;
                                if (_cursor.isNull(_cursorIndexOfParentId)) {
                                    _tmpParentId = null;
                                } else {
                                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                                }
                                String _tmpImageBundleName;
                                if (_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                    _tmpImageBundleName = null;
                                } else {
                                    _tmpImageBundleName = _cursor.getString(_cursorIndexOfImageBundleName);
                                }
                                final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                String _tmpText;
                                if (_cursor.isNull(_cursorIndexOfText)) {
                                    _tmpText = null;
                                } else {
                                    _tmpText = _cursor.getString(_cursorIndexOfText);
                                }
                                final int _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                                String _tmpValue;
                                if (_cursor.isNull(_cursorIndexOfValue)) {
                                    _tmpValue = null;
                                } else {
                                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                                }
                                String _tmpBackColor;
                                if (_cursor.isNull(_cursorIndexOfBackColor)) {
                                    _tmpBackColor = null;
                                } else {
                                    _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
                                }
                                _tmpItem = new CachedServiceItem(_tmpId, _tmpParentId, _tmpImageBundleName, _tmpPosition, _tmpText, _tmpTypeId, _tmpValue, _tmpBackColor);
                            } else {
                                _tmpItem = null;
                            }
                            // Media stays null when imageBundleName is NULL or no bundle row had
                            // that key.
                            CachedMediaItem _tmpMediaBundleAsappmediacacheCachedMediaItem = null;
                            if (!_cursor.isNull(_cursorIndexOfImageBundleName)) {
                                _key = _cursor.getString(_cursorIndexOfImageBundleName);
                                _tmpMediaBundleAsappmediacacheCachedMediaItem = _mapMediaBundleAsappmediacacheCachedMediaItem.get(_key);
                            }
                            _result.add(new CachedServiceItemWithMediaItem(_tmpItem, _tmpMediaBundleAsappmediacacheCachedMediaItem));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The statement is shared by every call() of this callable and released only here.
            @Override
            public void finalize() {
                _statement.release();
            }

        });
    }

    @Override
    public Object getItems(kotlin.coroutines.Continuation<? super List<? extends CachedServiceItem>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM service_item", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CachedServiceItem>>() {
            @Override
            public List<CachedServiceItem> call() {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfParentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfImageBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageBundleName");
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
                    final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfBackColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
                    final List<CachedServiceItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CachedServiceItem _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpParentId;
                        if (_cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                        }
                        final String _tmpImageBundleName;
                        if (_cursor.isNull(_cursorIndexOfImageBundleName)) {
                            _tmpImageBundleName = null;
                        } else {
                            _tmpImageBundleName = _cursor.getString(_cursorIndexOfImageBundleName);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final int _tmpTypeId;
                        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final String _tmpBackColor;
                        if (_cursor.isNull(_cursorIndexOfBackColor)) {
                            _tmpBackColor = null;
                        } else {
                            _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
                        }
                        _item = new CachedServiceItem(_tmpId, _tmpParentId, _tmpImageBundleName, _tmpPosition, _tmpText, _tmpTypeId, _tmpValue, _tmpBackColor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Unlike getItemsWithMedia, the statement is released after this single run.
                    _statement.release();
                }
            }

        }, $completion);
    }


    /**
     * Fills each value in forLoad with the media row whose mediaKey equals the map key. Keys with
     * no matching row stay null.
     */
    public final void loadMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> forLoad) {
        // An empty map needs no query and is left unchanged.
        boolean forLoadIsEmpty = forLoad.isEmpty();
        if (forLoadIsEmpty) {
            return;
        }
        // Large key sets are loaded in chunks of 999 bound arguments.
        if (forLoad.size() > 999) {
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int tmpIndex = 0;
            int mapIndex = 0;
            boolean retry = true;

            // Keys are copied in index order into batches of 999. Each batch is loaded by a
            // recursive call and merged back. With k at 2500, this gives batches of 999, 999 and a
            // tail of 502.
            while (mapIndex < forLoad.size()) {
                tmpInnerMap.put(forLoad.keyAt(mapIndex), null);
                mapIndex++;
                ++tmpIndex;
                boolean tmpFullSet = tmpIndex == 999;
                if (tmpFullSet) {
                    loadMediaBundles(tmpInnerMap);
                    forLoad.putAll(tmpInnerMap);
                    tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    retry = true;
                    tmpIndex = 0;
                } else {
                    retry = false;
                }
            }

            // retry stays true only when the final key completed a full batch, as with k at 1998,
            // so nothing is left to load.
            if (retry) {
                return;
            }

            // The partial last batch is loaded here. Returning afterwards keeps the whole key set
            // out of the single query below.
            if (tmpIndex > 0) {
                loadMediaBundles(tmpInnerMap);
                forLoad.putAll(tmpInnerMap);
                return;
            }
        }

        // The column order in this SELECT must match the fixed cursor positions 0 to 6 read below.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _keysCount = forLoad.size();
        StringUtil.appendPlaceholders(_stringBuilder, _keysCount);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // There is one bound argument per key, so a query reached through batching binds at most
        // 999.
        final int _argCount = 0 + _keysCount;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);

        // Arguments are 1-based and follow keySet order. A null key binds NULL, which no IN
        // comparison matches.
        int _argIndex = 1;
        for (String _item : forLoad.keySet()) {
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
            // A result of -1 returns at once, and every requested key keeps a null value.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions hold only while the SELECT above lists its columns in this order.
            final int _cursorIndexOfMediaKey = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfVideoUrl = 2;
            final int _cursorIndexOfVideoLocalUrl = 3;
            final int _cursorIndexOfSha256 = 4;
            final int _cursorIndexOfAudioUrl = 5;
            final int _cursorIndexOfAudioLocalUrl = 6;
            while (_cursor.moveToNext()) {
                final String _key;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _key = _cursor.getString(_itemKeyIndex);
                    // Only requested keys are filled. Each row replaces that key's null
                    // placeholder.
                    if (forLoad.containsKey(_key)) {
                        final CachedMediaItem _tmpMediaBundleAsappmediacacheCachedMediaItem;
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
                        _tmpMediaBundleAsappmediacacheCachedMediaItem = new CachedMediaItem(_tmpMediaKey, _tmpImageUrl, _tmpVideoUrl, _tmpVideoLocalUrl, _tmpSha256, _tmpAudioUrl, _tmpAudioLocalUrl);
                        forLoad.put(_key, _tmpMediaBundleAsappmediacacheCachedMediaItem);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
