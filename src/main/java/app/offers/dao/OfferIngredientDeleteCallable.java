/*
 * Removes one CachedOfferIngredient, matched on id, offerId and offerItemId together, inside its
 * own transaction and returns the number of rows deleted. OfferIngredientDaoImpl.delete submits
 * it, and it uses that DAO's public database and deleteAdapter.
 */
package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.CachedOfferIngredient;

public class OfferIngredientDeleteCallable implements Callable<Integer> {
    public final OfferIngredientDaoImpl dao;
    public final CachedOfferIngredient ingredient;

    public OfferIngredientDeleteCallable(OfferIngredientDaoImpl dao, CachedOfferIngredient ingredient) {
        this.dao = dao;
        this.ingredient = ingredient;
    }

    @Override
    public Integer call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        int total = 0;
        try {
            total += dao.deleteAdapter.handle(ingredient);
            dao.database.setTransactionSuccessful();
            return total;
        } finally {
            dao.database.endTransaction();
        }
    }
}
