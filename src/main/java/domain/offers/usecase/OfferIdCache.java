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
                                rt.d_2<? super String> continuation) {
        // The key is the class name directly followed by the id, and a null id appends the text
        // null.
        return OfferIdCache.class.getName() + (String) request.params;
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<String> request,
                              rt.d_2<? super nt.r_2> continuation) {
        ServicesRepository repository = this.offersRepository;
        Object key = request.params;
        // A null id throws NullPointerException here, even though loadTimestamp accepted it.
        Objects.requireNonNull(key);
        Object outcome = repository.fetchQuestion((String) key, (rt.d_2) continuation);
        // The suspension marker is passed back unchanged. Otherwise the repository result is
        // replaced by nt.r_2.a.
        if (outcome == st.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return nt.r_2.a;
    }
}
