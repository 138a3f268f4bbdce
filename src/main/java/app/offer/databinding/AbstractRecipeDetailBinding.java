/*
 * Base binding for a recipe detail item layout. It holds the card, image and four text views in
 * public final fields, and mItem holds the bound UIRecipeDetailItem. RecipeDetailBinding creates
 * the views, passes them to this constructor in parameter order, and fills them from mItem when it
 * rebinds.
 */
package app.offer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import offer.model.UIRecipeDetailItem;

public abstract class AbstractRecipeDetailBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final AppCompatImageView image;
    public final AppCompatTextView nameView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView servingsView;
    public final AppCompatTextView descriptionView;
    /**
     * Set by RecipeDetailBinding.setVariable for id 17; a null value binds every text to null.
     */
    public UIRecipeDetailItem mItem;

    public AbstractRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, AppCompatImageView image
        , AppCompatTextView nameView, AppCompatTextView timeView
        , AppCompatTextView servingsView, AppCompatTextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.nameView = nameView;
        this.timeView = timeView;
        this.servingsView = servingsView;
        this.descriptionView = descriptionView;
    }

}
