/*
 * Removes one offer through the repository as a completable use case. A DeleteOfferParams carrying
 * the offer id is passed to execute. execute forwards the id to removeService and reports only
 * completion, not the repository's value.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.services.repository.ServicesRepository;
import app.usecase.CompletableUseCase;

public final class DeleteOfferUseCase extends CompletableUseCase {

    public final ServicesRepository offersRepository;

    public DeleteOfferUseCase(ServicesRepository offersRepository,
                              AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.offersRepository = offersRepository;
    }

    @Override
    public Object execute(Object parameters, kotlin.coroutines.Continuation continuation) {
        DeleteOfferParams params = (DeleteOfferParams) parameters;
        ServicesRepository repository = this.offersRepository;
        // A null parameters object throws NullPointerException here, before the repository is
        // touched.
        Objects.requireNonNull(params);
        Object outcome = repository.removeService(params.offerId, continuation);
        // If removeService suspends, the suspension marker is returned so the caller waits;
        // otherwise its result is discarded and Unit signals completion.
        return outcome != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : outcome;
    }

    public static final class DeleteOfferParams {

        public final String offerId;

        public DeleteOfferParams(String offerId) {
            this.offerId = offerId;
        }

        @Override
        public String toString() {
            return "Params(offerId=" + this.offerId + ')';
        }

        @Override
        public int hashCode() {
            // A null offerId makes hashCode throw NullPointerException, while equals handles null
            // ids through Objects.equals.
            return this.offerId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteOfferUseCase.DeleteOfferParams)) {
                return false;
            } else {
                DeleteOfferUseCase.DeleteOfferParams params = (DeleteOfferUseCase.DeleteOfferParams) other;
                return Objects.equals(this.offerId, params.offerId);
            }
        }
    }
}
