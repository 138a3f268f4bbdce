package app.offers.dao;

import java.util.concurrent.Callable;

import app.offer.cache.Offer;

public class OfferUpdateCallable implements Callable<kotlin.Unit> {
    public final AppDbAppDb_Impl db;
    public final Offer offerItem;

    public OfferUpdateCallable(AppDbAppDb_Impl db, Offer offerItem) {
        this.db = db;
        this.offerItem = offerItem;
    }

    @Override
    public kotlin.Unit call() {
        db.__db.assertNotSuspendingTransaction();
        db.__db.beginTransaction();
        try {
            db.__updateAdapterOfOffer.handle(offerItem);
            // Reached only when f returns normally. If f throws, o() is skipped, k() still runs,
            // and the exception propagates.
            db.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            db.__db.endTransaction();
        }
    }
}
