package app.offers.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offer.cache.CachedOfferIngredient;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads and writes offer_ingredient. Each write runs its adapter after database.beginTransaction(). o() is called
 * only on success, and k() is called on every path.
 */
@SuppressWarnings("unchecked")
public final class OfferIngredientDaoImpl extends OfferIngredientSync {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter insertAdapter;

    public final androidx.room.EntityDeletionOrUpdateAdapter deleteAdapter;

    public OfferIngredientDaoImpl(RoomDatabase db) {
        this.database = db;
        // INSERT OR REPLACE: a row that conflicts on a unique key is replaced instead of failing.
        // Bind order must follow the column list: id, name, position, quantity, unit, offerId,
        // offerItemId.
        this.insertAdapter = new androidx.room.EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `offer_ingredient` (`id`,`name`,`position`,`quantity`,`unit`,`offerId`,`offerItemId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CachedOfferIngredient ingredient = (CachedOfferIngredient) entity;
                if (ingredient.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ingredient.id);
                }

                if (ingredient.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ingredient.name);
                }

                // position is a primitive int and is never bound as NULL.
                statement.bindLong(3, (long) ingredient.position);
                if (ingredient.quantity == null) {
                    statement.bindNull(4);
                } else {
                    // The Float is widened to double for binding, and reads use getFloat, so
                    // values round-trip at float precision. For example, 0.1f binds as
                    // 0.10000000149011612 and reads back as 0.1f.
                    statement.bindDouble(4, (double) ingredient.quantity);
                }

                if (ingredient.unit == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, ingredient.unit);
                }

                if (ingredient.offerId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, ingredient.offerId);
                }

                if (ingredient.offerItemId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ingredient.offerItemId);
                }

            }
        };
        new AtomicBoolean(false);
        // All three of id, offerId and offerItemId must match. If any is null it binds NULL, which
        // equals nothing, so no row is deleted.
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `offer_ingredient` WHERE `id` = ? AND `offerId` = ? AND `offerItemId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CachedOfferIngredient ingredient = (CachedOfferIngredient) entity;
                if (ingredient.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, ingredient.id);
                }

                if (ingredient.offerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ingredient.offerId);
                }

                if (ingredient.offerItemId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, ingredient.offerItemId);
                }

            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object insertAll(final List<? extends CachedOfferIngredient> ingredients, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // All ingredients go through insertAdapter.g in one j()/k() span. If g throws, o() is
        // skipped. An empty list still returns nt.r_2.a. If two items conflict on a unique key,
        // the later one wins.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();

                kotlin.Unit result;
                try {
                    insertAdapter.insert(ingredients);
                    database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Object entity, kotlin.coroutines.Continuation continuation) {
        // The cast runs on the calling thread. An entity that is not a CachedOfferIngredient
        // throws ClassCastException before w1.m_2.c is called.
        final CachedOfferIngredient ingredient = (CachedOfferIngredient) entity;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new OfferIngredientDeleteCallable(this, ingredient), continuation);
    }

    @Override
    public Object fetchIngredients(String offerId, kotlin.coroutines.Continuation<? super List<CachedOfferIngredient>> continuation) {
        // Filters on offerId, with binding done on the calling thread. A null offerId matches no
        // row and yields an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offer_ingredient WHERE offerId =?", 1);
        if (offerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, offerId);
        }

        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable<List<CachedOfferIngredient>>() {
            @Override
            public List<CachedOfferIngredient> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);

                ArrayList ingredients;
                try {
                    // Column indexes are resolved once per query, not per row.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int quantityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    int unitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int offerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerId");
                    int offerItemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerItemId");
                    // Presized to the row count. No matches gives an empty list, never null.
                    ingredients = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        // position has no isNull check because it maps to a primitive int.
                        int position = cursor.getInt(positionIndex);
                        Float quantity;
                        // Checked for NULL first so a missing quantity stays null rather than
                        // being read as a number.
                        if (cursor.isNull(quantityIndex)) {
                            quantity = null;
                        } else {
                            quantity = cursor.getFloat(quantityIndex);
                        }

                        String unit;
                        if (cursor.isNull(unitIndex)) {
                            unit = null;
                        } else {
                            unit = cursor.getString(unitIndex);
                        }

                        String ingredientOfferId;
                        if (cursor.isNull(offerIdIndex)) {
                            ingredientOfferId = null;
                        } else {
                            ingredientOfferId = cursor.getString(offerIdIndex);
                        }

                        String offerItemId;
                        if (cursor.isNull(offerItemIdIndex)) {
                            offerItemId = null;
                        } else {
                            offerItemId = cursor.getString(offerItemIdIndex);
                        }

                        CachedOfferIngredient ingredient = new CachedOfferIngredient(id, name, position, quantity, unit, ingredientOfferId, offerItemId);
                        ingredients.add(ingredient);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return ingredients;
            }
        }, continuation);
    }

    @Override
    public Object fetchIngredientOffers(String offerItemId, kotlin.coroutines.Continuation<? super List<CachedOfferIngredient>> continuation) {
        // Same as fetchIngredients but filters on offerItemId. A null offerItemId matches no row
        // and returns an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM offer_ingredient WHERE offerItemId=?", 1);
        if (offerItemId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, offerItemId);
        }

        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable<List<CachedOfferIngredient>>() {
            @Override
            public List<CachedOfferIngredient> call() {
                // Row mapping is identical to fetchIngredients. Keep the two in step when columns
                // are added or renamed.
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);

                ArrayList ingredients;
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int quantityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
                    int unitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unit");
                    int offerIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerId");
                    int offerItemIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerItemId");
                    ingredients = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }

                        String name;
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }

                        int position = cursor.getInt(positionIndex);
                        Float quantity;
                        if (cursor.isNull(quantityIndex)) {
                            quantity = null;
                        } else {
                            // Read at float precision to match the Float field. A NULL stays null.
                            quantity = cursor.getFloat(quantityIndex);
                        }

                        String unit;
                        if (cursor.isNull(unitIndex)) {
                            unit = null;
                        } else {
                            unit = cursor.getString(unitIndex);
                        }

                        String offerId;
                        if (cursor.isNull(offerIdIndex)) {
                            offerId = null;
                        } else {
                            offerId = cursor.getString(offerIdIndex);
                        }

                        String ingredientOfferItemId;
                        if (cursor.isNull(offerItemIdIndex)) {
                            ingredientOfferItemId = null;
                        } else {
                            ingredientOfferItemId = cursor.getString(offerItemIdIndex);
                        }

                        CachedOfferIngredient ingredient = new CachedOfferIngredient(id, name, position, quantity, unit, offerId, ingredientOfferItemId);
                        ingredients.add(ingredient);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                return ingredients;
            }
        }, continuation);
    }
}
