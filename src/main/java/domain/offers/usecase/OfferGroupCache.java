/*
 * Hooks one offer within an offer group into RefreshUseCase, with the same 3600000 millisecond,
 * one-hour interval as OfferCache and OfferIdCache. loadTimestamp builds a key from the class
 * name, the group id and the offer id. refreshData fetches that condition from the repository
 * using both ids.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.services.repository.ServicesRepository;

public final class OfferGroupCache extends RefreshUseCase<OfferGroupCache.OfferGroupCacheKey> {

    public final ServicesRepository offersRepository;
    public final SyncTimestampStore timestampProvider;

    public OfferGroupCache(ServicesRepository offersRepository,
                           SyncTimestampStore timestampProvider,
                           AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        this.offersRepository = offersRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object loadTimestamp(
            RefreshUseCase.RefreshParams<OfferGroupCacheKey> request,
            kotlin.coroutines.Continuation<? super String> continuation) {
        StringBuilder builder = new StringBuilder().append(OfferGroupCache.class.getName());
        OfferGroupCache.OfferGroupCacheKey key = request.params;
        // The ids are joined with no separator: group "a1" and offer "b2" give the class name
        // followed by "a1b2". A missing params object appends "null" twice.
        StringBuilder withGroupId = builder.append(key != null ? key.offerGroupId : null);
        OfferGroupCache.OfferGroupCacheKey sameKey = request.params;
        return withGroupId.append(sameKey != null ? sameKey.offerId : null).toString();
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<OfferGroupCacheKey> request,
                              kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ServicesRepository repository = this.offersRepository;
        Object key = request.params;
        // Null params throw here; loadTimestamp tolerates them, but refreshing does not.
        Objects.requireNonNull(key);
        // The second argument reads request.params again instead of using the cast key, so it is
        // the same object already checked above.
        Object outcome = repository.fetchCondition(((OfferGroupCacheKey) key).offerGroupId, request.params.offerId, (kotlin.coroutines.Continuation) continuation);
        // Suspension passes the marker up; otherwise the fetch result is dropped and Unit is
        // returned.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final class OfferGroupCacheKey {

        public final String offerGroupId;
        public final String offerId;

        public OfferGroupCacheKey(String offerGroupId, String offerId) {
            this.offerGroupId = offerGroupId;
            this.offerId = offerId;
        }

        @Override
        public String toString() {
            return "FetchOfferParams(offerGroupId=" + this.offerGroupId + ", offerId=" + this.offerId + ')';
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the group id hash plus the offer id hash, matching the two
            // fields equals compares; a null id in either field throws here.
            int groupIdHash = this.offerGroupId.hashCode();
            return groupIdHash * 31 + this.offerId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OfferGroupCache.OfferGroupCacheKey)) {
                return false;
            } else {
                OfferGroupCache.OfferGroupCacheKey key = (OfferGroupCache.OfferGroupCacheKey) other;
                if (!Objects.equals(this.offerGroupId, key.offerGroupId)) {
                    return false;
                } else {
                    return Objects.equals(this.offerId, key.offerId);
                }
            }
        }
    }
}
