package com.veldario.offers.ui.offer.recipe;

import au.j_2;

import offer.model.UIRecipeDetailItem;

import nt.r_2;

// Forwards the selector click of a recipe end item to the adapter's listener.
public final class OpenSelectorAction extends j_2 implements zt.a_2 {
    public final RecipeDetailAdapter adapter;
    public final UIRecipeDetailItem item;

    @Override
    public Object h() {
        this.adapter.listener.onRecipeSelected(this.item.id);
        return r_2.a;
    }

    public OpenSelectorAction(RecipeDetailAdapter adapter, UIRecipeDetailItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}
