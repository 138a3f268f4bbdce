package app.entries;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import media.cache.CachedMediaItem;

import kotlin.Unit;

import app.cache.tracking2.CachedCapability;
import app.cache.tracking2.CachedTrackerConnection;
import app.cache.tracking2.CachedTrackingItem;
import app.cache.tracking2.CachedTrackingItemFull;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

/**
 * DAO for the `trackingItem` table. The "Full" reads also attach the matching `mediabundles`,
 * `trackerConnection` and `capability` rows.
 */
public final class TrackingItemDaoImpl extends EntryStore {
    public final RoomDatabase __db;
    public final androidx.room.EntityInsertionAdapter __insertionAdapterOfCachedTrackingItem;
    public final SharedSQLiteStatement __updateAdapterOfCachedTrackingItem;

    public TrackingItemDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Binds one CachedTrackingItem into the 12 placeholders of the INSERT below. Each bind
        // index must match the position of its column in that column list.
        this.__insertionAdapterOfCachedTrackingItem = new androidx.room.EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
                // Every String field binds NULL when null, so a null value is stored as SQL NULL
                // rather than as an empty string.
                CachedTrackingItem cachedTrackingItem = (CachedTrackingItem) o;
                String itemId = cachedTrackingItem.itemId;
                if (itemId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, itemId);
                }
                String category = cachedTrackingItem.category;
                if (category == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, category);
                }
                String connected = cachedTrackingItem.connected;
                if (connected == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, connected);
                }
                String description = cachedTrackingItem.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, description);
                }
                // deviceTypeId and osTypeId are primitive ints, so they are always bound as
                // numbers and never as NULL.
                supportSQLiteStatement.bindLong(5, (long) cachedTrackingItem.deviceTypeId);
                String explanation = cachedTrackingItem.explanation;
                if (explanation == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, explanation);
                }
                String failure = cachedTrackingItem.failure;
                if (failure == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, failure);
                }
                String icon = cachedTrackingItem.icon;
                if (icon == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, icon);
                }
                String information = cachedTrackingItem.information;
                if (information == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, information);
                }
                // The itemName field goes to the `name` column, and itemId goes to `id`.
                String itemName = cachedTrackingItem.itemName;
                if (itemName == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, itemName);
                }
                supportSQLiteStatement.bindLong(11, (long) cachedTrackingItem.osTypeId);
                String success = cachedTrackingItem.success;
                if (success == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, success);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose row conflicts with an existing one replace that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `trackingItem` (`id`,`category`,`connected`,`description`,`deviceTypeId`,`explanation`,`failure`,`icon`,`information`,`name`,`osTypeId`,`success`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Only the SQL comes from this adapter. insertRecord does the binding by hand.
        this.__updateAdapterOfCachedTrackingItem = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // 13 placeholders: 12 SET values with columns in alphabetical order, so id is the
                // 8th, then the id again for WHERE as the 13th.
                return "UPDATE trackingItem SET category = ?, connected = ?, description = ?, deviceTypeId = ?, explanation = ?, failure = ?, icon = ?, id = ?, information = ?, name = ?, osTypeId = ?, success = ? WHERE id=?";
            }
        };
    }

    @Override
    public kotlinx.coroutines.flow.Flow<CachedTrackingItemFull> watchByName(String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trackingItem WHERE id =?", 1);
        query.bindString(1, id);
        Callable<CachedTrackingItemFull> callable = new Callable<CachedTrackingItemFull>() {
            @Override
            public CachedTrackingItemFull call() throws Exception {
                TrackingItemDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingItemDaoImpl.this.__db.beginTransaction();
                CachedTrackingItemFull result;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(TrackingItemDaoImpl.this.__db, query, true, null);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int connectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connected");
                        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int deviceTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                        int explanationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                        int failureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failure");
                        int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int informationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "information");
                        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int osTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osTypeId");
                        int successIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        // Keys collected in the first pass. Media is keyed by the row's icon,
                        // while connections and capabilities are keyed by the row's id.
                        androidx.collection.ArrayMap<String, CachedMediaItem> mediaBundles = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> trackerConnections = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> capabilities = new androidx.collection.ArrayMap<>();
                        // First pass over the rows gathers keys only, so each related table is
                        // queried once for all rows rather than once per row.
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(iconIndex)) {
                                // A null value is a placeholder. loadMediaBundles replaces it only
                                // when a matching `mediabundles` row exists, so an unmatched icon
                                // stays mapped to null.
                                mediaBundles.put(cursor.getString(iconIndex), null);
                            }
                            String connectionKey = cursor.getString(idIndex);
                            if (trackerConnections.get(connectionKey) == null) {
                                // Empty lists are seeded so the loaders have a list to append to.
                                // A row with no related rows still ends up with an empty list.
                                trackerConnections.put(connectionKey, new ArrayList<>());
                            }
                            String capabilityKey = cursor.getString(idIndex);
                            if (capabilities.get(capabilityKey) == null) {
                                capabilities.put(capabilityKey, new ArrayList<>());
                            }
                        }
                        // Rewinds before the second pass. Without it the cursor would sit past the
                        // last row.
                        cursor.moveToPosition(-1);
                        // The loaders must run before mapping, because the mapping step only reads
                        // the values they fill in.
                        loadMediaBundles(mediaBundles);
                        loadTrackerConnections(trackerConnections);
                        loadCapabilities(capabilities);
                        // Only the first row is mapped and any later rows are ignored. An empty
                        // result gives null.
                        if (cursor.moveToFirst()) {
                            CachedTrackingItem item;
                            // A row with every column null maps to no item.
                            if (cursor.isNull(idIndex) && cursor.isNull(categoryIndex) && cursor.isNull(connectedIndex)
                                    && cursor.isNull(descriptionIndex) && cursor.isNull(deviceTypeIdIndex)
                                    && cursor.isNull(explanationIndex) && cursor.isNull(failureIndex)
                                    && cursor.isNull(iconIndex) && cursor.isNull(informationIndex)
                                    && cursor.isNull(nameIndex) && cursor.isNull(osTypeIdIndex)
                                    && cursor.isNull(successIndex)) {
                                item = null;
                            } else {
                                String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                                String connected = cursor.isNull(connectedIndex) ? null : cursor.getString(connectedIndex);
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                int deviceTypeId = cursor.getInt(deviceTypeIdIndex);
                                String explanation = cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex);
                                String failure = cursor.isNull(failureIndex) ? null : cursor.getString(failureIndex);
                                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                String information = cursor.isNull(informationIndex) ? null : cursor.getString(informationIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                int osTypeId = cursor.getInt(osTypeIdIndex);
                                String success = cursor.isNull(successIndex) ? null : cursor.getString(successIndex);
                                item = new CachedTrackingItem(itemId, category, connected, description, deviceTypeId,
                                        explanation, failure, icon, information, name, osTypeId, success);
                            }
                            // A null icon means no media was looked up, so mediaItem is null.
                            CachedMediaItem mediaItem = !cursor.isNull(iconIndex)
                                    ? mediaBundles.get(cursor.getString(iconIndex)) : null;
                            // The fallback keeps CachedTrackingItemFull from ever receiving a null
                            // list.
                            ArrayList<CachedTrackerConnection> connections = trackerConnections.get(cursor.getString(idIndex));
                            if (connections == null) {
                                connections = new ArrayList<>();
                            }
                            ArrayList<CachedCapability> capabilityList = capabilities.get(cursor.getString(idIndex));
                            if (capabilityList == null) {
                                capabilityList = new ArrayList<>();
                            }
                            result = new CachedTrackingItemFull(item, mediaItem, connections, capabilityList);
                        } else {
                            result = null;
                        }
                        // o() is reached only on the success path. An exception while reading
                        // skips it and goes straight to the finally blocks.
                        TrackingItemDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // k() runs in finally, so it always follows j() even when the read throws.
                    TrackingItemDaoImpl.this.__db.endTransaction();
                }
                return result;
            }

            // The query is released only here and not in call(), so every rerun of call() uses the
            // same bound query.
            @Override
            public void finalize() {
                query.release();
            }
        };
        // Changes to any of these four tables re-run the callable. A new relation table read here
        // must be added to this list.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"mediabundles", "trackerConnection", "capability", "trackingItem"}, callable);
    }

    @Override
    public Object findByName(String id, kotlin.coroutines.Continuation<? super CachedTrackingItemFull> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trackingItem WHERE id =?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<CachedTrackingItemFull>() {
            @Override
            public CachedTrackingItemFull call() throws Exception {
                TrackingItemDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingItemDaoImpl.this.__db.beginTransaction();
                CachedTrackingItemFull result;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(TrackingItemDaoImpl.this.__db, query, true, null);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int connectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connected");
                        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int deviceTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                        int explanationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                        int failureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failure");
                        int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int informationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "information");
                        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int osTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osTypeId");
                        int successIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        androidx.collection.ArrayMap<String, CachedMediaItem> mediaBundles = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> trackerConnections = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> capabilities = new androidx.collection.ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(iconIndex)) {
                                mediaBundles.put(cursor.getString(iconIndex), null);
                            }
                            String connectionKey = cursor.getString(idIndex);
                            if (trackerConnections.get(connectionKey) == null) {
                                trackerConnections.put(connectionKey, new ArrayList<>());
                            }
                            String capabilityKey = cursor.getString(idIndex);
                            if (capabilities.get(capabilityKey) == null) {
                                capabilities.put(capabilityKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadMediaBundles(mediaBundles);
                        loadTrackerConnections(trackerConnections);
                        loadCapabilities(capabilities);
                        if (cursor.moveToFirst()) {
                            CachedTrackingItem item;
                            // A row with every column null maps to no item.
                            if (cursor.isNull(idIndex) && cursor.isNull(categoryIndex) && cursor.isNull(connectedIndex)
                                    && cursor.isNull(descriptionIndex) && cursor.isNull(deviceTypeIdIndex)
                                    && cursor.isNull(explanationIndex) && cursor.isNull(failureIndex)
                                    && cursor.isNull(iconIndex) && cursor.isNull(informationIndex)
                                    && cursor.isNull(nameIndex) && cursor.isNull(osTypeIdIndex)
                                    && cursor.isNull(successIndex)) {
                                item = null;
                            } else {
                                String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                                String connected = cursor.isNull(connectedIndex) ? null : cursor.getString(connectedIndex);
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                int deviceTypeId = cursor.getInt(deviceTypeIdIndex);
                                String explanation = cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex);
                                String failure = cursor.isNull(failureIndex) ? null : cursor.getString(failureIndex);
                                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                String information = cursor.isNull(informationIndex) ? null : cursor.getString(informationIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                int osTypeId = cursor.getInt(osTypeIdIndex);
                                String success = cursor.isNull(successIndex) ? null : cursor.getString(successIndex);
                                item = new CachedTrackingItem(itemId, category, connected, description, deviceTypeId,
                                        explanation, failure, icon, information, name, osTypeId, success);
                            }
                            CachedMediaItem mediaItem = !cursor.isNull(iconIndex)
                                    ? mediaBundles.get(cursor.getString(iconIndex)) : null;
                            ArrayList<CachedTrackerConnection> connections = trackerConnections.get(cursor.getString(idIndex));
                            if (connections == null) {
                                connections = new ArrayList<>();
                            }
                            ArrayList<CachedCapability> capabilityList = capabilities.get(cursor.getString(idIndex));
                            if (capabilityList == null) {
                                capabilityList = new ArrayList<>();
                            }
                            result = new CachedTrackingItemFull(item, mediaItem, connections, capabilityList);
                        } else {
                            result = null;
                        }
                        TrackingItemDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        // This query runs once, so it is released right after the read, unlike the
                        // watching variants.
                        query.release();
                    }
                } finally {
                    TrackingItemDaoImpl.this.__db.endTransaction();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object loadAll(kotlin.coroutines.Continuation<? super List<CachedTrackingItem>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trackingItem", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<CachedTrackingItem>>() {
            @Override
            public List<CachedTrackingItem> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(TrackingItemDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int connectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connected");
                    int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int deviceTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                    int explanationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                    int failureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failure");
                    int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int informationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "information");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int osTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osTypeId");
                    int successIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "success");
                    // Sized to the row count so the list does not grow while filling.
                    ArrayList<CachedTrackingItem> items = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        String connected = cursor.isNull(connectedIndex) ? null : cursor.getString(connectedIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        int deviceTypeId = cursor.getInt(deviceTypeIdIndex);
                        String explanation = cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex);
                        // Constructor arguments follow the column order of the INSERT: failure,
                        // icon, information, name, osTypeId, success.
                        CachedTrackingItem cachedTrackingItem = new CachedTrackingItem(itemId, category, connected, description, deviceTypeId, explanation, cursor.isNull(failureIndex) ? null : cursor.getString(failureIndex), cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex), cursor.isNull(informationIndex) ? null : cursor.getString(informationIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(osTypeIdIndex), cursor.isNull(successIndex) ? null : cursor.getString(successIndex));
                        items.add(cachedTrackingItem);
                    }
                    return items;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedTrackingItemFull>> watchAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trackingItem", 0);
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"mediabundles", "trackerConnection", "capability", "trackingItem"}, new Callable<List<CachedTrackingItemFull>>() {
            @Override
            public List<CachedTrackingItemFull> call() throws Exception {
                TrackingItemDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingItemDaoImpl.this.__db.beginTransaction();
                ArrayList<CachedTrackingItemFull> items;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(TrackingItemDaoImpl.this.__db, query, true, null);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int connectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connected");
                        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int deviceTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                        int explanationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                        int failureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failure");
                        int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int informationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "information");
                        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int osTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osTypeId");
                        int successIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        androidx.collection.ArrayMap<String, CachedMediaItem> mediaBundles = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> trackerConnections = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> capabilities = new androidx.collection.ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(iconIndex)) {
                                mediaBundles.put(cursor.getString(iconIndex), null);
                            }
                            String connectionKey = cursor.getString(idIndex);
                            if (trackerConnections.get(connectionKey) == null) {
                                trackerConnections.put(connectionKey, new ArrayList<>());
                            }
                            String capabilityKey = cursor.getString(idIndex);
                            if (capabilities.get(capabilityKey) == null) {
                                capabilities.put(capabilityKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadMediaBundles(mediaBundles);
                        loadTrackerConnections(trackerConnections);
                        loadCapabilities(capabilities);
                        // Mapping is a second pass over the same rows after the loaders have
                        // filled the maps. Output order follows cursor order.
                        items = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            CachedTrackingItem item;
                            // A row with every column null maps to no item.
                            if (cursor.isNull(idIndex) && cursor.isNull(categoryIndex) && cursor.isNull(connectedIndex)
                                    && cursor.isNull(descriptionIndex) && cursor.isNull(deviceTypeIdIndex)
                                    && cursor.isNull(explanationIndex) && cursor.isNull(failureIndex)
                                    && cursor.isNull(iconIndex) && cursor.isNull(informationIndex)
                                    && cursor.isNull(nameIndex) && cursor.isNull(osTypeIdIndex)
                                    && cursor.isNull(successIndex)) {
                                item = null;
                            } else {
                                String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                                String connected = cursor.isNull(connectedIndex) ? null : cursor.getString(connectedIndex);
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                int deviceTypeId = cursor.getInt(deviceTypeIdIndex);
                                String explanation = cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex);
                                String failure = cursor.isNull(failureIndex) ? null : cursor.getString(failureIndex);
                                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                String information = cursor.isNull(informationIndex) ? null : cursor.getString(informationIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                int osTypeId = cursor.getInt(osTypeIdIndex);
                                String success = cursor.isNull(successIndex) ? null : cursor.getString(successIndex);
                                item = new CachedTrackingItem(itemId, category, connected, description, deviceTypeId,
                                        explanation, failure, icon, information, name, osTypeId, success);
                            }
                            CachedMediaItem mediaItem;
                            if (!cursor.isNull(iconIndex)) {
                                mediaItem = mediaBundles.get(cursor.getString(iconIndex));
                            } else {
                                mediaItem = null;
                            }
                            ArrayList<CachedTrackerConnection> connections = trackerConnections.get(cursor.getString(idIndex));
                            if (connections == null) {
                                connections = new ArrayList<>();
                            }
                            ArrayList<CachedCapability> capabilityList = capabilities.get(cursor.getString(idIndex));
                            if (capabilityList == null) {
                                capabilityList = new ArrayList<>();
                            }
                            // Items sharing an id share the same connection and capability list
                            // instances.
                            items.add(new CachedTrackingItemFull(item, mediaItem, connections, capabilityList));
                        }
                        TrackingItemDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    TrackingItemDaoImpl.this.__db.endTransaction();
                }
                return items;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object fetchAll(kotlin.coroutines.Continuation<? super List<CachedTrackingItemFull>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trackingItem", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<List<CachedTrackingItemFull>>() {
            @Override
            public List<CachedTrackingItemFull> call() throws Exception {
                TrackingItemDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingItemDaoImpl.this.__db.beginTransaction();
                ArrayList<CachedTrackingItemFull> items;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(TrackingItemDaoImpl.this.__db, query, true, null);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                        int connectedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connected");
                        int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int deviceTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceTypeId");
                        int explanationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                        int failureIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "failure");
                        int iconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                        int informationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "information");
                        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int osTypeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "osTypeId");
                        int successIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        androidx.collection.ArrayMap<String, CachedMediaItem> mediaBundles = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> trackerConnections = new androidx.collection.ArrayMap<>();
                        androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> capabilities = new androidx.collection.ArrayMap<>();
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(iconIndex)) {
                                mediaBundles.put(cursor.getString(iconIndex), null);
                            }
                            String connectionKey = cursor.getString(idIndex);
                            if (trackerConnections.get(connectionKey) == null) {
                                trackerConnections.put(connectionKey, new ArrayList<>());
                            }
                            String capabilityKey = cursor.getString(idIndex);
                            if (capabilities.get(capabilityKey) == null) {
                                capabilities.put(capabilityKey, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadMediaBundles(mediaBundles);
                        loadTrackerConnections(trackerConnections);
                        loadCapabilities(capabilities);
                        items = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            CachedTrackingItem item;
                            // A row with every column null maps to no item.
                            if (cursor.isNull(idIndex) && cursor.isNull(categoryIndex) && cursor.isNull(connectedIndex)
                                    && cursor.isNull(descriptionIndex) && cursor.isNull(deviceTypeIdIndex)
                                    && cursor.isNull(explanationIndex) && cursor.isNull(failureIndex)
                                    && cursor.isNull(iconIndex) && cursor.isNull(informationIndex)
                                    && cursor.isNull(nameIndex) && cursor.isNull(osTypeIdIndex)
                                    && cursor.isNull(successIndex)) {
                                item = null;
                            } else {
                                String itemId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                                String connected = cursor.isNull(connectedIndex) ? null : cursor.getString(connectedIndex);
                                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                                int deviceTypeId = cursor.getInt(deviceTypeIdIndex);
                                String explanation = cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex);
                                String failure = cursor.isNull(failureIndex) ? null : cursor.getString(failureIndex);
                                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                                String information = cursor.isNull(informationIndex) ? null : cursor.getString(informationIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                int osTypeId = cursor.getInt(osTypeIdIndex);
                                String success = cursor.isNull(successIndex) ? null : cursor.getString(successIndex);
                                item = new CachedTrackingItem(itemId, category, connected, description, deviceTypeId,
                                        explanation, failure, icon, information, name, osTypeId, success);
                            }
                            CachedMediaItem mediaItem;
                            if (!cursor.isNull(iconIndex)) {
                                mediaItem = mediaBundles.get(cursor.getString(iconIndex));
                            } else {
                                mediaItem = null;
                            }
                            ArrayList<CachedTrackerConnection> connections = trackerConnections.get(cursor.getString(idIndex));
                            if (connections == null) {
                                connections = new ArrayList<>();
                            }
                            ArrayList<CachedCapability> capabilityList = capabilities.get(cursor.getString(idIndex));
                            if (capabilityList == null) {
                                capabilityList = new ArrayList<>();
                            }
                            items.add(new CachedTrackingItemFull(item, mediaItem, connections, capabilityList));
                        }
                        TrackingItemDaoImpl.this.__db.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    TrackingItemDaoImpl.this.__db.endTransaction();
                }
                return items;
            }
        }, continuation);
    }

    @Override
    public Object insertItem(Object o, kotlin.coroutines.Continuation continuation) {
        final CachedTrackingItem cachedTrackingItem = (CachedTrackingItem) o;
        return CoroutinesRoom.execute(this.__db, true, new SyncRecordInsertCallable(this, cachedTrackingItem), continuation);
    }

    @Override
    public Object insertRecord(final String id, final String category, final String connected, final String description, final int deviceTypeId, final String explanation, final String failure, final String icon, final String information, final String name, final int osTypeId, final String success, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound in the SET order of the UPDATE SQL, not in this method's
                // parameter order.
                SupportSQLiteStatement statement = TrackingItemDaoImpl.this.__updateAdapterOfCachedTrackingItem.acquire();
                if (category == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, category);
                }
                if (connected == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, connected);
                }
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, description);
                }
                statement.bindLong(4, (long) deviceTypeId);
                if (explanation == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, explanation);
                }
                if (failure == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, failure);
                }
                if (icon == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, icon);
                }
                // Position 8 because `id` sorts 8th in the SET list. The id can therefore also be
                // rewritten to the same value.
                if (id == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, id);
                }
                if (information == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, information);
                }
                if (name == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, name);
                }
                statement.bindLong(11, (long) osTypeId);
                if (success == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, success);
                }
                // The id also selects the row in the WHERE clause.
                if (id == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, id);
                }
                TrackingItemDaoImpl.this.__db.assertNotSuspendingTransaction();
                TrackingItemDaoImpl.this.__db.beginTransaction();
                try {
                    // With a null id, or one no row has, zero rows change. The returned count is
                    // not checked.
                    statement.executeUpdateDelete();
                    TrackingItemDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // This finally runs even if the update throws, so k() always follows j().
                    TrackingItemDaoImpl.this.__db.endTransaction();
                    SharedSQLiteStatement updateStatement = TrackingItemDaoImpl.this.__updateAdapterOfCachedTrackingItem;
                    updateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Appends capability rows to the list of the tracking item whose id matches their
     * trackingItemId. Lists must already exist in the map.
     */
    public final void loadCapabilities(androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> map) {
        java.util.Set keySet = (java.util.Set) map.keySet();
        // An empty key set would produce an IN () query, so the method returns before building it.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999.
        if (map.size() > 999) {
            // Each chunk holds at most 999 keys, so the recursive call always takes the direct
            // query path below.
            androidx.collection.ArrayMap<String, ArrayList<CachedCapability>> chunk = new androidx.collection.ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                // The chunk holds the same list instances as the map, so rows appended during the
                // recursive call already land in the original lists. Nothing is copied back.
                chunk.put(map.keyAt(index), map.valueAt(index));
                chunkSize++;
                index++;
                if (chunkSize == 999) {
                    loadCapabilities(chunk);
                    chunk = new androidx.collection.ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            // Handles the remaining partial chunk. With exactly 1998 keys, chunkSize ends at 0 and
            // no third call is made.
            if (chunkSize > 0) {
                loadCapabilities(chunk);
                return;
            }
            return;
        }
        // Result column positions 0 to 3 below follow this SELECT list. Reordering it breaks the
        // index reads.
        StringBuilder builder = new StringBuilder("SELECT `id`,`trackingItemId`,`name`,`lastUsedTimestamp` FROM `capability` WHERE `trackingItemId` IN (");
        int count = map.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        // One argument per key, bound from index 1 in key-set iteration order.
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String key = (String) it.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            // If the result has no trackingItemId column, nothing is added and the lists stay
            // empty.
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "trackingItemId");
            if (keyIndex != -1) {
                while (cursor.moveToNext()) {
                    // Rows whose key has no list in the map are skipped.
                    ArrayList<CachedCapability> list = map.get(cursor.getString(keyIndex));
                    if (list != null) {
                        // A NULL lastUsedTimestamp stays null instead of becoming 0.
                        Long lastUsedTimestamp = null;
                        String trackingItemId = cursor.isNull(1) ? null : cursor.getString(1);
                        String name = cursor.isNull(2) ? null : cursor.getString(2);
                        if (!cursor.isNull(3)) {
                            lastUsedTimestamp = Long.valueOf(cursor.getLong(3));
                        }
                        // The capability id is read as an int from column 0.
                        list.add(new CachedCapability(cursor.getInt(0), trackingItemId, name, lastUsedTimestamp));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces each key's null placeholder with the `mediabundles` row whose mediaKey equals it.
     * Keys with no row keep null.
     */
    public final void loadMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> map) {
        java.util.Set keySet = (java.util.Set) map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999; results are copied back.
        if (map.size() > 999) {
            androidx.collection.ArrayMap<String, CachedMediaItem> chunk = new androidx.collection.ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                // Chunk values start as null placeholders. Since the loader writes new values into
                // the chunk map, results must be copied back into the original map.
                chunk.put(map.keyAt(index), null);
                chunkSize++;
                index++;
                if (chunkSize == 999) {
                    loadMediaBundles(chunk);
                    // Without this putAll, the loaded items would stay in the discarded chunk and
                    // the caller would see only nulls.
                    map.putAll(chunk);
                    chunk = new androidx.collection.ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                loadMediaBundles(chunk);
                // Copies back the last partial chunk, for the same reason as inside the loop.
                map.putAll(chunk);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        int count = map.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String key = (String) it.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "mediaKey");
            if (keyIndex != -1) {
                while (cursor.moveToNext()) {
                    // Rows with a NULL mediaKey can never match a requested key, so they are
                    // skipped.
                    if (!cursor.isNull(keyIndex)) {
                        String key = cursor.getString(keyIndex);
                        // containsKey keeps rows for keys that were not requested out of the map.
                        if (map.containsKey(key)) {
                            String mediaKey = cursor.isNull(0) ? null : cursor.getString(0);
                            String imageUrl = cursor.isNull(1) ? null : cursor.getString(1);
                            String videoUrl = cursor.isNull(2) ? null : cursor.getString(2);
                            String videoLocalUrl = cursor.isNull(3) ? null : cursor.getString(3);
                            String sha256 = cursor.isNull(4) ? null : cursor.getString(4);
                            String audioUrl = cursor.isNull(5) ? null : cursor.getString(5);
                            // If several rows share a mediaKey, the last one read overwrites the
                            // earlier ones.
                            map.put(key, new CachedMediaItem(mediaKey, imageUrl, videoUrl, videoLocalUrl, sha256, audioUrl, cursor.isNull(6) ? null : cursor.getString(6)));
                        }
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends `trackerConnection` rows to the list keyed by their trackerId, which is compared
     * with tracking item ids. Lists must already exist in the map.
     */
    public final void loadTrackerConnections(androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> map) {
        java.util.Set keySet = (java.util.Set) map.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999.
        if (map.size() > 999) {
            // Same chunking as loadCapabilities. The chunk shares the original lists, so no
            // copy-back is needed.
            androidx.collection.ArrayMap<String, ArrayList<CachedTrackerConnection>> chunk = new androidx.collection.ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int chunkSize = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                chunk.put(map.keyAt(index), map.valueAt(index));
                chunkSize++;
                index++;
                if (chunkSize == 999) {
                    loadTrackerConnections(chunk);
                    chunk = new androidx.collection.ArrayMap<>(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                loadTrackerConnections(chunk);
                return;
            }
            return;
        }
        // Column positions 0 to 7 below follow this SELECT list, and trackerId is the last one.
        StringBuilder builder = new StringBuilder("SELECT `id`,`deviceTypeId`,`accessToken`,`refreshToken`,`expirationTime`,`accountName`,`lastSyncedTimestamp`,`trackerId` FROM `trackerConnection` WHERE `trackerId` IN (");
        int count = map.size();
        StringUtil.appendPlaceholders(builder, count);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        Iterator it = keySet.iterator();
        int argIndex = 1;
        while (it.hasNext()) {
            String key = (String) it.next();
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
        try {
            int keyIndex = androidx.room.util.CursorUtil.getColumnIndex(cursor, "trackerId");
            if (keyIndex != -1) {
                while (cursor.moveToNext()) {
                    // Rows whose trackerId has no list in the map are dropped.
                    ArrayList<CachedTrackerConnection> list = map.get(cursor.getString(keyIndex));
                    if (list != null) {
                        String connectionId = cursor.isNull(0) ? null : cursor.getString(0);
                        String accessToken = cursor.isNull(2) ? null : cursor.getString(2);
                        String refreshToken = cursor.isNull(3) ? null : cursor.getString(3);
                        Long lastSyncedTimestamp = null;
                        // Nullable numeric columns become null Longs rather than 0.
                        Long expirationTime = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
                        String accountName = cursor.isNull(5) ? null : cursor.getString(5);
                        if (!cursor.isNull(6)) {
                            lastSyncedTimestamp = Long.valueOf(cursor.getLong(6));
                        }
                        // deviceTypeId in column 1 is read with getInt, with no null check, unlike
                        // the other columns.
                        list.add(new CachedTrackerConnection(connectionId, cursor.getInt(1), accessToken, refreshToken, expirationTime, accountName, lastSyncedTimestamp, cursor.isNull(7) ? null : cursor.getString(7)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
