/*
 * Shows a recipe's ingredients in a list, with every row using the item_offer_ingredient2 layout.
 * The base class binds each item first; onBindViewHolder then overwrites the row's title with the
 * formatted quantity and unit. IngredientDiffCallback matches rows by id and compares their
 * contents with full equality. Stable item ids come from the hash of the same id.
 */
package com.veldario.offers.ui.offer.recipe;

import adapter.ListAdapterBase;

import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import app.offer.databinding.ItemOfferIngredientBaseBinding;

import app.offer.OfferIngredient;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.veldario.androidui.R;

import app.util4.FloatFormatKt;

public final class IngredientAdapter extends ListAdapterBase<OfferIngredient> {
    public IngredientAdapter() {
        super(new IngredientDiffCallback());
        // Stable ids come from getItemId, so an ingredient with the same id string keeps the same
        // item id each time a new list is submitted.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return (long) getItem(position).id.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same view type, the layout id itself.
        return R.layout.item_offer_ingredient2;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<OfferIngredient> holder, int position) {
        String text;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs first, so the title text set below comes after it within this call
        // and is what the view is left showing.
        super.onBindViewHolder(holder, position);
        OfferIngredient ingredient = getItem(position);
        TextView textView = ((ItemOfferIngredientBaseBinding) holder.binding).titleText;
        Intrinsics.checkNotNullExpressionValue(ingredient, "item");
        Float quantity = ingredient.quantity;
        // Shows "<quantity> <unit>", only the quantity without a unit, or nothing without a quantity.
        if (quantity != null) {
            String unit = ingredient.unit;
            if (unit == null) {
                text = FloatFormatKt.formatFloat(quantity.floatValue());
            } else {
                // For example, quantity 2.5 with unit "g" becomes the formatted 2.5, then a single
                // space, then "g".
                text = FloatFormatKt.formatFloat(ingredient.quantity.floatValue()) + ' ' + unit;
            }
        } else {
            text = "";
        }
        textView.setText(text);
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    public static final class IngredientDiffCallback extends DiffUtil.ItemCallback<OfferIngredient> {
        @Override
        public boolean areItemsTheSame(OfferIngredient oldItem, OfferIngredient newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is decided by id alone. An ingredient whose quantity changes but whose id
            // stays the same is treated as the same row and updated in place.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(OfferIngredient oldItem, OfferIngredient newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents use the item's own equals, so a difference in any field that equals
            // compares triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
