/*
 * State holder for the offer detail screen, built on StateViewModel with OfferDetailState and
 * OfferDetailEvent. The constructor passes a fresh initial state to the superclass. It then stores
 * the offer group cache, the favorite use case, the offer-fetching use case and the item factory,
 * and rejects null for each of them.
 */
package offer.detail2;

import app.solvirio.StateViewModel;

import offerstate.OfferDetailEvent;
import offerstate.OfferDetailState;

import app.res.OfferItemFactory;

import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferGroupCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailViewModel extends StateViewModel<OfferDetailState, OfferDetailEvent> {

    /**
     * Holds the OfferGroupCache passed in as fetchOfferOfferUseCase.
     */
    public final OfferGroupCache fetchOfferUseCase;
    public final SetOfferFavoriteUseCase setFavoriteUseCase;
    public final GetOfferUseCase getOfferUseCase;
    public final OfferItemFactory uiOfferItemFactory;
    public int currentIndex;
    /** The offer's category, set by the first loaded offer (0 until then). */
    public int categoryId;

    public OfferDetailViewModel(OfferGroupCache fetchOfferOfferUseCase, SetOfferFavoriteUseCase setOfferFavoriteUseCase, GetOfferUseCase getOfferUseCase, OfferItemFactory uiOfferItemFactory) {
        super(new OfferDetailState(false, null, 3));
        // Each check throws before any field is assigned, so construction fails as a whole on the
        // first null dependency.
        Intrinsics.checkNotNullParameter(fetchOfferOfferUseCase, "fetchOfferOfferUseCase");
        Intrinsics.checkNotNullParameter(setOfferFavoriteUseCase, "setOfferFavoriteUseCase");
        Intrinsics.checkNotNullParameter(getOfferUseCase, "getOfferUseCase");
        Intrinsics.checkNotNullParameter(uiOfferItemFactory, "uiOfferItemFactory");
        this.fetchOfferUseCase = fetchOfferOfferUseCase;
        this.setFavoriteUseCase = setOfferFavoriteUseCase;
        this.getOfferUseCase = getOfferUseCase;
        this.uiOfferItemFactory = uiOfferItemFactory;
    }
}
