package app.offers;

import android.view.View;

/**
 * An offer item's expand button: hands the item to the adapter's listener (moved out of the
 * R8-merged app.feed2.ActionClickListener, its case 5).
 */
public final class OfferItemExpandClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;

    public OfferItemExpandClickListener(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        OfferItemsAdapter offerItemsAdapter = (OfferItemsAdapter) this.target;
        UIOfferItem offerItem = (UIOfferItem) this.payload;
        OfferItemsAdapter.OfferItemListener offerItemListener = offerItemsAdapter.listener;
        offerItemListener.onOfferItemClick(offerItem);
        return;
    }
}
