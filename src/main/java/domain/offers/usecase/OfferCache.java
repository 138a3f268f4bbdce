/*
 * Hooks one offer into RefreshUseCase. The constructor passes the timestamp store and an interval
 * of 3600000 milliseconds, one hour, to the superclass. loadTimestamp supplies a per-offer key
 * string, and refreshData fetches that offer's conditions from the repository.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.services.repository.ServicesRepository;

public final class OfferCache extends RefreshUseCase<OfferCache.OfferCacheKey> {

    public final ServicesRepository offersRepository;
    public final SyncTimestampStore timestampProvider;

    public OfferCache(ServicesRepository offersRepository,
                      SyncTimestampStore timestampProvider,
                      AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        this.offersRepository = offersRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object loadTimestamp(
            RefreshUseCase.RefreshParams<OfferCacheKey> request,
            kotlin.coroutines.Continuation<? super String> continuation) {
        // The key is the class name followed by the offer id; with no params the text null is
        // appended, so every request without params shares one key string.
        StringBuilder builder = new StringBuilder().append(OfferCache.class.getName());
        OfferCache.OfferCacheKey key = request.params;
        return builder.append(key != null ? key.offerId : null).toString();
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<OfferCacheKey> request,
                              kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ServicesRepository repository = this.offersRepository;
        Object key = request.params;
        // Unlike loadTimestamp, refreshing needs params and throws NullPointerException when they
        // are null.
        Objects.requireNonNull(key);
        Object outcome = repository.fetchConditions(((OfferCacheKey) key).offerId, (kotlin.coroutines.Continuation) continuation);
        // A suspended fetch returns the marker so the caller resumes later; a completed fetch's
        // value is replaced by Unit.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final class OfferCacheKey {

        public final String offerId;

        public OfferCacheKey(String offerId) {
            this.offerId = offerId;
        }

        @Override
        public String toString() {
            return "FetchOfferParams(offerId=" + this.offerId + ')';
        }

        @Override
        public int hashCode() {
            // A null offerId makes hashCode throw, though equals handles it through
            // Objects.equals.
            return this.offerId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfferCache.OfferCacheKey)) {
                return false;
            } else {
                OfferCache.OfferCacheKey key = (OfferCache.OfferCacheKey) other;
                return Objects.equals(this.offerId, key.offerId);
            }
        }
    }
}
