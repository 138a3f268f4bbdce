/*
 * Use case that removes consecutive duplicates from the services repository's stream and wraps the
 * result in a ViewOffersBooleanFlow.
 */
package achievements;

import app.coroutines.AppCoroutineDispatchers;

import app.services.repository.ServicesRepository;

import app.usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

public final class ObserveViewOffersUseCase extends UseCase {
    public final ServicesRepository offersRepository;

    public ObserveViewOffersUseCase(ServicesRepository offersRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(offersRepository, "offersRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.offersRepository = offersRepository;
    }

    /**
     * FirstWeekStreamCombiner casts each value of this flow to Boolean and unboxes it, so every
     * value must be a non-null Boolean.
     */
    @Override
    public Flow buildStream(Object params) {
        return new ViewOffersBooleanFlow(FlowKt.distinctUntilChanged(this.offersRepository.observeServices()));
    }
}
