package app.domain.usecase;

import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.SingleUseCase;
import fx.o_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ObserveRegistrationUseCase extends SingleUseCase {
    /**
     * params is ignored; the repository is reached only through the coroutine built below.
     */
    public final ContentRepository registrationRepository;

    public ObserveRegistrationUseCase(AppCoroutineDispatchers coroutineDispatchers, ContentRepository registrationRepository) {
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        super(coroutineDispatchers, null);
        this.registrationRepository = registrationRepository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // The class name is handed to the coroutine along with this instance and the fixed
        // arguments.
        String name = ObserveRegistrationUseCase.class.getName();
        return o_2.j(new AsyncOrAwaitRetryCoroutine(name, 3, null, this), continuation);
    }
}
