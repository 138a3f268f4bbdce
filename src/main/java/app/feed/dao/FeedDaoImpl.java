/*
 * Stores and reads feed items in a Room database: one `CachedFeedItem` maps to one row of the
 * `feed` table with 23 columns, written by insert-or-replace, update and delete adapters and read
 * back column by column from cursors. The constructor builds every statement object once, and each
 * public method runs its work through `CoroutinesRoom`, either as a one-shot suspend call or as a
 * `Flow`. `observeFeed` assembles a `CachedFeedItemDetail` by reading one feed row and then
 * filling keyed maps from the `mediabundles`, `feed_description`, `feed_quiz_answer` and
 * `feed_reference` tables with the four `load*` helpers. Those helpers split key sets larger than
 * 999 into batches and query each batch with a single `IN (...)` clause. Shared statements follow
 * an acquire, bind, execute, release order, and queries are released once their cursor is closed.
 */
package app.feed.dao;

import androidx.room.util.StringUtil;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import feed.cache.CachedFeedDescription;
import feed.cache.CachedFeedItem;
import feed.cache.CachedFeedItemDetail;
import feed.cache.CachedFeedQuizAnswer;
import feed.cache.CachedFeedReference;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import media.cache.CachedMediaItem;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Concrete data access object behind `FeedRepository`, built around one `RoomDatabase` that every
 * query, adapter and transaction in this class goes through.
 */
public final class FeedDaoImpl extends FeedRepository {

    /**
     * Database that every statement and query here compiles against; the transaction calls in
     * `updateFeedState`, `observeFeed` and `updateFeedTimestamp` also begin and end on it.
     */
    public final RoomDatabase database;

    /**
     * Writes a whole `CachedFeedItem` as one row; used through the insert callable that `insert`
     * passes to `CoroutinesRoom`.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Deletes a row matched only by the entity's `id`; the other 22 fields are ignored.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Rewrites all 23 columns of the row whose `id` equals the entity's current `id`.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reusable `DELETE ... WHERE id=?` statement taken by `updateFeedState`; every acquire must be
     * paired with a release, on success and on failure.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Reusable statement that changes only `answeredTimestamp` for one id, leaving the other
     * columns untouched; used by `updateFeedTimestamp`.
     */
    public final SharedSQLiteStatement updateAnsweredStatement;

    /**
     * Creates all five statement objects up front against the same database, so later calls only
     * acquire, bind and release them and never build SQL again.
     */
    public FeedDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each bind index from 1 to 23 must line up with the column order in `createQuery` below;
        // adding or reordering a column means changing both places together.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // The adapter takes untyped entities, so the cast fails with `ClassCastException`
                // for anything that is not a `CachedFeedItem`.
                CachedFeedItem item = (CachedFeedItem) entity;
                String id = item.id;
                // Nullable text fields are bound as SQL NULL instead of being passed to
                // `bindString`, so a missing `id` reaches the `id` column as NULL.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // Primitive `int` fields (`itemTypeId`, `position`, `formatTypeId`) are bound
                // straight as longs and cannot be NULL in the row.
                statement.bindLong(2, item.itemTypeId);
                if (item.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.title);
                }
                if (item.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.text);
                }
                if (item.titleFeed == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.titleFeed);
                }
                statement.bindLong(6, item.position);
                if (item.classification == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.classification);
                }
                if (item.classificationFeed == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, item.classificationFeed);
                }
                statement.bindLong(9, item.formatTypeId);
                if (item.availableFromUtc == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, item.availableFromUtc);
                }
                if (item.availableUntilUtc == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, item.availableUntilUtc);
                }
                if (item.teaser == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, item.teaser);
                }
                // Booleans are stored as integers 1 or 0; the readers turn any non-zero value back
                // into true.
                statement.bindLong(13, item.isFavorite ? 1L : 0L);
                statement.bindLong(14, item.active ? 1L : 0L);
                if (item.symbolMediaItemName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, item.symbolMediaItemName);
                }
                if (item.containerId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, item.containerId);
                }
                statement.bindLong(17, item.read ? 1L : 0L);
                // `answeredTimestamp` is a boxed `Long` because it is optional: null becomes SQL
                // NULL, and any other value is bound as a 64-bit integer.
                Long answeredTimestamp = item.answeredTimestamp;
                if (answeredTimestamp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, answeredTimestamp);
                }
                if (item.pictureCredits == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, item.pictureCredits);
                }
                if (item.imageFeedBundleName == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, item.imageFeedBundleName);
                }
                if (item.imageMainBundleName == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, item.imageMainBundleName);
                }
                if (item.imageQuizNotOkBundleName == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, item.imageQuizNotOkBundleName);
                }
                if (item.imageQuizOkBundleName == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, item.imageQuizOkBundleName);
                }
            }

            // With `INSERT OR REPLACE`, a row that conflicts on a unique key such as `id` is
            // removed and replaced by the new values rather than making the insert fail.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `feed` (`id`,`itemTypeId`,`title`,`text`,`titleFeed`,`position`,`classification`,`classificationFeed`,`formatTypeId`,`availableFromUtc`,`availableUntilUtc`,`teaser`,`isFavorite`,`active`,`symbolMediaItemName`,`containerId`,`read`,`answeredTimestamp`,`pictureCredits`,`imageFeedBundleName`,`imageMainBundleName`,`imageQuizNotOkBundleName`,`imageQuizOkBundleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // A single parameter suffices because the delete matches only on `id`.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // A null `id` is bound as NULL, and `id = NULL` is never true in SQL, so such an
                // entity deletes nothing.
                String id = ((CachedFeedItem) entity).id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `feed` WHERE `id` = ?";
            }
        };
        // Binds 24 parameters: 1 to 23 feed the SET list in column order, and 24 feeds the WHERE
        // clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Like the insert adapter, this casts unchecked and binds every column with the
                // same null handling.
                CachedFeedItem item = (CachedFeedItem) entity;
                String id = item.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                statement.bindLong(2, item.itemTypeId);
                if (item.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, item.title);
                }
                if (item.text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, item.text);
                }
                if (item.titleFeed == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, item.titleFeed);
                }
                statement.bindLong(6, item.position);
                if (item.classification == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, item.classification);
                }
                if (item.classificationFeed == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, item.classificationFeed);
                }
                statement.bindLong(9, item.formatTypeId);
                if (item.availableFromUtc == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, item.availableFromUtc);
                }
                if (item.availableUntilUtc == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, item.availableUntilUtc);
                }
                if (item.teaser == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, item.teaser);
                }
                statement.bindLong(13, item.isFavorite ? 1L : 0L);
                statement.bindLong(14, item.active ? 1L : 0L);
                if (item.symbolMediaItemName == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, item.symbolMediaItemName);
                }
                if (item.containerId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, item.containerId);
                }
                statement.bindLong(17, item.read ? 1L : 0L);
                Long answeredTimestamp = item.answeredTimestamp;
                if (answeredTimestamp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, answeredTimestamp);
                }
                if (item.pictureCredits == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, item.pictureCredits);
                }
                if (item.imageFeedBundleName == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, item.imageFeedBundleName);
                }
                if (item.imageMainBundleName == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, item.imageMainBundleName);
                }
                if (item.imageQuizNotOkBundleName == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, item.imageQuizNotOkBundleName);
                }
                if (item.imageQuizOkBundleName == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, item.imageQuizOkBundleName);
                }
                // The WHERE key comes from the same `id` field as parameter 1, so the update can
                // only target the row that already carries this id, and it rewrites `id` to the
                // same value.
                String whereId = item.id;
                if (whereId == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, whereId);
                }
            }

            // `UPDATE OR ABORT` stops the statement and undoes its own changes if a constraint is
            // violated; a row whose id does not match is not an error and simply leaves zero rows
            // changed.
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `feed` SET `id` = ?,`itemTypeId` = ?,`title` = ?,`text` = ?,`titleFeed` = ?,`position` = ?,`classification` = ?,`classificationFeed` = ?,`formatTypeId` = ?,`availableFromUtc` = ?,`availableUntilUtc` = ?,`teaser` = ?,`isFavorite` = ?,`active` = ?,`symbolMediaItemName` = ?,`containerId` = ?,`read` = ?,`answeredTimestamp` = ?,`pictureCredits` = ?,`imageFeedBundleName` = ?,`imageMainBundleName` = ?,`imageQuizNotOkBundleName` = ?,`imageQuizOkBundleName` = ? WHERE `id` = ?";
            }
        };
        // Shared statement with one parameter; it reuses its compiled form between acquire and
        // release, which is why callers must release it.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM feed WHERE id=?";
            }
        };
        // Parameter 1 is the new timestamp and parameter 2 is the row id, in the order they appear
        // in the SQL.
        this.updateAnsweredStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE feed SET answeredTimestamp = ? WHERE id =?";
            }
        };
    }

    /**
     * The cast to `CachedFeedItem` is a no-op here; the item goes to `DeleteFeedItemCallable`,
     * which `CoroutinesRoom.execute` runs with its transaction flag set to true. As a suspend
     * bridge, the return value is either the result or the coroutine suspension marker.
     */
    @Override
    public Object delete(CachedFeedItem entity, Continuation continuation) {
        CachedFeedItem item = (CachedFeedItem) entity;
        return CoroutinesRoom.execute(this.database, true, new DeleteFeedItemCallable(this, item), continuation);
    }

    /**
     * Despite its name, this runs `deleteByIdStatement` and so deletes the feed row with the given
     * id, inside a transaction on a Room coroutine context.
     */
    @Override
    public Object updateFeedState(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction begins, so both exit paths
                // below must release it.
                SupportSQLiteStatement statement = deleteByIdStatement.acquire();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // `assertNotSuspendingTransaction` rejects use from inside a coroutine-based
                // transaction before this blocking transaction is opened.
                RoomDatabase db = database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                Unit result;
                try {
                    // Marking the transaction successful only after the delete returns makes
                    // `endTransaction` commit; if the delete throws, the catch ends the
                    // transaction without that mark, so it rolls back.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.endTransaction();
                    deleteByIdStatement.release(statement);
                    throw e;
                }
                // Success path: end (commit) first, then return the statement to
                // `deleteByIdStatement` for reuse.
                database.endTransaction();
                SharedSQLiteStatement shared = deleteByIdStatement;
                shared.release(statement);
                return result;
            }
        }, continuation);
    }

    /**
     * Reads every feed row into a list of plain `CachedFeedItem`s without related media,
     * descriptions, answers or references. An empty table yields an empty list, not null.
     */
    @Override
    public Object loadFeeds(Continuation<? super List<CachedFeedItem>> continuation) {
        // The query has zero bound arguments and is taken from Room's query pool, so it must be
        // released once the cursor is done.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feed", 0);
        // The cancellation signal is passed to `CoroutinesRoom.execute` so a cancelled coroutine
        // can interrupt the read; the transaction flag is false because this only reads.
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() {
                // Runs the SELECT directly; the `finally` block below closes the cursor and
                // releases the pooled query even if mapping a row throws.
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<CachedFeedItem> list;
                try {
                    // Column positions are looked up by name once, before the loop, and a missing
                    // column throws right away rather than on some later row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemTypeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleFeed");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int classificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classification");
                    int classificationFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classificationFeed");
                    int formatTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatTypeId");
                    int availableFromUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableFromUtc");
                    int availableUntilUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableUntilUtc");
                    int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int symbolMediaItemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbolMediaItemName");
                    int containerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerId");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int answeredTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answeredTimestamp");
                    int pictureCreditsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictureCredits");
                    int imageFeedBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedBundleName");
                    int imageMainBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageMainBundleName");
                    int imageQuizNotOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizNotOkBundleName");
                    int imageQuizOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizOkBundleName");
                    // The list is sized from the row count, so loading 50 rows fills it without
                    // growing it.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable text columns are checked with `isNull` before `getString`, so a
                        // NULL cell becomes a Java null.
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // `int` columns are read with `getInt` without a null check, matching the
                        // primitive fields of `CachedFeedItem`.
                        int itemTypeId = cursor.getInt(itemTypeIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String titleFeed = cursor.isNull(titleFeedIndex) ? null : cursor.getString(titleFeedIndex);
                        int position = cursor.getInt(positionIndex);
                        String classification = cursor.isNull(classificationIndex) ? null : cursor.getString(classificationIndex);
                        String classificationFeed = cursor.isNull(classificationFeedIndex) ? null : cursor.getString(classificationFeedIndex);
                        int formatTypeId = cursor.getInt(formatTypeIdIndex);
                        String availableFromUtc = cursor.isNull(availableFromUtcIndex) ? null : cursor.getString(availableFromUtcIndex);
                        String availableUntilUtc = cursor.isNull(availableUntilUtcIndex) ? null : cursor.getString(availableUntilUtcIndex);
                        String teaser = cursor.isNull(teaserIndex) ? null : cursor.getString(teaserIndex);
                        // Any non-zero stored integer counts as true, for example 1 or 2, and only
                        // 0 counts as false.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String symbolMediaItemName = cursor.isNull(symbolMediaItemNameIndex) ? null : cursor.getString(symbolMediaItemNameIndex);
                        String containerId = cursor.isNull(containerIdIndex) ? null : cursor.getString(containerIdIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        // A NULL timestamp stays null; any other value is boxed from `getLong`.
                        Long answeredTimestamp = cursor.isNull(answeredTimestampIndex) ? null : Long.valueOf(cursor.getLong(answeredTimestampIndex));
                        String pictureCredits = cursor.isNull(pictureCreditsIndex) ? null : cursor.getString(pictureCreditsIndex);
                        String imageFeedBundleName = cursor.isNull(imageFeedBundleNameIndex) ? null : cursor.getString(imageFeedBundleNameIndex);
                        String imageMainBundleName = cursor.isNull(imageMainBundleNameIndex) ? null : cursor.getString(imageMainBundleNameIndex);
                        String imageQuizNotOkBundleName = cursor.isNull(imageQuizNotOkBundleNameIndex) ? null : cursor.getString(imageQuizNotOkBundleNameIndex);
                        String imageQuizOkBundleName = cursor.isNull(imageQuizOkBundleNameIndex) ? null : cursor.getString(imageQuizOkBundleNameIndex);
                        // The arguments follow the same 23-column order used by the adapters and
                        // the constructor of `CachedFeedItem`.
                        list.add(new CachedFeedItem(id, itemTypeId, title, text, titleFeed, position, classification,
                                classificationFeed, formatTypeId, availableFromUtc, availableUntilUtc, teaser, isFavorite,
                                active, symbolMediaItemName, containerId, read, answeredTimestamp, pictureCredits,
                                imageFeedBundleName, imageMainBundleName, imageQuizNotOkBundleName, imageQuizOkBundleName));
                    }
                } finally {
                    // Closing the cursor before releasing the query keeps the pooled query from
                    // being reused while its cursor is still open.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Returns a `Flow` that re-runs the lookup whenever Room reports a change to any of the five
     * listed tables, emitting a `CachedFeedItemDetail` for the row, or null when no row has this
     * id.
     */
    @Override
    public Flow<CachedFeedItemDetail> observeFeed(final String feedId) {
        // Unlike the one-shot readers, this query is bound once here and reused by every emission
        // of the flow, so it is released only in `finalize` below, not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feed WHERE id=?", 1);
        query.bindString(1, feedId);
        // The table names tell Room which writes should re-trigger the callable. The `feed` row
        // and all four related tables are listed because the detail depends on each of them.
        return CoroutinesRoom.createFlow(this.database, true,
                new String[]{"mediabundles", "feed_description", "feed_quiz_answer", "feed_reference", "feed"},
                new Callable() {
            @Override
            public Object call() {
                // The whole read, the main row plus every related lookup, happens in one
                // transaction, so each emission is built from a single consistent view of the five
                // tables.
                RoomDatabase db = database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                CachedFeedItemDetail detail;
                try {
                    // The cursor is closed in the inner `finally`, and the transaction is ended in
                    // the outer one, even when mapping fails.
                    Cursor cursor = DBUtil.query(database, query, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int itemTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemTypeId");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int titleFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleFeed");
                        int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                        int classificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classification");
                        int classificationFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classificationFeed");
                        int formatTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatTypeId");
                        int availableFromUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableFromUtc");
                        int availableUntilUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableUntilUtc");
                        int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                        int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                        int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                        int symbolMediaItemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbolMediaItemName");
                        int containerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerId");
                        int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                        int answeredTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answeredTimestamp");
                        int pictureCreditsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictureCredits");
                        int imageFeedBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedBundleName");
                        int imageMainBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageMainBundleName");
                        int imageQuizNotOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizNotOkBundleName");
                        int imageQuizOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizOkBundleName");
                        // Each media map is keyed by a bundle name, with the value starting as
                        // null and filled in by `loadMediaBundles`. Using one map per image role
                        // keeps, for example, the quiz-OK image apart from the main image even
                        // when both use the same name.
                        ArrayMap<String, CachedMediaItem> quizOkImages = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> quizNotOkImages = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> mainImages = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> feedImages = new ArrayMap<>();
                        ArrayMap<String, CachedMediaItem> symbols = new ArrayMap<>();
                        // These maps are keyed by feed id, each holding an empty list that the
                        // matching `load*` helper appends rows to; the same list object later goes
                        // into the detail.
                        ArrayMap<String, ArrayList<CachedFeedDescription>> descriptions = new ArrayMap<>();
                        ArrayMap<String, ArrayList<CachedFeedQuizAnswer>> quizAnswers = new ArrayMap<>();
                        ArrayMap<String, ArrayList<CachedFeedReference>> references = new ArrayMap<>();
                        // First pass: collect the keys of all related rows.
                        while (cursor.moveToNext()) {
                            // Only non-null names become keys, and because map keys are unique, a
                            // name seen on several rows is queried just once.
                            if (!cursor.isNull(imageQuizOkBundleNameIndex)) {
                                quizOkImages.put(cursor.getString(imageQuizOkBundleNameIndex), null);
                            }
                            if (!cursor.isNull(imageQuizNotOkBundleNameIndex)) {
                                quizNotOkImages.put(cursor.getString(imageQuizNotOkBundleNameIndex), null);
                            }
                            if (!cursor.isNull(imageMainBundleNameIndex)) {
                                mainImages.put(cursor.getString(imageMainBundleNameIndex), null);
                            }
                            if (!cursor.isNull(imageFeedBundleNameIndex)) {
                                feedImages.put(cursor.getString(imageFeedBundleNameIndex), null);
                            }
                            if (!cursor.isNull(symbolMediaItemNameIndex)) {
                                symbols.put(cursor.getString(symbolMediaItemNameIndex), null);
                            }
                            // The three id checks below each put an empty list under the same feed
                            // id, one per related table, and skip keys already present.
                            if (!cursor.isNull(idIndex)) {
                                String key = cursor.getString(idIndex);
                                if (descriptions.get(key) == null) {
                                    descriptions.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idIndex)) {
                                String key = cursor.getString(idIndex);
                                if (quizAnswers.get(key) == null) {
                                    quizAnswers.put(key, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idIndex)) {
                                String key = cursor.getString(idIndex);
                                if (references.get(key) == null) {
                                    references.put(key, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds the cursor to before the first row so it can be read again after
                        // the related tables have been loaded.
                        cursor.moveToPosition(-1);
                        // The eight loads run after the key pass and before building the detail,
                        // because the lookups below read values that only these calls fill in.
                        loadMediaBundles(quizOkImages);
                        loadMediaBundles(quizNotOkImages);
                        loadMediaBundles(mainImages);
                        loadMediaBundles(feedImages);
                        loadMediaBundles(symbols);
                        // The list loaders append to the existing lists in place, so nothing needs
                        // to be copied back into `descriptions`, `quizAnswers` or `references`.
                        loadDescriptions(descriptions);
                        loadQuizAnswers(quizAnswers);
                        loadReferences(references);
                        // Only the first row is turned into a detail; with `id=?` matching a
                        // single id, that is the requested feed. An empty cursor leads to a null
                        // emission.
                        if (cursor.moveToFirst()) {
                            CachedFeedItem item;
                            // An item is built only if at least one column is non-null. A row
                            // where every one of the 23 columns is NULL becomes a null `item`
                            // inside a detail that is still created.
                            if (cursor.isNull(idIndex) && cursor.isNull(itemTypeIdIndex) && cursor.isNull(titleIndex)
                                    && cursor.isNull(textIndex) && cursor.isNull(titleFeedIndex)
                                    && cursor.isNull(positionIndex) && cursor.isNull(classificationIndex)
                                    && cursor.isNull(classificationFeedIndex) && cursor.isNull(formatTypeIdIndex)
                                    && cursor.isNull(availableFromUtcIndex) && cursor.isNull(availableUntilUtcIndex)
                                    && cursor.isNull(teaserIndex) && cursor.isNull(isFavoriteIndex)
                                    && cursor.isNull(activeIndex) && cursor.isNull(symbolMediaItemNameIndex)
                                    && cursor.isNull(containerIdIndex) && cursor.isNull(readIndex)
                                    && cursor.isNull(answeredTimestampIndex) && cursor.isNull(pictureCreditsIndex)
                                    && cursor.isNull(imageFeedBundleNameIndex) && cursor.isNull(imageMainBundleNameIndex)
                                    && cursor.isNull(imageQuizNotOkBundleNameIndex)
                                    && cursor.isNull(imageQuizOkBundleNameIndex)) {
                                item = null;
                            } else {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                int itemTypeId = cursor.getInt(itemTypeIdIndex);
                                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                                String titleFeed = cursor.isNull(titleFeedIndex) ? null : cursor.getString(titleFeedIndex);
                                int position = cursor.getInt(positionIndex);
                                String classification = cursor.isNull(classificationIndex) ? null : cursor.getString(classificationIndex);
                                String classificationFeed = cursor.isNull(classificationFeedIndex) ? null : cursor.getString(classificationFeedIndex);
                                int formatTypeId = cursor.getInt(formatTypeIdIndex);
                                String availableFromUtc = cursor.isNull(availableFromUtcIndex) ? null : cursor.getString(availableFromUtcIndex);
                                String availableUntilUtc = cursor.isNull(availableUntilUtcIndex) ? null : cursor.getString(availableUntilUtcIndex);
                                String teaser = cursor.isNull(teaserIndex) ? null : cursor.getString(teaserIndex);
                                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                                boolean active = cursor.getInt(activeIndex) != 0;
                                String symbolMediaItemName = cursor.isNull(symbolMediaItemNameIndex) ? null : cursor.getString(symbolMediaItemNameIndex);
                                String containerId = cursor.isNull(containerIdIndex) ? null : cursor.getString(containerIdIndex);
                                boolean read = cursor.getInt(readIndex) != 0;
                                Long answeredTimestamp = cursor.isNull(answeredTimestampIndex) ? null : Long.valueOf(cursor.getLong(answeredTimestampIndex));
                                String pictureCredits = cursor.isNull(pictureCreditsIndex) ? null : cursor.getString(pictureCreditsIndex);
                                String imageFeedBundleName = cursor.isNull(imageFeedBundleNameIndex) ? null : cursor.getString(imageFeedBundleNameIndex);
                                String imageMainBundleName = cursor.isNull(imageMainBundleNameIndex) ? null : cursor.getString(imageMainBundleNameIndex);
                                String imageQuizNotOkBundleName = cursor.isNull(imageQuizNotOkBundleNameIndex) ? null : cursor.getString(imageQuizNotOkBundleNameIndex);
                                String imageQuizOkBundleName = cursor.isNull(imageQuizOkBundleNameIndex) ? null : cursor.getString(imageQuizOkBundleNameIndex);
                                item = new CachedFeedItem(id, itemTypeId, title, text, titleFeed, position, classification,
                                        classificationFeed, formatTypeId, availableFromUtc, availableUntilUtc, teaser,
                                        isFavorite, active, symbolMediaItemName, containerId, read, answeredTimestamp,
                                        pictureCredits, imageFeedBundleName, imageMainBundleName, imageQuizNotOkBundleName,
                                        imageQuizOkBundleName);
                            }
                            // Each media object is found by the row's bundle name. It stays null
                            // when the name column is NULL or when `mediabundles` has no row for
                            // that key.
                            CachedMediaItem quizOkImage = !cursor.isNull(imageQuizOkBundleNameIndex)
                                    ? quizOkImages.get(cursor.getString(imageQuizOkBundleNameIndex)) : null;
                            CachedMediaItem quizNotOkImage = !cursor.isNull(imageQuizNotOkBundleNameIndex)
                                    ? quizNotOkImages.get(cursor.getString(imageQuizNotOkBundleNameIndex)) : null;
                            CachedMediaItem mainImage = !cursor.isNull(imageMainBundleNameIndex)
                                    ? mainImages.get(cursor.getString(imageMainBundleNameIndex)) : null;
                            CachedMediaItem feedImage = !cursor.isNull(imageFeedBundleNameIndex)
                                    ? feedImages.get(cursor.getString(imageFeedBundleNameIndex)) : null;
                            CachedMediaItem symbol = !cursor.isNull(symbolMediaItemNameIndex)
                                    ? symbols.get(cursor.getString(symbolMediaItemNameIndex)) : null;
                            // The related lists fall back to new empty lists when the id is NULL,
                            // so the detail never gets a null list even though the key pass
                            // skipped that row.
                            ArrayList<CachedFeedDescription> descriptionList = !cursor.isNull(idIndex)
                                    ? descriptions.get(cursor.getString(idIndex)) : null;
                            if (descriptionList == null) {
                                descriptionList = new ArrayList<>();
                            }
                            ArrayList<CachedFeedQuizAnswer> quizAnswerList = !cursor.isNull(idIndex)
                                    ? quizAnswers.get(cursor.getString(idIndex)) : null;
                            if (quizAnswerList == null) {
                                quizAnswerList = new ArrayList<>();
                            }
                            ArrayList<CachedFeedReference> referenceList = !cursor.isNull(idIndex)
                                    ? references.get(cursor.getString(idIndex)) : null;
                            if (referenceList == null) {
                                referenceList = new ArrayList<>();
                            }
                            // Combines the main item, the five media objects and the three lists
                            // into the single value this flow emits.
                            detail = new CachedFeedItemDetail(item, quizOkImage, quizNotOkImage, mainImage, feedImage,
                                    symbol, descriptionList, quizAnswerList, referenceList);
                        } else {
                            detail = null;
                        }
                        // Reached only after the detail is fully built, so the transaction is
                        // marked successful only when every read has completed.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    // Runs on every path. Without the successful mark set just above, the
                    // transaction is rolled back.
                    database.endTransaction();
                }
                return detail;
            }

            // Returns the pooled query when the callable itself is discarded, because each re-run
            // of the flow reuses that same bound query.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Loads one `CachedFeedItem` by id without any related data, or null when no row matches.
     */
    @Override
    public Object fetchFeed(String feedId, Continuation<? super CachedFeedItem> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feed WHERE id=?", 1);
        // A null id is bound as NULL; `id = NULL` matches no row in SQL, so the result is then
        // always null.
        if (feedId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, feedId);
        }
        CancellationSignal signal = new CancellationSignal();
        // Runs as a read outside a transaction with a cancellation signal, in the same pattern as
        // `loadFeeds`.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                CachedFeedItem item;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int itemTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemTypeId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int titleFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleFeed");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int classificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classification");
                    int classificationFeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classificationFeed");
                    int formatTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatTypeId");
                    int availableFromUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableFromUtc");
                    int availableUntilUtcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availableUntilUtc");
                    int teaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "teaser");
                    int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int symbolMediaItemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbolMediaItemName");
                    int containerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerId");
                    int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
                    int answeredTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answeredTimestamp");
                    int pictureCreditsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictureCredits");
                    int imageFeedBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFeedBundleName");
                    int imageMainBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageMainBundleName");
                    int imageQuizNotOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizNotOkBundleName");
                    int imageQuizOkBundleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageQuizOkBundleName");
                    // Only the first row is mapped, so the method returns at most one item.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        int itemTypeId = cursor.getInt(itemTypeIdIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String titleFeed = cursor.isNull(titleFeedIndex) ? null : cursor.getString(titleFeedIndex);
                        int position = cursor.getInt(positionIndex);
                        String classification = cursor.isNull(classificationIndex) ? null : cursor.getString(classificationIndex);
                        String classificationFeed = cursor.isNull(classificationFeedIndex) ? null : cursor.getString(classificationFeedIndex);
                        int formatTypeId = cursor.getInt(formatTypeIdIndex);
                        String availableFromUtc = cursor.isNull(availableFromUtcIndex) ? null : cursor.getString(availableFromUtcIndex);
                        String availableUntilUtc = cursor.isNull(availableUntilUtcIndex) ? null : cursor.getString(availableUntilUtcIndex);
                        String teaser = cursor.isNull(teaserIndex) ? null : cursor.getString(teaserIndex);
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String symbolMediaItemName = cursor.isNull(symbolMediaItemNameIndex) ? null : cursor.getString(symbolMediaItemNameIndex);
                        String containerId = cursor.isNull(containerIdIndex) ? null : cursor.getString(containerIdIndex);
                        boolean read = cursor.getInt(readIndex) != 0;
                        Long answeredTimestamp = cursor.isNull(answeredTimestampIndex) ? null : Long.valueOf(cursor.getLong(answeredTimestampIndex));
                        String pictureCredits = cursor.isNull(pictureCreditsIndex) ? null : cursor.getString(pictureCreditsIndex);
                        String imageFeedBundleName = cursor.isNull(imageFeedBundleNameIndex) ? null : cursor.getString(imageFeedBundleNameIndex);
                        String imageMainBundleName = cursor.isNull(imageMainBundleNameIndex) ? null : cursor.getString(imageMainBundleNameIndex);
                        String imageQuizNotOkBundleName = cursor.isNull(imageQuizNotOkBundleNameIndex) ? null : cursor.getString(imageQuizNotOkBundleNameIndex);
                        String imageQuizOkBundleName = cursor.isNull(imageQuizOkBundleNameIndex) ? null : cursor.getString(imageQuizOkBundleNameIndex);
                        item = new CachedFeedItem(id, itemTypeId, title, text, titleFeed, position, classification,
                                classificationFeed, formatTypeId, availableFromUtc, availableUntilUtc, teaser, isFavorite,
                                active, symbolMediaItemName, containerId, read, answeredTimestamp, pictureCredits,
                                imageFeedBundleName, imageMainBundleName, imageQuizNotOkBundleName, imageQuizOkBundleName);
                    } else {
                        // No matching row leaves the result null, which the continuation receives
                        // as the suspend result.
                        item = null;
                    }
                } finally {
                    // The cursor is closed and the pooled query released whether or not mapping
                    // succeeded.
                    cursor.close();
                    query.release();
                }
                return item;
            }
        }, continuation);
    }

    /**
     * Sets `answeredTimestamp` for one feed row in its own transaction and returns `Unit`; no
     * other column changes.
     */
    @Override
    public Object updateFeedTimestamp(final String id, final long timestamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                // Binds the timestamp before the id, matching the parameter order of
                // `updateAnsweredStatement`.
                SupportSQLiteStatement statement = updateAnsweredStatement.acquire();
                statement.bindLong(1, timestamp);
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                RoomDatabase db = database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                // The `return` inside `try` still runs the `finally` block, so the transaction
                // ends (with commit) and the statement is released before the value goes back.
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If `executeUpdateDelete` throws, the successful mark was never set, so this
                    // `endTransaction` rolls back before the statement is released.
                    database.endTransaction();
                    SharedSQLiteStatement shared = updateAnsweredStatement;
                    shared.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Appends each `feed_description` row to the list stored under its `feedId` in `map`. Callers
     * must put a non-null list under every key first, because rows for keys without a list are
     * dropped.
     */
    public final void loadDescriptions(ArrayMap<String, ArrayList<CachedFeedDescription>> map) {
        Set<String> keys = map.keySet();
        // An empty key set returns before any SQL is built, which avoids producing an `IN ()`
        // clause with no placeholders.
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (map.size() > 999) {
            // The batch holds the same list objects as `map`, so rows loaded for a batch end up in
            // the caller's lists directly. For example, 2500 keys are split into batches of 999,
            // 999 and 502.
            ArrayMap<String, ArrayList<CachedFeedDescription>> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // `keyAt` and `valueAt` walk `map` by position, in its internal order.
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                count++;
                // A batch is sent as soon as it reaches 999 keys, and a new map is started for the
                // next one.
                if (count == 999) {
                    loadDescriptions(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }
            // Sends the last partial batch; with exactly 1998 keys, `count` is 0 here and no extra
            // query runs.
            if (count > 0) {
                loadDescriptions(batch);
            }
            return;
        }
        // The columns are read by fixed position 0 to 5 further down, so their order in this
        // SELECT must stay as it is.
        StringBuilder builder = new StringBuilder("SELECT `id`,`position`,`subHeader`,`teaser`,`text`,`feedId` FROM `feed_description` WHERE `feedId` IN (");
        int size = map.size();
        // Appends one `?` per key, separated by commas; 3 keys give `?,?,?`, and with the closing
        // `)` this makes `IN (?,?,?)`.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the number of placeholders, so every `?` gets a binding in the
        // loop below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        // Parameters are numbered from 1 in key-set order, so the first key binds to the first
        // `?`.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // This helper opens no transaction of its own; in `observeFeed` it runs inside the
        // caller's.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Uses the non-throwing lookup: if the result has no `feedId` column, the method
            // returns without touching any list.
            int feedIdIndex = CursorUtil.getColumnIndex(cursor, "feedId");
            if (feedIdIndex == -1) {
                return;
            }
            // Each row is matched back to its owner by `feedId`; rows with a NULL `feedId` are
            // skipped.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(feedIdIndex)) {
                    // A `null` here means the returned `feedId` is not a key in this map, so the
                    // row is ignored.
                    ArrayList<CachedFeedDescription> list = map.get(cursor.getString(feedIdIndex));
                    if (list != null) {
                        // Positions 0 to 5 correspond to `id`, `position`, `subHeader`, `teaser`,
                        // `text` and `feedId` in the SELECT above.
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        int position = cursor.getInt(1);
                        String subHeader = cursor.isNull(2) ? null : cursor.getString(2);
                        String teaser = cursor.isNull(3) ? null : cursor.getString(3);
                        String text = cursor.isNull(4) ? null : cursor.getString(4);
                        String feedId = cursor.isNull(5) ? null : cursor.getString(5);
                        list.add(new CachedFeedDescription(id, position, subHeader, teaser, text, feedId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills the per-feed lists with `feed_quiz_answer` rows using the same empty-check, batching,
     * placeholder and matching steps as `loadDescriptions`.
     */
    public final void loadQuizAnswers(ArrayMap<String, ArrayList<CachedFeedQuizAnswer>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (map.size() > 999) {
            ArrayMap<String, ArrayList<CachedFeedQuizAnswer>> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                count++;
                if (count == 999) {
                    loadQuizAnswers(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadQuizAnswers(batch);
            }
            return;
        }
        // Columns 0 to 4 are `id`, `answer`, `isCorrectAnswer`, `position` and `feedId`, and the
        // mapping below reads them by these positions.
        StringBuilder builder = new StringBuilder("SELECT `id`,`answer`,`isCorrectAnswer`,`position`,`feedId` FROM `feed_quiz_answer` WHERE `feedId` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int feedIdIndex = CursorUtil.getColumnIndex(cursor, "feedId");
            if (feedIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(feedIdIndex)) {
                    ArrayList<CachedFeedQuizAnswer> list = map.get(cursor.getString(feedIdIndex));
                    if (list != null) {
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        String answer = cursor.isNull(1) ? null : cursor.getString(1);
                        // `isCorrectAnswer` is stored as an integer; any non-zero value reads as
                        // true.
                        boolean isCorrectAnswer = cursor.getInt(2) != 0;
                        int position = cursor.getInt(3);
                        String feedId = cursor.isNull(4) ? null : cursor.getString(4);
                        list.add(new CachedFeedQuizAnswer(id, answer, isCorrectAnswer, position, feedId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills the per-feed lists with `feed_reference` rows; it differs from `loadDescriptions` only
     * in the table and the column layout.
     */
    public final void loadReferences(ArrayMap<String, ArrayList<CachedFeedReference>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (map.size() > 999) {
            ArrayMap<String, ArrayList<CachedFeedReference>> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                batch.put(map.keyAt(index), map.valueAt(index));
                index++;
                count++;
                if (count == 999) {
                    loadReferences(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadReferences(batch);
            }
            return;
        }
        // `description` comes first here, so column 0 is the description and the id is at position
        // 1.
        StringBuilder builder = new StringBuilder("SELECT `description`,`id`,`position`,`typeId`,`value`,`feedId` FROM `feed_reference` WHERE `feedId` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int feedIdIndex = CursorUtil.getColumnIndex(cursor, "feedId");
            if (feedIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(feedIdIndex)) {
                    ArrayList<CachedFeedReference> list = map.get(cursor.getString(feedIdIndex));
                    if (list != null) {
                        // Positions 0 to 5 follow the SELECT order: `description`, `id`,
                        // `position`, `typeId`, `value`, `feedId`.
                        String description = cursor.isNull(0) ? null : cursor.getString(0);
                        String id = cursor.isNull(1) ? null : cursor.getString(1);
                        int position = cursor.getInt(2);
                        int typeId = cursor.getInt(3);
                        String value = cursor.isNull(4) ? null : cursor.getString(4);
                        String feedId = cursor.isNull(5) ? null : cursor.getString(5);
                        list.add(new CachedFeedReference(description, id, position, typeId, value, feedId));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces the null placeholder under each bundle name with a `CachedMediaItem` loaded from
     * `mediabundles`. Keys with no matching row keep a null value, and if several rows share a
     * `mediaKey`, the last one read is kept.
     */
    public final void loadMediaBundles(ArrayMap<String, CachedMediaItem> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // Large key sets are queried in batches of at most 999 keys.
        if (map.size() > 999) {
            // Unlike the list loaders, this one cannot share value objects with the batch, because
            // its results are new objects stored by `put`.
            ArrayMap<String, CachedMediaItem> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // Batch values start as null placeholders; the recursive call replaces them with
                // loaded items.
                batch.put(map.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    loadMediaBundles(batch);
                    // Copies the batch's loaded items back into `map`; without this step the
                    // caller would see only nulls for keys handled in a batch.
                    map.putAll((java.util.Map) batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                loadMediaBundles(batch);
                map.putAll((java.util.Map) batch);
            }
            return;
        }
        // Columns 0 to 6 are read by position below, in the order `mediaKey`, `imageUrl`,
        // `videoUrl`, `videoLocalUrl`, `sha256`, `audioUrl`, `audioLocalUrl`.
        StringBuilder builder = new StringBuilder("SELECT `mediaKey`,`imageUrl`,`videoUrl`,`videoLocalUrl`,`sha256`,`audioUrl`,`audioLocalUrl` FROM `mediabundles` WHERE `mediaKey` IN (");
        int size = map.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Returns early and leaves every value null if the result has no `mediaKey` column.
            int mediaKeyIndex = CursorUtil.getColumnIndex(cursor, "mediaKey");
            if (mediaKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(mediaKeyIndex)) {
                    String key = cursor.getString(mediaKeyIndex);
                    // Only keys that were requested are stored, so a returned row cannot add a new
                    // entry to the map.
                    if (map.containsKey(key)) {
                        String mediaKey = cursor.isNull(0) ? null : cursor.getString(0);
                        String imageUrl = cursor.isNull(1) ? null : cursor.getString(1);
                        String videoUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String videoLocalUrl = cursor.isNull(3) ? null : cursor.getString(3);
                        String sha256 = cursor.isNull(4) ? null : cursor.getString(4);
                        String audioUrl = cursor.isNull(5) ? null : cursor.getString(5);
                        String audioLocalUrl = cursor.isNull(6) ? null : cursor.getString(6);
                        // `put` on an existing key replaces its value without resizing, so
                        // iterating the cursor while writing into `map` is fine here.
                        map.put(key, new CachedMediaItem(mediaKey, imageUrl, videoUrl, videoLocalUrl, sha256,
                                audioUrl, audioLocalUrl));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Passes the item to `InsertFeedItemCallable` and has `CoroutinesRoom.execute` run it with the
     * transaction flag set; the cast only restates the declared type.
     */
    @Override
    public Object insert(CachedFeedItem entity, Continuation continuation) {
        CachedFeedItem item = (CachedFeedItem) entity;
        return CoroutinesRoom.execute(this.database, true, new InsertFeedItemCallable(this, item), continuation);
    }

    /**
     * Passes the item to `UpdateFeedItemCallable` and runs it through `CoroutinesRoom.execute` on
     * a transaction, in the same pattern as `insert` and `delete`.
     */
    @Override
    public Object update(CachedFeedItem entity, Continuation continuation) {
        CachedFeedItem item = (CachedFeedItem) entity;
        return CoroutinesRoom.execute(this.database, true, new UpdateFeedItemCallable(this, item), continuation);
    }
}
