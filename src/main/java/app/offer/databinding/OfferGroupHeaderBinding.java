package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offers2.UIOfferHeader;

/**
 * Base of the offer group header binding: one text view showing the header's text.
 */
public abstract class OfferGroupHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView headerTextView;

    protected UIOfferHeader header;

    protected OfferGroupHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView headerTextView) {
        super(bindingComponent, root, localFieldCount);
        this.headerTextView = headerTextView;
    }

    public abstract void setHeader(UIOfferHeader header);
}
