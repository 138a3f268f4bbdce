/*
 * Abstract base for an ingredient row binding; it keeps the item text view as titleText and the
 * ingredient text view as actionText. The viewModel field is public and mutable, set from outside
 * with no setter or dirty-flag handling here.
 */
package app.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.offer.OfferIngredient;

public abstract class ItemOfferIngredientBaseBinding extends ViewDataBinding {

    /**
     * The guideline argument is accepted for slot order only and is not stored.
     */
    public ItemOfferIngredientBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatTextView item
        , Guideline ingredientGuide
        , AppCompatTextView ingredientTextview
    ) {
    super(bindingComponent, root, localFieldCount);
        this.titleText = item;
        this.actionText = ingredientTextview;
    }

    public OfferIngredient viewModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;
}
