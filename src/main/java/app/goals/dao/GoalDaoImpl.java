package app.goals.dao;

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

import app.dramenia.DrameNia;
import app.dramenia.DrameNiaParticipation;
import app.dramenia.DrameNiaWithMediaItems;
import goal.cache.DrameNiaAdvice;
import goal.cache.DrameNiaAdviceWithFull;
import goal.cache.DrameNiaCustomization;
import goal.cache.DrameNiaDateOfAchievement;
import goal.cache.DrameNiaFull;
import goal.cache.DrameNiaOfferGroup;
import goal.cache.DrameNiaOfferGroupWithOfferGroup;
import goal.cache.DrameNiaParticipationWithDatesOfAchievement;
import goal.cache.DrameNiaSubItem;
import media.cache.CachedMediaItem;
import app.offer.cache.CachedOfferGroup;
import app.offer.cache.CachedOfferGroupWithMediaItem;
import app.offer.cache.CachedOfferWithMediaItem;
import app.offer.cache.Offer;

import androidx.room.RoomSQLiteQuery;

/**
 * Data access for the `goals` table and the tables hanging off it. The full readers load each goal
 * with its media items, advices and their sub-items, offer groups with their offers,
 * customizations, and participations with their dates of achievement. Each relation costs one IN
 * (...) query per up to 999 keys, not one query per goal.
 */
public final class GoalDaoImpl extends ArticleSync {
    /**
     * Every statement and callable in this class runs against this one database instance.
     */
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public GoalDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        // This adapter holds the insert statement for one DrameNia. Under SQLite's OR REPLACE, a
        // row that clashes on a primary key or unique constraint is deleted and the new row
        // inserted. A stored goal is therefore overwritten as a whole, not merged field by field.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The twelve columns and the twelve placeholders are matched by position to the
                // bind indices in e(). Adding, removing or reordering a column means renumbering
                // every bind call below.
                return "INSERT OR REPLACE INTO `goals` (`id`,`advertising`,`imageHigh`,`imageLow`,`imageMedium`,`name`,`potential`,`shortDescription`,`defaultExecutionDays`,`tags`,`key`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                // The cast throws ClassCastException for anything but a DrameNia, before any
                // value is bound.
                final DrameNia entity = (DrameNia) o;
                // Nullable string fields are bound as SQL NULL, because bindString rejects null.
                // Only potential (7) and categoryId (12) have no null branch, since they go
                // through bindLong.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.advertising == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.advertising);
                }
                if (entity.imageHigh == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.imageHigh);
                }
                if (entity.imageLow == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.imageLow);
                }
                if (entity.imageMedium == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.imageMedium);
                }
                if (entity.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.name);
                }
                // potential is widened to long here but read back with getInt in every reader.
                // Only values within int range come back unchanged.
                statement.bindLong(7, entity.potential);
                if (entity.shortDescription == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.shortDescription);
                }
                if (entity.defaultExecutionDays == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.defaultExecutionDays);
                }
                if (entity.tags == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.tags);
                }
                if (entity.key == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.key);
                }
                // categoryId is likewise read back with getInt into an int. It is also the last
                // placeholder of the insert.
                statement.bindLong(12, entity.categoryId);
            }
        };
        new AtomicBoolean(false);
        // This delete statement is keyed only on id. Every other field of the entity passed in is
        // ignored.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `goals` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNia entity = (DrameNia) o;
                // A null id binds NULL. `id = NULL` is never true in SQL, so such an entity
                // deletes no row.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
            }
        };
        // This statement rewrites every column of the row whose id matches. Under OR ABORT, a
        // constraint violation cancels only this statement and backs out its own changes. Earlier
        // statements in a surrounding transaction keep their effect.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // There are thirteen placeholders. Positions 1–12 set the columns in the same
                // order as the insert, and 13 is the WHERE key.
                return "UPDATE OR ABORT `goals` SET `id` = ?,`advertising` = ?,`imageHigh` = ?,`imageLow` = ?,`imageMedium` = ?,`name` = ?,`potential` = ?,`shortDescription` = ?,`defaultExecutionDays` = ?,`tags` = ?,`key` = ?,`categoryId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Object o) {
                final DrameNia entity = (DrameNia) o;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.advertising == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.advertising);
                }
                if (entity.imageHigh == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.imageHigh);
                }
                if (entity.imageLow == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.imageLow);
                }
                if (entity.imageMedium == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.imageMedium);
                }
                if (entity.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.name);
                }
                statement.bindLong(7, entity.potential);
                if (entity.shortDescription == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.shortDescription);
                }
                if (entity.defaultExecutionDays == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.defaultExecutionDays);
                }
                if (entity.tags == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.tags);
                }
                if (entity.key == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.key);
                }
                statement.bindLong(12, entity.categoryId);
                // Index 13 is bound from the same id as index 1, so this statement can never move
                // a row to a new id. A null id matches no row, and nothing is updated.
                if (entity.id == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.id);
                }
            }
        };
    }

    /**
     * The cast to DrameNia is unchecked, so obj must be a DrameNia or the call fails before
     * any work starts. The write itself is delegated to LinkedEntityUpdateCall, which is given
     * this DAO and the goal.
     */
    @Override
    public Object insertGoal(final Object obj, final kotlin.coroutines.Continuation continuation) {
        final DrameNia goal = (DrameNia) obj;
        return androidx.room.CoroutinesRoom.execute(database, true, new LinkedEntityUpdateCall(this, goal), continuation);
    }

    /**
     * Reads the goal with the given id together with all of its related rows. Only the first
     * matching row becomes the result, and with no match the result is null.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<DrameNiaFull> observeItem(final String id) {
        final String _sql = "SELECT * FROM goals WHERE id =?";
        // The statement takes one argument. It is bound once here, before the callable exists, and
        // call() never rebinds it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // The array names every table that call() reads, directly or through the load* helpers:
        // goals, mediabundles, goal_advices, goal_sub_items, goal_offer_groups, offer_groups,
        // offers, goal_customizations, goal_participations and goal_dates_of_achievement. A loader
        // that starts reading another table needs that table added here and in the other full
        // readers.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {"mediabundles","goal_sub_items","goal_advices","offers","offer_groups","goal_offer_groups","goal_customizations","goal_dates_of_achievement","goal_participations","goals"}, new Callable<DrameNiaFull>() {
            @Override
            public DrameNiaFull call() throws Exception {
                // database.assertNotSuspendingTransaction() and database.beginTransaction() come before the query. database.endTransaction() sits in the
                // outer finally, so it runs even if the query or a loader throws. database.setTransactionSuccessful() is
                // reached only after the result is fully built.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The goal query and every load* helper run between the same j() and k()
                    // calls. So the goal rows and their related rows are read inside one bracket.
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        // Column positions are looked up by name because the query uses SELECT *.
                        // With SELECT *, the order follows the table definition, not this code.
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                        final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                        final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                        final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                        final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                        final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        // These are the key maps for the first pass. The three media maps are
                        // keyed by image column values with null placeholders. The four list maps
                        // are keyed by goal id with empty lists that the loaders fill.
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageHigh = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedium = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageLow = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _collectionAdvices = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _collectionOfferGroups = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _collectionCustomizations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _collectionGoalParticipations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>();
                        // The first pass only collects keys. Related rows are then fetched in bulk
                        // by the load* calls, one query per relation per up to 999 keys, instead
                        // of one query per goal.
                        while (_cursor.moveToNext()) {
                            // A NULL image column adds no key. That goal then gets a null media
                            // item without any lookup.
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageHigh);
                                _collectionImageHigh.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageMedium);
                                _collectionImageMedium.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageLow);
                                _collectionImageLow.put(_tmpKey_2, null);
                            }
                            // The four blocks on the same id each seed their own map. A repeated
                            // id reuses the existing list instead of replacing it, so goal rows
                            // with equal ids end up sharing one list instance per relation.
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection = _collectionAdvices.get(_tmpKey_3);
                                if (_tmpAdvicesCollection == null) {
                                    _tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                                    _collectionAdvices.put(_tmpKey_3, _tmpAdvicesCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection = _collectionOfferGroups.get(_tmpKey_4);
                                if (_tmpOfferGroupsCollection == null) {
                                    _tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                                    _collectionOfferGroups.put(_tmpKey_4, _tmpOfferGroupsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection = _collectionCustomizations.get(_tmpKey_5);
                                if (_tmpCustomizationsCollection == null) {
                                    _tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                                    _collectionCustomizations.put(_tmpKey_5, _tmpCustomizationsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection = _collectionGoalParticipations.get(_tmpKey_6);
                                if (_tmpGoalParticipationsCollection == null) {
                                    _tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                                    _collectionGoalParticipations.put(_tmpKey_6, _tmpGoalParticipationsCollection);
                                }
                            }
                        }
                        // This rewind puts the cursor before the first row. moveToFirst below
                        // repositions on its own, so the rewind matters here only for consistency
                        // with the list readers. Their second pass relies on moveToNext.
                        _cursor.moveToPosition(-1);
                        // The loaders must run before the second pass. They replace the null media
                        // placeholders and fill the empty lists, and the second pass reads those
                        // results back by key. A media key with no mediabundles row stays mapped
                        // to null.
                        loadMediaBundles(_collectionImageHigh);
                        loadMediaBundles(_collectionImageMedium);
                        loadMediaBundles(_collectionImageLow);
                        loadGoalAdvices(_collectionAdvices);
                        loadGoalOfferGroups(_collectionOfferGroups);
                        loadGoalCustomizations(_collectionCustomizations);
                        loadGoalParticipationDetails(_collectionGoalParticipations);
                        final DrameNiaFull _result;
                        // Only the first row is used, and an empty cursor gives a null result.
                        if (_cursor.moveToFirst()) {
                            final DrameNia _tmpGoal;
                            // The DrameNia is built unless all twelve columns are NULL. In that
                            // case the goal part is null, but the media items and lists are still
                            // resolved and a DrameNiaFull is still returned.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdvertising) && _cursor.isNull(_cursorIndexOfImageHigh) && _cursor.isNull(_cursorIndexOfImageLow) && _cursor.isNull(_cursorIndexOfImageMedium) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPotential) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDefaultExecutionDays) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfCategoryId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpAdvertising;
                                if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                                    _tmpAdvertising = null;
                                } else {
                                    _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                                }
                                final String _tmpImageHigh;
                                if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                                    _tmpImageHigh = null;
                                } else {
                                    _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                                }
                                final String _tmpImageLow;
                                if (_cursor.isNull(_cursorIndexOfImageLow)) {
                                    _tmpImageLow = null;
                                } else {
                                    _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                                }
                                final String _tmpImageMedium;
                                if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                                    _tmpImageMedium = null;
                                } else {
                                    _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPotential;
                                _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                final String _tmpDefaultExecutionDays;
                                if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                                    _tmpDefaultExecutionDays = null;
                                } else {
                                    _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                                }
                                final String _tmpTags;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmpTags = null;
                                } else {
                                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                                }
                                final String _tmpKey_7;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey_7 = null;
                                } else {
                                    _tmpKey_7 = _cursor.getString(_cursorIndexOfKey);
                                }
                                final int _tmpCategoryId;
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                // The constructor takes imageLow before imageMedium, matching the
                                // table's column order. The media maps and the DrameNiaFull
                                // arguments use high, medium, low instead. All of these are
                                // Strings, so a swapped pair still compiles.
                                _tmpGoal = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey_7,_tmpCategoryId);
                            } else {
                                _tmpGoal = null;
                            }
                            final CachedMediaItem _tmpImageHighCollection;
                            // The media item is looked up again with the same column value that
                            // served as key in the first pass. So it finds whatever
                            // loadMediaBundles stored for that key, or null.
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfImageHigh);
                                _tmpImageHighCollection = _collectionImageHigh.get(_tmpKey_8);
                            } else {
                                _tmpImageHighCollection = null;
                            }
                            final CachedMediaItem _tmpImageMediumCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfImageMedium);
                                _tmpImageMediumCollection = _collectionImageMedium.get(_tmpKey_9);
                            } else {
                                _tmpImageMediumCollection = null;
                            }
                            final CachedMediaItem _tmpImageLowCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfImageLow);
                                _tmpImageLowCollection = _collectionImageLow.get(_tmpKey_10);
                            } else {
                                _tmpImageLowCollection = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                _tmpAdvicesCollection_1 = _collectionAdvices.get(_tmpKey_11);
                            } else {
                                _tmpAdvicesCollection_1 = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> __tmpAdvicesCollection;
                            // When id is NULL no list was seeded, so an empty list is substituted.
                            // DrameNiaFull therefore never receives a null list, while its media
                            // items can be null.
                            if (_tmpAdvicesCollection_1 != null) {
                                __tmpAdvicesCollection = _tmpAdvicesCollection_1;
                            } else {
                                __tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferGroupsCollection_1 = _collectionOfferGroups.get(_tmpKey_12);
                            } else {
                                _tmpOfferGroupsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> __tmpOfferGroupsCollection;
                            if (_tmpOfferGroupsCollection_1 != null) {
                                __tmpOfferGroupsCollection = _tmpOfferGroupsCollection_1;
                            } else {
                                __tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                            }
                            final ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                                _tmpCustomizationsCollection_1 = _collectionCustomizations.get(_tmpKey_13);
                            } else {
                                _tmpCustomizationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaCustomization> __tmpCustomizationsCollection;
                            if (_tmpCustomizationsCollection_1 != null) {
                                __tmpCustomizationsCollection = _tmpCustomizationsCollection_1;
                            } else {
                                __tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                                _tmpGoalParticipationsCollection_1 = _collectionGoalParticipations.get(_tmpKey_14);
                            } else {
                                _tmpGoalParticipationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> __tmpGoalParticipationsCollection;
                            if (_tmpGoalParticipationsCollection_1 != null) {
                                __tmpGoalParticipationsCollection = _tmpGoalParticipationsCollection_1;
                            } else {
                                __tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                            }
                            // The three CachedMediaItem arguments share one type and must stay in
                            // the order high, medium, low. A swap would compile and silently
                            // attach the wrong image.
                            _result = new DrameNiaFull(_tmpGoal,_tmpImageHighCollection,_tmpImageMediumCollection,_tmpImageLowCollection,__tmpAdvicesCollection,__tmpOfferGroupsCollection,__tmpCustomizationsCollection,__tmpGoalParticipationsCollection);
                        } else {
                            _result = null;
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

            // _statement is created once outside call() and captured by it. Here _statement.i() is
            // called from finalize(), not at the end of call(). The fetch* methods call it in
            // their finally after their single call().
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every goal with its related rows, using the same two-pass scheme as observeItem. The
     * second pass builds one DrameNiaFull per row. With no goals the result is an empty list,
     * not null.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<DrameNiaFull>> observeItems() {
        final String _sql = "SELECT * FROM goals";
        // The argument count is zero because this SELECT has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list is the same as in observeItem, because the same loaders run.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {"mediabundles","goal_sub_items","goal_advices","offers","offer_groups","goal_offer_groups","goal_customizations","goal_dates_of_achievement","goal_participations","goals"}, new Callable<List<DrameNiaFull>>() {
            @Override
            public List<DrameNiaFull> call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                        final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                        final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                        final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                        final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                        final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageHigh = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedium = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageLow = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _collectionAdvices = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _collectionOfferGroups = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _collectionCustomizations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _collectionGoalParticipations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>();
                        // The first pass collects keys for all goals at once. For example, 50
                        // goals sharing 3 distinct image keys lead to a single mediabundles query
                        // with 3 keys, not 50 lookups.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageHigh);
                                _collectionImageHigh.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageMedium);
                                _collectionImageMedium.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageLow);
                                _collectionImageLow.put(_tmpKey_2, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection = _collectionAdvices.get(_tmpKey_3);
                                if (_tmpAdvicesCollection == null) {
                                    _tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                                    _collectionAdvices.put(_tmpKey_3, _tmpAdvicesCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection = _collectionOfferGroups.get(_tmpKey_4);
                                if (_tmpOfferGroupsCollection == null) {
                                    _tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                                    _collectionOfferGroups.put(_tmpKey_4, _tmpOfferGroupsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection = _collectionCustomizations.get(_tmpKey_5);
                                if (_tmpCustomizationsCollection == null) {
                                    _tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                                    _collectionCustomizations.put(_tmpKey_5, _tmpCustomizationsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection = _collectionGoalParticipations.get(_tmpKey_6);
                                if (_tmpGoalParticipationsCollection == null) {
                                    _tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                                    _collectionGoalParticipations.put(_tmpKey_6, _tmpGoalParticipationsCollection);
                                }
                            }
                        }
                        // The second pass below uses moveToNext. After the first pass the cursor
                        // sits past the last row, so without this rewind moveToNext would return
                        // false at once and the result would be empty.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_collectionImageHigh);
                        loadMediaBundles(_collectionImageMedium);
                        loadMediaBundles(_collectionImageLow);
                        loadGoalAdvices(_collectionAdvices);
                        loadGoalOfferGroups(_collectionOfferGroups);
                        loadGoalCustomizations(_collectionCustomizations);
                        loadGoalParticipationDetails(_collectionGoalParticipations);
                        // The capacity is the row count, since every row is added, including rows
                        // whose goal part came out null.
                        final List<DrameNiaFull> _result = new ArrayList<DrameNiaFull>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DrameNiaFull _item;
                            final DrameNia _tmpGoal;
                            // As in observeItem, the goal part is null only if all twelve columns
                            // are NULL. The item is still added to the list.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdvertising) && _cursor.isNull(_cursorIndexOfImageHigh) && _cursor.isNull(_cursorIndexOfImageLow) && _cursor.isNull(_cursorIndexOfImageMedium) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPotential) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDefaultExecutionDays) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfCategoryId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpAdvertising;
                                if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                                    _tmpAdvertising = null;
                                } else {
                                    _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                                }
                                final String _tmpImageHigh;
                                if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                                    _tmpImageHigh = null;
                                } else {
                                    _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                                }
                                final String _tmpImageLow;
                                if (_cursor.isNull(_cursorIndexOfImageLow)) {
                                    _tmpImageLow = null;
                                } else {
                                    _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                                }
                                final String _tmpImageMedium;
                                if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                                    _tmpImageMedium = null;
                                } else {
                                    _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPotential;
                                _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                final String _tmpDefaultExecutionDays;
                                if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                                    _tmpDefaultExecutionDays = null;
                                } else {
                                    _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                                }
                                final String _tmpTags;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmpTags = null;
                                } else {
                                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                                }
                                final String _tmpKey_7;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey_7 = null;
                                } else {
                                    _tmpKey_7 = _cursor.getString(_cursorIndexOfKey);
                                }
                                final int _tmpCategoryId;
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                _tmpGoal = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey_7,_tmpCategoryId);
                            } else {
                                _tmpGoal = null;
                            }
                            final CachedMediaItem _tmpImageHighCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfImageHigh);
                                _tmpImageHighCollection = _collectionImageHigh.get(_tmpKey_8);
                            } else {
                                _tmpImageHighCollection = null;
                            }
                            final CachedMediaItem _tmpImageMediumCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfImageMedium);
                                _tmpImageMediumCollection = _collectionImageMedium.get(_tmpKey_9);
                            } else {
                                _tmpImageMediumCollection = null;
                            }
                            final CachedMediaItem _tmpImageLowCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfImageLow);
                                _tmpImageLowCollection = _collectionImageLow.get(_tmpKey_10);
                            } else {
                                _tmpImageLowCollection = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                _tmpAdvicesCollection_1 = _collectionAdvices.get(_tmpKey_11);
                            } else {
                                _tmpAdvicesCollection_1 = null;
                            }
                            // An empty list replaces null for a row with NULL id, so every item
                            // carries four non-null lists.
                            final ArrayList<DrameNiaAdviceWithFull> __tmpAdvicesCollection;
                            if (_tmpAdvicesCollection_1 != null) {
                                __tmpAdvicesCollection = _tmpAdvicesCollection_1;
                            } else {
                                __tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferGroupsCollection_1 = _collectionOfferGroups.get(_tmpKey_12);
                            } else {
                                _tmpOfferGroupsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> __tmpOfferGroupsCollection;
                            if (_tmpOfferGroupsCollection_1 != null) {
                                __tmpOfferGroupsCollection = _tmpOfferGroupsCollection_1;
                            } else {
                                __tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                            }
                            final ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                                _tmpCustomizationsCollection_1 = _collectionCustomizations.get(_tmpKey_13);
                            } else {
                                _tmpCustomizationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaCustomization> __tmpCustomizationsCollection;
                            if (_tmpCustomizationsCollection_1 != null) {
                                __tmpCustomizationsCollection = _tmpCustomizationsCollection_1;
                            } else {
                                __tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                                _tmpGoalParticipationsCollection_1 = _collectionGoalParticipations.get(_tmpKey_14);
                            } else {
                                _tmpGoalParticipationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> __tmpGoalParticipationsCollection;
                            if (_tmpGoalParticipationsCollection_1 != null) {
                                __tmpGoalParticipationsCollection = _tmpGoalParticipationsCollection_1;
                            } else {
                                __tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                            }
                            _item = new DrameNiaFull(_tmpGoal,_tmpImageHighCollection,_tmpImageMediumCollection,_tmpImageLowCollection,__tmpAdvicesCollection,__tmpOfferGroupsCollection,__tmpCustomizationsCollection,__tmpGoalParticipationsCollection);
                            _result.add(_item);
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

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * This is a lighter read. Each goal gets only its three media items and its plain
     * participations, without advices, offer groups, customizations or dates of achievement.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<DrameNiaWithMediaItems>> observeLabels() {
        final String _sql = "SELECT * FROM goals";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the three tables read here are listed: goals, mediabundles through
        // loadMediaBundles, and goal_participations through loadGoalParticipations.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {"mediabundles","goal_participations","goals"}, new Callable<List<DrameNiaWithMediaItems>>() {
            @Override
            public List<DrameNiaWithMediaItems> call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                        final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                        final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                        final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                        final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                        final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageHigh = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedium = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageLow = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        // This map is keyed by goal id and holds DrameNiaParticipation, not the
                        // wrapper with dates. It has to match the loader called below.
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>> _collectionGoalParticipations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageHigh);
                                _collectionImageHigh.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageMedium);
                                _collectionImageMedium.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageLow);
                                _collectionImageLow.put(_tmpKey_2, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaParticipation> _tmpGoalParticipationsCollection = _collectionGoalParticipations.get(_tmpKey_3);
                                if (_tmpGoalParticipationsCollection == null) {
                                    _tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipation>();
                                    _collectionGoalParticipations.put(_tmpKey_3, _tmpGoalParticipationsCollection);
                                }
                            }
                        }
                        // The second pass below uses moveToNext, so this rewind is what lets it
                        // see any rows at all.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_collectionImageHigh);
                        loadMediaBundles(_collectionImageMedium);
                        loadMediaBundles(_collectionImageLow);
                        // loadGoalParticipations is used here, not loadGoalParticipationDetails,
                        // because the list type is DrameNiaParticipation without dates of
                        // achievement. That matches the DrameNiaWithMediaItems constructor.
                        loadGoalParticipations(_collectionGoalParticipations);
                        final List<DrameNiaWithMediaItems> _result = new ArrayList<DrameNiaWithMediaItems>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DrameNiaWithMediaItems _item;
                            final DrameNia _tmpGoal;
                            // The goal part is null only when all twelve columns are NULL, but the
                            // item with its media and participations is still added.
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdvertising) && _cursor.isNull(_cursorIndexOfImageHigh) && _cursor.isNull(_cursorIndexOfImageLow) && _cursor.isNull(_cursorIndexOfImageMedium) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPotential) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDefaultExecutionDays) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfCategoryId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpAdvertising;
                                if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                                    _tmpAdvertising = null;
                                } else {
                                    _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                                }
                                final String _tmpImageHigh;
                                if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                                    _tmpImageHigh = null;
                                } else {
                                    _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                                }
                                final String _tmpImageLow;
                                if (_cursor.isNull(_cursorIndexOfImageLow)) {
                                    _tmpImageLow = null;
                                } else {
                                    _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                                }
                                final String _tmpImageMedium;
                                if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                                    _tmpImageMedium = null;
                                } else {
                                    _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPotential;
                                _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                final String _tmpDefaultExecutionDays;
                                if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                                    _tmpDefaultExecutionDays = null;
                                } else {
                                    _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                                }
                                final String _tmpTags;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmpTags = null;
                                } else {
                                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                                }
                                final String _tmpKey_7;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey_7 = null;
                                } else {
                                    _tmpKey_7 = _cursor.getString(_cursorIndexOfKey);
                                }
                                final int _tmpCategoryId;
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                _tmpGoal = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey_7,_tmpCategoryId);
                            } else {
                                _tmpGoal = null;
                            }
                            final CachedMediaItem _tmpImageHighCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfImageHigh);
                                _tmpImageHighCollection = _collectionImageHigh.get(_tmpKey_8);
                            } else {
                                _tmpImageHighCollection = null;
                            }
                            final CachedMediaItem _tmpImageMediumCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfImageMedium);
                                _tmpImageMediumCollection = _collectionImageMedium.get(_tmpKey_9);
                            } else {
                                _tmpImageMediumCollection = null;
                            }
                            final CachedMediaItem _tmpImageLowCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfImageLow);
                                _tmpImageLowCollection = _collectionImageLow.get(_tmpKey_10);
                            } else {
                                _tmpImageLowCollection = null;
                            }
                            final ArrayList<DrameNiaParticipation> _tmpGoalParticipationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                _tmpGoalParticipationsCollection_1 = _collectionGoalParticipations.get(_tmpKey_11);
                            } else {
                                _tmpGoalParticipationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaParticipation> __tmpGoalParticipationsCollection;
                            if (_tmpGoalParticipationsCollection_1 != null) {
                                __tmpGoalParticipationsCollection = _tmpGoalParticipationsCollection_1;
                            } else {
                                __tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipation>();
                            }
                            // The three media items must stay in the order high, medium, low. They
                            // share one type, so a swap compiles.
                            _item = new DrameNiaWithMediaItems(_tmpGoal,_tmpImageHighCollection,_tmpImageMediumCollection,_tmpImageLowCollection,__tmpGoalParticipationsCollection);
                            _result.add(_item);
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

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * A one-shot read of a single goal with all its related rows, delivered through the
     * continuation. A null id is bound as NULL. Since `id = NULL` is never true in SQL, that
     * returns null as if no goal had that id.
     */
    @Override
    public Object fetchRecord(final String id, final kotlin.coroutines.Continuation<? super DrameNiaFull> continuation) {
        final String _sql = "SELECT * FROM goals WHERE id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Unlike the observe* methods, this callable is passed directly with a fresh
        // CancellationSignal and the continuation, and no table list is given.
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<DrameNiaFull>() {
            @Override
            public DrameNiaFull call() throws Exception {
                // The same bracket as the observe* readers applies: k() runs in the outer finally
                // whatever happens, and o() only once the result is built.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                        final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                        final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                        final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                        final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                        final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageHigh = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedium = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageLow = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _collectionAdvices = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _collectionOfferGroups = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _collectionCustomizations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _collectionGoalParticipations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageHigh);
                                _collectionImageHigh.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageMedium);
                                _collectionImageMedium.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageLow);
                                _collectionImageLow.put(_tmpKey_2, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection = _collectionAdvices.get(_tmpKey_3);
                                if (_tmpAdvicesCollection == null) {
                                    _tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                                    _collectionAdvices.put(_tmpKey_3, _tmpAdvicesCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection = _collectionOfferGroups.get(_tmpKey_4);
                                if (_tmpOfferGroupsCollection == null) {
                                    _tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                                    _collectionOfferGroups.put(_tmpKey_4, _tmpOfferGroupsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection = _collectionCustomizations.get(_tmpKey_5);
                                if (_tmpCustomizationsCollection == null) {
                                    _tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                                    _collectionCustomizations.put(_tmpKey_5, _tmpCustomizationsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection = _collectionGoalParticipations.get(_tmpKey_6);
                                if (_tmpGoalParticipationsCollection == null) {
                                    _tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                                    _collectionGoalParticipations.put(_tmpKey_6, _tmpGoalParticipationsCollection);
                                }
                            }
                        }
                        // moveToFirst below repositions by itself. The loaders still run before
                        // it, so the single result finds its related rows already filled.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_collectionImageHigh);
                        loadMediaBundles(_collectionImageMedium);
                        loadMediaBundles(_collectionImageLow);
                        loadGoalAdvices(_collectionAdvices);
                        loadGoalOfferGroups(_collectionOfferGroups);
                        loadGoalCustomizations(_collectionCustomizations);
                        loadGoalParticipationDetails(_collectionGoalParticipations);
                        final DrameNiaFull _result;
                        // If several rows matched, only the first is used. If none matched, the
                        // result is null.
                        if (_cursor.moveToFirst()) {
                            final DrameNia _tmpGoal;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdvertising) && _cursor.isNull(_cursorIndexOfImageHigh) && _cursor.isNull(_cursorIndexOfImageLow) && _cursor.isNull(_cursorIndexOfImageMedium) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPotential) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDefaultExecutionDays) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfCategoryId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpAdvertising;
                                if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                                    _tmpAdvertising = null;
                                } else {
                                    _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                                }
                                final String _tmpImageHigh;
                                if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                                    _tmpImageHigh = null;
                                } else {
                                    _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                                }
                                final String _tmpImageLow;
                                if (_cursor.isNull(_cursorIndexOfImageLow)) {
                                    _tmpImageLow = null;
                                } else {
                                    _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                                }
                                final String _tmpImageMedium;
                                if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                                    _tmpImageMedium = null;
                                } else {
                                    _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPotential;
                                _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                final String _tmpDefaultExecutionDays;
                                if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                                    _tmpDefaultExecutionDays = null;
                                } else {
                                    _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                                }
                                final String _tmpTags;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmpTags = null;
                                } else {
                                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                                }
                                final String _tmpKey_7;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey_7 = null;
                                } else {
                                    _tmpKey_7 = _cursor.getString(_cursorIndexOfKey);
                                }
                                final int _tmpCategoryId;
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                _tmpGoal = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey_7,_tmpCategoryId);
                            } else {
                                _tmpGoal = null;
                            }
                            final CachedMediaItem _tmpImageHighCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfImageHigh);
                                _tmpImageHighCollection = _collectionImageHigh.get(_tmpKey_8);
                            } else {
                                _tmpImageHighCollection = null;
                            }
                            final CachedMediaItem _tmpImageMediumCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfImageMedium);
                                _tmpImageMediumCollection = _collectionImageMedium.get(_tmpKey_9);
                            } else {
                                _tmpImageMediumCollection = null;
                            }
                            final CachedMediaItem _tmpImageLowCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfImageLow);
                                _tmpImageLowCollection = _collectionImageLow.get(_tmpKey_10);
                            } else {
                                _tmpImageLowCollection = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                _tmpAdvicesCollection_1 = _collectionAdvices.get(_tmpKey_11);
                            } else {
                                _tmpAdvicesCollection_1 = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> __tmpAdvicesCollection;
                            if (_tmpAdvicesCollection_1 != null) {
                                __tmpAdvicesCollection = _tmpAdvicesCollection_1;
                            } else {
                                __tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferGroupsCollection_1 = _collectionOfferGroups.get(_tmpKey_12);
                            } else {
                                _tmpOfferGroupsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> __tmpOfferGroupsCollection;
                            if (_tmpOfferGroupsCollection_1 != null) {
                                __tmpOfferGroupsCollection = _tmpOfferGroupsCollection_1;
                            } else {
                                __tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                            }
                            final ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                                _tmpCustomizationsCollection_1 = _collectionCustomizations.get(_tmpKey_13);
                            } else {
                                _tmpCustomizationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaCustomization> __tmpCustomizationsCollection;
                            if (_tmpCustomizationsCollection_1 != null) {
                                __tmpCustomizationsCollection = _tmpCustomizationsCollection_1;
                            } else {
                                __tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                                _tmpGoalParticipationsCollection_1 = _collectionGoalParticipations.get(_tmpKey_14);
                            } else {
                                _tmpGoalParticipationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> __tmpGoalParticipationsCollection;
                            if (_tmpGoalParticipationsCollection_1 != null) {
                                __tmpGoalParticipationsCollection = _tmpGoalParticipationsCollection_1;
                            } else {
                                __tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                            }
                            _result = new DrameNiaFull(_tmpGoal,_tmpImageHighCollection,_tmpImageMediumCollection,_tmpImageLowCollection,__tmpAdvicesCollection,__tmpOfferGroupsCollection,__tmpCustomizationsCollection,__tmpGoalParticipationsCollection);
                        } else {
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // The statement is used once here, so _statement.i() follows closing the
                        // cursor in the same finally, whether call() returns or throws.
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * A plain read of every goals row into DrameNia objects, with no related rows. There are no
     * a()/j()/o()/k() calls, and false is passed where the other readers pass true. Unlike the
     * full readers, a DrameNia is built for every row, with no all-NULL check.
     */
    @Override
    public Object fetchArticles(final kotlin.coroutines.Continuation<? super List<DrameNia>> continuation) {
        final String _sql = "SELECT * FROM goals";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DrameNia>>() {
            @Override
            public List<DrameNia> call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                    final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                    final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                    final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                    final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                    final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                    final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    // The capacity is the row count, one DrameNia per row. An empty table gives
                    // an empty list.
                    final List<DrameNia> _result = new ArrayList<DrameNia>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DrameNia _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAdvertising;
                        if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                            _tmpAdvertising = null;
                        } else {
                            _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                        }
                        final String _tmpImageHigh;
                        if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                            _tmpImageHigh = null;
                        } else {
                            _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                        }
                        final String _tmpImageLow;
                        if (_cursor.isNull(_cursorIndexOfImageLow)) {
                            _tmpImageLow = null;
                        } else {
                            _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                        }
                        final String _tmpImageMedium;
                        if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                            _tmpImageMedium = null;
                        } else {
                            _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpPotential;
                        _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                        final String _tmpShortDescription;
                        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                            _tmpShortDescription = null;
                        } else {
                            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                        }
                        final String _tmpDefaultExecutionDays;
                        if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                            _tmpDefaultExecutionDays = null;
                        } else {
                            _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                        }
                        final String _tmpTags;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmpTags = null;
                        } else {
                            _tmpTags = _cursor.getString(_cursorIndexOfTags);
                        }
                        // This variable holds the `key` column, not a map key. The full readers
                        // call the same value _tmpKey_7.
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final int _tmpCategoryId;
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _item = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey,_tmpCategoryId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // _statement.i() runs after the cursor is closed, in the same finally as in
                    // fetchRecord.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The one-shot counterpart of observeItems: the same query and loaders, with the result
     * returned once through the continuation. _statement.i() runs in the finally after the single
     * call().
     */
    @Override
    public Object fetchRecords(final kotlin.coroutines.Continuation<? super List<DrameNiaFull>> continuation) {
        final String _sql = "SELECT * FROM goals";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<DrameNiaFull>>() {
            @Override
            public List<DrameNiaFull> call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfAdvertising = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "advertising");
                        final int _cursorIndexOfImageHigh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageHigh");
                        final int _cursorIndexOfImageLow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageLow");
                        final int _cursorIndexOfImageMedium = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfPotential = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "potential");
                        final int _cursorIndexOfShortDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        final int _cursorIndexOfDefaultExecutionDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defaultExecutionDays");
                        final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                        final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageHigh = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedium = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageLow = new androidx.collection.ArrayMap<String, CachedMediaItem>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _collectionAdvices = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _collectionOfferGroups = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _collectionCustomizations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>();
                        final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _collectionGoalParticipations = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>();
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfImageHigh);
                                _collectionImageHigh.put(_tmpKey, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImageMedium);
                                _collectionImageMedium.put(_tmpKey_1, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageLow);
                                _collectionImageLow.put(_tmpKey_2, null);
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection = _collectionAdvices.get(_tmpKey_3);
                                if (_tmpAdvicesCollection == null) {
                                    _tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                                    _collectionAdvices.put(_tmpKey_3, _tmpAdvicesCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection = _collectionOfferGroups.get(_tmpKey_4);
                                if (_tmpOfferGroupsCollection == null) {
                                    _tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                                    _collectionOfferGroups.put(_tmpKey_4, _tmpOfferGroupsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection = _collectionCustomizations.get(_tmpKey_5);
                                if (_tmpCustomizationsCollection == null) {
                                    _tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                                    _collectionCustomizations.put(_tmpKey_5, _tmpCustomizationsCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
                                ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection = _collectionGoalParticipations.get(_tmpKey_6);
                                if (_tmpGoalParticipationsCollection == null) {
                                    _tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                                    _collectionGoalParticipations.put(_tmpKey_6, _tmpGoalParticipationsCollection);
                                }
                            }
                        }
                        // This rewind is required, because the second pass uses moveToNext.
                        _cursor.moveToPosition(-1);
                        loadMediaBundles(_collectionImageHigh);
                        loadMediaBundles(_collectionImageMedium);
                        loadMediaBundles(_collectionImageLow);
                        loadGoalAdvices(_collectionAdvices);
                        loadGoalOfferGroups(_collectionOfferGroups);
                        loadGoalCustomizations(_collectionCustomizations);
                        loadGoalParticipationDetails(_collectionGoalParticipations);
                        // Every row becomes one DrameNiaFull, so the size equals the row count.
                        // An empty table gives an empty list.
                        final List<DrameNiaFull> _result = new ArrayList<DrameNiaFull>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final DrameNiaFull _item;
                            final DrameNia _tmpGoal;
                            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAdvertising) && _cursor.isNull(_cursorIndexOfImageHigh) && _cursor.isNull(_cursorIndexOfImageLow) && _cursor.isNull(_cursorIndexOfImageMedium) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPotential) && _cursor.isNull(_cursorIndexOfShortDescription) && _cursor.isNull(_cursorIndexOfDefaultExecutionDays) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfCategoryId))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpAdvertising;
                                if (_cursor.isNull(_cursorIndexOfAdvertising)) {
                                    _tmpAdvertising = null;
                                } else {
                                    _tmpAdvertising = _cursor.getString(_cursorIndexOfAdvertising);
                                }
                                final String _tmpImageHigh;
                                if (_cursor.isNull(_cursorIndexOfImageHigh)) {
                                    _tmpImageHigh = null;
                                } else {
                                    _tmpImageHigh = _cursor.getString(_cursorIndexOfImageHigh);
                                }
                                final String _tmpImageLow;
                                if (_cursor.isNull(_cursorIndexOfImageLow)) {
                                    _tmpImageLow = null;
                                } else {
                                    _tmpImageLow = _cursor.getString(_cursorIndexOfImageLow);
                                }
                                final String _tmpImageMedium;
                                if (_cursor.isNull(_cursorIndexOfImageMedium)) {
                                    _tmpImageMedium = null;
                                } else {
                                    _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final int _tmpPotential;
                                _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                                final String _tmpShortDescription;
                                if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                    _tmpShortDescription = null;
                                } else {
                                    _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
                                }
                                final String _tmpDefaultExecutionDays;
                                if (_cursor.isNull(_cursorIndexOfDefaultExecutionDays)) {
                                    _tmpDefaultExecutionDays = null;
                                } else {
                                    _tmpDefaultExecutionDays = _cursor.getString(_cursorIndexOfDefaultExecutionDays);
                                }
                                final String _tmpTags;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmpTags = null;
                                } else {
                                    _tmpTags = _cursor.getString(_cursorIndexOfTags);
                                }
                                final String _tmpKey_7;
                                if (_cursor.isNull(_cursorIndexOfKey)) {
                                    _tmpKey_7 = null;
                                } else {
                                    _tmpKey_7 = _cursor.getString(_cursorIndexOfKey);
                                }
                                final int _tmpCategoryId;
                                _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                                _tmpGoal = new DrameNia(_tmpId,_tmpAdvertising,_tmpImageHigh,_tmpImageLow,_tmpImageMedium,_tmpName,_tmpPotential,_tmpShortDescription,_tmpDefaultExecutionDays,_tmpTags,_tmpKey_7,_tmpCategoryId);
                            } else {
                                _tmpGoal = null;
                            }
                            final CachedMediaItem _tmpImageHighCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageHigh)) {
                                final String _tmpKey_8 = _cursor.getString(_cursorIndexOfImageHigh);
                                _tmpImageHighCollection = _collectionImageHigh.get(_tmpKey_8);
                            } else {
                                _tmpImageHighCollection = null;
                            }
                            final CachedMediaItem _tmpImageMediumCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageMedium)) {
                                final String _tmpKey_9 = _cursor.getString(_cursorIndexOfImageMedium);
                                _tmpImageMediumCollection = _collectionImageMedium.get(_tmpKey_9);
                            } else {
                                _tmpImageMediumCollection = null;
                            }
                            final CachedMediaItem _tmpImageLowCollection;
                            if (!_cursor.isNull(_cursorIndexOfImageLow)) {
                                final String _tmpKey_10 = _cursor.getString(_cursorIndexOfImageLow);
                                _tmpImageLowCollection = _collectionImageLow.get(_tmpKey_10);
                            } else {
                                _tmpImageLowCollection = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> _tmpAdvicesCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_11 = _cursor.getString(_cursorIndexOfId);
                                _tmpAdvicesCollection_1 = _collectionAdvices.get(_tmpKey_11);
                            } else {
                                _tmpAdvicesCollection_1 = null;
                            }
                            final ArrayList<DrameNiaAdviceWithFull> __tmpAdvicesCollection;
                            if (_tmpAdvicesCollection_1 != null) {
                                __tmpAdvicesCollection = _tmpAdvicesCollection_1;
                            } else {
                                __tmpAdvicesCollection = new ArrayList<DrameNiaAdviceWithFull>();
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpOfferGroupsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_12 = _cursor.getString(_cursorIndexOfId);
                                _tmpOfferGroupsCollection_1 = _collectionOfferGroups.get(_tmpKey_12);
                            } else {
                                _tmpOfferGroupsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaOfferGroupWithOfferGroup> __tmpOfferGroupsCollection;
                            if (_tmpOfferGroupsCollection_1 != null) {
                                __tmpOfferGroupsCollection = _tmpOfferGroupsCollection_1;
                            } else {
                                __tmpOfferGroupsCollection = new ArrayList<DrameNiaOfferGroupWithOfferGroup>();
                            }
                            final ArrayList<DrameNiaCustomization> _tmpCustomizationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_13 = _cursor.getString(_cursorIndexOfId);
                                _tmpCustomizationsCollection_1 = _collectionCustomizations.get(_tmpKey_13);
                            } else {
                                _tmpCustomizationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaCustomization> __tmpCustomizationsCollection;
                            if (_tmpCustomizationsCollection_1 != null) {
                                __tmpCustomizationsCollection = _tmpCustomizationsCollection_1;
                            } else {
                                __tmpCustomizationsCollection = new ArrayList<DrameNiaCustomization>();
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpGoalParticipationsCollection_1;
                            if (!_cursor.isNull(_cursorIndexOfId)) {
                                final String _tmpKey_14 = _cursor.getString(_cursorIndexOfId);
                                _tmpGoalParticipationsCollection_1 = _collectionGoalParticipations.get(_tmpKey_14);
                            } else {
                                _tmpGoalParticipationsCollection_1 = null;
                            }
                            final ArrayList<DrameNiaParticipationWithDatesOfAchievement> __tmpGoalParticipationsCollection;
                            if (_tmpGoalParticipationsCollection_1 != null) {
                                __tmpGoalParticipationsCollection = _tmpGoalParticipationsCollection_1;
                            } else {
                                __tmpGoalParticipationsCollection = new ArrayList<DrameNiaParticipationWithDatesOfAchievement>();
                            }
                            _item = new DrameNiaFull(_tmpGoal,_tmpImageHighCollection,_tmpImageMediumCollection,_tmpImageLowCollection,__tmpAdvicesCollection,__tmpOfferGroupsCollection,__tmpCustomizationsCollection,__tmpGoalParticipationsCollection);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Fills, for every goal id in _map, the list of its advices from goal_advices. Each advice
     * comes with its sub-items from goal_sub_items, looked up by advice id, and its image from
     * mediabundles, looked up by the advice's image key. Rows are appended to the lists already in
     * _map and nothing is replaced.
     */
    public final void loadGoalAdvices(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to look up, so no statement is built and the lists stay as
        // they are.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            // Each batch goes to a recursive call, which takes the single-query path below because
            // it holds at most 999 keys. For example, 2500 keys give batches of 999, 999 and 502.
            // 999 keeps every IN (...) within a common SQLite limit on bound parameters per
            // statement.
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map is given the caller's list values through l(). No copy back into
                // _map follows the recursive call, so the advice rows reach the caller only
                // through these list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is flushed and a new map started. _tmpIndex counts keys in the
                // current batch and is reset to 0. _mapIndex counts keys taken from _map overall
                // and runs up to _limit.
                if (_tmpIndex == 999) {
                    loadGoalAdvices(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaAdviceWithFull>>(999);
                    _tmpIndex = 0;
                }
            }
            // The remainder batch is skipped when the key count is an exact multiple of 999. For
            // example, 1998 keys flush twice inside the loop and leave _tmpIndex at 0, so no empty
            // batch is queried.
            if (_tmpIndex > 0) {
                loadGoalAdvices(_tmpInnerMap);
            }
            // This return keeps the single-query path below from ever running with more than 999
            // keys.
            return;
        }
        // The column order of this SELECT fixes the numeric indices 0–8 below. If one changes, the
        // other must follow.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`goalId`,`header`,`image`,`position`,`teaser`,`text`,`typeId`,`pictureCredits` FROM `goal_advices` WHERE `goalId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other arguments come before the keys, so the statement takes exactly one argument per
        // key. The SQL must therefore contain the same number of placeholders.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set order, which does not matter for IN. A null key is bound as
        // NULL, which matches no row because NULL is never equal to anything in SQL.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalId");
            // Without a goalId column in the result, no row can be matched to a goal. The lists
            // stay as they were, and the finally below still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfGoalId = 1;
            final int _cursorIndexOfHeader = 2;
            final int _cursorIndexOfImage = 3;
            final int _cursorIndexOfPosition = 4;
            final int _cursorIndexOfTeaser = 5;
            final int _cursorIndexOfText = 6;
            final int _cursorIndexOfTypeId = 7;
            final int _cursorIndexOfPictureCredits = 8;
            // These nested lookups are keyed by advice id (sub-items) and by advice image key
            // (media). They are gathered in a first pass, the same way the goal readers do it.
            final androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _collectionSubItems = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>>();
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImage = new androidx.collection.ArrayMap<String, CachedMediaItem>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<DrameNiaSubItem> _tmpSubItemsCollection = _collectionSubItems.get(_tmpKey);
                    if (_tmpSubItemsCollection == null) {
                        _tmpSubItemsCollection = new ArrayList<DrameNiaSubItem>();
                        _collectionSubItems.put(_tmpKey, _tmpSubItemsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfImage)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfImage);
                    _collectionImage.put(_tmpKey_1, null);
                }
            }
            // Rewind for the second pass. Both nested loaders run before it, so the sub-item lists
            // and media items are filled by the time they are read.
            _cursor.moveToPosition(-1);
            loadGoalSubItems(_collectionSubItems);
            loadMediaBundles(_collectionImage);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                    // Rows whose goalId has no entry in _map are skipped.
                    final ArrayList<DrameNiaAdviceWithFull> _tmpItemCollection = _map.get(_tmpKey_2);
                    if (_tmpItemCollection != null) {
                        final DrameNiaAdviceWithFull _item_1;
                        final DrameNiaAdvice _tmpAdvice;
                        // The advice itself is null only when all nine columns are NULL. The
                        // wrapper with its sub-items and image is still appended.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfTeaser) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfPictureCredits))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpGoalId;
                            if (_cursor.isNull(_cursorIndexOfGoalId)) {
                                _tmpGoalId = null;
                            } else {
                                _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                            }
                            final String _tmpHeader;
                            if (_cursor.isNull(_cursorIndexOfHeader)) {
                                _tmpHeader = null;
                            } else {
                                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                            }
                            final String _tmpImage;
                            if (_cursor.isNull(_cursorIndexOfImage)) {
                                _tmpImage = null;
                            } else {
                                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                            }
                            final int _tmpPosition;
                            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                            final String _tmpTeaser;
                            if (_cursor.isNull(_cursorIndexOfTeaser)) {
                                _tmpTeaser = null;
                            } else {
                                _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
                            }
                            final String _tmpText;
                            if (_cursor.isNull(_cursorIndexOfText)) {
                                _tmpText = null;
                            } else {
                                _tmpText = _cursor.getString(_cursorIndexOfText);
                            }
                            final int _tmpTypeId;
                            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
                            final String _tmpPictureCredits;
                            if (_cursor.isNull(_cursorIndexOfPictureCredits)) {
                                _tmpPictureCredits = null;
                            } else {
                                _tmpPictureCredits = _cursor.getString(_cursorIndexOfPictureCredits);
                            }
                            _tmpAdvice = new DrameNiaAdvice(_tmpId,_tmpGoalId,_tmpHeader,_tmpImage,_tmpPosition,_tmpTeaser,_tmpText,_tmpTypeId,_tmpPictureCredits);
                        } else {
                            _tmpAdvice = null;
                        }
                        final ArrayList<DrameNiaSubItem> _tmpSubItemsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                            _tmpSubItemsCollection_1 = _collectionSubItems.get(_tmpKey_3);
                        } else {
                            _tmpSubItemsCollection_1 = null;
                        }
                        final ArrayList<DrameNiaSubItem> __tmpSubItemsCollection;
                        if (_tmpSubItemsCollection_1 != null) {
                            __tmpSubItemsCollection = _tmpSubItemsCollection_1;
                        } else {
                            // An advice with NULL id gets a fresh empty sub-item list, never null.
                            __tmpSubItemsCollection = new ArrayList<DrameNiaSubItem>();
                        }
                        final CachedMediaItem _tmpImageCollection;
                        if (!_cursor.isNull(_cursorIndexOfImage)) {
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfImage);
                            _tmpImageCollection = _collectionImage.get(_tmpKey_4);
                        } else {
                            _tmpImageCollection = null;
                        }
                        _item_1 = new DrameNiaAdviceWithFull(_tmpAdvice,__tmpSubItemsCollection,_tmpImageCollection);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends the goal_customizations rows of every goal id in _map to that goal's list. There are
     * no nested lookups, so one pass over the cursor is enough and no rewind is needed.
     */
    public final void loadGoalCustomizations(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // As in loadGoalAdvices, nothing is copied back into _map. Rows reach the caller
                // only through the lists taken from _map by l().
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGoalCustomizations(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaCustomization>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGoalCustomizations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`goalId`,`isDefault`,`position`,`text` FROM `goal_customizations` WHERE `goalId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // A result without a goalId column leaves every list untouched. The cursor is still
            // closed in the finally.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed indices follow the SELECT column order. Changing one requires changing
            // the other.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfGoalId = 1;
            final int _cursorIndexOfIsDefault = 2;
            final int _cursorIndexOfPosition = 3;
            final int _cursorIndexOfText = 4;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Rows whose goalId has no entry in _map are skipped.
                    final ArrayList<DrameNiaCustomization> _tmpItemCollection = _map.get(_tmpKey);
                    if (_tmpItemCollection != null) {
                        final DrameNiaCustomization _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final boolean _tmpIsDefault;
                        final int _tmp;
                        // isDefault is stored as an integer, and any nonzero value reads as true.
                        // For example, 1 and 2 give true, and 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                        _tmpIsDefault = _tmp != 0;
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        _item_1 = new DrameNiaCustomization(_tmpId,_tmpGoalId,_tmpIsDefault,_tmpPosition,_tmpText);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends goal_dates_of_achievement rows to the list of their participationId. The keys here
     * are participation ids, not goal ids. In this class the method is called from
     * loadGoalParticipationDetails.
     */
    public final void loadDatesOfAchievement(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Lists go into the batch unchanged, and no copy back follows. Dates reach the
                // caller only through those list objects.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadDatesOfAchievement(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadDatesOfAchievement(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `date`,`participationId` FROM `goal_dates_of_achievement` WHERE `participationId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // Rows are matched by participationId. If that column is absent from the result,
            // nothing is appended.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "participationId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfDate = 0;
            final int _cursorIndexOfParticipationId = 1;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaDateOfAchievement> _tmpItemCollection = _map.get(_tmpKey);
                    if (_tmpItemCollection != null) {
                        final DrameNiaDateOfAchievement _item_1;
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final String _tmpParticipationId;
                        if (_cursor.isNull(_cursorIndexOfParticipationId)) {
                            _tmpParticipationId = null;
                        } else {
                            _tmpParticipationId = _cursor.getString(_cursorIndexOfParticipationId);
                        }
                        // Both columns are taken as strings, and date is not parsed here.
                        _item_1 = new DrameNiaDateOfAchievement(_tmpDate,_tmpParticipationId);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends goal_offer_groups rows to each goal's list. Each row is paired with the offer_groups
     * row that has the same id, as resolved by loadOfferGroups.
     */
    public final void loadGoalOfferGroups(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // No copy back follows the recursive call, so the lists taken from _map carry the
                // results.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGoalOfferGroups(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaOfferGroupWithOfferGroup>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGoalOfferGroups(_tmpInnerMap);
            }
            return;
        }
        // The indices 0–2 below follow this column order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`goalId`,`potential` FROM `goal_offer_groups` WHERE `goalId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfGoalId = 1;
            final int _cursorIndexOfPotential = 2;
            // This map is keyed by the goal_offer_groups id column. loadOfferGroups then queries
            // offer_groups WHERE id IN these same values. So a goal_offer_groups row links to the
            // offer_groups row with the same id, not through a separate foreign-key column.
            final androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem> _collectionOfferGroup = new androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    _collectionOfferGroup.put(_tmpKey, null);
                }
            }
            // Rewind for the second pass, after loadOfferGroups has replaced the placeholders it
            // could resolve.
            _cursor.moveToPosition(-1);
            loadOfferGroups(_collectionOfferGroup);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaOfferGroupWithOfferGroup> _tmpItemCollection = _map.get(_tmpKey_1);
                    if (_tmpItemCollection != null) {
                        final DrameNiaOfferGroupWithOfferGroup _item_1;
                        final DrameNiaOfferGroup _tmpGoalOfferGroup;
                        // The link row is null only when id, goalId and potential are all NULL.
                        // The pair is still appended.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfPotential))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpGoalId;
                            if (_cursor.isNull(_cursorIndexOfGoalId)) {
                                _tmpGoalId = null;
                            } else {
                                _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                            }
                            final int _tmpPotential;
                            _tmpPotential = _cursor.getInt(_cursorIndexOfPotential);
                            _tmpGoalOfferGroup = new DrameNiaOfferGroup(_tmpId,_tmpGoalId,_tmpPotential);
                        } else {
                            _tmpGoalOfferGroup = null;
                        }
                        final CachedOfferGroupWithMediaItem _tmpOfferGroupCollection;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                            // This is null when no offer_groups row has this id, because the
                            // placeholder from the first pass is then left as it was.
                            _tmpOfferGroupCollection = _collectionOfferGroup.get(_tmpKey_2);
                        } else {
                            _tmpOfferGroupCollection = null;
                        }
                        _item_1 = new DrameNiaOfferGroupWithOfferGroup(_tmpGoalOfferGroup,_tmpOfferGroupCollection);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends goal_participations rows to each goal's list as plain DrameNiaParticipation
     * objects. The query is the same as in loadGoalParticipationDetails but without dates of
     * achievement, so there is one pass and no rewind.
     */
    public final void loadGoalParticipations(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // No copy back follows the recursive call, so results travel through the list
                // objects taken from _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGoalParticipations(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipation>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGoalParticipations(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`endDateUtc`,`executionDays`,`goalId`,`individualCustomizationId`,`individualCustomizationText`,`notificationActive`,`notificationLocalTime`,`startDateUtc` FROM `goal_participations` WHERE `goalId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // If the result has no goalId column, no row can be attributed to a goal and the lists
            // stay as they were.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfEndDateUtc = 1;
            final int _cursorIndexOfExecutionDays = 2;
            final int _cursorIndexOfGoalId = 3;
            final int _cursorIndexOfIndividualCustomizationId = 4;
            final int _cursorIndexOfIndividualCustomizationText = 5;
            final int _cursorIndexOfNotificationActive = 6;
            final int _cursorIndexOfNotificationLocalTime = 7;
            final int _cursorIndexOfStartDateUtc = 8;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaParticipation> _tmpItemCollection = _map.get(_tmpKey);
                    if (_tmpItemCollection != null) {
                        final DrameNiaParticipation _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpEndDateUtc;
                        if (_cursor.isNull(_cursorIndexOfEndDateUtc)) {
                            _tmpEndDateUtc = null;
                        } else {
                            _tmpEndDateUtc = _cursor.getString(_cursorIndexOfEndDateUtc);
                        }
                        final String _tmpExecutionDays;
                        if (_cursor.isNull(_cursorIndexOfExecutionDays)) {
                            _tmpExecutionDays = null;
                        } else {
                            _tmpExecutionDays = _cursor.getString(_cursorIndexOfExecutionDays);
                        }
                        final String _tmpGoalId;
                        if (_cursor.isNull(_cursorIndexOfGoalId)) {
                            _tmpGoalId = null;
                        } else {
                            _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                        }
                        final String _tmpIndividualCustomizationId;
                        if (_cursor.isNull(_cursorIndexOfIndividualCustomizationId)) {
                            _tmpIndividualCustomizationId = null;
                        } else {
                            _tmpIndividualCustomizationId = _cursor.getString(_cursorIndexOfIndividualCustomizationId);
                        }
                        final String _tmpIndividualCustomizationText;
                        if (_cursor.isNull(_cursorIndexOfIndividualCustomizationText)) {
                            _tmpIndividualCustomizationText = null;
                        } else {
                            _tmpIndividualCustomizationText = _cursor.getString(_cursorIndexOfIndividualCustomizationText);
                        }
                        final boolean _tmpNotificationActive;
                        final int _tmp;
                        // notificationActive is stored as an integer, and any nonzero value reads
                        // as true.
                        _tmp = _cursor.getInt(_cursorIndexOfNotificationActive);
                        _tmpNotificationActive = _tmp != 0;
                        final String _tmpNotificationLocalTime;
                        if (_cursor.isNull(_cursorIndexOfNotificationLocalTime)) {
                            _tmpNotificationLocalTime = null;
                        } else {
                            _tmpNotificationLocalTime = _cursor.getString(_cursorIndexOfNotificationLocalTime);
                        }
                        final String _tmpStartDateUtc;
                        if (_cursor.isNull(_cursorIndexOfStartDateUtc)) {
                            _tmpStartDateUtc = null;
                        } else {
                            _tmpStartDateUtc = _cursor.getString(_cursorIndexOfStartDateUtc);
                        }
                        _item_1 = new DrameNiaParticipation(_tmpId,_tmpEndDateUtc,_tmpExecutionDays,_tmpGoalId,_tmpIndividualCustomizationId,_tmpIndividualCustomizationText,_tmpNotificationActive,_tmpNotificationLocalTime,_tmpStartDateUtc);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs the same goal_participations query as loadGoalParticipations. Each participation is
     * then wrapped with its dates of achievement, which come from a second query keyed by
     * participation id.
     */
    public final void loadGoalParticipationDetails(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The lists are handed to the recursive call as they are, and no copy back into
                // _map follows.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGoalParticipationDetails(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaParticipationWithDatesOfAchievement>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGoalParticipationDetails(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`endDateUtc`,`executionDays`,`goalId`,`individualCustomizationId`,`individualCustomizationText`,`notificationActive`,`notificationLocalTime`,`startDateUtc` FROM `goal_participations` WHERE `goalId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfEndDateUtc = 1;
            final int _cursorIndexOfExecutionDays = 2;
            final int _cursorIndexOfGoalId = 3;
            final int _cursorIndexOfIndividualCustomizationId = 4;
            final int _cursorIndexOfIndividualCustomizationText = 5;
            final int _cursorIndexOfNotificationActive = 6;
            final int _cursorIndexOfNotificationLocalTime = 7;
            final int _cursorIndexOfStartDateUtc = 8;
            // This map is keyed by participation id (column 0) and seeded with empty lists that
            // loadDatesOfAchievement fills.
            final androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>> _collectionDatesOfAchievement = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaDateOfAchievement>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<DrameNiaDateOfAchievement> _tmpDatesOfAchievementCollection = _collectionDatesOfAchievement.get(_tmpKey);
                    if (_tmpDatesOfAchievementCollection == null) {
                        _tmpDatesOfAchievementCollection = new ArrayList<DrameNiaDateOfAchievement>();
                        _collectionDatesOfAchievement.put(_tmpKey, _tmpDatesOfAchievementCollection);
                    }
                }
            }
            // Rewind for the second pass. The dates are loaded first so each wrapper can be given
            // its filled list.
            _cursor.moveToPosition(-1);
            loadDatesOfAchievement(_collectionDatesOfAchievement);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaParticipationWithDatesOfAchievement> _tmpItemCollection = _map.get(_tmpKey_1);
                    if (_tmpItemCollection != null) {
                        final DrameNiaParticipationWithDatesOfAchievement _item_1;
                        final DrameNiaParticipation _tmpGoalParticipation;
                        // The participation itself is null only when all nine columns are NULL.
                        // The wrapper is still appended, with an empty dates list if id is NULL.
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEndDateUtc) && _cursor.isNull(_cursorIndexOfExecutionDays) && _cursor.isNull(_cursorIndexOfGoalId) && _cursor.isNull(_cursorIndexOfIndividualCustomizationId) && _cursor.isNull(_cursorIndexOfIndividualCustomizationText) && _cursor.isNull(_cursorIndexOfNotificationActive) && _cursor.isNull(_cursorIndexOfNotificationLocalTime) && _cursor.isNull(_cursorIndexOfStartDateUtc))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpEndDateUtc;
                            if (_cursor.isNull(_cursorIndexOfEndDateUtc)) {
                                _tmpEndDateUtc = null;
                            } else {
                                _tmpEndDateUtc = _cursor.getString(_cursorIndexOfEndDateUtc);
                            }
                            final String _tmpExecutionDays;
                            if (_cursor.isNull(_cursorIndexOfExecutionDays)) {
                                _tmpExecutionDays = null;
                            } else {
                                _tmpExecutionDays = _cursor.getString(_cursorIndexOfExecutionDays);
                            }
                            final String _tmpGoalId;
                            if (_cursor.isNull(_cursorIndexOfGoalId)) {
                                _tmpGoalId = null;
                            } else {
                                _tmpGoalId = _cursor.getString(_cursorIndexOfGoalId);
                            }
                            final String _tmpIndividualCustomizationId;
                            if (_cursor.isNull(_cursorIndexOfIndividualCustomizationId)) {
                                _tmpIndividualCustomizationId = null;
                            } else {
                                _tmpIndividualCustomizationId = _cursor.getString(_cursorIndexOfIndividualCustomizationId);
                            }
                            final String _tmpIndividualCustomizationText;
                            if (_cursor.isNull(_cursorIndexOfIndividualCustomizationText)) {
                                _tmpIndividualCustomizationText = null;
                            } else {
                                _tmpIndividualCustomizationText = _cursor.getString(_cursorIndexOfIndividualCustomizationText);
                            }
                            final boolean _tmpNotificationActive;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfNotificationActive);
                            _tmpNotificationActive = _tmp != 0;
                            final String _tmpNotificationLocalTime;
                            if (_cursor.isNull(_cursorIndexOfNotificationLocalTime)) {
                                _tmpNotificationLocalTime = null;
                            } else {
                                _tmpNotificationLocalTime = _cursor.getString(_cursorIndexOfNotificationLocalTime);
                            }
                            final String _tmpStartDateUtc;
                            if (_cursor.isNull(_cursorIndexOfStartDateUtc)) {
                                _tmpStartDateUtc = null;
                            } else {
                                _tmpStartDateUtc = _cursor.getString(_cursorIndexOfStartDateUtc);
                            }
                            _tmpGoalParticipation = new DrameNiaParticipation(_tmpId,_tmpEndDateUtc,_tmpExecutionDays,_tmpGoalId,_tmpIndividualCustomizationId,_tmpIndividualCustomizationText,_tmpNotificationActive,_tmpNotificationLocalTime,_tmpStartDateUtc);
                        } else {
                            _tmpGoalParticipation = null;
                        }
                        final ArrayList<DrameNiaDateOfAchievement> _tmpDatesOfAchievementCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                            _tmpDatesOfAchievementCollection_1 = _collectionDatesOfAchievement.get(_tmpKey_2);
                        } else {
                            _tmpDatesOfAchievementCollection_1 = null;
                        }
                        final ArrayList<DrameNiaDateOfAchievement> __tmpDatesOfAchievementCollection;
                        if (_tmpDatesOfAchievementCollection_1 != null) {
                            __tmpDatesOfAchievementCollection = _tmpDatesOfAchievementCollection_1;
                        } else {
                            __tmpDatesOfAchievementCollection = new ArrayList<DrameNiaDateOfAchievement>();
                        }
                        _item_1 = new DrameNiaParticipationWithDatesOfAchievement(_tmpGoalParticipation,__tmpDatesOfAchievementCollection);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends goal_sub_items rows to the list of their goalAdviceId. In this class the keys are
     * advice ids collected by loadGoalAdvices.
     */
    public final void loadGoalSubItems(final androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // No copy back follows, so sub-items reach the caller only through the lists taken
                // from _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadGoalSubItems(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<DrameNiaSubItem>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadGoalSubItems(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`header`,`position`,`text`,`goalAdviceId` FROM `goal_sub_items` WHERE `goalAdviceId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // Rows are matched by goalAdviceId. If that column is missing from the result, the
            // lists stay empty.
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "goalAdviceId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfHeader = 1;
            final int _cursorIndexOfPosition = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfGoalAdviceId = 4;
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DrameNiaSubItem> _tmpItemCollection = _map.get(_tmpKey);
                    if (_tmpItemCollection != null) {
                        final DrameNiaSubItem _item_1;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpHeader;
                        if (_cursor.isNull(_cursorIndexOfHeader)) {
                            _tmpHeader = null;
                        } else {
                            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                        }
                        // position is read as a String here, while advice and customization
                        // positions are read as int.
                        final String _tmpPosition;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        }
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpGoalAdviceId;
                        if (_cursor.isNull(_cursorIndexOfGoalAdviceId)) {
                            _tmpGoalAdviceId = null;
                        } else {
                            _tmpGoalAdviceId = _cursor.getString(_cursorIndexOfGoalAdviceId);
                        }
                        _item_1 = new DrameNiaSubItem(_tmpId,_tmpHeader,_tmpPosition,_tmpText,_tmpGoalAdviceId);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Resolves media keys. For each key of _map that has a mediabundles row, the null placeholder
     * is replaced by a CachedMediaItem. Keys with no row keep their null value, and no key is
     * added on the single-query path.
     */
    public final void loadMediaBundles(final androidx.collection.ArrayMap<String, CachedMediaItem> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is no query, and _map is left as it is.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys; each batch's results are copied back
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, CachedMediaItem> _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The inner map gets null placeholders, not the caller's values. The recursive
                // call stores new CachedMediaItem objects into _tmpInnerMap with put, so those
                // objects exist only in the inner map until the copy back below.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMediaBundles(_tmpInnerMap);
                    // Copy back before _tmpInnerMap is replaced by a fresh map. Without it every
                    // key of this batch would stay null in _map even when mediabundles has a row
                    // for it. For example, with 1200 keys the first 999 are resolved and copied
                    // here, and the other 201 are copied after the loop.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedMediaItem>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadMediaBundles(_tmpInnerMap);
                // The remainder batch needs the same copy back as the full batches. Otherwise the
                // last keys, for example 201 of 1200, would keep their null placeholders.
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The indices 0–6 below follow this column order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "mediaKey");
            // Without a mediaKey column nothing is resolved, and every key stays mapped to null.
            if (_itemKeyIndex == -1) {
                return;
            }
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
                    // containsKey is used rather than get because every value in _map is still the
                    // null placeholder from the first pass. A get would return null both for a key
                    // that was asked for and for one that was not, so it could not tell the two
                    // apart. Rows whose mediaKey was not asked for are skipped.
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
                        // If a mediaKey occurred in more than one row, the last row read would
                        // win.
                        _map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Resolves offer group ids in _map to CachedOfferGroupWithMediaItem objects. Each one carries
     * its image from mediabundles, by imageMediaBundleName, and its offers, by offerGroupId. It
     * uses the same placeholder and copy-back scheme as loadMediaBundles, and ids with no
     * offer_groups row stay null.
     */
    public final void loadOfferGroups(final androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys; each batch's results are copied back
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem> _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Null placeholders go into the batch. The recursive call's results live only in
                // _tmpInnerMap until the copy back below.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadOfferGroups(_tmpInnerMap);
                    // Copy back before the batch map is replaced. Without it the offer groups of
                    // this batch would never reach _map.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, CachedOfferGroupWithMediaItem>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadOfferGroups(_tmpInnerMap);
                // The remainder batch needs the same copy back as the full ones.
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        // The indices 0–13 below follow this column order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`categoryId`,`description`,`executionTypeId`,`imageMediaBundleName`,`name`,`position`,`supplier`,`supplierAppLink`,`viewedTimestamp`,`supplierImageMediaBundleName`,`supplierTeaser`,`supplierWebLink`,`supplierImageHeightTypeId` FROM `offer_groups` WHERE `id` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCategoryId = 1;
            final int _cursorIndexOfDescription = 2;
            final int _cursorIndexOfExecutionTypeId = 3;
            final int _cursorIndexOfImageMediaBundleName = 4;
            final int _cursorIndexOfName = 5;
            final int _cursorIndexOfPosition = 6;
            final int _cursorIndexOfSupplier = 7;
            final int _cursorIndexOfSupplierAppLink = 8;
            final int _cursorIndexOfViewedTimestamp = 9;
            final int _cursorIndexOfSupplierImageMediaBundleName = 10;
            final int _cursorIndexOfSupplierTeaser = 11;
            final int _cursorIndexOfSupplierWebLink = 12;
            final int _cursorIndexOfSupplierImageHeightTypeId = 13;
            // Only imageMediaBundleName is resolved to a media item. supplierImageMediaBundleName
            // is passed on as a plain string.
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedia = new androidx.collection.ArrayMap<String, CachedMediaItem>();
            final androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _collectionOffers = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                    _collectionImageMedia.put(_tmpKey, null);
                }
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                    ArrayList<CachedOfferWithMediaItem> _tmpOffersCollection = _collectionOffers.get(_tmpKey_1);
                    if (_tmpOffersCollection == null) {
                        _tmpOffersCollection = new ArrayList<CachedOfferWithMediaItem>();
                        _collectionOffers.put(_tmpKey_1, _tmpOffersCollection);
                    }
                }
            }
            // Rewind after both nested loaders have had their keys collected. They run before the
            // second pass so images and offer lists are ready.
            _cursor.moveToPosition(-1);
            loadMediaBundles(_collectionImageMedia);
            loadOffers(_collectionOffers);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
                    // containsKey is used for the same reason as in loadMediaBundles: every value
                    // is still a null placeholder at this point.
                    if (_map.containsKey(_tmpKey_2)) {
                        final CachedOfferGroupWithMediaItem _item_1;
                        final CachedOfferGroup _tmpOfferGroup;
                        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfExecutionTypeId) && _cursor.isNull(_cursorIndexOfImageMediaBundleName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfSupplier) && _cursor.isNull(_cursorIndexOfSupplierAppLink) && _cursor.isNull(_cursorIndexOfViewedTimestamp) && _cursor.isNull(_cursorIndexOfSupplierImageMediaBundleName) && _cursor.isNull(_cursorIndexOfSupplierTeaser) && _cursor.isNull(_cursorIndexOfSupplierWebLink) && _cursor.isNull(_cursorIndexOfSupplierImageHeightTypeId))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            // categoryId is a string column here, whereas goals.categoryId is read
                            // as int.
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
                            // viewedTimestamp keeps NULL as a null Long instead of turning it into
                            // a number.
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
                            _tmpOfferGroup = new CachedOfferGroup(_tmpId,_tmpCategoryId,_tmpDescription,_tmpExecutionTypeId,_tmpImageMediaBundleName,_tmpName,_tmpPosition,_tmpSupplier,_tmpSupplierAppLink,_tmpViewedTimestamp,_tmpSupplierImageMediaBundleName,_tmpSupplierTeaser,_tmpSupplierWebLink,_tmpSupplierImageHeightTypeId);
                        } else {
                            _tmpOfferGroup = null;
                        }
                        final CachedMediaItem _tmpImageMediaCollection;
                        if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                            _tmpImageMediaCollection = _collectionImageMedia.get(_tmpKey_3);
                        } else {
                            _tmpImageMediaCollection = null;
                        }
                        final ArrayList<CachedOfferWithMediaItem> _tmpOffersCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                            _tmpOffersCollection_1 = _collectionOffers.get(_tmpKey_4);
                        } else {
                            _tmpOffersCollection_1 = null;
                        }
                        final ArrayList<CachedOfferWithMediaItem> __tmpOffersCollection;
                        // An offer group with NULL id gets an empty offers list, never null.
                        if (_tmpOffersCollection_1 != null) {
                            __tmpOffersCollection = _tmpOffersCollection_1;
                        } else {
                            __tmpOffersCollection = new ArrayList<CachedOfferWithMediaItem>();
                        }
                        _item_1 = new CachedOfferGroupWithMediaItem(_tmpOfferGroup,_tmpImageMediaCollection,__tmpOffersCollection);
                        // This replaces the placeholder for this id. If the id occurred in several
                        // rows, the last one would win.
                        _map.put(_tmpKey_2, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends offers rows to the list of their offerGroupId. Each offer is paired with the media
     * item for its imageMediaBundleName. quoteImageMediaBundleName and videoMediaBundleName stay
     * plain strings.
     */
    public final void loadOffers(final androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>> _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // No copy back follows the recursive call, so the offers reach the caller only
                // through the list objects taken from _map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadOffers(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<String, ArrayList<CachedOfferWithMediaItem>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadOffers(_tmpInnerMap);
            }
            return;
        }
        // There are 23 columns, and the indices 0–22 below follow this order.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`offerGroupId`,`name`,`offerTypeId`,`duration`,`durationUnit`,`filterTag`,`position`,`imageMediaBundleName`,`quoteImageMediaBundleName`,`videoMediaBundleName`,`baseServing`,`calories`,`carbs`,`protein`,`fat`,`description`,`downloadable`,`level`,`quoteName`,`quoteText`,`tools`,`favorite` FROM `offers` WHERE `offerGroupId` IN (");
        final int _inputSize = _map.size();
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
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "offerGroupId");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            final androidx.collection.ArrayMap<String, CachedMediaItem> _collectionImageMedia = new androidx.collection.ArrayMap<String, CachedMediaItem>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                    _collectionImageMedia.put(_tmpKey, null);
                }
            }
            // Rewind after collecting image keys. The media is loaded before the second pass so
            // each offer finds its item.
            _cursor.moveToPosition(-1);
            loadMediaBundles(_collectionImageMedia);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<CachedOfferWithMediaItem> _tmpItemCollection = _map.get(_tmpKey_1);
                    if (_tmpItemCollection != null) {
                        final CachedOfferWithMediaItem _item_1;
                        final Offer _tmpOffer;
                        // The Offer is null only if all 23 columns are NULL. The pair with its
                        // media item is still appended.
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
                            // The nutrition values keep NULL as a null Integer. duration,
                            // position, offerTypeId and baseServing are plain ints with no null
                            // branch.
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
                            // downloadable and favorite are stored as integers, and any nonzero
                            // value reads as true.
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
                            _tmpOffer = new Offer(_tmpId,_tmpOfferGroupId,_tmpName,_tmpOfferTypeId,_tmpDuration,_tmpDurationUnit,_tmpFilterTag,_tmpPosition,_tmpImageMediaBundleName,_tmpQuoteImageMediaBundleName,_tmpVideoMediaBundleName,_tmpBaseServing,_tmpCalories,_tmpCarbs,_tmpProtein,_tmpFat,_tmpDescription,_tmpDownloadable,_tmpLevel,_tmpQuoteName,_tmpQuoteText,_tmpTools,_tmpFavorite);
                        } else {
                            _tmpOffer = null;
                        }
                        final CachedMediaItem _tmpImageMediaCollection;
                        if (!_cursor.isNull(_cursorIndexOfImageMediaBundleName)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfImageMediaBundleName);
                            _tmpImageMediaCollection = _collectionImageMedia.get(_tmpKey_2);
                        } else {
                            _tmpImageMediaCollection = null;
                        }
                        _item_1 = new CachedOfferWithMediaItem(_tmpOffer,_tmpImageMediaCollection);
                        _tmpItemCollection.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The cast is unchecked, as in insertGoal. The delete is delegated to LinkedEntityDeleteCall,
     * which is given this DAO and the goal.
     */
    @Override
    public Object deleteGoal(final Object obj, final kotlin.coroutines.Continuation continuation) {
        final DrameNia goal = (DrameNia) obj;
        return androidx.room.CoroutinesRoom.execute(database, true, new LinkedEntityDeleteCall(this, goal), continuation);
    }

    /**
     * Writes the whole list through insertAdapter, whose statement is INSERT OR REPLACE, between
     * j() and o(). k() runs in finally, also when a write throws, and o() is then skipped.
     */
    @Override
    public Object insertGoals(final List<? extends DrameNia> goals, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    insertAdapter.insert(goals);
                    database.setTransactionSuccessful();
                    // nt.r_2.a is the completion value, since the callable has nothing else to
                    // report.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
