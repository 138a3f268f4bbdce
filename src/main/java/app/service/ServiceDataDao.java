package app.service;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import media.cache.CachedMediaItem;

import app.cache.service.CachedServiceData;
import app.cache.service.CachedServiceDataWithServiceItems;

public final class ServiceDataDao extends RemoteSyncDao {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public ServiceDataDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                CachedServiceData cachedServiceData = (CachedServiceData) o;
                String id = cachedServiceData.id;
                if (id == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, id);
                }
                String backColor = cachedServiceData.backColor;
                if (backColor == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, backColor);
                }
                String imageBundleName = cachedServiceData.imageBundleName;
                if (imageBundleName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, imageBundleName);
                }
                supportSQLiteStatement.bindLong(4, cachedServiceData.position);
                String text = cachedServiceData.text;
                if (text == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, text);
                }
                supportSQLiteStatement.bindLong(6, cachedServiceData.typeId);
                String value = cachedServiceData.value;
                if (value == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, value);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE replaces a row that conflicts on a key or unique column instead of
                // failing, so inserting the same entry again overwrites it.
                return "INSERT OR REPLACE INTO `service_data` (`id`,`backColor`,`imageBundleName`,`position`,`text`,`typeId`,`value`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Fills map in place. Each key found in mediabundles gets its CachedMediaItem, and keys with
     * no matching row keep whatever value they already had. An empty key set returns without
     * running a query.
     */
    public final void fetchMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> map) {
        String mediaKey;
        String imageUrl;
        String videoUrl;
        String videoLocalUrl;
        String sha256;
        String audioUrl;
        String audioLocalUrl;
        Set<String> keySet = map.keySet();
        if (!keySet.isEmpty()) {
            // Large key sets are fetched in batches of 999.
            if (map.size() > 999) {
                // Each recursive call gets at most 999 keys, so it takes the single-query path
                // below and binds no more than 999 parameters; putAll copies its results back. For
                // 2,500 keys the batches hold 999, 999 and 502.
                androidx.collection.ArrayMap<String, CachedMediaItem> batch = new androidx.collection.ArrayMap<>(999);
                int size = map.size();
                int i = 0;
                loop0:
                while (true) {
                    int batchSize = 0;
                    while (i < size) {
                        batch.put(map.keyAt(i), null);
                        i++;
                        batchSize++;
                        if (batchSize == 999) {
                            fetchMediaBundles(batch);
                            map.putAll(batch);
                            batch = new androidx.collection.ArrayMap<>(999);
                            continue loop0;
                        }
                    }
                    // When size is an exact multiple of 999, the last full batch was already sent
                    // and batchSize is 0 here, so no empty query runs. For example, 1,998 keys
                    // give exactly two batches.
                    if (batchSize > 0) {
                        fetchMediaBundles(batch);
                        map.putAll(batch);
                        return;
                    }
                    return;
                }
            }
            StringBuilder builder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
            int keyCount = keySet.size();
            // One placeholder is emitted per key, so keyCount must equal the number of values
            // bound in the loop below.
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
            int argIndex = 1;
            for (String key : keySet) {
                // A null key is bound as NULL, which never matches in an SQL IN list, so no result
                // is found for it.
                if (key == null) {
                    query.bindNull(argIndex);
                } else {
                    query.bindString(argIndex, key);
                }
                argIndex++;
            }
            Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                // If the result has no mediaKey column, the loop is skipped and map is left
                // unchanged.
                int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "mediaKey");
                if (keyIndex != -1) {
                    // Rows with a NULL mediaKey, or a key not in map, are ignored. If several rows
                    // share a key, the last one read wins.
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(keyIndex)) {
                            String rowKey = cursor.getString(keyIndex);
                            if (map.containsKey(rowKey)) {
                                // Columns are read by positions 0 to 6, which depends on the
                                // column order in the SELECT string above. Reordering that string
                                // would shuffle the fields passed to CachedMediaItem.
                                if (cursor.isNull(0)) {
                                    mediaKey = null;
                                } else {
                                    mediaKey = cursor.getString(0);
                                }
                                if (cursor.isNull(1)) {
                                    imageUrl = null;
                                } else {
                                    imageUrl = cursor.getString(1);
                                }
                                if (cursor.isNull(2)) {
                                    videoUrl = null;
                                } else {
                                    videoUrl = cursor.getString(2);
                                }
                                if (cursor.isNull(3)) {
                                    videoLocalUrl = null;
                                } else {
                                    videoLocalUrl = cursor.getString(3);
                                }
                                if (cursor.isNull(4)) {
                                    sha256 = null;
                                } else {
                                    sha256 = cursor.getString(4);
                                }
                                if (cursor.isNull(5)) {
                                    audioUrl = null;
                                } else {
                                    audioUrl = cursor.getString(5);
                                }
                                if (cursor.isNull(6)) {
                                    audioLocalUrl = null;
                                } else {
                                    audioLocalUrl = cursor.getString(6);
                                }
                                map.put(rowKey, new CachedMediaItem(mediaKey, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, audioLocalUrl));
                            }
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedServiceDataWithServiceItems>> getAllData() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM service_data", 0);
        // Both tables the callable reads are listed: mediabundles as well as service_data.
        return CoroutinesRoom.createFlow(this.database, true, new String[]{"mediabundles", "service_data"}, new Callable<List<CachedServiceDataWithServiceItems>>() {
            @Override
            public List<CachedServiceDataWithServiceItems> call() {
                CachedServiceData cachedServiceData;
                String id;
                String backColor;
                String imageBundleName;
                String text;
                String value;
                ServiceDataDao.this.database.assertNotSuspendingTransaction();
                ServiceDataDao.this.database.beginTransaction();
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(ServiceDataDao.this.database, query, true, null);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int backColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backColor");
                        int imageBundleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageBundleName");
                        int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                        int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                        androidx.collection.ArrayMap<String, CachedMediaItem> mediaMap = new androidx.collection.ArrayMap<>();
                        // The first pass collects each distinct imageBundleName as a key with a
                        // null value, so fetchMediaBundles looks up each name once rather than
                        // once per row.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(imageBundleNameIndex)) {
                                mediaMap.put(cursor.getString(imageBundleNameIndex), null);
                            }
                        }
                        // Rewinds to before the first row. Without this the second loop would
                        // start at the end and return an empty list.
                        cursor.moveToPosition(-1);
                        ServiceDataDao.this.fetchMediaBundles(mediaMap);
                        ArrayList<CachedServiceDataWithServiceItems> arrayList = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A row whose columns are all NULL still produces a list entry, with
                            // null service data.
                            if (cursor.isNull(idIndex) && cursor.isNull(backColorIndex) && cursor.isNull(imageBundleNameIndex) && cursor.isNull(positionIndex) && cursor.isNull(textIndex) && cursor.isNull(typeIdIndex) && cursor.isNull(valueIndex)) {
                                cachedServiceData = null;
                            } else {
                                if (cursor.isNull(idIndex)) {
                                    id = null;
                                } else {
                                    id = cursor.getString(idIndex);
                                }
                                if (cursor.isNull(backColorIndex)) {
                                    backColor = null;
                                } else {
                                    backColor = cursor.getString(backColorIndex);
                                }
                                if (cursor.isNull(imageBundleNameIndex)) {
                                    imageBundleName = null;
                                } else {
                                    imageBundleName = cursor.getString(imageBundleNameIndex);
                                }
                                int position = cursor.getInt(positionIndex);
                                if (cursor.isNull(textIndex)) {
                                    text = null;
                                } else {
                                    text = cursor.getString(textIndex);
                                }
                                int typeId = cursor.getInt(typeIdIndex);
                                if (cursor.isNull(valueIndex)) {
                                    value = null;
                                } else {
                                    value = cursor.getString(valueIndex);
                                }
                                cachedServiceData = new CachedServiceData(id, backColor, imageBundleName, position, text, typeId, value);
                            }
                            // A bundle name with no row in mediabundles maps to null media, as
                            // does a row without a bundle name.
                            arrayList.add(new CachedServiceDataWithServiceItems(cachedServiceData, !cursor.isNull(imageBundleNameIndex) ? mediaMap.get(cursor.getString(imageBundleNameIndex)) : null));
                        }
                        // o() is reached only after every row has been converted. The outer
                        // finally runs k() after the cursor is closed, even when reading throws.
                        ServiceDataDao.this.database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ServiceDataDao.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getData(kotlin.coroutines.Continuation<? super CachedServiceData> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM service_data", 0);
        // Only the first row of service_data is read; an empty table yields null.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<CachedServiceData>() {
            @Override
            public CachedServiceData call() {
                CachedServiceData cachedServiceData;
                String id;
                String backColor;
                String imageBundleName;
                Cursor cursor = androidx.room.util.DBUtil.query(ServiceDataDao.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int backColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backColor");
                    int imageBundleNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageBundleName");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int textIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
                    int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    if (cursor.moveToFirst()) {
                        String value = null;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        if (cursor.isNull(backColorIndex)) {
                            backColor = null;
                        } else {
                            backColor = cursor.getString(backColorIndex);
                        }
                        if (cursor.isNull(imageBundleNameIndex)) {
                            imageBundleName = null;
                        } else {
                            imageBundleName = cursor.getString(imageBundleNameIndex);
                        }
                        int position = cursor.getInt(positionIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int typeId = cursor.getInt(typeIdIndex);
                        if (!cursor.isNull(valueIndex)) {
                            value = cursor.getString(valueIndex);
                        }
                        cachedServiceData = new CachedServiceData(id, backColor, imageBundleName, position, text, typeId, value);
                    } else {
                        cachedServiceData = null;
                    }
                    return cachedServiceData;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the row id from insertAdapter, boxed as a Long.
     */
    @Override
    public Object insert(Object o, kotlin.coroutines.Continuation continuation) {
        CachedServiceData cachedServiceData = (CachedServiceData) o;
        return CoroutinesRoom.execute(this.database, true, new ServiceDataInsertCallable(this, cachedServiceData), continuation);
    }
}
