package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.Offer;

public class OfferInsertCallable implements Callable<Long> {
    public final Offer offerItem;
    public final AppDbAppDb_Impl dao;

    public OfferInsertCallable(AppDbAppDb_Impl dao, Offer item) {
        this.offerItem = item;
        this.dao = dao;
    }

    @Override
    public Long call() {
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            long rowId = dao.__insertionAdapterOfOffer.insertAndReturnId(offerItem);
            // Skipped if i throws. The value from i is returned only after o() runs, and k() runs
            // on every path.
            dao.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
