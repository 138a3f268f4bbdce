package app.offers.dao;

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

import media.cache.CachedMediaItem;
import app.offer.cache.CachedOfferGroup;
import app.offer.cache.CachedOfferGroupDetail;
import app.offer.cache.CachedOfferWithMediaItem;
import app.offer.cache.Offer;
import app.offer.cache.OfferDescription;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Reads and writes the offer_groups table. The four statement holders are built once in the
 * constructor and reused by every call. Read methods look up each column by name, so they do not
 * depend on table column order.
 */
public final class OfferGroupDaoImpl extends OfferSync {
    public final RoomDatabase db;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement viewedTimestampUpdater;

    /**
     * All SQL texts and binders are fixed here. The positional binds in each e() must stay in step
     * with the column list in its c().
     */
    public OfferGroupDaoImpl(final RoomDatabase _db) {
        this.db = _db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(_db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that collides on a uniqueness constraint replace
                // the stored row instead of failing. The binder below must fill positions 1 to 14
                // in exactly this column order.
                return "INSERT OR REPLACE INTO `offer_groups` (`id`,`categoryId`,`description`,`executionTypeId`,`imageMediaBundleName`,`name`,`position`,`supplier`,`supplierAppLink`,`viewedTimestamp`,`supplierImageMediaBundleName`,`supplierTeaser`,`supplierWebLink`,`supplierImageHeightTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object item) {
                final CachedOfferGroup entity = (CachedOfferGroup) item;
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.id);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.categoryId);
                }
                if (entity.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.description);
                }
                // executionTypeId, position and supplierImageHeightTypeId are primitives and
                // always bound. Every other column, viewedTimestamp included, binds NULL when its
                // field is null.
                stmt.bindLong(4, entity.executionTypeId);
                if (entity.imageMediaBundleName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.imageMediaBundleName);
                }
                if (entity.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.name);
                }
                stmt.bindLong(7, entity.position);
                if (entity.supplier == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.supplier);
                }
                if (entity.supplierAppLink == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.supplierAppLink);
                }
                if (entity.viewedTimestamp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.viewedTimestamp);
                }
                if (entity.supplierImageMediaBundleName == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.supplierImageMediaBundleName);
                }
                if (entity.supplierTeaser == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.supplierTeaser);
                }
                if (entity.supplierWebLink == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.supplierWebLink);
                }
                stmt.bindLong(14, entity.supplierImageHeightTypeId);
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                // Rows are matched on the id and categoryId pair. A null in either binds NULL,
                // which `=` never matches, so such an entity deletes nothing.
                return "DELETE FROM `offer_groups` WHERE `id` = ? AND `categoryId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                              final Object item) {
                final CachedOfferGroup entity = (CachedOfferGroup) item;
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.id);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.categoryId);
                }
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(_db) {
            @Override
            public String createQuery() {
                // SET rewrites id and categoryId with the same values that WHERE matches on, at
                // positions 15 and 16, so a row keeps its key. UPDATE OR ABORT makes a constraint
                // conflict abort the statement instead of replacing another row.
                return "UPDATE OR ABORT `offer_groups` SET `id` = ?,`categoryId` = ?,`description` = ?,`executionTypeId` = ?,`imageMediaBundleName` = ?,`name` = ?,`position` = ?,`supplier` = ?,`supplierAppLink` = ?,`viewedTimestamp` = ?,`supplierImageMediaBundleName` = ?,`supplierTeaser` = ?,`supplierWebLink` = ?,`supplierImageHeightTypeId` = ? WHERE `id` = ? AND `categoryId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                              final Object item) {
                final CachedOfferGroup entity = (CachedOfferGroup) item;
                if (entity.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.id);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.categoryId);
                }
                if (entity.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.description);
                }
                stmt.bindLong(4, entity.executionTypeId);
                if (entity.imageMediaBundleName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.imageMediaBundleName);
                }
                if (entity.name == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.name);
                }
                stmt.bindLong(7, entity.position);
                if (entity.supplier == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.supplier);
                }
                if (entity.supplierAppLink == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.supplierAppLink);
                }
                if (entity.viewedTimestamp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.viewedTimestamp);
                }
                if (entity.supplierImageMediaBundleName == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.supplierImageMediaBundleName);
                }
                if (entity.supplierTeaser == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.supplierTeaser);
                }
                if (entity.supplierWebLink == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.supplierWebLink);
                }
                stmt.bindLong(14, entity.supplierImageHeightTypeId);
                // Positions 15 and 16 feed the WHERE clause and repeat the key already bound at 1
                // and 2. A null key matches no row, so nothing is updated.
                if (entity.id == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.id);
                }
                if (entity.categoryId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.categoryId);
                }
            }
        };
        viewedTimestampUpdater = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // The WHERE clause tests only id, so every row with that id gets the timestamp,
                // whatever its categoryId.
                return "UPDATE offer_groups SET viewedTimestamp = ? WHERE id =?";
            }
        };
    }

    /**
     * The parameter is cast to CachedOfferGroup, so passing any other type throws
     * ClassCastException before anything runs.
     */
    @Override
    public Object insertOfferGroup(final Object cachedOfferGroup,
                                   final kotlin.coroutines.Continuation $completion) {
        final CachedOfferGroup offerGroup = (CachedOfferGroup) cachedOfferGroup;
        return androidx.room.CoroutinesRoom.execute(db, true, new OfferGroupInsertCallable(this, offerGroup), $completion);
    }

    @Override
    public Object loadOffers(
            final kotlin.coroutines.Continuation<? super List<CachedOfferGroup>> $completion) {
        final String _sql = "SELECT * FROM offer_groups";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, (Callable<List<CachedOfferGroup>>) () -> {
            final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfExecutionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "executionTypeId");
                final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "imageMediaBundleName");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfSupplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
                final int _cursorIndexOfSupplierAppLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierAppLink");
                final int _cursorIndexOfViewedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "viewedTimestamp");
                final int _cursorIndexOfSupplierImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierImageMediaBundleName");
                final int _cursorIndexOfSupplierTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierTeaser");
                final int _cursorIndexOfSupplierWebLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierWebLink");
                final int _cursorIndexOfSupplierImageHeightTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierImageHeightTypeId");
                // The list is pre-sized to the row count, so an empty table gives an empty list,
                // never null.
                final List<CachedOfferGroup> _result = new ArrayList<CachedOfferGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final int _tmpExecutionTypeId;
                    _tmpExecutionTypeId = _cursor.getInt(_cursorIndexOfExecutionTypeId);
                    final String _tmpImageMediaBundleName;
                    if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                        _tmpImageMediaBundleName = null;
                    } else {
                        _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    final String _tmpSupplier;
                    if (_cursor.isNull(_cursorIndexOfSupplier)) {
                        _tmpSupplier = null;
                    } else {
                        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                    }
                    final String _tmpSupplierAppLink;
                    if (_cursor.isNull(_cursorIndexOfSupplierAppLink)) {
                        _tmpSupplierAppLink = null;
                    } else {
                        _tmpSupplierAppLink = _cursor.getString(_cursorIndexOfSupplierAppLink);
                    }
                    final Long _tmpViewedTimestamp;
                    if (_cursor.isNull(_cursorIndexOfViewedTimestamp)) {
                        _tmpViewedTimestamp = null;
                    } else {
                        _tmpViewedTimestamp = _cursor.getLong(_cursorIndexOfViewedTimestamp);
                    }
                    final String _tmpSupplierImageMediaBundleName;
                    if (_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                        _tmpSupplierImageMediaBundleName = null;
                    } else {
                        _tmpSupplierImageMediaBundleName = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                    }
                    final String _tmpSupplierTeaser;
                    if (_cursor.isNull(_cursorIndexOfSupplierTeaser)) {
                        _tmpSupplierTeaser = null;
                    } else {
                        _tmpSupplierTeaser = _cursor.getString(_cursorIndexOfSupplierTeaser);
                    }
                    final String _tmpSupplierWebLink;
                    if (_cursor.isNull(_cursorIndexOfSupplierWebLink)) {
                        _tmpSupplierWebLink = null;
                    } else {
                        _tmpSupplierWebLink = _cursor.getString(_cursorIndexOfSupplierWebLink);
                    }
                    final int _tmpSupplierImageHeightTypeId;
                    _tmpSupplierImageHeightTypeId = _cursor.getInt(_cursorIndexOfSupplierImageHeightTypeId);
                    _result.add(new CachedOfferGroup(_tmpId, _tmpCategoryId, _tmpDescription, _tmpExecutionTypeId, _tmpImageMediaBundleName, _tmpName, _tmpPosition, _tmpSupplier, _tmpSupplierAppLink, _tmpViewedTimestamp, _tmpSupplierImageMediaBundleName, _tmpSupplierTeaser, _tmpSupplierWebLink, _tmpSupplierImageHeightTypeId));
                }
                return _result;
            } finally {
                // The cursor is closed and the statement released on both the normal and the
                // exception path.
                _cursor.close();
                _statement.release();
            }
        }, $completion);
    }

    /**
     * Returns a query result for the group rows with this id, together with their offers,
     * descriptions and supplier image media item. The id is bound directly with bindString, with
     * no null branch.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<CachedOfferGroupDetail>> observeOffers(final String id) {
        final String _sql = "SELECT * FROM offer_groups WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // The array names every table read below, directly or through the relation fetches:
        // offer_groups here, offers and offer_description for the lists, and mediabundles for both
        // levels of media items.
        return androidx.room.CoroutinesRoom.createFlow(db, true, new String[]{"mediabundles", "offers", "offer_description", "offer_groups"}, new Callable<List<CachedOfferGroupDetail>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<CachedOfferGroupDetail> call() {
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfExecutionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "executionTypeId");
                        final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfSupplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
                        final int _cursorIndexOfSupplierAppLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierAppLink");
                        final int _cursorIndexOfViewedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedTimestamp");
                        final int _cursorIndexOfSupplierImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierImageMediaBundleName");
                        final int _cursorIndexOfSupplierTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierTeaser");
                        final int _cursorIndexOfSupplierWebLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierWebLink");
                        final int _cursorIndexOfSupplierImageHeightTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierImageHeightTypeId");
                        final androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _collectionOfferItems = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _collectionDescription = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>();
                        // The first pass only collects keys. The get() == null check gives each
                        // distinct id one list, so two rows with the same id share the same offer
                        // and description lists in their results.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if (_collectionOfferItems.get(_tmpKey) == null) {
                                    _collectionOfferItems.put(_tmpKey, new ArrayList<CachedOfferWithMediaItem>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                // The null value is a placeholder for the fetch below. It stays
                                // null when no mediabundles row has this key.
                                _collectionMediaBundle.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionDescription.get(_tmpKey_2) == null) {
                                    _collectionDescription.put(_tmpKey_2, new ArrayList<OfferDescription>());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        // Without it, moveToNext would return false at once and the result list
                        // would come back empty.
                        _cursor.moveToPosition(-1);
                        // All three relation maps must be filled here, before the second pass,
                        // because that pass only reads from them and never queries.
                        __fetchRelationshipcomappOffersEntitiesOfferItemAsapporOffersOfferItemOffer(_collectionOfferItems);
                        __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(_collectionMediaBundle);
                        __fetchRelationshipcomappMediaCacheCachedMediaItemAsapporOffersOfferItemOfferDescription(_collectionDescription);
                        // Result order follows cursor order, and every row yields exactly one
                        // CachedOfferGroupDetail.
                        final List<CachedOfferGroupDetail> _result = new ArrayList<CachedOfferGroupDetail>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedOfferGroup _tmp;
                            // A CachedOfferGroup is built unless every column of the row is NULL.
                            // An all-NULL row still adds a CachedOfferGroupDetail, with a null
                            // group and empty lists.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfExecutionTypeId) && _cursor.isNull(_cursorIndexOfImageMediaBundleName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfSupplierAppLink) && _cursor.isNull(_cursorIndexOfViewedTimestamp) && _cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName) && _cursor.isNull(_cursorIndexOfSupplierTeaser) && _cursor.isNull(_cursorIndexOfSupplierWebLink) && _cursor.isNull(_cursorIndexOfSupplierImageHeightTypeId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpCategoryId;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategoryId = null;
                                } else {
                                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final int _tmpExecutionTypeId;
                                _tmpExecutionTypeId = _cursor.getInt(_cursorIndexOfExecutionTypeId);
                                final String _tmpImageMediaBundleName;
                                if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                                    _tmpImageMediaBundleName = null;
                                } else {
                                    _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final String _tmpSupplier;
                                if (_cursor.isNull(_cursorIndexOfSupplier)) {
                                    _tmpSupplier = null;
                                } else {
                                    _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                                }
                                final String _tmpSupplierAppLink;
                                if (_cursor.isNull(_cursorIndexOfSupplierAppLink)) {
                                    _tmpSupplierAppLink = null;
                                } else {
                                    _tmpSupplierAppLink = _cursor.getString(_cursorIndexOfSupplierAppLink);
                                }
                                final Long _tmpViewedTimestamp;
                                if (_cursor.isNull(_cursorIndexOfViewedTimestamp)) {
                                    _tmpViewedTimestamp = null;
                                } else {
                                    _tmpViewedTimestamp = _cursor.getLong(_cursorIndexOfViewedTimestamp);
                                }
                                final String _tmpSupplierImageMediaBundleName;
                                if (_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                    _tmpSupplierImageMediaBundleName = null;
                                } else {
                                    _tmpSupplierImageMediaBundleName = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                }
                                final String _tmpSupplierTeaser;
                                if (_cursor.isNull(_cursorIndexOfSupplierTeaser)) {
                                    _tmpSupplierTeaser = null;
                                } else {
                                    _tmpSupplierTeaser = _cursor.getString(_cursorIndexOfSupplierTeaser);
                                }
                                final String _tmpSupplierWebLink;
                                if (_cursor.isNull(_cursorIndexOfSupplierWebLink)) {
                                    _tmpSupplierWebLink = null;
                                } else {
                                    _tmpSupplierWebLink = _cursor.getString(_cursorIndexOfSupplierWebLink);
                                }
                                final int _tmpSupplierImageHeightTypeId;
                                _tmpSupplierImageHeightTypeId = _cursor.getInt(_cursorIndexOfSupplierImageHeightTypeId);
                                _tmp = new CachedOfferGroup(_tmpId, _tmpCategoryId, _tmpDescription, _tmpExecutionTypeId, _tmpImageMediaBundleName, _tmpName, _tmpPosition, _tmpSupplier, _tmpSupplierAppLink, _tmpViewedTimestamp, _tmpSupplierImageMediaBundleName, _tmpSupplierTeaser, _tmpSupplierWebLink, _tmpSupplierImageHeightTypeId);
                            } else {
                                _tmp = null;
                            }
                            ArrayList<CachedOfferWithMediaItem> _tmpOfferItemsCollection;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3;
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferItemsCollection = _collectionOfferItems.get(_tmpKey_3);
                            } else {
                                _tmpOfferItemsCollection = null;
                            }
                            // A null id, or an id the fetch left absent, gives an empty list
                            // rather than null, so callers always get a list.
                            if (_tmpOfferItemsCollection == null) {
                                _tmpOfferItemsCollection = new ArrayList<CachedOfferWithMediaItem>();
                            }
                            final CachedMediaItem _tmpMediaBundle;
                            // The media item is null when the row has no bundle name or when no
                            // mediabundles row matched that name.
                            if (!_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                final String _tmpKey_4;
                                _tmpKey_4 = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                _tmpMediaBundle = _collectionMediaBundle.get(_tmpKey_4);
                            } else {
                                _tmpMediaBundle = null;
                            }
                            ArrayList<OfferDescription> _tmpDescriptionCollection;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5;
                                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                _tmpDescriptionCollection = _collectionDescription.get(_tmpKey_5);
                            } else {
                                _tmpDescriptionCollection = null;
                            }
                            // Same rule as the offer items: callers get an empty description list,
                            // never null.
                            if (_tmpDescriptionCollection == null) {
                                _tmpDescriptionCollection = new ArrayList<OfferDescription>();
                            }
                            _result.add(new CachedOfferGroupDetail(_tmp, _tmpOfferItemsCollection, _tmpMediaBundle, _tmpDescriptionCollection));
                        }
                        // Reached only when every step above completed. An exception skips it and
                        // goes straight to the finally blocks.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // Runs on every path, after the cursor has been closed.
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * One-shot read of the same shape as observeOffers, run through the cancellation-aware path.
     * Unlike observeOffers, it releases its statement after the single call.
     */
    @Override
    public Object fetchIngredients(final String id,
                                   final kotlin.coroutines.Continuation<? super List<CachedOfferGroupDetail>> $completion) {
        final String _sql = "SELECT * FROM offer_groups WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL's `id = NULL` is never true, so a null id binds NULL and the query returns an empty
        // list rather than failing.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<CachedOfferGroupDetail>>() {
            @Override
            public List<CachedOfferGroupDetail> call() {
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfExecutionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "executionTypeId");
                        final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                        final int _cursorIndexOfSupplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
                        final int _cursorIndexOfSupplierAppLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierAppLink");
                        final int _cursorIndexOfViewedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewedTimestamp");
                        final int _cursorIndexOfSupplierImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierImageMediaBundleName");
                        final int _cursorIndexOfSupplierTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierTeaser");
                        final int _cursorIndexOfSupplierWebLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierWebLink");
                        final int _cursorIndexOfSupplierImageHeightTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplierImageHeightTypeId");
                        final androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _collectionOfferItems = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _collectionDescription = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfId);
                                if (_collectionOfferItems.get(_tmpKey) == null) {
                                    _collectionOfferItems.put(_tmpKey, new ArrayList<CachedOfferWithMediaItem>());
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                final String _tmpKey_1;
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                _collectionMediaBundle.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_2;
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                                if (_collectionDescription.get(_tmpKey_2) == null) {
                                    _collectionDescription.put(_tmpKey_2, new ArrayList<OfferDescription>());
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipcomappOffersEntitiesOfferItemAsapporOffersOfferItemOffer(_collectionOfferItems);
                        // The media fetch fills only the supplier image bundle for each group row.
                        // The group's imageMediaBundleName is left as a plain string.
                        __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(_collectionMediaBundle);
                        __fetchRelationshipcomappMediaCacheCachedMediaItemAsapporOffersOfferItemOfferDescription(_collectionDescription);
                        final List<CachedOfferGroupDetail> _result = new ArrayList<CachedOfferGroupDetail>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CachedOfferGroup _tmp;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfExecutionTypeId) && _cursor.isNull(_cursorIndexOfImageMediaBundleName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfSupplierAppLink) && _cursor.isNull(_cursorIndexOfViewedTimestamp) && _cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName) && _cursor.isNull(_cursorIndexOfSupplierTeaser) && _cursor.isNull(_cursorIndexOfSupplierWebLink) && _cursor.isNull(_cursorIndexOfSupplierImageHeightTypeId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpCategoryId;
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                    _tmpCategoryId = null;
                                } else {
                                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final int _tmpExecutionTypeId;
                                _tmpExecutionTypeId = _cursor.getInt(_cursorIndexOfExecutionTypeId);
                                final String _tmpImageMediaBundleName;
                                if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                                    _tmpImageMediaBundleName = null;
                                } else {
                                    _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPosition;
                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                                final String _tmpSupplier;
                                if (_cursor.isNull(_cursorIndexOfSupplier)) {
                                    _tmpSupplier = null;
                                } else {
                                    _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                                }
                                final String _tmpSupplierAppLink;
                                if (_cursor.isNull(_cursorIndexOfSupplierAppLink)) {
                                    _tmpSupplierAppLink = null;
                                } else {
                                    _tmpSupplierAppLink = _cursor.getString(_cursorIndexOfSupplierAppLink);
                                }
                                final Long _tmpViewedTimestamp;
                                if (_cursor.isNull(_cursorIndexOfViewedTimestamp)) {
                                    _tmpViewedTimestamp = null;
                                } else {
                                    _tmpViewedTimestamp = _cursor.getLong(_cursorIndexOfViewedTimestamp);
                                }
                                final String _tmpSupplierImageMediaBundleName;
                                if (_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                    _tmpSupplierImageMediaBundleName = null;
                                } else {
                                    _tmpSupplierImageMediaBundleName = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                }
                                final String _tmpSupplierTeaser;
                                if (_cursor.isNull(_cursorIndexOfSupplierTeaser)) {
                                    _tmpSupplierTeaser = null;
                                } else {
                                    _tmpSupplierTeaser = _cursor.getString(_cursorIndexOfSupplierTeaser);
                                }
                                final String _tmpSupplierWebLink;
                                if (_cursor.isNull(_cursorIndexOfSupplierWebLink)) {
                                    _tmpSupplierWebLink = null;
                                } else {
                                    _tmpSupplierWebLink = _cursor.getString(_cursorIndexOfSupplierWebLink);
                                }
                                final int _tmpSupplierImageHeightTypeId;
                                _tmpSupplierImageHeightTypeId = _cursor.getInt(_cursorIndexOfSupplierImageHeightTypeId);
                                _tmp = new CachedOfferGroup(_tmpId, _tmpCategoryId, _tmpDescription, _tmpExecutionTypeId, _tmpImageMediaBundleName, _tmpName, _tmpPosition, _tmpSupplier, _tmpSupplierAppLink, _tmpViewedTimestamp, _tmpSupplierImageMediaBundleName, _tmpSupplierTeaser, _tmpSupplierWebLink, _tmpSupplierImageHeightTypeId);
                            } else {
                                _tmp = null;
                            }
                            ArrayList<CachedOfferWithMediaItem> _tmpOfferItemsCollection;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3;
                                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferItemsCollection = _collectionOfferItems.get(_tmpKey_3);
                            } else {
                                _tmpOfferItemsCollection = null;
                            }
                            if (_tmpOfferItemsCollection == null) {
                                _tmpOfferItemsCollection = new ArrayList<CachedOfferWithMediaItem>();
                            }
                            final CachedMediaItem _tmpMediaBundle;
                            if (!_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                                final String _tmpKey_4;
                                _tmpKey_4 = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                                _tmpMediaBundle = _collectionMediaBundle.get(_tmpKey_4);
                            } else {
                                _tmpMediaBundle = null;
                            }
                            ArrayList<OfferDescription> _tmpDescriptionCollection;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5;
                                _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                _tmpDescriptionCollection = _collectionDescription.get(_tmpKey_5);
                            } else {
                                _tmpDescriptionCollection = null;
                            }
                            if (_tmpDescriptionCollection == null) {
                                _tmpDescriptionCollection = new ArrayList<OfferDescription>();
                            }
                            _result.add(new CachedOfferGroupDetail(_tmp, _tmpOfferItemsCollection, _tmpMediaBundle, _tmpDescriptionCollection));
                        }
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Reads the group rows with this id as plain CachedOfferGroup values, with no relation
     * lookups.
     */
    @Override
    public Object fetchOffers(final String id,
                              final kotlin.coroutines.Continuation<? super List<CachedOfferGroup>> $completion) {
        final String _sql = "SELECT * FROM offer_groups WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Same rule as in fetchIngredients: a null id binds NULL, matches no row, and yields an
        // empty list.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(db, false, _cancellationSignal, (Callable<List<CachedOfferGroup>>) () -> {
            final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfExecutionTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "executionTypeId");
                final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "imageMediaBundleName");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                final int _cursorIndexOfSupplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "supplier");
                final int _cursorIndexOfSupplierAppLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierAppLink");
                final int _cursorIndexOfViewedTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "viewedTimestamp");
                final int _cursorIndexOfSupplierImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierImageMediaBundleName");
                final int _cursorIndexOfSupplierTeaser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierTeaser");
                final int _cursorIndexOfSupplierWebLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierWebLink");
                final int _cursorIndexOfSupplierImageHeightTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,
                        "supplierImageHeightTypeId");
                final List<CachedOfferGroup> _result = new ArrayList<CachedOfferGroup>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final int _tmpExecutionTypeId;
                    _tmpExecutionTypeId = _cursor.getInt(_cursorIndexOfExecutionTypeId);
                    final String _tmpImageMediaBundleName;
                    if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                        _tmpImageMediaBundleName = null;
                    } else {
                        _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpPosition;
                    _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                    final String _tmpSupplier;
                    if (_cursor.isNull(_cursorIndexOfSupplier)) {
                        _tmpSupplier = null;
                    } else {
                        _tmpSupplier = _cursor.getString(_cursorIndexOfSupplier);
                    }
                    final String _tmpSupplierAppLink;
                    if (_cursor.isNull(_cursorIndexOfSupplierAppLink)) {
                        _tmpSupplierAppLink = null;
                    } else {
                        _tmpSupplierAppLink = _cursor.getString(_cursorIndexOfSupplierAppLink);
                    }
                    final Long _tmpViewedTimestamp;
                    if (_cursor.isNull(_cursorIndexOfViewedTimestamp)) {
                        _tmpViewedTimestamp = null;
                    } else {
                        _tmpViewedTimestamp = _cursor.getLong(_cursorIndexOfViewedTimestamp);
                    }
                    final String _tmpSupplierImageMediaBundleName;
                    if (_cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName)) {
                        _tmpSupplierImageMediaBundleName = null;
                    } else {
                        _tmpSupplierImageMediaBundleName = _cursor.getString(_cursorIndexOfSupplierImageMediaBundleName);
                    }
                    final String _tmpSupplierTeaser;
                    if (_cursor.isNull(_cursorIndexOfSupplierTeaser)) {
                        _tmpSupplierTeaser = null;
                    } else {
                        _tmpSupplierTeaser = _cursor.getString(_cursorIndexOfSupplierTeaser);
                    }
                    final String _tmpSupplierWebLink;
                    if (_cursor.isNull(_cursorIndexOfSupplierWebLink)) {
                        _tmpSupplierWebLink = null;
                    } else {
                        _tmpSupplierWebLink = _cursor.getString(_cursorIndexOfSupplierWebLink);
                    }
                    final int _tmpSupplierImageHeightTypeId;
                    _tmpSupplierImageHeightTypeId = _cursor.getInt(_cursorIndexOfSupplierImageHeightTypeId);
                    _result.add(new CachedOfferGroup(_tmpId, _tmpCategoryId, _tmpDescription, _tmpExecutionTypeId, _tmpImageMediaBundleName, _tmpName, _tmpPosition, _tmpSupplier, _tmpSupplierAppLink, _tmpViewedTimestamp, _tmpSupplierImageMediaBundleName, _tmpSupplierTeaser, _tmpSupplierWebLink, _tmpSupplierImageHeightTypeId));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }, $completion);
    }

    @Override
    public Object updateOfferExpiry(final String id, final long viewedTimestamp,
                                    final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.CoroutinesRoom.execute(db, true, (Callable<kotlin.Unit>) () -> {
            final SupportSQLiteStatement _stmt = viewedTimestampUpdater.acquire();
            int _argIndex = 1;
            // Positions follow the SQL text: 1 is the timestamp in SET and 2 is the id in WHERE. A
            // null id binds NULL and updates no row.
            _stmt.bindLong(_argIndex, viewedTimestamp);
            _argIndex = 2;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                db.endTransaction();
                // Frees the shared statement so it can be acquired again.
                viewedTimestampUpdater.release(_stmt);
            }
        }, $completion);
    }

    /**
     * Same cast as insertOfferGroup: a non-CachedOfferGroup argument throws ClassCastException.
     */
    @Override
    public Object insertRelatedOfferGroup(final Object cachedOfferGroup,
                    final kotlin.coroutines.Continuation $completion) {
        final CachedOfferGroup offerGroup = (CachedOfferGroup) cachedOfferGroup;
        return androidx.room.CoroutinesRoom.execute(db, true, new OfferRelatedInsertCallable(this, offerGroup),
                $completion);
    }

    /**
     * Same cast rule as the inserts. The work itself is done by OfferRelatedDeleteCallable.
     */
    @Override
    public Object deleteOfferGroup(final Object cachedOfferGroup,
                    final kotlin.coroutines.Continuation $completion) {
        final CachedOfferGroup offerGroup = (CachedOfferGroup) cachedOfferGroup;
        return androidx.room.CoroutinesRoom.execute(db, true, new OfferRelatedDeleteCallable(this, offerGroup),
                $completion);
    }

    /**
     * Fills each key of _map with the mediabundles row whose mediaKey matches. Keys with no row
     * keep a null value. An empty map returns at once without querying.
     */
    public final void __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(
            final androidx.collection.ArrayMap<String, CachedMediaItem> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 to stay within SQLite's bind parameter limit.
        if (_map.size() > 999) {
            // Worked example: 2,500 keys are sent as three queries of 999, 999 and 502 keys. The
            // last, partial chunk goes through the check after the loop. With exactly 1,998 keys
            // that check sees 0 and sends no extra query.
            androidx.collection.ArrayMap<String, CachedMediaItem> _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each chunk starts with a null value for each of its keys, and the recursive call
                // fills those values in. The putAll below copies them back into _map. Without it,
                // every media item fetched through a chunk would stay null in the caller's map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The media fetch reads seven columns, in the order that the fixed indices below rely on.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One placeholder per key, so a 999-key chunk binds 999 parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind positions follow the key set's iteration order, starting at 1, with one parameter
        // per key. Keys are unique because they come from a set.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
            // A result of -1 means the key column is absent, and returns with every map value left
            // as it was, so all media items stay null.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indices follow the order of the SELECT list above. Reordering or adding
            // a column there must renumber them.
            final int _cursorIndexOfMediaKey = 0;
            final int _cursorIndexOfImageUrl = 1;
            final int _cursorIndexOfVideoUrl = 2;
            final int _cursorIndexOfVideoLocalUrl = 3;
            final int _cursorIndexOfSha256 = 4;
            final int _cursorIndexOfAudioUrl = 5;
            final int _cursorIndexOfAudioLocalUrl = 6;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Only keys this call asked for are stored, so a row can never add a new key
                    // to _map.
                    if (_map.containsKey(_tmpKey)) {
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
                        final CachedMediaItem _item_1 = new CachedMediaItem(_tmpMediaKey, _tmpImageUrl, _tmpVideoUrl, _tmpVideoLocalUrl, _tmpSha256, _tmpAudioUrl, _tmpAudioLocalUrl);
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each key's list the offer_description rows whose offerItemOrOfferGroupId equals
     * the key. Each key's list must already exist in _map, or that key's rows are dropped.
     */
    public final void __fetchRelationshipcomappMediaCacheCachedMediaItemAsapporOffersOfferItemOfferDescription(
            final androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // There is no putAll copy-back here, unlike the media fetch. Rows reach the caller
                // only through the list objects this chunk takes from _map, so the chunk must
                // carry those same lists and not fresh ones.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomappMediaCacheCachedMediaItemAsapporOffersOfferItemOfferDescription(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipcomappMediaCacheCachedMediaItemAsapporOffersOfferItemOfferDescription(_tmpInnerMap);
            }
            return;
        }
        // The offer_description key column comes last in this list, at index 4.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`position`,`subHeader`,`text`,`offerItemOrOfferGroupId` FROM `offer_description` WHERE `offerItemOrOfferGroupId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, false, null);
        try {
            // If the key column is missing, every description list keeps the contents it had,
            // empty for a fresh map.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerItemOrOfferGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Indices match the SELECT list order: id, position, subHeader, text,
            // offerItemOrOfferGroupId.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfPosition = 1;
            final int _cursorIndexOfSubHeader = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfOfferItemOrOfferGroupId = 4;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // A row whose key has no list in _map is skipped. Rows for the same key are
                    // appended in cursor order.
                    final ArrayList<OfferDescription> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final OfferDescription _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpSubHeader;
                        if (_cursor.isNull(_cursorIndexOfSubHeader)) {
                            _tmpSubHeader = null;
                        } else {
                            _tmpSubHeader = _cursor.getString(_cursorIndexOfSubHeader);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpOfferItemOrOfferGroupId;
                        if (_cursor.isNull(_cursorIndexOfOfferItemOrOfferGroupId)) {
                            _tmpOfferItemOrOfferGroupId = null;
                        } else {
                            _tmpOfferItemOrOfferGroupId = _cursor.getString(_cursorIndexOfOfferItemOrOfferGroupId);
                        }
                        _item_1 = new OfferDescription(_tmpId, _tmpPosition, _tmpSubHeader, _tmpText, _tmpOfferItemOrOfferGroupId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each offer group id's list the offers rows with that offerGroupId, each paired
     * with its resolved image media item. Lists must already be present in _map.
     */
    public final void __fetchRelationshipcomappOffersEntitiesOfferItemAsapporOffersOfferItemOffer(
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // As in the description fetch, results reach _map only through the list objects
                // copied into the chunk, so no putAll follows the recursive calls.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                ++_mapIndex;
                ++_tmpIndex;
                if (_tmpIndex == 999) {
                    __fetchRelationshipcomappOffersEntitiesOfferItemAsapporOffersOfferItemOffer(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipcomappOffersEntitiesOfferItemAsapporOffersOfferItemOffer(_tmpInnerMap);
            }
            return;
        }
        // The offers key column offerGroupId is at index 1. The media lookup uses
        // imageMediaBundleName at index 8.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`offerGroupId`,`name`,`offerTypeId`,`duration`,`durationUnit`,`filterTag`,`position`,`imageMediaBundleName`,`quoteImageMediaBundleName`,`videoMediaBundleName`,`baseServing`,`calories`,`carbs`,`protein`,`fat`,`description`,`downloadable`,`level`,`quoteName`,`quoteText`,`tools`,`favorite` FROM `offers` WHERE `offerGroupId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of keys. It must match the placeholders that
        // withPlaceholders appended, or binding the last keys would fail.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _stmt, true, null);
        try {
            // If offerGroupId is missing, the lists in _map are left as they were.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Indices 0 to 22 follow the SELECT list order. Changing that list means renumbering
            // all of them.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfOfferGroupId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfOfferTypeId = 3;
            final int _cursorIndexOfDuration = 4;
            final int _cursorIndexOfDurationUnit = 5;
            final int _cursorIndexOfFilterTag = 6;
            final int _cursorIndexOfPosition = 7;
            final int _cursorIndexOfImageMediaBundleName = 8;
            final int _cursorIndexOfQuoteImageMediaBundleName = 9;
            final int _cursorIndexOfVideoMediaBundleName = 10;
            final int _cursorIndexOfBaseServing = 11;
            final int _cursorIndexOfCalories = 12;
            final int _cursorIndexOfCarbs = 13;
            final int _cursorIndexOfProtein = 14;
            final int _cursorIndexOfFat = 15;
            final int _cursorIndexOfDescription = 16;
            final int _cursorIndexOfDownloadable = 17;
            final int _cursorIndexOfLevel = 18;
            final int _cursorIndexOfQuoteName = 19;
            final int _cursorIndexOfQuoteText = 20;
            final int _cursorIndexOfTools = 21;
            final int _cursorIndexOfFavorite = 22;
            // Only imageMediaBundleName is resolved to a media item. The quote and video bundle
            // names stay plain strings inside Offer.
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundle = new androidx.collection.ArrayMap<String, CachedMediaItem>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                    _collectionMediaBundle.put(_tmpKey, null);
                }
            }
            // Rewinds so the loop below revisits every offer row after the media keys have been
            // gathered.
            _cursor.moveToPosition(-1);
            // Media items must be loaded before the loop, which reads them from
            // _collectionMediaBundle without querying.
            __fetchRelationshipcomappOffersEntitiesOfferItemAsapporMediabundlesMediaBundle(_collectionMediaBundle);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<CachedOfferWithMediaItem> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final CachedOfferWithMediaItem _item_1;
                        final Offer _tmpOffer;
                        final CachedMediaItem _tmpMediaItem;
                        // An all-NULL row gives a null Offer, but a CachedOfferWithMediaItem is
                        // still appended for it.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfOfferGroupId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOfferTypeId) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDurationUnit) && _cursor.isNull(_cursorIndexOfFilterTag) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfImageMediaBundleName) && _cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName) && _cursor.isNull(_cursorIndexOfVideoMediaBundleName) && _cursor.isNull(_cursorIndexOfBaseServing) && _cursor.isNull(_cursorIndexOfCalories) && _cursor.isNull(_cursorIndexOfCarbs) && _cursor.isNull(_cursorIndexOfProtein) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDownloadable) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfQuoteName) && _cursor.isNull(_cursorIndexOfQuoteText) && _cursor.isNull(_cursorIndexOfTools) && _cursor.isNull(_cursorIndexOfFavorite))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpOfferGroupId;
                            if (_cursor.isNull(_cursorIndexOfOfferGroupId)) {
                                _tmpOfferGroupId = null;
                            } else {
                                _tmpOfferGroupId = _cursor.getString(_cursorIndexOfOfferGroupId);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final int _tmpOfferTypeId;
                            _tmpOfferTypeId = _cursor.getInt(_cursorIndexOfOfferTypeId);
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final String _tmpDurationUnit;
                            if (_cursor.isNull(_cursorIndexOfDurationUnit)) {
                                _tmpDurationUnit = null;
                            } else {
                                _tmpDurationUnit = _cursor.getString(_cursorIndexOfDurationUnit);
                            }
                            final String _tmpFilterTag;
                            if (_cursor.isNull(_cursorIndexOfFilterTag)) {
                                _tmpFilterTag = null;
                            } else {
                                _tmpFilterTag = _cursor.getString(_cursorIndexOfFilterTag);
                            }
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            final String _tmpImageMediaBundleName;
                            if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                                _tmpImageMediaBundleName = null;
                            } else {
                                _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                            }
                            final String _tmpQuoteImageMediaBundleName;
                            if (_cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName)) {
                                _tmpQuoteImageMediaBundleName = null;
                            } else {
                                _tmpQuoteImageMediaBundleName = _cursor.getString(_cursorIndexOfQuoteImageMediaBundleName);
                            }
                            final String _tmpVideoMediaBundleName;
                            if (_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                                _tmpVideoMediaBundleName = null;
                            } else {
                                _tmpVideoMediaBundleName = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
                            }
                            final int _tmpBaseServing;
                            _tmpBaseServing = _cursor.getInt(_cursorIndexOfBaseServing);
                            // calories, carbs, protein and fat are nullable Integers, while
                            // baseServing, duration, offerTypeId and position are primitives read
                            // without a null check.
                            final Integer _tmpCalories;
                            if (_cursor.isNull(_cursorIndexOfCalories)) {
                                _tmpCalories = null;
                            } else {
                                _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                            }
                            final Integer _tmpCarbs;
                            if (_cursor.isNull(_cursorIndexOfCarbs)) {
                                _tmpCarbs = null;
                            } else {
                                _tmpCarbs = _cursor.getInt(_cursorIndexOfCarbs);
                            }
                            final Integer _tmpProtein;
                            if (_cursor.isNull(_cursorIndexOfProtein)) {
                                _tmpProtein = null;
                            } else {
                                _tmpProtein = _cursor.getInt(_cursorIndexOfProtein);
                            }
                            final Integer _tmpFat;
                            if (_cursor.isNull(_cursorIndexOfFat)) {
                                _tmpFat = null;
                            } else {
                                _tmpFat = _cursor.getInt(_cursorIndexOfFat);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final boolean _tmpDownloadable;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfDownloadable);
                            // The flag is stored as an integer. 0 reads as false and any other
                            // value, for example 1 or 2, reads as true. favorite below follows the
                            // same rule.
                            _tmpDownloadable = _tmp != 0;
                            final String _tmpLevel;
                            if (_cursor.isNull(_cursorIndexOfLevel)) {
                                _tmpLevel = null;
                            } else {
                                _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                            }
                            final String _tmpQuoteName;
                            if (_cursor.isNull(_cursorIndexOfQuoteName)) {
                                _tmpQuoteName = null;
                            } else {
                                _tmpQuoteName = _cursor.getString(_cursorIndexOfQuoteName);
                            }
                            final String _tmpQuoteText;
                            if (_cursor.isNull(_cursorIndexOfQuoteText)) {
                                _tmpQuoteText = null;
                            } else {
                                _tmpQuoteText = _cursor.getString(_cursorIndexOfQuoteText);
                            }
                            final String _tmpTools;
                            if (_cursor.isNull(_cursorIndexOfTools)) {
                                _tmpTools = null;
                            } else {
                                _tmpTools = _cursor.getString(_cursorIndexOfTools);
                            }
                            final boolean _tmpFavorite;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFavorite);
                            _tmpFavorite = _tmp_1 != 0;
                            _tmpOffer = new Offer(_tmpId, _tmpOfferGroupId, _tmpName, _tmpOfferTypeId, _tmpDuration, _tmpDurationUnit, _tmpFilterTag, _tmpPosition, _tmpImageMediaBundleName, _tmpQuoteImageMediaBundleName, _tmpVideoMediaBundleName, _tmpBaseServing, _tmpCalories, _tmpCarbs, _tmpProtein, _tmpFat, _tmpDescription, _tmpDownloadable, _tmpLevel, _tmpQuoteName, _tmpQuoteText, _tmpTools, _tmpFavorite);
                        } else {
                            _tmpOffer = null;
                        }
                        final String _tmpKey_2;
                        // A null bundle name, or a name with no mediabundles row, gives a null
                        // media item.
                        if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                            _tmpKey_2 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                            _tmpMediaItem = _collectionMediaBundle.get(_tmpKey_2);
                        } else {
                            _tmpMediaItem = null;
                        }
                        _item_1 = new CachedOfferWithMediaItem(_tmpOffer, _tmpMediaItem);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
