/*
 * Hooks a plain offer id string into RefreshUseCase with a 3600000 millisecond, one-hour interval.
 * The id serves both as the suffix of the timestamp key and as the argument to the repository's
 * fetchQuestion.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.services.repository.ServicesRepository;

public final class OfferIdCache extends RefreshUseCase<String> {

    public final ServicesRepository offersRepository;
    public final SyncTimestampStore timestampProvider;

    public OfferIdCache(ServicesRepository offersRepository,
                        SyncTimestampStore timestampProvider,
                        AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        this.offersRepository = offersRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object loadTimestamp(RefreshUseCase.RefreshParams<String> request,
                                kotlin.coroutines.Continuation<? super String> continuation) {
        // The key is the class name plus the id; a null id appends the text null.
        return OfferIdCache.class.getName() + (String) request.params;
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<String> request,
                              kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ServicesRepository repository = this.offersRepository;
        Object key = request.params;
        // A null id throws here, before fetchQuestion is called.
        Objects.requireNonNull(key);
        Object outcome = repository.fetchQuestion((String) key, (kotlin.coroutines.Continuation) continuation);
        // The marker is returned when the fetch suspends; a finished fetch yields Unit.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }
}
