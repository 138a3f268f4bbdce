/*
 * Keeps references to an offer card's favourite controls, image and three text views, plus the
 * UIOffer last set. A subclass uses them to bind the offer, and callers can reach the views.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import offers.UIOffer;

public abstract class OfferCardBindingBase extends ViewDataBinding {

    public OfferCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView favoriteButton
        , MaterialCardView favoriteContainer
        , Guideline guidelineCenterHorizontal
        , MaterialCardView itemOfferSmallCard
        , AppCompatImageView itemOfferSmallImage
        , AppCompatTextView offerPlaceText
        , AppCompatTextView offerTextPrice
        , AppCompatTextView offerTextSubTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.favoriteContainer = favoriteContainer;
        // itemOfferSmallImage is kept under the name cardImage.
        this.cardImage = itemOfferSmallImage;
        // The text views are stored under new names: offerPlaceText as subtitleText,
        // offerTextPrice as priceText and offerTextSubTitle as titleText.
        this.subtitleText = offerPlaceText;
        this.priceText = offerTextPrice;
        this.titleText = offerTextSubTitle;
    }
    /**
     * Written by the subclass's setVariable and read on each bind; null until then.
     */
    public UIOffer mItem;
    public final AppCompatImageView favoriteButton;
    public final MaterialCardView favoriteContainer;
    public final AppCompatImageView cardImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;

}
