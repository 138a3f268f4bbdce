/*
 * View model for the recipe offer detail screen, typed to OfferRecipeDetailState and OfferEvent.
 * It holds an offer group cache, use cases that get an offer and set its favorite flag, and an
 * item factory. Each collaborator is checked non-null at construction, and a null one throws
 * before any field is assigned.
 */
package offer.model;

import app.solvirio.StateViewModel;

import app.res.OfferItemFactory;

import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferGroupCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;

import com.veldario.offers.ui.offer.OfferEvent;
import offer.detail.OfferRecipeDetailState;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeOfferViewModel extends StateViewModel<OfferRecipeDetailState, OfferEvent> {
    public final OfferGroupCache fetchOfferUseCase;
    public final GetOfferUseCase getOfferUseCase;
    public final OfferItemFactory offerItemFactory;
    public final SetOfferFavoriteUseCase setOfferFavoriteUseCase;
    /**
     * No constructor assigns it, so it holds 0 until it is set.
     */
    public int servings;

    public RecipeOfferViewModel(OfferGroupCache fetchOfferOfferUseCase, SetOfferFavoriteUseCase setOfferFavoriteUseCase, GetOfferUseCase getOfferUseCase, OfferItemFactory offerItemFactory) {
        super(new OfferRecipeDetailState(false, null, 3));
        Intrinsics.checkNotNullParameter(fetchOfferOfferUseCase, "fetchOfferOfferUseCase");
        Intrinsics.checkNotNullParameter(setOfferFavoriteUseCase, "setOfferFavoriteUseCase");
        Intrinsics.checkNotNullParameter(getOfferUseCase, "getOfferUseCase");
        Intrinsics.checkNotNullParameter(offerItemFactory, "offerItemFactory");
        // The cache parameter is stored under the field name fetchOfferUseCase.
        this.fetchOfferUseCase = fetchOfferOfferUseCase;
        this.setOfferFavoriteUseCase = setOfferFavoriteUseCase;
        this.getOfferUseCase = getOfferUseCase;
        this.offerItemFactory = offerItemFactory;
    }
}
