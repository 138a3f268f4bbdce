package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.Offer;

public class OfferDeleteCallable implements Callable<Integer> {
    public final Offer offerItem;
    public final AppDbAppDb_Impl dao;

    public OfferDeleteCallable(AppDbAppDb_Impl dao, Offer offerItem) {
        this.offerItem = offerItem;
        this.dao = dao;
    }

    @Override
    public Integer call() {
        dao.__db.assertNotSuspendingTransaction();
        int total = 0;
        dao.__db.beginTransaction();
        try {
            // total starts at 0, so it equals f's result. It is returned after o(), and k() runs
            // whether or not f throws.
            total += dao.__deletionAdapterOfOffer.handle(offerItem);
            dao.__db.setTransactionSuccessful();
            return total;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
