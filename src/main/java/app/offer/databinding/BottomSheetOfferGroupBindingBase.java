/*
 * Holds the eight views of the offer-group bottom sheet as public final fields, filled once by the
 * constructor from whatever a subclass found in the inflated layout. Three getters expose some of
 * the same views under names taken from their view ids.
 */
package app.offer.databinding;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class BottomSheetOfferGroupBindingBase extends ViewDataBinding {

    /**
     * Each view argument is stored unchanged in the matching field. The subclass passes them in by
     * bindings index, so argument order must match that mapping or the casts there fail.
     */
    public BottomSheetOfferGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , LinearLayout descriptionContainer
        , FrameLayout logoContainer
        , AppCompatImageView logoImage
        , SelectionCard storeSelector
        , SelectionCard webSelector
        , AppCompatTextView supplierText
        , AppCompatTextView teaserText
    ) {
        // ViewDataBinding receives the root and the count of observed local fields, which the
        // shown subclass passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.descriptionContainer = descriptionContainer;
        this.logoContainer = logoContainer;
        this.logoImage = logoImage;
        this.storeSelector = storeSelector;
        this.webSelector = webSelector;
        this.supplierText = supplierText;
        this.teaserText = teaserText;
    }
    public final MaterialCardView cardView;
    public final LinearLayout descriptionContainer;
    public final FrameLayout logoContainer;
    public final AppCompatImageView logoImage;
    public final SelectionCard storeSelector;
    public final SelectionCard webSelector;
    public final AppCompatTextView supplierText;
    public final AppCompatTextView teaserText;

    // The views under the names of their ids, as the offer group screen reads them.
    public SelectionCard getBottomSheetOfferGroupSelectorWeb() {
        // Returns the same object as the public field, so callers using either one reach the same
        // view.
        return webSelector;
    }

    public AppCompatImageView getBottomSheetOfferGroupLogoBig() {
        // Same object as logoImage, the view with id bottom_sheet_offer_group_logo_big.
        return logoImage;
    }

    public FrameLayout getBottomSheetOfferGroupContainerLogo() {
        // Same object as logoContainer, the view with id bottom_sheet_offer_group_container_logo.
        return logoContainer;
    }
}
