/*
 * Declares a header binding for a UIOfferGroup with a foreground card, its image and three text
 * views, leaving setItem to a subclass.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.offers2.UIOfferGroup;

public abstract class RecipeHeaderBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * cardForeground is kept as card and imageForeground as icon. The label, sub-label and detail
     * views become titleText, subtitleText and detailText.
     */
    public RecipeHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView drawableView
        , MaterialCardView cardBackground
        , MaterialCardView cardForeground
        , AppCompatImageView imageForeground
        , AppCompatTextView labelView
        , AppCompatTextView subLabelView
        , AppCompatTextView detailView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardForeground;
        this.icon = imageForeground;
        this.titleText = labelView;
        this.subtitleText = subLabelView;
        this.detailText = detailView;
    }
    /**
     * Public and null at first; nothing in this class writes it, so its value depends on the
     * subclass.
     */
    public UIOfferGroup mItem;
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;

    public abstract void setItem(UIOfferGroup Item);

}
