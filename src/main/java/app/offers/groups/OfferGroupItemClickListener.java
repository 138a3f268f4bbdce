package app.offers.groups;

import android.view.View;

import app.offers2.UIOfferGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on an offer group row: hands the group's destinyId to the adapter's listener (moved out of
 * the R8-merged ContestGroupClickListener, its case 7).
 */
public final class OfferGroupItemClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public OfferGroupItemClickListener(Object adapter, Object group) {
        this.f$0 = adapter;
        this.f$1 = group;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // Id 7: only the group's destinyId is passed on, not the group itself.
                OfferItemsAdapter this$05 = (OfferItemsAdapter) this.f$0;
                UIOfferGroup offerGroup = (UIOfferGroup) this.f$1;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                OffersGroupsAdapter.OfferSelectionListener offerSelectionListener = this$05.listener;
                String str4 = offerGroup.destinyId;
                Intrinsics.checkNotNull(str4);
                offerSelectionListener.onSelected(str4);
    }
}
