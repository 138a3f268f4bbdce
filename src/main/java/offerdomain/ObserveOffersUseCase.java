package offerdomain;

import app.coroutines.AppCoroutineDispatchers;
import app.services.repository.ServicesRepository;
import domain.offers.usecase.OfferCache;

/**
 * The offers' use case that app.database.DatabaseProvider builds (its type 11) from the offers'
 * repository, their cache and the dispatchers. Nothing in the tree runs it, so it holds them only.
 */
public final class ObserveOffersUseCase {
    public final ServicesRepository offerRepository;
    public final OfferCache offerCache;
    public final AppCoroutineDispatchers dispatchers;

    public ObserveOffersUseCase(ServicesRepository offerRepository, OfferCache offerCache, AppCoroutineDispatchers dispatchers) {
        this.offerRepository = offerRepository;
        this.offerCache = offerCache;
        this.dispatchers = dispatchers;
    }
}
