package app.offers.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offer.cache.CachedOfferIngredient;
import app.callbacks.e0_2;
import app.callbacks.j0_2;

/**
 * Reads and writes offer_ingredient. Each write runs its adapter after database.j(). o() is called
 * only on success, and k() is called on every path.
 */
@SuppressWarnings("unchecked")
public final class OfferIngredientDaoImpl extends OfferIngredientSync {
    public final e0_2 database;

    public final w1.p_2 insertAdapter;

    public final w1.p_2 deleteAdapter;

    public OfferIngredientDaoImpl(e0_2 db) {
        this.database = db;
        // INSERT OR REPLACE: a row that conflicts on a unique key is replaced instead of failing.
        // Bind order must follow the column list: id, name, position, quantity, unit, offerId,
        // offerItemId.
        this.insertAdapter = new w1.p_2(db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `offer_ingredient` (`id`,`name`,`position`,`quantity`,`unit`,`offerId`,`offerItemId`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
        this.deleteAdapter = new w1.p_2(db) {
            @Override
            public String c() {
                return "DELETE FROM `offer_ingredient` WHERE `id` = ? AND `offerId` = ? AND `offerItemId` = ?";
            }

            @Override
            public void e(SupportSQLiteStatement statement, Object entity) {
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
    public Object insertAll(final List<? extends CachedOfferIngredient> ingredients, rt.d_2<? super nt.r_2> continuation) {
        // All ingredients go through insertAdapter.g in one j()/k() span. If g throws, o() is
        // skipped. An empty list still returns nt.r_2.a. If two items conflict on a unique key,
        // the later one wins.
        return w1.m_2.c(this.database, true, new Callable<nt.r_2>() {
            @Override
            public nt.r_2 call() {
                database.a();
                database.j();

                nt.r_2 result;
                try {
                    insertAdapter.g(ingredients);
                    database.o();
                    result = nt.r_2.a;
                } finally {
                    database.k();
                }

                return result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Object entity, rt.d_2 continuation) {
        // The cast runs on the calling thread. An entity that is not a CachedOfferIngredient
        // throws ClassCastException before w1.m_2.c is called.
        final CachedOfferIngredient ingredient = (CachedOfferIngredient) entity;
        return w1.m_2.c(this.database, true, new OfferIngredientDeleteCallable(this, ingredient), continuation);
    }

    @Override
    public Object fetchIngredients(String offerId, rt.d_2<? super List<CachedOfferIngredient>> continuation) {
        // Filters on offerId, with binding done on the calling thread. A null offerId matches no
        // row and yields an empty list.
        final j0_2 query = j0_2.a("SELECT * FROM offer_ingredient WHERE offerId =?", 1);
        if (offerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, offerId);
        }

        CancellationSignal signal = new CancellationSignal();
        return w1.m_2.b(this.database, false, signal, new Callable<List<CachedOfferIngredient>>() {
            @Override
            public List<CachedOfferIngredient> call() {
                Cursor cursor = y1.c_2.b(database, query, false, null);

                ArrayList ingredients;
                try {
                    // Column indexes are resolved once per query, not per row.
                    int idIndex = y1.b_2.b(cursor, "id");
                    int nameIndex = y1.b_2.b(cursor, "name");
                    int positionIndex = y1.b_2.b(cursor, "position");
                    int quantityIndex = y1.b_2.b(cursor, "quantity");
                    int unitIndex = y1.b_2.b(cursor, "unit");
                    int offerIdIndex = y1.b_2.b(cursor, "offerId");
                    int offerItemIdIndex = y1.b_2.b(cursor, "offerItemId");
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
                    query.i();
                }

                return ingredients;
            }
        }, continuation);
    }

    @Override
    public Object fetchIngredientOffers(String offerItemId, rt.d_2<? super List<CachedOfferIngredient>> continuation) {
        // Same as fetchIngredients but filters on offerItemId. A null offerItemId matches no row
        // and returns an empty list.
        final j0_2 query = j0_2.a("SELECT * FROM offer_ingredient WHERE offerItemId=?", 1);
        if (offerItemId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, offerItemId);
        }

        CancellationSignal signal = new CancellationSignal();
        return w1.m_2.b(this.database, false, signal, new Callable<List<CachedOfferIngredient>>() {
            @Override
            public List<CachedOfferIngredient> call() {
                // Row mapping is identical to fetchIngredients. Keep the two in step when columns
                // are added or renamed.
                Cursor cursor = y1.c_2.b(database, query, false, null);

                ArrayList ingredients;
                try {
                    int idIndex = y1.b_2.b(cursor, "id");
                    int nameIndex = y1.b_2.b(cursor, "name");
                    int positionIndex = y1.b_2.b(cursor, "position");
                    int quantityIndex = y1.b_2.b(cursor, "quantity");
                    int unitIndex = y1.b_2.b(cursor, "unit");
                    int offerIdIndex = y1.b_2.b(cursor, "offerId");
                    int offerItemIdIndex = y1.b_2.b(cursor, "offerItemId");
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
                    query.i();
                }

                return ingredients;
            }
        }, continuation);
    }
}
