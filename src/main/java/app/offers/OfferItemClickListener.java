package app.offers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on an offer item row: hands the item to the adapter's listener (moved out of the R8-merged
 * ContestGroupClickListener, its case 6).
 */
public final class OfferItemClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public OfferItemClickListener(Object adapter, Object item) {
        this.f$0 = adapter;
        this.f$1 = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // Id 6: f$0 is the offer items adapter, and f$1 the offer item handed to its
                // listener.
                OfferItemsAdapter this$04 = (OfferItemsAdapter) this.f$0;
                UIOfferItem item2 = (UIOfferItem) this.f$1;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                OfferItemsAdapter.OfferItemListener offerItemListener = this$04.listener;
                Intrinsics.checkNotNullExpressionValue(item2, "item");
                offerItemListener.onOfferItemClick(item2);
    }
}
