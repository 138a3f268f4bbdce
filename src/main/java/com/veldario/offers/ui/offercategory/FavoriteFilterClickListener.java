/*
 * Toggles the offer categories screen's favourites filter by flipping onlyFavorites in the view
 * model's state, then passing that flag on to the categories use case's filterEnabled value.
 */
package com.veldario.offers.ui.offercategory;

import android.view.View;

import app.offers2.OfferCategoriesState;
import app.solvirio.ViewModelStateExtensionsKt;

/**
 * The offer categories' favourites button: shows only the groups with favourites, or all of them
 * again (moved out of the R8-merged app.ui.listeners.FragmentClickListener, its case 14).
 */
public final class FavoriteFilterClickListener implements android.view.View.OnClickListener {
    /**
     * Holds the fragment and is cast to OfferCategoryFragment on each click, so any other object
     * fails with a ClassCastException when tapped.
     */
    public final Object f$0;

    public FavoriteFilterClickListener(Object fragment) {
        this.f$0 = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OfferCategoryFragment offerCategoryFragment = (OfferCategoryFragment) this.f$0;
        int i5 = OfferCategoryFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerCategoryFragment, "this$0");
        OfferCategoriesViewModel offerCategoriesViewModel = offerCategoryFragment.offersViewModel;
        // A view model not yet assigned throws instead of toggling anything.
        if (offerCategoriesViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("offersViewModel");
            throw null;
        }
        // Copy mask 23 (bits 0, 1, 2 and 4) keeps every other field from the current state and
        // replaces only onlyFavorites, e.g. false becomes true.
        ViewModelStateExtensionsKt.setValue(offerCategoriesViewModel, OfferCategoriesState.copy$default(ViewModelStateExtensionsKt.getValue(offerCategoriesViewModel), null, false, null, !ViewModelStateExtensionsKt.getValue(offerCategoriesViewModel).onlyFavorites, null, 23));
        // Reads the state again after the write, so the use case gets the flipped flag.
        offerCategoriesViewModel.getOfferCategoriesUseCase.filterEnabled.setValue(ViewModelStateExtensionsKt.getValue(offerCategoriesViewModel).onlyFavorites);
        return;
    }
}
