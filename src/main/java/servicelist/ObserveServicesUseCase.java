package servicelist;

import app.coroutines.AppCoroutineDispatchers;
import app.media.StringProvider;
import app.services.repository.ServicesRepository;

/**
 * The services' use case that app.database.DatabaseProvider builds (its type 10) from the services'
 * repository, the string provider and the dispatchers. Nothing in the tree runs it, so it holds
 * them only.
 */
public final class ObserveServicesUseCase {
    public final ServicesRepository servicesRepository;
    public final StringProvider stringProvider;
    public final AppCoroutineDispatchers dispatchers;

    public ObserveServicesUseCase(ServicesRepository servicesRepository, StringProvider stringProvider, AppCoroutineDispatchers dispatchers) {
        this.servicesRepository = servicesRepository;
        this.stringProvider = stringProvider;
        this.dispatchers = dispatchers;
    }
}
