/*
 * Keeps the views of a small offer card and the bound UIOfferItem for ItemOfferSmallBinding, which
 * sets model in setVariable and reads header and subHeader from it.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.offers.UIOfferItem;

public abstract class ItemOfferSmallBaseBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabExpand;
    @NonNull
    public final MaterialCardView smallCard;
    @NonNull
    public final AppCompatImageView smallImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @Bindable
    public UIOfferItem model;

    /**
     * Views must be passed in the declared order, starting with fabExpand; the subclass's casts
     * decide which slot fills each parameter.
     */
    public ItemOfferSmallBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fabExpand, Guideline middleGuideline, MaterialCardView smallCard, AppCompatImageView smallImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabExpand = fabExpand;
        this.smallCard = smallCard;
        this.smallImage = smallImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
