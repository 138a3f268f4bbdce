/*
 * Stores and reads CachedOfferItem rows in the offer_item table of a Room database. The
 * constructor builds three statement adapters (insert-or-replace, delete by id, and update by id),
 * and each binds the item's fields to positional parameters. The public fields let separate
 * callables such as InsertOfferItemCall reach the database and adapters. insert, update and delete
 * each hand a callable to CoroutinesRoom.execute with the transaction flag set, while fetchItems
 * runs a parameterised SELECT without one and maps each cursor row back to an item. Column order
 * in the SQL strings, the bind indices and the constructor call in fetchItems must stay in step.
 */
package app.offers.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offer.cache.CachedOfferItem;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Each operation takes a Continuation and returns Object, following the Kotlin suspend-call
 * convention: the value is either the result or a suspension marker for the caller's coroutine.
 */
public final class OfferItemDao extends ItemOfferSync {
    /**
     * InsertOfferItemCall opens, marks and ends transactions directly on this database, so it must
     * be the same instance the adapters were built with.
     */
    public final RoomDatabase database;

    /**
     * Runs the INSERT OR REPLACE statement below; InsertOfferItemCall calls insertAndReturnId on
     * it to get the new row id.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    /**
     * Binds only the id, so the other fields of the item passed to it play no part in which row is
     * removed.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Binds all 21 column values plus the id a second time for its WHERE clause, 22 parameters in
     * all.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public OfferItemDao(final RoomDatabase __db) {
        this.database = __db;
        // Because of OR REPLACE, an item whose values clash with a uniqueness constraint on the
        // table replaces the existing row instead of failing the insert.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // The 21 column names here fix parameter positions 1 to 21 used by bind;
                // reordering one side without the other writes values into the wrong columns
                // without any error.
                return "INSERT OR REPLACE INTO `offer_item` (`id`,`audioMediaBundleName`,`clarification`,`downloadable`,`duration`,`durationUnit`,`group`,`imageMediaBundleName`,`iterations`,`name`,`position`,`restPeriod`,`restPeriodUnit`,`teaser`,`tools`,`videoMediaBundleName`,`offerId`,`restSoundAvailable`,`actionSoundAvailable`,`videoStartSec`,`videoEndSec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // Each reference field is bound as NULL when null and as its value otherwise;
                // primitive fields are bound with no check.
                final CachedOfferItem value = (CachedOfferItem) item;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.audioMediaBundleName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.audioMediaBundleName);
                }
                if (value.clarification == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.clarification);
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0; fetchItems
                // turns any non-zero value back into true.
                final int _tmp;
                _tmp = value.downloadable ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // duration and position are primitives, so they are always bound, and a default of
                // 0 is stored rather than NULL.
                stmt.bindLong(5, value.duration);
                if (value.durationUnit == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.durationUnit);
                }
                if (value.group == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.group);
                }
                if (value.imageMediaBundleName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.imageMediaBundleName);
                }
                // iterations is boxed, so a null value is kept as NULL instead of collapsing to 0;
                // restPeriod and the video seconds follow the same pattern.
                if (value.iterations == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.iterations);
                }
                if (value.name == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.name);
                }
                stmt.bindLong(11, value.position);
                if (value.restPeriod == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.restPeriod);
                }
                if (value.restPeriodUnit == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.restPeriodUnit);
                }
                if (value.teaser == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.teaser);
                }
                if (value.tools == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.tools);
                }
                if (value.videoMediaBundleName == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.videoMediaBundleName);
                }
                // offerId ties the row to its offer; fetchItems selects rows by this column.
                if (value.offerId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.offerId);
                }
                // The two sound flags use the same 1 or 0 encoding as downloadable, at positions
                // 18 and 19.
                final int _tmp_1;
                _tmp_1 = value.restSoundAvailable ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.actionSoundAvailable ? 1 : 0;
                stmt.bindLong(19, _tmp_2);
                if (value.videoStartSec == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.videoStartSec);
                }
                if (value.videoEndSec == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.videoEndSec);
                }
            }
        };
        new AtomicBoolean(false);
        // Removes the row whose id equals the item's id; a null id binds NULL, and because id =
        // NULL is never true in SQL, nothing is deleted.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `offer_item` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                final CachedOfferItem value = (CachedOfferItem) item;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }
        };
        // UPDATE OR ABORT stops the statement with an error on a constraint conflict rather than
        // replacing rows, unlike the insert; positions 1 to 21 follow the same order as the
        // insert.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `offer_item` SET `id` = ?,`audioMediaBundleName` = ?,`clarification` = ?,`downloadable` = ?,`duration` = ?,`durationUnit` = ?,`group` = ?,`imageMediaBundleName` = ?,`iterations` = ?,`name` = ?,`position` = ?,`restPeriod` = ?,`restPeriodUnit` = ?,`teaser` = ?,`tools` = ?,`videoMediaBundleName` = ?,`offerId` = ?,`restSoundAvailable` = ?,`actionSoundAvailable` = ?,`videoStartSec` = ?,`videoEndSec` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // The item must be a CachedOfferItem; any other type fails the cast with
                // ClassCastException.
                final CachedOfferItem value = (CachedOfferItem) item;
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.audioMediaBundleName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.audioMediaBundleName);
                }
                if (value.clarification == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.clarification);
                }
                final int _tmp;
                _tmp = value.downloadable ? 1 : 0;
                stmt.bindLong(4, _tmp);
                stmt.bindLong(5, value.duration);
                if (value.durationUnit == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.durationUnit);
                }
                if (value.group == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.group);
                }
                if (value.imageMediaBundleName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.imageMediaBundleName);
                }
                if (value.iterations == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.iterations);
                }
                if (value.name == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.name);
                }
                stmt.bindLong(11, value.position);
                if (value.restPeriod == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.restPeriod);
                }
                if (value.restPeriodUnit == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.restPeriodUnit);
                }
                if (value.teaser == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.teaser);
                }
                if (value.tools == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.tools);
                }
                if (value.videoMediaBundleName == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.videoMediaBundleName);
                }
                if (value.offerId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.offerId);
                }
                final int _tmp_1;
                _tmp_1 = value.restSoundAvailable ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.actionSoundAvailable ? 1 : 0;
                stmt.bindLong(19, _tmp_2);
                if (value.videoStartSec == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.videoStartSec);
                }
                if (value.videoEndSec == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.videoEndSec);
                }
                // id for the WHERE clause
                if (value.id == null) {
                    // A null id makes the WHERE clause match no row, so the update changes
                    // nothing. Position 1 carries the same id, so a matched row keeps its key.
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.id);
                }
            }
        };
    }

    /**
     * Hands OfferOtherUpdateCallable to CoroutinesRoom.execute with the transaction flag true, so
     * the callable's work runs inside a Room transaction on the caller's behalf.
     */
    @Override
    public Object update(final CachedOfferItem offerInterest
        , Continuation continuation) {
        CachedOfferItem offerInterest_ = (CachedOfferItem) offerInterest;
        return CoroutinesRoom.execute(database, true, new OfferOtherUpdateCallable(this, offerInterest_), continuation);
    }

    /**
     * Returns every stored item whose offerId equals the argument, in whatever order SQLite yields
     * the rows, since the query has no ORDER BY.
     */
    @Override
    public Object fetchItems(final String offerId
        , Continuation<? super List<CachedOfferItem>> continuation) {
        // An equality test never matches NULL, so passing a null offerId binds NULL and yields an
        // empty list rather than the rows with no offer.
        final String _sql = "SELECT * FROM offer_item WHERE offerId=?";
        // acquire takes a query object from Room's shared pool sized for one argument; it has to
        // be released after use, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (offerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, offerId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false flag runs this read without opening a transaction, unlike the three write
        // operations.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CachedOfferItem>>() {
            @Override
            public List<CachedOfferItem> call() {
                // The cursor is opened synchronously on the executor's thread; the finally block
                // closes it even when mapping a row throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop, so the column order of
                    // SELECT * does not matter; getColumnIndexOrThrow throws if a named column is
                    // missing from the table.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAudioMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMediaBundleName");
                    final int _cursorIndexOfClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "clarification");
                    final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfDurationUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "durationUnit");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfImageMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediaBundleName");
                    final int _cursorIndexOfIterations = CursorUtil.getColumnIndexOrThrow(_cursor, "iterations");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfRestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "restPeriod");
                    final int _cursorIndexOfRestPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "restPeriodUnit");
                    final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
                    final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
                    final int _cursorIndexOfVideoMediaBundleName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMediaBundleName");
                    final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
                    final int _cursorIndexOfRestSoundAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "restSoundAvailable");
                    final int _cursorIndexOfActionSoundAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "actionSoundAvailable");
                    final int _cursorIndexOfVideoStartSec = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStartSec");
                    final int _cursorIndexOfVideoEndSec = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEndSec");
                    // Presizing to the row count avoids regrowing the list; with 0 rows the list
                    // starts empty.
                    final List<CachedOfferItem> _result = new ArrayList<CachedOfferItem>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and an empty list is returned.
                    while (_cursor.moveToNext()) {
                        final CachedOfferItem _item;
                        final String _tmpId;
                        // For each nullable column, isNull is tested first so a stored NULL stays
                        // null instead of turning into a default value.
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
                        // Example: a stored 1 gives true, 0 gives false, and any other non-zero
                        // value such as 2 also gives true.
                        final boolean _tmpDownloadable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDownloadable);
                        _tmpDownloadable = _tmp != 0;
                        // duration is read with getInt and no null check, matching the primitive
                        // field it fills.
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
                        // Integer columns that may be NULL are read into boxed Integer values so
                        // null can be told apart from 0.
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
                        // position, like duration, is primitive and read without a null check.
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
                        // The sound flags decode with the same non-zero test as downloadable.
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
                        // Arguments are positional, so their order must match the CachedOfferItem
                        // constructor; swapping two String arguments would still compile and
                        // silently swap those fields.
                        _item = new CachedOfferItem(_tmpId,_tmpAudioMediaBundleName,_tmpClarification,_tmpDownloadable,_tmpDuration,_tmpDurationUnit,_tmpGroup,_tmpImageMediaBundleName,_tmpIterations,_tmpName,_tmpPosition,_tmpRestPeriod,_tmpRestPeriodUnit,_tmpTeaser,_tmpTools,_tmpVideoMediaBundleName,_tmpOfferId,_tmpRestSoundAvailable,_tmpActionSoundAvailable,_tmpVideoStartSec,_tmpVideoEndSec);
                        _result.add(_item);
                    }
                    // The list holds one item per matched row, in the order the cursor returned
                    // them.
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query happen on both success and
                    // failure; after release the statement returns to the pool and must not be
                    // reused.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Hands OfferGroupUpdateCallable the item and runs it through CoroutinesRoom.execute with the
     * transaction flag true; the returned Object follows the same continuation convention as the
     * other operations.
     */
    @Override
    public Object delete(final CachedOfferItem offerInterest
        , Continuation continuation) {
        CachedOfferItem offerInterest_ = (CachedOfferItem) offerInterest;
        return CoroutinesRoom.execute(database, true, new OfferGroupUpdateCallable(this, offerInterest_), continuation);
    }

    /**
     * Wraps the item in InsertOfferItemCall, which also begins its own transaction inside the one
     * requested here, and resolves with the row id it returns.
     */
    @Override
    public Object insert(CachedOfferItem offerInterest
        , Continuation continuation) {
        CachedOfferItem offerInterest_ = (CachedOfferItem) offerInterest;
        return CoroutinesRoom.execute(database, true, new InsertOfferItemCall(this, offerInterest_), continuation);
    }
}
