/*
 * Room data-access code for the `offer_categories` table, which reads categories together with
 * their offer groups, each group's media item and offers, and each offer's media item. Reads make
 * two passes over a cursor: the first collects parent keys into an ArrayMap, the helper loaders
 * fill that map's values from the child table, and the second pass builds the result objects.
 * loadOfferGroups calls loadMediaBundles and loadOffers, and loadOffers calls loadMediaBundles
 * again, so one category read spans four tables. Writes are handed to the insert and update
 * callables, which use this class's db and adapter fields.
 */
package app.offers.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import media.cache.CachedMediaItem;
import app.offer.cache.CachedOfferGroup;
import app.offer.cache.CachedOfferGroupWithMediaItem;
import app.offer.cache.CachedOfferWithMediaItem;
import app.offer.cache.CategoryEntity;
import app.offer.cache.CategoryWithOffers;
import app.offer.cache.Offer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

public final class OfferCategoryDaoImpl extends GroupDownloadDao {
    /**
     * Shared with OfferCategoryInsertCallable and OfferCategoryDeleteCallable, which open their
     * transactions on it directly.
     */
    public final RoomDatabase db;
    /**
     * Read by OfferCategoryInsertCallable, which calls insertAndReturnId on it.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    /**
     * Read by OfferCategoryDeleteCallable, which calls handle on it.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public OfferCategoryDaoImpl(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Bind positions 1 to 5 follow the column order in createQuery; a null string is
                // bound as SQL NULL instead of failing in bindString.
                CategoryEntity offerCategory = (CategoryEntity) value;
                String str = offerCategory.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = offerCategory.name;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // position and displayTypeId are primitive ints, so they are bound with bindLong
                // and never as NULL.
                statement.bindLong(3, offerCategory.position);
                String str3 = offerCategory.tags;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                statement.bindLong(5, offerCategory.displayTypeId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that on a uniqueness conflict the existing row is removed and
                // this one is written, so inserting an existing category does not throw.
                return "INSERT OR REPLACE INTO `offer_categories` (`id`,`name`,`position`,`tags`,`displayTypeId`) VALUES (?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                CategoryEntity offerCategory = (CategoryEntity) value;
                String str = offerCategory.id;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = offerCategory.name;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                statement.bindLong(3, offerCategory.position);
                String str3 = offerCategory.tags;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                statement.bindLong(5, offerCategory.displayTypeId);
                // The sixth placeholder is the WHERE id, so the row is matched by the entity's
                // current id, and SET `id` writes back the same value.
                String str4 = offerCategory.id;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw and undo this statement; an id that
                // matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `offer_categories` SET `id` = ?,`name` = ?,`position` = ?,`tags` = ?,`displayTypeId` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object delete(CategoryEntity group, kotlin.coroutines.Continuation continuation) {
        CategoryEntity category = (CategoryEntity) group;
        return CoroutinesRoom.execute(this.db, true, new OfferCategoryDeleteCallable(this, category), continuation);
    }

    @Override
    public Object insert(CategoryEntity group, kotlin.coroutines.Continuation continuation) {
        CategoryEntity category = (CategoryEntity) group;
        // Runs the callable as a suspending call inside a Room transaction; the result is the new
        // row id, boxed as a Long.
        return CoroutinesRoom.execute(this.db, true, new OfferCategoryInsertCallable(this, category), continuation);
    }

    // The category's callable that runs the update statement (this DAO has no delete statement).
    @Override
    public Object update(CategoryEntity group, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.db, true, new OfferCategoryDeleteCallable(this, group), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<CategoryWithOffers>> observeGroupList() {
        // The query takes no arguments and returns every category row in the table's own order,
        // since there is no ORDER BY.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offer_categories", 0);
        // The flow runs this callable again after each change to an observed table, so it must
        // rebuild the whole result each time from a fresh cursor.
        Callable computeFunction = new Callable() {
            @Override // java.util.concurrent.Callable
            public List<CategoryWithOffers> call() {
                OfferCategoryDaoImpl.this.db.assertNotSuspendingTransaction();
                // Each run reads all four tables inside one transaction, so the categories,
                // groups, offers and media items it returns are consistent with each other.
                OfferCategoryDaoImpl.this.db.beginTransaction();
                try {
                    Cursor query = androidx.room.util.DBUtil.query(OfferCategoryDaoImpl.this.db, acquire, true, null);
                    try {
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tags");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "displayTypeId");
                        // Holds one empty list per category id; loadOfferGroups appends each group
                        // to the list of its categoryId, so the map's values are filled in place.
                        final androidx.collection.ArrayMap<String, ArrayList<CachedOfferGroupWithMediaItem>> offerGroupsByCategoryId = new androidx.collection.ArrayMap<>();
                        while (query.moveToNext()) {
                            // Rows with a NULL id get no entry, and a repeated id keeps the first
                            // list, so rows that share an id also share one list of groups.
                            if (!query.isNull(columnIndexOrThrow)) {
                                String key = query.getString(columnIndexOrThrow);
                                if (offerGroupsByCategoryId.get(key) == null) {
                                    offerGroupsByCategoryId.put(key, new ArrayList());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // zero after the key-collecting pass.
                        query.moveToPosition(-1);
                        // Must run before the second loop, because that loop reads the lists this
                        // call has filled.
                        OfferCategoryDaoImpl.this.loadOfferGroups(offerGroupsByCategoryId);
                        ArrayList categories = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            CategoryEntity offerCategory = null;
                            // The entity is left null only when all five columns are NULL; getInt
                            // reads 0 for a NULL position or displayTypeId, so a row with just a
                            // name still builds an entity.
                            if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5)) {
                                String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                                String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                                int position = query.getInt(columnIndexOrThrow3);
                                String tags = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                                int displayTypeId = query.getInt(columnIndexOrThrow5);
                                offerCategory = new CategoryEntity(id, name, position, tags, displayTypeId);
                            }
                            // A row with a NULL id, or an id without an entry, gets a new empty
                            // list, so every CategoryWithOffers has a non-null list of groups.
                            ArrayList<CachedOfferGroupWithMediaItem> offerGroups = !query.isNull(columnIndexOrThrow) ? offerGroupsByCategoryId.get(query.getString(columnIndexOrThrow)) : null;
                            if (offerGroups == null) {
                                offerGroups = new ArrayList<>();
                            }
                            categories.add(new CategoryWithOffers(offerCategory, offerGroups));
                        }
                        // Marked successful only after every row is built; if anything above
                        // throws, endTransaction rolls back and the exception reaches the flow.
                        OfferCategoryDaoImpl.this.db.setTransactionSuccessful();
                        return categories;
                    } finally {
                        query.close();
                    }
                } finally {
                    OfferCategoryDaoImpl.this.db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        };
        // Any write to mediabundles, offers, offer_groups or offer_categories triggers a new
        // emission; true makes Room run the query in a transaction.
        return CoroutinesRoom.createFlow(this.db, true, new String[]{"mediabundles", "offers", "offer_groups", "offer_categories"}, computeFunction);
    }

    @Override
    public Object loadGroupEntries(kotlin.coroutines.Continuation<? super List<CategoryEntity>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offer_categories", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public List<CategoryEntity> call() {
                Cursor query = androidx.room.util.DBUtil.query(OfferCategoryDaoImpl.this.db, acquire, false, null);
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tags");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "displayTypeId");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    ArrayList categories = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Unlike the joined reads, each row always becomes an entity, even if
                        // every column is NULL.
                        String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        int position = query.getInt(columnIndexOrThrow3);
                        String tags = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        int displayTypeId = query.getInt(columnIndexOrThrow5);
                        categories.add(new CategoryEntity(id, name, position, tags, displayTypeId));
                    }
                    return categories;
                } finally {
                    query.close();
                    // Released after the single use, because the query is not reused.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadGroupSummaries(kotlin.coroutines.Continuation<? super List<CategoryWithOffers>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM offer_categories", 0);
        return CoroutinesRoom.execute(this.db, true, new CancellationSignal(), new Callable() {
            @Override // java.util.concurrent.Callable
            public List<CategoryWithOffers> call() {
                OfferCategoryDaoImpl.this.db.assertNotSuspendingTransaction();
                OfferCategoryDaoImpl.this.db.beginTransaction();
                try {
                    Cursor query = androidx.room.util.DBUtil.query(OfferCategoryDaoImpl.this.db, acquire, true, null);
                    try {
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "name");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "position");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tags");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "displayTypeId");
                        final androidx.collection.ArrayMap<String, ArrayList<CachedOfferGroupWithMediaItem>> offerGroupsByCategoryId = new androidx.collection.ArrayMap<>();
                        while (query.moveToNext()) {
                            if (!query.isNull(columnIndexOrThrow)) {
                                String key = query.getString(columnIndexOrThrow);
                                if (offerGroupsByCategoryId.get(key) == null) {
                                    offerGroupsByCategoryId.put(key, new ArrayList());
                                }
                            }
                        }
                        query.moveToPosition(-1);
                        OfferCategoryDaoImpl.this.loadOfferGroups(offerGroupsByCategoryId);
                        ArrayList categories = new ArrayList(query.getCount());
                        while (query.moveToNext()) {
                            CategoryEntity offerCategory = null;
                            if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2) || !query.isNull(columnIndexOrThrow3) || !query.isNull(columnIndexOrThrow4) || !query.isNull(columnIndexOrThrow5)) {
                                String id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                                String name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                                int position = query.getInt(columnIndexOrThrow3);
                                String tags = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                                int displayTypeId = query.getInt(columnIndexOrThrow5);
                                offerCategory = new CategoryEntity(id, name, position, tags, displayTypeId);
                            }
                            ArrayList<CachedOfferGroupWithMediaItem> offerGroups = !query.isNull(columnIndexOrThrow) ? offerGroupsByCategoryId.get(query.getString(columnIndexOrThrow)) : null;
                            if (offerGroups == null) {
                                offerGroups = new ArrayList<>();
                            }
                            categories.add(new CategoryWithOffers(offerCategory, offerGroups));
                        }
                        OfferCategoryDaoImpl.this.db.setTransactionSuccessful();
                        return categories;
                    } finally {
                        query.close();
                        // Released after the single run, unlike observeGroupList, which keeps its
                        // query for later emissions.
                        acquire.release();
                    }
                } finally {
                    OfferCategoryDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills in place: each key in mediaBundles is a mediaKey to look up, and its value is replaced
     * by the matching CachedMediaItem; keys without a row stay null.
     */
    public final void loadMediaBundles(androidx.collection.ArrayMap<String, CachedMediaItem> mediaBundles) {
        Set keys = mediaBundles.keySet();
        // With no keys there is nothing to look up, and an IN () clause with no placeholders would
        // not be valid SQL.
        if (keys.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (mediaBundles.size() > 999) {
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpMap = new androidx.collection.ArrayMap<>(999);
            int totalSize = mediaBundles.size();
            int i = 0;
            int count = 0;
            // index is always 0, so count = index resets the batch count; for 2100 keys this makes
            // calls of 999, 999 and then 102 keys.
            for (int index = 0; i < totalSize; index = 0) {
                // The batch gets its own map with null values, and the recursive call fills those
                // values for the batch's keys.
                tmpMap.put(mediaBundles.keyAt(i), null);
                count++;
                i++;
                if (count == 999) {
                    loadMediaBundles(tmpMap);
                    // The batch map is a separate map, so its loaded values must be copied back
                    // into mediaBundles under the same keys.
                    mediaBundles.putAll((java.util.Map) tmpMap);
                    tmpMap = new androidx.collection.ArrayMap<>(999);
                    count = index;
                }
            }
            // Handles the last, partial batch; if the total is an exact multiple of 999, count is
            // 0 here and nothing is left to load.
            if (count > 0) {
                loadMediaBundles(tmpMap);
                mediaBundles.putAll((java.util.Map) tmpMap);
                return;
            }
            return;
        }
        // The loop below reads columns by the fixed positions 0 to 6 of this SELECT list, so the
        // list order and those indexes must change together.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        int _inputSize = mediaBundles.size();
        int _argCount = _inputSize + 0;
        // Adds one comma-separated ? per key, so 3 keys give "?,?,?" and the statement takes
        // exactly _inputSize arguments.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        Iterator _it = keys.iterator();
        // SQLite argument indexes start at 1, and keys are bound in the key set's iteration order.
        int _argIndex = 1;
        while (_it.hasNext()) {
            String _item = (String) _it.next();
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
            // If the result has no mediaKey column, nothing can be matched, and every value stays
            // null.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    String _key = _cursor.getString(_itemKeyIndex);
                    // Only keys that were requested are written; a row whose key is not in the map
                    // is ignored.
                    if (mediaBundles.containsKey(_key)) {
                        String _tmpMediaKey = _cursor.isNull(0) ? null : _cursor.getString(0);
                        String _tmpImageUrl = _cursor.isNull(1) ? null : _cursor.getString(1);
                        String _tmpVideoUrl = _cursor.isNull(2) ? null : _cursor.getString(2);
                        String _tmpVideoLocalUrl = _cursor.isNull(3) ? null : _cursor.getString(3);
                        String _tmpSha256 = _cursor.isNull(4) ? null : _cursor.getString(4);
                        String _tmpAudioUrl = _cursor.isNull(5) ? null : _cursor.getString(5);
                        String _tmpAudioLocalUrl = _cursor.isNull(6) ? null : _cursor.getString(6);
                        CachedMediaItem cachedMediaItem = new CachedMediaItem(_tmpMediaKey, _tmpImageUrl, _tmpVideoUrl, _tmpVideoLocalUrl, _tmpSha256, _tmpAudioUrl, _tmpAudioLocalUrl);
                        mediaBundles.put(_key, cachedMediaItem);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to the lists in offerGroups: each key is a categoryId, and every offer_groups row
     * with that categoryId is added, already joined to its media item and offers.
     */
    public final void loadOfferGroups(androidx.collection.ArrayMap<String, ArrayList<CachedOfferGroupWithMediaItem>> offerGroups) {
        Set keys = offerGroups.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (offerGroups.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<CachedOfferGroupWithMediaItem>> tmpMap = new androidx.collection.ArrayMap<>(999);
            int totalSize = offerGroups.size();
            int i = 0;
            int count = 0;
            for (int index = 0; i < totalSize; index = 0) {
                // The batch map holds the caller's own list objects, so the recursive call appends
                // straight into them and no copy back is needed, unlike loadMediaBundles.
                tmpMap.put(offerGroups.keyAt(i), offerGroups.valueAt(i));
                count++;
                i++;
                if (count == 999) {
                    loadOfferGroups(tmpMap);
                    tmpMap = new androidx.collection.ArrayMap<>(999);
                    count = index;
                }
            }
            if (count > 0) {
                loadOfferGroups(tmpMap);
                return;
            }
            return;
        }
        // Column positions in this SELECT list are read by number below: 0 is id, 1 is categoryId,
        // and 4 is imageMediaBundleName.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`categoryId`,`description`,`executionTypeId`,`imageMediaBundleName`,`name`,`position`,`supplier`,`supplierAppLink`,`viewedTimestamp`,`supplierImageMediaBundleName`,`supplierTeaser`,`supplierWebLink`,`supplierImageHeightTypeId` FROM `offer_groups` WHERE `categoryId` IN (");
        int _inputSize = offerGroups.size();
        int _argCount = _inputSize + 0;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        Iterator _it = keys.iterator();
        int _argIndex = 1;
        while (_it.hasNext()) {
            String _item = (String) _it.next();
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, true, null);
        try {
            // If the result has no categoryId column, no row can be placed, and the lists are left
            // as they were.
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "categoryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The first pass keys tmpMediaItem by each group's imageMediaBundleName (column 4) and
            // tmpOffers by each group's id (column 0), so both children can be loaded in batches.
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpMediaItem = new androidx.collection.ArrayMap<>();
            androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> tmpOffers = new androidx.collection.ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(4)) {
                    String _key = _cursor.getString(4);
                    // A media name used by several groups collapses to one key, so it is queried
                    // only once.
                    tmpMediaItem.put(_key, null);
                }
                if (!_cursor.isNull(0)) {
                    String _key2 = _cursor.getString(0);
                    if (tmpOffers.get(_key2) == null) {
                        tmpOffers.put(_key2, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the building pass starts at the first row again.
            _cursor.moveToPosition(-1);
            loadMediaBundles(tmpMediaItem);
            // Both nested loads must finish before the building pass, because it reads the values
            // they fill.
            loadOffers(tmpOffers);
            while (true) {
                if (!_cursor.moveToNext()) {
                    break;
                } else if (!_cursor.isNull(_itemKeyIndex)) {
                    // Rows whose categoryId was not requested return null here and are skipped.
                    ArrayList<CachedOfferGroupWithMediaItem> _tmpGroupsCollection = offerGroups.get(_cursor.getString(_itemKeyIndex));
                    if (_tmpGroupsCollection != null) {
                        CachedOfferGroup _tmpOfferGroup = null;
                        // The group object is null only when all 14 columns are NULL; NULL int
                        // columns are read as 0.
                        if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8) || !_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11) || !_cursor.isNull(12) || !_cursor.isNull(13)) {
                            String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
                            String _tmpCategoryId = _cursor.isNull(1) ? null : _cursor.getString(1);
                            String _tmpDescription = _cursor.isNull(2) ? null : _cursor.getString(2);
                            int _tmpExecutionTypeId = _cursor.getInt(3);
                            String _tmpImageMediaBundleName = _cursor.isNull(4) ? null : _cursor.getString(4);
                            String _tmpName = _cursor.isNull(5) ? null : _cursor.getString(5);
                            int _tmpPosition = _cursor.getInt(6);
                            String _tmpSupplier = _cursor.isNull(7) ? null : _cursor.getString(7);
                            String _tmpSupplierAppLink = _cursor.isNull(8) ? null : _cursor.getString(8);
                            // viewedTimestamp stays nullable, boxed as a Long, instead of becoming
                            // 0.
                            Long _tmpViewedTimestamp = _cursor.isNull(9) ? null : Long.valueOf(_cursor.getLong(9));
                            String _tmpSupplierImageMediaBundleName = _cursor.isNull(10) ? null : _cursor.getString(10);
                            String _tmpSupplierTeaser = _cursor.isNull(11) ? null : _cursor.getString(11);
                            String _tmpSupplierWebLink = _cursor.isNull(12) ? null : _cursor.getString(12);
                            int _tmpSupplierImageHeightTypeId = _cursor.getInt(13);
                            _tmpOfferGroup = new CachedOfferGroup(_tmpId, _tmpCategoryId, _tmpDescription, _tmpExecutionTypeId, _tmpImageMediaBundleName, _tmpName, _tmpPosition, _tmpSupplier, _tmpSupplierAppLink, _tmpViewedTimestamp, _tmpSupplierImageMediaBundleName, _tmpSupplierTeaser, _tmpSupplierWebLink, _tmpSupplierImageHeightTypeId);
                        }
                        CachedMediaItem _tmpMediaItem = null;
                        // The media item is null when the group has no image name or no
                        // mediabundles row matched it.
                        if (!_cursor.isNull(4)) {
                            _tmpMediaItem = tmpMediaItem.get(_cursor.getString(4));
                        }
                        ArrayList<CachedOfferWithMediaItem> _tmpOffersCollection = null;
                        if (!_cursor.isNull(0)) {
                            _tmpOffersCollection = tmpOffers.get(_cursor.getString(0));
                        }
                        // A group with no offers gets an empty list, never null.
                        if (_tmpOffersCollection == null) {
                            _tmpOffersCollection = new ArrayList<>();
                        }
                        ArrayList<CachedOfferWithMediaItem> tmpOffersCollection = _tmpOffersCollection;
                        CachedOfferGroupWithMediaItem _item2 = new CachedOfferGroupWithMediaItem(_tmpOfferGroup, _tmpMediaItem, tmpOffersCollection);
                        _tmpGroupsCollection.add(_item2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to the lists in offers: each key is an offerGroupId, and every offers row with that
     * offerGroupId is added with its image media item.
     */
    public final void loadOffers(androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> offers) {
        Set keys = offers.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (offers.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> tmpMap = new androidx.collection.ArrayMap<>(999);
            int totalSize = offers.size();
            int i = 0;
            int count = 0;
            for (int index = 0; i < totalSize; index = 0) {
                // As in loadOfferGroups, the batch shares the caller's lists, so batched results
                // land in the original map.
                tmpMap.put(offers.keyAt(i), offers.valueAt(i));
                count++;
                i++;
                if (count == 999) {
                    loadOffers(tmpMap);
                    tmpMap = new androidx.collection.ArrayMap<>(999);
                    count = index;
                }
            }
            if (count > 0) {
                loadOffers(tmpMap);
                return;
            }
            return;
        }
        // The code below reads by position: 1 is offerGroupId, 8 is imageMediaBundleName, and 17
        // and 22 are the boolean columns.
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`offerGroupId`,`name`,`offerTypeId`,`duration`,`durationUnit`,`filterTag`,`position`,`imageMediaBundleName`,`quoteImageMediaBundleName`,`videoMediaBundleName`,`baseServing`,`calories`,`carbs`,`protein`,`fat`,`description`,`downloadable`,`level`,`quoteName`,`quoteText`,`tools`,`favorite` FROM `offers` WHERE `offerGroupId` IN (");
        int _inputSize = offers.size();
        int _argCount = _inputSize + 0;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        Iterator _it = keys.iterator();
        int _argIndex = 1;
        while (_it.hasNext()) {
            String _item = (String) _it.next();
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        Cursor _cursor = androidx.room.util.DBUtil.query(this.db, _statement, true, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Only each offer's imageMediaBundleName (column 8) is resolved to a media item; the
            // quote image and video names stay as plain strings.
            androidx.collection.ArrayMap<String, CachedMediaItem> tmpMediaItem = new androidx.collection.ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(8)) {
                    String _key = _cursor.getString(8);
                    tmpMediaItem.put(_key, null);
                }
            }
            _cursor.moveToPosition(-1);
            loadMediaBundles(tmpMediaItem);
            while (true) {
                if (!_cursor.moveToNext()) {
                    break;
                } else if (!_cursor.isNull(_itemKeyIndex)) {
                    ArrayList<CachedOfferWithMediaItem> _tmpItemCollection = offers.get(_cursor.getString(_itemKeyIndex));
                    if (_tmpItemCollection != null) {
                        Offer _tmpOffer = null;
                        // The Offer is null only when all 23 columns are NULL.
                        if (!_cursor.isNull(0) || !_cursor.isNull(1) || !_cursor.isNull(2) || !_cursor.isNull(3) || !_cursor.isNull(4) || !_cursor.isNull(5) || !_cursor.isNull(6) || !_cursor.isNull(7) || !_cursor.isNull(8) || !_cursor.isNull(9) || !_cursor.isNull(10) || !_cursor.isNull(11) || !_cursor.isNull(12) || !_cursor.isNull(13) || !_cursor.isNull(14) || !_cursor.isNull(15) || !_cursor.isNull(16) || !_cursor.isNull(17) || !_cursor.isNull(18) || !_cursor.isNull(19) || !_cursor.isNull(20) || !_cursor.isNull(21) || !_cursor.isNull(22)) {
                            String _tmpId = _cursor.isNull(0) ? null : _cursor.getString(0);
                            String _tmpOfferGroupId = _cursor.isNull(1) ? null : _cursor.getString(1);
                            String _tmpName = _cursor.isNull(2) ? null : _cursor.getString(2);
                            int _tmpOfferTypeId = _cursor.getInt(3);
                            int _tmpDuration = _cursor.getInt(4);
                            String _tmpDurationUnit = _cursor.isNull(5) ? null : _cursor.getString(5);
                            String _tmpFilterTag = _cursor.isNull(6) ? null : _cursor.getString(6);
                            int _tmpPosition = _cursor.getInt(7);
                            String _tmpImageMediaBundleName = _cursor.isNull(8) ? null : _cursor.getString(8);
                            String _tmpQuoteImageMediaBundleName = _cursor.isNull(9) ? null : _cursor.getString(9);
                            String _tmpVideoMediaBundleName = _cursor.isNull(10) ? null : _cursor.getString(10);
                            int _tmpBaseServing = _cursor.getInt(11);
                            // The four nutrient columns stay nullable as Integer, so a missing
                            // value is not read as 0.
                            Integer _tmpCalories = _cursor.isNull(12) ? null : Integer.valueOf(_cursor.getInt(12));
                            Integer _tmpCarbs = _cursor.isNull(13) ? null : Integer.valueOf(_cursor.getInt(13));
                            Integer _tmpProtein = _cursor.isNull(14) ? null : Integer.valueOf(_cursor.getInt(14));
                            Integer _tmpFat = _cursor.isNull(15) ? null : Integer.valueOf(_cursor.getInt(15));
                            String _tmpDescription = _cursor.isNull(16) ? null : _cursor.getString(16);
                            // SQLite has no boolean type, so any non-zero integer reads as true,
                            // and NULL reads as 0 and so false.
                            boolean _tmpDownloadable = _cursor.getInt(17) != 0;
                            String _tmpLevel = _cursor.isNull(18) ? null : _cursor.getString(18);
                            String _tmpQuoteName = _cursor.isNull(19) ? null : _cursor.getString(19);
                            String _tmpQuoteText = _cursor.isNull(20) ? null : _cursor.getString(20);
                            String _tmpTools = _cursor.isNull(21) ? null : _cursor.getString(21);
                            boolean _tmpFavorite = _cursor.getInt(22) != 0;
                            _tmpOffer = new Offer(_tmpId, _tmpOfferGroupId, _tmpName, _tmpOfferTypeId, _tmpDuration, _tmpDurationUnit, _tmpFilterTag, _tmpPosition, _tmpImageMediaBundleName, _tmpQuoteImageMediaBundleName, _tmpVideoMediaBundleName, _tmpBaseServing, _tmpCalories, _tmpCarbs, _tmpProtein, _tmpFat, _tmpDescription, _tmpDownloadable, _tmpLevel, _tmpQuoteName, _tmpQuoteText, _tmpTools, _tmpFavorite);
                        }
                        CachedMediaItem _tmpMediaItem = null;
                        if (!_cursor.isNull(8)) {
                            _tmpMediaItem = tmpMediaItem.get(_cursor.getString(8));
                        }
                        // The media item is null when the offer has no image name or no matching
                        // mediabundles row.
                        CachedOfferWithMediaItem _item2 = new CachedOfferWithMediaItem(_tmpOffer, _tmpMediaItem);
                        _tmpItemCollection.add(_item2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
