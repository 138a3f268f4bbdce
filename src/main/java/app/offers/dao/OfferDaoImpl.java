package app.offers.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import media.cache.CachedMediaItem;
import app.offer.cache.CachedOfferIngredient;
import app.offer.cache.CachedOfferItem;
import app.offer.cache.CachedOfferItemFull;
import app.offer.cache.GroupInfo;
import app.offer.cache.Offer;
import app.offer.cache.OfferDescription;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the `offers` table. Plain reads return Offer rows. The GroupInfo reads also
 * attach the offer's three media bundles, its offer items and its offer-level ingredients. Each
 * offer item in turn carries its own media, descriptions and item-level ingredients. Every column
 * named in the SQL strings here must match a field read or bound in the same position, so adding a
 * column means editing the SQL, the binders and every reader together.
 */
public final class OfferDaoImpl extends RequestDao {
  public final RoomDatabase __db;

  /**
   * The insert, delete and update statement objects are created once in the constructor and reused
   * for every write. Their SQL text and their binding code must be edited as a pair.
   */
  public final androidx.room.EntityInsertionAdapter __insertionAdapterOfOffer;

  public final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfOffer;

  public final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfOffer;

  /**
   * Builds the three write statements against the given database object. Nothing is run here; the
   * SQL is only returned from c() and the values are bound in e() when a write happens.
   */
  public OfferDaoImpl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfOffer = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The column list has 23 entries and the binder fills parameters 1 to 23 in exactly this
        // order. Inserting or moving a column here without shifting every index in e() writes
        // values into the wrong columns without any error. OR REPLACE means a row whose primary
        // key already exists is removed and the new row written in full, so every column, favorite
        // included, takes the value from the passed Offer.
        return "INSERT OR REPLACE INTO `offers` (`id`,`offerGroupId`,`name`,`offerTypeId`,`duration`,`durationUnit`,`filterTag`,`position`,`imageMediaBundleName`,`quoteImageMediaBundleName`,`videoMediaBundleName`,`baseServing`,`calories`,`carbs`,`protein`,`fat`,`description`,`downloadable`,`level`,`quoteName`,`quoteText`,`tools`,`favorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        // The argument arrives as Object and is cast here, so passing anything but an Offer throws
        // ClassCastException before any value is bound. Reference fields get an explicit NULL when
        // null, because binding a null string directly is not the path used here.
        final Offer value = (Offer) o;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.offerGroupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.offerGroupId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // offerTypeId, duration, position and baseServing (parameters 4, 5, 8 and 12) have no null
        // branch. These columns therefore always receive a number from this adapter, never NULL.
        stmt.bindLong(4, value.offerTypeId);
        stmt.bindLong(5, value.duration);
        if (value.durationUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.durationUnit);
        }
        if (value.filterTag == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.filterTag);
        }
        stmt.bindLong(8, value.position);
        if (value.imageMediaBundleName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imageMediaBundleName);
        }
        if (value.quoteImageMediaBundleName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.quoteImageMediaBundleName);
        }
        if (value.videoMediaBundleName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.videoMediaBundleName);
        }
        stmt.bindLong(12, value.baseServing);
        // calories, carbs, protein and fat are bound as NULL when absent rather than as 0. The
        // readers turn NULL back into a null Integer, so "no value" and "zero" stay distinct
        // through a save and a load.
        if (value.calories == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.calories);
        }
        if (value.carbs == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.carbs);
        }
        if (value.protein == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.protein);
        }
        if (value.fat == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.fat);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // written elsewhere with 2 still reads as true.
        _tmp = value.downloadable ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.level == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.level);
        }
        if (value.quoteName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.quoteName);
        }
        if (value.quoteText == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.quoteText);
        }
        if (value.tools == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.tools);
        }
        final int _tmp_1;
        _tmp_1 = value.favorite ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    new AtomicBoolean(false);
    this.__deletionAdapterOfOffer = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is used; every other field of the passed Offer is ignored. An Offer
        // with a null id binds NULL, and `id` = NULL is never true in SQL, so such a delete
        // removes no row.
        return "DELETE FROM `offers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        // Same cast as the insert binder: a non-Offer argument fails here before the delete runs.
        final Offer value = (Offer) o;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfOffer = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // This statement has 24 parameters: 23 SET values in the same order as the insert, then
        // the WHERE key as parameter 24. OR ABORT makes a constraint conflict abort this
        // statement. An id that matches no row is not a conflict; it simply updates nothing.
        return "UPDATE OR ABORT `offers` SET `id` = ?,`offerGroupId` = ?,`name` = ?,`offerTypeId` = ?,`duration` = ?,`durationUnit` = ?,`filterTag` = ?,`position` = ?,`imageMediaBundleName` = ?,`quoteImageMediaBundleName` = ?,`videoMediaBundleName` = ?,`baseServing` = ?,`calories` = ?,`carbs` = ?,`protein` = ?,`fat` = ?,`description` = ?,`downloadable` = ?,`level` = ?,`quoteName` = ?,`quoteText` = ?,`tools` = ?,`favorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        // Parameters 1 to 23 are bound exactly as in the insert binder. Any change to the insert
        // column order has to be mirrored here too.
        final Offer value = (Offer) o;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.offerGroupId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.offerGroupId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.offerTypeId);
        stmt.bindLong(5, value.duration);
        if (value.durationUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.durationUnit);
        }
        if (value.filterTag == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.filterTag);
        }
        stmt.bindLong(8, value.position);
        if (value.imageMediaBundleName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.imageMediaBundleName);
        }
        if (value.quoteImageMediaBundleName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.quoteImageMediaBundleName);
        }
        if (value.videoMediaBundleName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.videoMediaBundleName);
        }
        stmt.bindLong(12, value.baseServing);
        if (value.calories == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.calories);
        }
        if (value.carbs == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.carbs);
        }
        if (value.protein == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.protein);
        }
        if (value.fat == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.fat);
        }
        if (value.description == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.description);
        }
        final int _tmp;
        _tmp = value.downloadable ? 1 : 0;
        stmt.bindLong(18, _tmp);
        if (value.level == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.level);
        }
        if (value.quoteName == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.quoteName);
        }
        if (value.quoteText == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.quoteText);
        }
        if (value.tools == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.tools);
        }
        final int _tmp_1;
        _tmp_1 = value.favorite ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        // The WHERE key is taken from the same value.id as parameter 1. The SET `id` therefore
        // rewrites the column with the value it already has. An Offer whose id was changed in
        // memory updates the row carrying the new id, not the one it was loaded from.
        if (value.id == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.id);
        }
      }
    };
  }

  @Override
  public Object insertOffer(Object o, kotlin.coroutines.Continuation $completion) {
    final Offer offer = (Offer) o;
    return androidx.room.CoroutinesRoom.execute(__db, true, new OfferUpdateCallable(this, offer),$completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow<GroupInfo> observeRequests(final String id) {
    // Single-parameter query on the primary key, so at most one row comes back. The statement is
    // built once per call to this method and reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE id=?", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Lists every table the callable reads, either directly or through the loaders: offers here,
    // then offer_item, offer_description, offer_ingredient and mediabundles further down. If a
    // loader starts reading another table, add that table's name here as well.
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[]{"mediabundles","offer_description","offer_ingredient","offer_item","offers"}, new Callable<GroupInfo>() {
      @Override
      public GroupInfo call() throws Exception {
        // The reads below run between these calls. o() is reached only after the result is fully
        // built, while k() runs in the finally block on every exit, including when a loader
        // throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOfferGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerGroupId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOfferTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerTypeId");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
            final int _cursorIndexOfFilterTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filterTag");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
            final int _cursorIndexOfQuoteImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteImageMediaBundleName");
            final int _cursorIndexOfVideoMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoMediaBundleName");
            final int _cursorIndexOfBaseServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseServing");
            final int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCarbs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
            final int _cursorIndexOfProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
            final int _cursorIndexOfFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDownloadable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfQuoteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteName");
            final int _cursorIndexOfQuoteText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
            final int _cursorIndexOfTools = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
            final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            // One map per relation. The three media maps start with bundle names mapped to null;
            // the two list maps start with offer ids mapped to empty lists. The loaders then fill
            // exactly those keys.
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles_1 = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles_2 = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>> _collectionOfferItems = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _collectionOfferIngredients = new androidx.collection.ArrayMap<>();
            // This first pass over the rows only gathers keys; no Offer is built yet. Keys are
            // deduplicated by the maps. For example, three rows sharing the image bundle "a" add
            // one key and so one bound parameter.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                _collectionMediaBundles.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
                _collectionMediaBundles_1.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfQuoteImageMediaBundleName);
                _collectionMediaBundles_2.put(_tmpKey_2, null);
              }
              // A list is created only once per id. If two rows had the same id they would share
              // one list, and both GroupInfos would see the same items.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<CachedOfferItemFull> _tmpOfferItemsCollection = _collectionOfferItems.get(_tmpKey_3);
                if (_tmpOfferItemsCollection == null) {
                  _tmpOfferItemsCollection = new ArrayList<CachedOfferItemFull>();
                  _collectionOfferItems.put(_tmpKey_3, _tmpOfferItemsCollection);
                }
              }
              // The ingredient map is seeded from the same id as the item map. Offer-level
              // ingredients and offer items are therefore looked up by the same key in two
              // separate queries.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection = _collectionOfferIngredients.get(_tmpKey_4);
                if (_tmpOfferIngredientsCollection == null) {
                  _tmpOfferIngredientsCollection = new ArrayList<CachedOfferIngredient>();
                  _collectionOfferIngredients.put(_tmpKey_4, _tmpOfferIngredientsCollection);
                }
              }
            }
            // Rewinds to before the first row so the moveToFirst below starts from row 0 again.
            // Without it, the second pass would begin past the last row and return null even when
            // a row exists.
            _cursor.moveToPosition(-1);
            // The loaders must run after the key pass and before any map value is read below. Each
            // media map gets its own query, so a name used both as image and as quote image is
            // fetched twice.
            loadMediaBundles(_collectionMediaBundles);
            loadMediaBundles(_collectionMediaBundles_1);
            loadMediaBundles(_collectionMediaBundles_2);
            loadOfferItems(_collectionOfferItems);
            loadIngredientsByOfferId(_collectionOfferIngredients);
            final GroupInfo _result;
            // Only the first row is turned into a result. An empty cursor yields a null GroupInfo
            // rather than an empty one.
            if(_cursor.moveToFirst()) {
              final Offer _tmpOffer;
              // An Offer is built unless every column of the row is NULL. For such a row the
              // GroupInfo still exists, but it carries a null offer.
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
                // offerTypeId is read as a plain int with no NULL check, matching the binders,
                // which never write NULL into it.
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
                // The four nutrition columns come back as a null Integer when NULL, mirroring the
                // NULL binding on write.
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
                // Any non-zero stored value reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfDownloadable);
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
                _tmpOffer = new Offer(_tmpId,_tmpOfferGroupId,_tmpName,_tmpOfferTypeId,_tmpDuration,_tmpDurationUnit,_tmpFilterTag,_tmpPosition,_tmpImageMediaBundleName,_tmpQuoteImageMediaBundleName,_tmpVideoMediaBundleName,_tmpBaseServing,_tmpCalories,_tmpCarbs,_tmpProtein,_tmpFat,_tmpDescription,_tmpDownloadable,_tmpLevel,_tmpQuoteName,_tmpQuoteText,_tmpTools,_tmpFavorite);
              } else {
                _tmpOffer = null;
              }
              // The lookup yields null when the row has no bundle name. It also yields null when
              // the name was collected but loadMediaBundles found no matching mediabundles row,
              // because the seeded value then stays null.
              final CachedMediaItem _tmpImageMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                _tmpImageMediaBundle = _collectionMediaBundles.get(_tmpKey_5);
              }  else  {
                _tmpImageMediaBundle = null;
              }
              final CachedMediaItem _tmpVideoMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
                _tmpVideoMediaBundle = _collectionMediaBundles_1.get(_tmpKey_6);
              }  else  {
                _tmpVideoMediaBundle = null;
              }
              final CachedMediaItem _tmpQuoteImageMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfQuoteImageMediaBundleName);
                _tmpQuoteImageMediaBundle = _collectionMediaBundles_2.get(_tmpKey_7);
              }  else  {
                _tmpQuoteImageMediaBundle = null;
              }
              // A null id was never seeded into the map, so this falls back to a fresh empty list.
              // Callers always receive a list here, never null.
              ArrayList<CachedOfferItemFull> _tmpOfferItemsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
                _tmpOfferItemsCollection_1 = _collectionOfferItems.get(_tmpKey_8);
              }
              if (_tmpOfferItemsCollection_1 == null) {
                _tmpOfferItemsCollection_1 = new ArrayList<CachedOfferItemFull>();
              }
              final ArrayList<CachedOfferItemFull> _tmpOfferItems = _tmpOfferItemsCollection_1;
              // Same fallback for offer-level ingredients: a missing key gives an empty list.
              ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
                _tmpOfferIngredientsCollection_1 = _collectionOfferIngredients.get(_tmpKey_9);
              }
              if (_tmpOfferIngredientsCollection_1 == null) {
                _tmpOfferIngredientsCollection_1 = new ArrayList<CachedOfferIngredient>();
              }
              final ArrayList<CachedOfferIngredient> _tmpOfferIngredients = _tmpOfferIngredientsCollection_1;
              // The list objects handed over are the ones the loaders filled. They are not copies.
              _result = new GroupInfo(_tmpOffer,_tmpImageMediaBundle,_tmpVideoMediaBundle,_tmpQuoteImageMediaBundle,_tmpOfferItems,_tmpOfferIngredients);
            } else {
              _result = null;
            }
            // Skipped when anything above throws. In that case only the finally blocks run: the
            // cursor is closed and k() is called.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The statement is not released at the end of call(), so repeated calls reuse the same
        // bound id. It is released only here.
        _statement.release();
      }
    });
  }

  @Override
  public Object getRequestsByGroup(final String id, kotlin.coroutines.Continuation<? super List<GroupInfo>> $completion) {
    // Despite the method name, this filters on the `id` column, so the list holds at most the rows
    // with that primary key. A null id binds NULL, which matches nothing, giving an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE id=?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A fresh signal is created on every call and passed along with the callable. It is never
    // shared between two queries.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The same two-pass, load-then-build sequence as the single-row read, but every row is
          // turned into a result instead of only the first.
          final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOfferGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerGroupId");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOfferTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerTypeId");
            final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
            final int _cursorIndexOfFilterTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filterTag");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
            final int _cursorIndexOfQuoteImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteImageMediaBundleName");
            final int _cursorIndexOfVideoMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoMediaBundleName");
            final int _cursorIndexOfBaseServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseServing");
            final int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfCarbs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
            final int _cursorIndexOfProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
            final int _cursorIndexOfFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDownloadable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfQuoteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteName");
            final int _cursorIndexOfQuoteText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
            final int _cursorIndexOfTools = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
            final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles_1 = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionMediaBundles_2 = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>> _collectionOfferItems = new androidx.collection.ArrayMap<>();
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _collectionOfferIngredients = new androidx.collection.ArrayMap<>();
            // Collects relation keys from all rows before any loader runs, so each relation costs
            // one query for the whole result, or one per batch of 999 keys, rather than one query
            // per row.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                _collectionMediaBundles.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
                _collectionMediaBundles_1.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName)) {
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfQuoteImageMediaBundleName);
                _collectionMediaBundles_2.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                ArrayList<CachedOfferItemFull> _tmpOfferItemsCollection = _collectionOfferItems.get(_tmpKey_3);
                if (_tmpOfferItemsCollection == null) {
                  _tmpOfferItemsCollection = new ArrayList<CachedOfferItemFull>();
                  _collectionOfferItems.put(_tmpKey_3, _tmpOfferItemsCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection = _collectionOfferIngredients.get(_tmpKey_4);
                if (_tmpOfferIngredientsCollection == null) {
                  _tmpOfferIngredientsCollection = new ArrayList<CachedOfferIngredient>();
                  _collectionOfferIngredients.put(_tmpKey_4, _tmpOfferIngredientsCollection);
                }
              }
            }
            // Rewind so the second while loop sees every row. Without it, moveToNext would already
            // be past the end and the result list would stay empty.
            _cursor.moveToPosition(-1);
            // As in the single-row read, all five loaders must finish before the loop below reads
            // values out of the maps.
            loadMediaBundles(_collectionMediaBundles);

            loadMediaBundles(_collectionMediaBundles_1);

            loadMediaBundles(_collectionMediaBundles_2);

            loadOfferItems(_collectionOfferItems);

            loadIngredientsByOfferId(_collectionOfferIngredients);

            // Presized to the row count because exactly one GroupInfo is added per row.
            final ArrayList<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Offer _item;
              // A row whose columns are all NULL still produces a GroupInfo, with a null offer and
              // whatever media and lists its keys resolve to.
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
                // Non-zero reads as true, the same rule as every other boolean column here.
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
                _item = new Offer(_tmpId,_tmpOfferGroupId,_tmpName,_tmpOfferTypeId,_tmpDuration,_tmpDurationUnit,_tmpFilterTag,_tmpPosition,_tmpImageMediaBundleName,_tmpQuoteImageMediaBundleName,_tmpVideoMediaBundleName,_tmpBaseServing,_tmpCalories,_tmpCarbs,_tmpProtein,_tmpFat,_tmpDescription,_tmpDownloadable,_tmpLevel,_tmpQuoteName,_tmpQuoteText,_tmpTools,_tmpFavorite);
              } else {
                _item = null;
              }
              // Each media bundle falls back to null, either for a missing name or for a name with
              // no stored bundle.
              final CachedMediaItem _tmpImageMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                _tmpImageMediaBundle = _collectionMediaBundles.get(_tmpKey_5);
              }  else  {
                _tmpImageMediaBundle = null;
              }
              final CachedMediaItem _tmpVideoMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
                _tmpVideoMediaBundle = _collectionMediaBundles_1.get(_tmpKey_6);
              }  else  {
                _tmpVideoMediaBundle = null;
              }
              final CachedMediaItem _tmpQuoteImageMediaBundle;
              if (!_cursor.isNull(_cursorIndexOfQuoteImageMediaBundleName)) {
                final String _tmpKey_7 = _cursor.getString(_cursorIndexOfQuoteImageMediaBundleName);
                _tmpQuoteImageMediaBundle = _collectionMediaBundles_2.get(_tmpKey_7);
              }  else  {
                _tmpQuoteImageMediaBundle = null;
              }
              // An id that is NULL in the row gets a fresh empty list, so the GroupInfo never
              // holds a null item list.
              ArrayList<CachedOfferItemFull> _tmpOfferItemsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
                _tmpOfferItemsCollection_1 = _collectionOfferItems.get(_tmpKey_8);
              }
              if (_tmpOfferItemsCollection_1 == null) {
                _tmpOfferItemsCollection_1 = new ArrayList<CachedOfferItemFull>();
              }
              final ArrayList<CachedOfferItemFull> _tmpOfferItems = _tmpOfferItemsCollection_1;
              ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
                _tmpOfferIngredientsCollection_1 = _collectionOfferIngredients.get(_tmpKey_9);
              }
              if (_tmpOfferIngredientsCollection_1 == null) {
                _tmpOfferIngredientsCollection_1 = new ArrayList<CachedOfferIngredient>();
              }
              final ArrayList<CachedOfferIngredient> _tmpOfferIngredients = _tmpOfferIngredientsCollection_1;
              // Added whether or not the offer itself was built. The output has the same length
              // and order as the cursor.
              _result.add(new GroupInfo(_item,_tmpImageMediaBundle,_tmpVideoMediaBundle,_tmpQuoteImageMediaBundle,_tmpOfferItems,_tmpOfferIngredients));
            }
            // Reached only after every row has been added. An exception from a loader or from row
            // building skips it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Runs after the cursor is closed and on every exit path. This statement belongs to
            // this one call only, unlike the observed read above, which keeps its statement until
            // finalize.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRequest(final String id, kotlin.coroutines.Continuation<? super Offer> $completion) {
    // Plain single-row read with no relations loaded. For that reason it uses neither the a(),
    // j(), o() and k() calls nor the table list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE id=?", 1);
    int _argIndex = 1;
    // A null id binds NULL; `id`=NULL matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Offer>() {
      @Override
      public Offer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOfferGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerGroupId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfferTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerTypeId");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
          final int _cursorIndexOfFilterTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filterTag");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
          final int _cursorIndexOfQuoteImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteImageMediaBundleName");
          final int _cursorIndexOfVideoMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoMediaBundleName");
          final int _cursorIndexOfBaseServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseServing");
          final int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfCarbs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownloadable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfQuoteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteName");
          final int _cursorIndexOfQuoteText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
          final int _cursorIndexOfTools = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final Offer _result;
          // Only the first row counts. No row gives null. Unlike the GroupInfo reads, there is no
          // all-NULL check, so an existing row always becomes an Offer.
          if (_cursor.moveToFirst()) {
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
            // Read without a NULL check, matching the insert and update binders, which always
            // write a number into this column.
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
            // Stored 1 reads as true, stored 0 as false, and any other non-zero value also reads
            // as true.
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
            // Field order in this constructor call matches the SELECT * column order only through
            // the looked-up indices. Reordering the table's columns does not break it, but
            // renaming one does.
            _result = new Offer(_tmpId,_tmpOfferGroupId,_tmpName,_tmpOfferTypeId,_tmpDuration,_tmpDurationUnit,_tmpFilterTag,_tmpPosition,_tmpImageMediaBundleName,_tmpQuoteImageMediaBundleName,_tmpVideoMediaBundleName,_tmpBaseServing,_tmpCalories,_tmpCarbs,_tmpProtein,_tmpFat,_tmpDescription,_tmpDownloadable,_tmpLevel,_tmpQuoteName,_tmpQuoteText,_tmpTools,_tmpFavorite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
    , $completion);
  }

  @Override
  public Object getRequestsList(final String offerGroupId,
      kotlin.coroutines.Continuation<? super List<Offer>> $completion) {
    // Filters on offerGroupId and returns bare Offer rows with no media, items or ingredients. A
    // null group id binds NULL and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM offers WHERE offerGroupId=?", 1);
    int _argIndex = 1;
    if (offerGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerGroupId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Offer>>() {
      @Override
      public List<Offer> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOfferGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerGroupId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOfferTypeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "offerTypeId");
          final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationUnit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
          final int _cursorIndexOfFilterTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filterTag");
          final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
          final int _cursorIndexOfQuoteImageMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteImageMediaBundleName");
          final int _cursorIndexOfVideoMediaBundleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "videoMediaBundleName");
          final int _cursorIndexOfBaseServing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "baseServing");
          final int _cursorIndexOfCalories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfCarbs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "carbs");
          final int _cursorIndexOfProtein = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfFat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownloadable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
          final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfQuoteName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteName");
          final int _cursorIndexOfQuoteText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
          final int _cursorIndexOfTools = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfFavorite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          // Presized to the row count, since every row adds exactly one Offer.
          final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Offer _item;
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
            // Built unconditionally. Unlike the GroupInfo reads, there is no all-NULL check here,
            // so every row produces a non-null Offer.
            _item = new Offer(_tmpId,_tmpOfferGroupId,_tmpName,_tmpOfferTypeId,_tmpDuration,_tmpDurationUnit,_tmpFilterTag,_tmpPosition,_tmpImageMediaBundleName,_tmpQuoteImageMediaBundleName,_tmpVideoMediaBundleName,_tmpBaseServing,_tmpCalories,_tmpCarbs,_tmpProtein,_tmpFat,_tmpDescription,_tmpDownloadable,_tmpLevel,_tmpQuoteName,_tmpQuoteText,_tmpTools,_tmpFavorite);
            _result.add(_item);
          }
          // An empty cursor returns an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills _map in place. Each key that was seeded with null gets the CachedMediaItem whose
   * mediaKey equals it. Keys with no matching mediabundles row stay mapped to null. Callers rely
   * on the keys being present before the call; nothing is added for rows whose key was not seeded.
   */
  public final void loadMediaBundles(final androidx.collection.ArrayMap<String, CachedMediaItem> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all. This also avoids building an IN () list with nothing in it.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      // Each IN list stays within 999 bound parameters, a common SQLite host-parameter limit. With
      // _limit at 2500, the recursive calls receive 999, 999 and 502 entries. Each of those is at
      // most 999, so the recursion goes only one level deep and takes the single-query path.
      androidx.collection.ArrayMap<String, CachedMediaItem> _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map is seeded with null exactly like the outer one, so the recursive call
        // fills it the same way.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // At 999 the batch is flushed and a new map is started. With _limit at 1998, this fires
        // twice, the counter ends at 0, and the remainder branch below is skipped.
        if (_tmpIndex == 999) {
          loadMediaBundles(_tmpInnerMap);
          // Needed here because the loaded items were placed into the inner map, which is a
          // separate map. Without this step the outer map's values would stay null. The
          // list-valued loaders below have no such step.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial batch, for example the 502 leftover entries out of 2500.
      if(_tmpIndex > 0) {
        loadMediaBundles(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The columns are listed explicitly. Their order fixes the constant indices 0 to 6 below, so
    // this string and those constants must change together.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound parameter per key. This count has to equal the number of bind calls in the loop
    // below, or the statement is left with unbound or excess arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the set's iteration order, starting at parameter 1. A null key binds NULL,
    // which an IN list never matches. The callers here only add non-null names, so that branch
    // does not arise from them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
      // When the lookup yields -1, the method returns without reading any row, leaving every value
      // null. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These are fixed positions rather than lookups because the SELECT above names the columns
      // in exactly this order.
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
          // Rows whose key is not in the map are skipped. The IN list should already exclude them,
          // so this only guards the put.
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
            // Replaces the null placeholder. If two mediabundles rows shared one mediaKey, the
            // later row in the cursor would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends OfferDescription rows to the list already stored under each key, matched on
   * offerItemOrOfferGroupId. Keys must be seeded with non-null lists beforehand, and rows for any
   * other key are dropped. Lists are filled in place; nothing is returned.
   */
  public final void loadOfferDescriptions(final androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map receives the list objects held by _map. Nothing is copied back after the
        // recursive call, so filled results reach _map only through those same list objects.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOfferDescriptions(_tmpInnerMap);

          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadOfferDescriptions(_tmpInnerMap);

      }
      return;
    }
    // No ORDER BY, so descriptions are appended in whatever order SQLite returns them. The
    // position field is read but not used for sorting here.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`position`,`subHeader`,`text`,`offerItemOrOfferGroupId` FROM `offer_description` WHERE `offerItemOrOfferGroupId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // Column indices below are fixed at 0 to 4 to match the SELECT order. Only the key column is
      // looked up by name.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerItemOrOfferGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPosition = 1;
      final int _cursorIndexOfSubHeader = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfOfferItemOrOfferGroupId = 4;
      ArrayList<OfferDescription> _tmpRelation;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null list means the key was not seeded, and that row is skipped.
          _tmpRelation = _map.get(_tmpKey);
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
            _item_1 = new OfferDescription(_tmpId,_tmpPosition,_tmpSubHeader,_tmpText,_tmpOfferItemOrOfferGroupId);
            // Added to the shared list, which is the same object the caller later puts into its
            // CachedOfferItemFull.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends ingredients to the list already stored under each key, matched on offerItemId. The
   * same seeding rule applies as for descriptions: only keys that already hold a list receive
   * rows.
   */
  public final void loadIngredientsByItemId(
      final androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // As with descriptions, there is no copy-back after the recursive call. Results land in
        // the list objects shared between the inner map and _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadIngredientsByItemId(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadIngredientsByItemId(_tmpInnerMap);
      }
      return;
    }
    // Selects on offerItemId, not offerId. A row with both columns set is also picked up by
    // loadIngredientsByOfferId, so it can appear in both an item's list and the offer's list.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`position`,`quantity`,`unit`,`offerId`,`offerItemId` FROM `offer_ingredient` WHERE `offerItemId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfOfferId = 5;
      final int _cursorIndexOfOfferItemId = 6;
      ArrayList<CachedOfferIngredient> _tmpRelation;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CachedOfferIngredient _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // quantity is nullable and read as a boxed Float, so a NULL stays null instead of
            // becoming 0.
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpOfferItemId;
            if (_cursor.isNull(_cursorIndexOfOfferItemId)) {
              _tmpOfferItemId = null;
            } else {
              _tmpOfferItemId = _cursor.getString(_cursorIndexOfOfferItemId);
            }
            _item_1 = new CachedOfferIngredient(_tmpId,_tmpName,_tmpPosition,_tmpQuantity,_tmpUnit,_tmpOfferId,_tmpOfferItemId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as loadIngredientsByItemId but matched on offerId. It fills the offer-level ingredient
   * lists of a GroupInfo.
   */
  public final void loadIngredientsByOfferId(
      final androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shared list objects again; the recursive batches fill the lists that _map already holds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadIngredientsByOfferId(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadIngredientsByOfferId(_tmpInnerMap);
      }
      return;
    }
    // Reads the same seven columns as the item-level loader; only the WHERE column differs. The
    // constant indices below therefore match both queries.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`name`,`position`,`quantity`,`unit`,`offerId`,`offerItemId` FROM `offer_ingredient` WHERE `offerId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, false, null);
    try {
      // The key here is offerId, at fixed position 5. Rows with a NULL offerId are skipped by the
      // isNull check below.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPosition = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfUnit = 4;
      final int _cursorIndexOfOfferId = 5;
      final int _cursorIndexOfOfferItemId = 6;
      ArrayList<CachedOfferIngredient> _tmpRelation;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CachedOfferIngredient _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            final String _tmpOfferItemId;
            if (_cursor.isNull(_cursorIndexOfOfferItemId)) {
              _tmpOfferItemId = null;
            } else {
              _tmpOfferItemId = _cursor.getString(_cursorIndexOfOfferItemId);
            }
            _item_1 = new CachedOfferIngredient(_tmpId,_tmpName,_tmpPosition,_tmpQuantity,_tmpUnit,_tmpOfferId,_tmpOfferItemId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends CachedOfferItemFull entries to each offer id's list. Before appending, it loads every
   * item's own image, video and audio bundles, its descriptions and its item-level ingredients. It
   * is the only loader that itself runs further loaders, so it needs the same two-pass,
   * rewind-between sequence as the top-level reads.
   */
  public final void loadOfferItems(final androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of at most 999 keys
    if (_map.size() > 999) {
      androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The recursive call builds nested relations per batch. With 2500 offer ids, that means
        // three runs of the nested loaders, one per batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadOfferItems(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferItemFull>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        loadOfferItems(_tmpInnerMap);
      }
      return;
    }
    // 21 columns, whose order fixes the constants 0 to 20 below. `group` is quoted because GROUP
    // is an SQL keyword.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`audioMediaBundleName`,`clarification`,`downloadable`,`duration`,`durationUnit`,`group`,`imageMediaBundleName`,`iterations`,`name`,`position`,`restPeriod`,`restPeriodUnit`,`teaser`,`tools`,`videoMediaBundleName`,`offerId`,`restSoundAvailable`,`actionSoundAvailable`,`videoStartSec`,`videoEndSec` FROM `offer_item` WHERE `offerId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _stmt, true, null);
    try {
      // offerId links each item row back to a key of _map. It also appears as fixed position 16;
      // both refer to the same column.
      final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAudioMediaBundleName = 1;
      final int _cursorIndexOfClarification = 2;
      final int _cursorIndexOfDownloadable = 3;
      final int _cursorIndexOfDuration = 4;
      final int _cursorIndexOfDurationUnit = 5;
      final int _cursorIndexOfGroup = 6;
      final int _cursorIndexOfImageMediaBundleName = 7;
      final int _cursorIndexOfIterations = 8;
      final int _cursorIndexOfName = 9;
      final int _cursorIndexOfPosition = 10;
      final int _cursorIndexOfRestPeriod = 11;
      final int _cursorIndexOfRestPeriodUnit = 12;
      final int _cursorIndexOfTeaser = 13;
      final int _cursorIndexOfTools = 14;
      final int _cursorIndexOfVideoMediaBundleName = 15;
      final int _cursorIndexOfOfferId = 16;
      final int _cursorIndexOfRestSoundAvailable = 17;
      final int _cursorIndexOfActionSoundAvailable = 18;
      final int _cursorIndexOfVideoStartSec = 19;
      final int _cursorIndexOfVideoEndSec = 20;
      // Per-item relation maps. They are local to this call and to one batch, so two batches never
      // share them.
      final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMediaBundles = new androidx.collection.ArrayMap<String, CachedMediaItem>();
      final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionVideoMediaBundles = new androidx.collection.ArrayMap<String, CachedMediaItem>();
      final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionAudioMediaBundles = new androidx.collection.ArrayMap<String, CachedMediaItem>();
      final androidx.collection.ArrayMap<String, ArrayList<OfferDescription>> _collectionOfferDescriptions = new androidx.collection.ArrayMap<String, ArrayList<OfferDescription>>();
      final androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>> _collectionOfferIngredients = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferIngredient>>();
      // First pass: gather bundle names and item ids from every item row before any nested query
      // runs.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
          _collectionImageMediaBundles.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
          _collectionVideoMediaBundles.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfAudioMediaBundleName)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfAudioMediaBundleName);
          _collectionAudioMediaBundles.put(_tmpKey_2, null);
        }
        // Item ids seed empty lists for both descriptions and item-level ingredients. Items with a
        // NULL id get no entry and later fall back to empty lists.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
          ArrayList<OfferDescription> _tmpOfferDescriptionsCollection = _collectionOfferDescriptions.get(_tmpKey_3);
          if (_tmpOfferDescriptionsCollection == null) {
            _tmpOfferDescriptionsCollection = new ArrayList<OfferDescription>();
            _collectionOfferDescriptions.put(_tmpKey_3, _tmpOfferDescriptionsCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
          ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection = _collectionOfferIngredients.get(_tmpKey_4);
          if (_tmpOfferIngredientsCollection == null) {
            _tmpOfferIngredientsCollection = new ArrayList<CachedOfferIngredient>();
            _collectionOfferIngredients.put(_tmpKey_4, _tmpOfferIngredientsCollection);
          }
        }
      }
      // Rewinds so the build loop below starts at the first item row again. Without it, no items
      // would be appended.
      _cursor.moveToPosition(-1);
      // All five nested loaders must finish before the loop below reads their maps. A media map
      // value is still null until its own loader has run.
      loadMediaBundles(_collectionImageMediaBundles);
      loadMediaBundles(_collectionVideoMediaBundles);
      loadMediaBundles(_collectionAudioMediaBundles);
      // Descriptions are looked up with item ids in the offerItemOrOfferGroupId column.
      loadOfferDescriptions(_collectionOfferDescriptions);
      loadIngredientsByItemId(_collectionOfferIngredients);
      ArrayList<CachedOfferItemFull> _tmpRelation;
      // Second pass: each row is converted and attached to its parent offer's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey_5 = _cursor.getString(_itemKeyIndex);
          _tmpRelation = _map.get(_tmpKey_5);
          // Rows whose offerId was not requested are skipped, so only lists seeded by the caller
          // grow.
          if (_tmpRelation != null) {
            final CachedOfferItemFull _item_1;
            final CachedOfferItem _tmpValue;
            // The inner item is null only when all 21 columns are NULL. Even then, the wrapper is
            // still appended with its media and lists.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAudioMediaBundleName) && _cursor.isNull(_cursorIndexOfClarification) && _cursor.isNull(_cursorIndexOfDownloadable) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfDurationUnit) && _cursor.isNull(_cursorIndexOfGroup) && _cursor.isNull(_cursorIndexOfImageMediaBundleName) && _cursor.isNull(_cursorIndexOfIterations) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfRestPeriod) && _cursor.isNull(_cursorIndexOfRestPeriodUnit) && _cursor.isNull(_cursorIndexOfTeaser) && _cursor.isNull(_cursorIndexOfTools) && _cursor.isNull(_cursorIndexOfVideoMediaBundleName) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfRestSoundAvailable) && _cursor.isNull(_cursorIndexOfActionSoundAvailable) && _cursor.isNull(_cursorIndexOfVideoStartSec) && _cursor.isNull(_cursorIndexOfVideoEndSec))) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpAudioMediaBundleName;
              if (_cursor.isNull(_cursorIndexOfAudioMediaBundleName)) {
                _tmpAudioMediaBundleName = null;
              } else {
                _tmpAudioMediaBundleName = _cursor.getString(_cursorIndexOfAudioMediaBundleName);
              }
              final String _tmpClarification;
              if (_cursor.isNull(_cursorIndexOfClarification)) {
                _tmpClarification = null;
              } else {
                _tmpClarification = _cursor.getString(_cursorIndexOfClarification);
              }
              final boolean _tmpDownloadable;
              final int _tmp;
              // Non-zero reads as true, as for the other boolean columns in this file.
              _tmp = _cursor.getInt(_cursorIndexOfDownloadable);
              _tmpDownloadable = _tmp != 0;
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpDurationUnit;
              if (_cursor.isNull(_cursorIndexOfDurationUnit)) {
                _tmpDurationUnit = null;
              } else {
                _tmpDurationUnit = _cursor.getString(_cursorIndexOfDurationUnit);
              }
              final String _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
              }
              final String _tmpImageMediaBundleName;
              if (_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                _tmpImageMediaBundleName = null;
              } else {
                _tmpImageMediaBundleName = _cursor.getString(_cursorIndexOfImageMediaBundleName);
              }
              // iterations, restPeriod and the two video second markers are nullable and stay null
              // when NULL. duration and position are read as plain ints.
              final Integer _tmpIterations;
              if (_cursor.isNull(_cursorIndexOfIterations)) {
                _tmpIterations = null;
              } else {
                _tmpIterations = _cursor.getInt(_cursorIndexOfIterations);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final Integer _tmpRestPeriod;
              if (_cursor.isNull(_cursorIndexOfRestPeriod)) {
                _tmpRestPeriod = null;
              } else {
                _tmpRestPeriod = _cursor.getInt(_cursorIndexOfRestPeriod);
              }
              final String _tmpRestPeriodUnit;
              if (_cursor.isNull(_cursorIndexOfRestPeriodUnit)) {
                _tmpRestPeriodUnit = null;
              } else {
                _tmpRestPeriodUnit = _cursor.getString(_cursorIndexOfRestPeriodUnit);
              }
              final String _tmpTeaser;
              if (_cursor.isNull(_cursorIndexOfTeaser)) {
                _tmpTeaser = null;
              } else {
                _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
              }
              final String _tmpTools;
              if (_cursor.isNull(_cursorIndexOfTools)) {
                _tmpTools = null;
              } else {
                _tmpTools = _cursor.getString(_cursorIndexOfTools);
              }
              final String _tmpVideoMediaBundleName;
              if (_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
                _tmpVideoMediaBundleName = null;
              } else {
                _tmpVideoMediaBundleName = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
              }
              final String _tmpOfferId;
              if (_cursor.isNull(_cursorIndexOfOfferId)) {
                _tmpOfferId = null;
              } else {
                _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
              }
              final boolean _tmpRestSoundAvailable;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfRestSoundAvailable);
              _tmpRestSoundAvailable = _tmp_1 != 0;
              final boolean _tmpActionSoundAvailable;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfActionSoundAvailable);
              _tmpActionSoundAvailable = _tmp_2 != 0;
              final Integer _tmpVideoStartSec;
              if (_cursor.isNull(_cursorIndexOfVideoStartSec)) {
                _tmpVideoStartSec = null;
              } else {
                _tmpVideoStartSec = _cursor.getInt(_cursorIndexOfVideoStartSec);
              }
              final Integer _tmpVideoEndSec;
              if (_cursor.isNull(_cursorIndexOfVideoEndSec)) {
                _tmpVideoEndSec = null;
              } else {
                _tmpVideoEndSec = _cursor.getInt(_cursorIndexOfVideoEndSec);
              }
              _tmpValue = new CachedOfferItem(_tmpId,_tmpAudioMediaBundleName,_tmpClarification,_tmpDownloadable,_tmpDuration,_tmpDurationUnit,_tmpGroup,_tmpImageMediaBundleName,_tmpIterations,_tmpName,_tmpPosition,_tmpRestPeriod,_tmpRestPeriodUnit,_tmpTeaser,_tmpTools,_tmpVideoMediaBundleName,_tmpOfferId,_tmpRestSoundAvailable,_tmpActionSoundAvailable,_tmpVideoStartSec,_tmpVideoEndSec);
            } else {
              _tmpValue = null;
            }
            // The three bundles resolve through this call's own maps. A name with no stored bundle
            // yields null.
            final CachedMediaItem _tmpValue_1;
            if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
              _tmpValue_1 = _collectionImageMediaBundles.get(_tmpKey_6);
            }  else  {
              _tmpValue_1 = null;
            }
            final CachedMediaItem _tmpValue_2;
            if (!_cursor.isNull(_cursorIndexOfVideoMediaBundleName)) {
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfVideoMediaBundleName);
              _tmpValue_2 = _collectionVideoMediaBundles.get(_tmpKey_7);
            }  else  {
              _tmpValue_2 = null;
            }
            final CachedMediaItem _tmpValue_3;
            if (!_cursor.isNull(_cursorIndexOfAudioMediaBundleName)) {
              final String _tmpKey_8 = _cursor.getString(_cursorIndexOfAudioMediaBundleName);
              _tmpValue_3 = _collectionAudioMediaBundles.get(_tmpKey_8);
            }  else  {
              _tmpValue_3 = null;
            }
            // An item with a NULL id falls back to an empty description list.
            ArrayList<OfferDescription> _tmpOfferDescriptionsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
              _tmpOfferDescriptionsCollection_1 = _collectionOfferDescriptions.get(_tmpKey_9);
            }
            if (_tmpOfferDescriptionsCollection_1 == null) {
              _tmpOfferDescriptionsCollection_1 = new ArrayList<OfferDescription>();
            }
            final ArrayList<OfferDescription> _tmpOfferDescriptions = _tmpOfferDescriptionsCollection_1;
            ArrayList<CachedOfferIngredient> _tmpOfferIngredientsCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_10 = _cursor.getString(_cursorIndexOfId);
              _tmpOfferIngredientsCollection_1 = _collectionOfferIngredients.get(_tmpKey_10);
            }
            if (_tmpOfferIngredientsCollection_1 == null) {
              _tmpOfferIngredientsCollection_1 = new ArrayList<CachedOfferIngredient>();
            }
            final ArrayList<CachedOfferIngredient> _tmpOfferIngredients = _tmpOfferIngredientsCollection_1;
            // Holds the list objects filled by the nested loaders, not copies.
            _item_1 = new CachedOfferItemFull(_tmpValue,_tmpValue_1,_tmpValue_2,_tmpValue_3,_tmpOfferDescriptions,_tmpOfferIngredients);
            // Appended to the list the caller seeded for this offer id. No ORDER BY is used, so
            // item order is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object deleteOffer(Object o, kotlin.coroutines.Continuation $completion) {
    final Offer offer = (Offer) o;
    return androidx.room.CoroutinesRoom.execute(__db, true, new OfferDeleteCallable(this, offer),$completion);
  }

  @Override
  public Object updateOffer(Object o, kotlin.coroutines.Continuation $completion) {
    final Offer offer = (Offer) o;
    return androidx.room.CoroutinesRoom.execute(__db, true, new OfferInsertCallable(this, offer),$completion);
  }
}
