package com.veldario.offers.ui.offer.recipe;

import kotlin.jvm.internal.Lambda;

import offer.model.UIRecipeDetailItem;

import kotlin.Unit;

// Forwards the selector click of a recipe end item to the adapter's listener.
public final class OpenSelectorAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final RecipeDetailAdapter adapter;
    public final UIRecipeDetailItem item;

    @Override
    public Object invoke() {
        this.adapter.listener.onRecipeSelected(this.item.id);
        return Unit.INSTANCE;
    }

    public OpenSelectorAction(RecipeDetailAdapter adapter, UIRecipeDetailItem item) {
        super(0);
        this.adapter = adapter;
        this.item = item;
    }
}
