package com.veldario.offers.ui.offer.recipe;

import adapter.ListAdapterBase;

import android.widget.TextView;

import androidx.recyclerview.widget.q_2;

import app.offer.databinding.ItemOfferIngredientBaseBinding;

import app.offer.OfferIngredient;

import p4.c_2;

import app.res.LayoutIds;

import util.AppUtils;

/**
 * Every ingredient row uses the single layout item_offer_ingredient2.
 */
public final class IngredientAdapter extends ListAdapterBase<OfferIngredient> {
    public IngredientAdapter() {
        super(new IngredientDiffCallback());
        m(true);
    }

    @Override
    public long c(int position) {
        // The row id is the hash of the ingredient id, so two distinct ids with equal hashes
        // produce the same value.
        return (long) d_4.f.get(position).id.hashCode();
    }

    @Override
    public int d(int position) {
        return LayoutIds.item_offer_ingredient2;
    }

    @Override
    public void h(ListAdapterBase.BindingViewHolder<OfferIngredient> holder, int position) {
        String text;
        c_2.h(holder, "holder");
        super.h(holder, position);
        OfferIngredient ingredient = d_4.f.get(position);
        TextView textView = ((ItemOfferIngredientBaseBinding) holder.binding).titleText;
        c_2.g(ingredient, "item");
        // For example, a quantity of 2 with unit "g" produces the formatted 2, one space, then
        // "g".
        Float quantity = ingredient.quantity;
        // Shows "<quantity> <unit>", only the quantity without a unit, or nothing without a quantity.
        if (quantity != null) {
            String unit = ingredient.unit;
            if (unit == null) {
                text = AppUtils.formatFloat(quantity.floatValue());
            } else {
                text = AppUtils.formatFloat(ingredient.quantity.floatValue()) + ' ' + unit;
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

    /**
     * Two items count as the same when their ids are equal, and as unchanged only when the whole
     * objects are equal.
     */
    public static final class IngredientDiffCallback extends q_2.e_2<OfferIngredient> {
        @Override
        public boolean b(OfferIngredient oldItem, OfferIngredient newItem) {
            c_2.h(oldItem, "oldItem");
            c_2.h(newItem, "newItem");
            return c_2.d(oldItem.id, newItem.id);
        }

        @Override
        public boolean a(OfferIngredient oldItem, OfferIngredient newItem) {
            c_2.h(oldItem, "oldItem");
            c_2.h(newItem, "newItem");
            return c_2.d(oldItem, newItem);
        }
    }
}
