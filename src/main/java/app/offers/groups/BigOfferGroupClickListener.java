/*
 * Turns a tap into a selection call: the constructor stores a view holder and an offer group as
 * untyped objects, and onClick casts them back, checks both are non-null, and passes the group's
 * destinyId to the holder's selection listener.
 */
package app.offers.groups;

import android.view.View;

import app.offers2.UIOfferGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a big offer group card: hands the group's destinyId to the holder's listener (moved out
 * of the R8-merged contest.groups.ClickHandler, its case 5).
 */
public final class BigOfferGroupClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public BigOfferGroupClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object secondValue = this.second;
        Object firstValue = this.first;
                // Throws ClassCastException if the constructor was given objects of any other
                // types.
                BigOfferGroupViewHolder bigOfferGroupViewHolder = (BigOfferGroupViewHolder) firstValue;
                UIOfferGroup uIOfferGroup = (UIOfferGroup) secondValue;
                Intrinsics.checkNotNullParameter(bigOfferGroupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(uIOfferGroup, "$sessions");
                OffersGroupsAdapter.OfferSelectionListener offerSelectionListener = bigOfferGroupViewHolder.listener;
                String destinyId = uIOfferGroup.destinyId;
                // A group without a destinyId throws here, so onSelected never receives null.
                Intrinsics.checkNotNull(destinyId);
                offerSelectionListener.onSelected(destinyId);
    }
}
