/*
 * Sets or clears the favorite mark of one offer. execute takes a SetOfferFavoriteParams and passes
 * its id and flag to the repository's updateServiceState. It reports completion only, discarding
 * the repository's value.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.services.repository.ServicesRepository;
import app.usecase.CompletableUseCase;

public final class SetOfferFavoriteUseCase extends CompletableUseCase {

    public final ServicesRepository offersRepository;

    public SetOfferFavoriteUseCase(ServicesRepository offersRepository,
                                   AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.offersRepository = offersRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        SetOfferFavoriteParams params = (SetOfferFavoriteParams) parameters;
        ServicesRepository repository = this.offersRepository;
        // Null parameters throw here, before the repository is called.
        Objects.requireNonNull(params);
        Object outcome = repository.updateServiceState(params.offerId, params.favorite, continuation);
        // A suspended update returns the suspension marker; a finished one returns Unit.
        return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
    }

    public static final class SetOfferFavoriteParams {

        public final String offerId;
        public final boolean favorite;

        public SetOfferFavoriteParams(String offerId, boolean favorite) {
            this.offerId = offerId;
            this.favorite = favorite;
        }

        @Override
        public String toString() {
            return "Params(offerId=" + this.offerId + ", favorite=" + this.favorite + ')';
        }

        @Override
        public int hashCode() {
            int offerIdHash = this.offerId.hashCode();
            // The boolean hashes as 1 for true and 0 for false, so the same id with opposite flags
            // gives hashes one apart.
            int favoriteHash = this.favorite ? 1 : 0;
            // The hash is 31 times the id hash plus the flag's hash, covering both fields; a null
            // offerId throws here, though equals accepts it.
            return offerIdHash * 31 + favoriteHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SetOfferFavoriteUseCase.SetOfferFavoriteParams)) {
                return false;
            } else {
                SetOfferFavoriteUseCase.SetOfferFavoriteParams params = (SetOfferFavoriteUseCase.SetOfferFavoriteParams) other;
                if (!Objects.equals(this.offerId, params.offerId)) {
                    return false;
                } else {
                    // Params are equal only when both id and flag match, so the same offer with
                    // opposite flags gives unequal params.
                    return this.favorite == params.favorite;
                }
            }
        }
    }
}
