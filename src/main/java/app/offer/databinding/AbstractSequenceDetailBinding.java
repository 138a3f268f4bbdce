/*
 * Base binding for a sequence detail item. It keeps a title, subtitle, footer, selection card and
 * image view in public final fields, and holds the bound UISequenceDetailItem in mItem. Views are
 * assigned by constructor position, and setItem is left to a subclass to store the item and bind
 * it.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem;

public abstract class AbstractSequenceDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textFooter;
    public final SelectionCard cardFakeClick;
    public final AppCompatImageView imageView;
    public UISequenceDetailItem mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractSequenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textTitle, AppCompatTextView textHeader
        , AppCompatTextView textSubtitle, AppCompatTextView textDescription
        , AppCompatTextView textFooter, AppCompatTextView textCta
        , SelectionCard cardFakeClick, MaterialCardView card
        , AppCompatImageView imageView, AppCompatTextView textDebugInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textFooter = textFooter;
        this.cardFakeClick = cardFakeClick;
        this.imageView = imageView;
    }



    /**
     * A subclass decides how the item reaches the views; in this package's bindings the setter
     * stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setItem(UISequenceDetailItem item);

}
