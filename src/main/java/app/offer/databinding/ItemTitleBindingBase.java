/*
 * Declares the two text views and the current OfferDescription for a title item binding, leaving
 * setItem to the subclass.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.offer.OfferDescription;

public abstract class ItemTitleBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public ItemTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public OfferDescription mItem;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public abstract void setItem(OfferDescription Item);

    /**
     * Returns whatever an implementation of setItem last stored in mItem, or null before that.
     */
    public OfferDescription getItem() {
        return mItem;
    }

}
