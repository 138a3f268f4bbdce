/*
 * Abstract base for the small offer group card binding; it stores the card, image, title, subtitle
 * and detail views from the subclass's mapped array, and holds the nullable UIOfferGroup item.
 * ItemOfferGroupSmallBinding fills these fields in slot order and reads item in executeBindings.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.offers2.UIOfferGroup;

public abstract class SmallOfferGroupBinding extends ViewDataBinding {

    /**
     * Seven view arguments come in, but only five are stored; the outer card and the favorite
     * image are not kept.
     */
    public SmallOfferGroupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialCardView cardGroup
        , MaterialCardView itemOffersSmallCard
        , AppCompatImageView itemOffersSmallImage
        , AppCompatImageView itemOffersSmallImageFavorite
        , AppCompatTextView itemOffersSmallSubtitle
        , AppCompatTextView itemOffersSmallSubtitle2
        , AppCompatTextView itemOffersSmallTitle
    ) {
    super(bindingComponent, root, localFieldCount);
        this.card = itemOffersSmallCard;
        this.image = itemOffersSmallImage;
        this.title = itemOffersSmallTitle;
        this.subtitle = itemOffersSmallSubtitle;
        this.detail = itemOffersSmallSubtitle2;
    }

    /**
     * Null until setVariable stores an item, and in that case executeBindings shows a count of "0"
     * with no name or supplier.
     */
    @Nullable
    public UIOfferGroup item;
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView detail;
}
