/*
 * Yields a list of LoginTypeItem by opening a coroutine scope and running an
 * AsyncOrAwaitRetryCoroutine in it. That coroutine is built from this class's name, the number 3
 * and this use case; params are ignored.
 */
package app.domain.usecase;

import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.SingleUseCase;
import app.account.events.LoginTypeItem;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ObserveRegistrationUseCase extends SingleUseCase<Object, List<LoginTypeItem>> {
    public final ContentRepository registrationRepository;

    public ObserveRegistrationUseCase(AppCoroutineDispatchers coroutineDispatchers, ContentRepository registrationRepository) {
        super(coroutineDispatchers);
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        this.registrationRepository = registrationRepository;
    }

    @Override
    public Object execute(Object params, Continuation<? super List<LoginTypeItem>> continuation) {
        // getName gives the fully qualified name, here
        // app.domain.usecase.ObserveRegistrationUseCase.
        String name = ObserveRegistrationUseCase.class.getName();
        // coroutineScope returns only after every child started in the block completes; a failure
        // in one cancels the others and is rethrown to the caller.
        return CoroutineScopeKt.coroutineScope((scope, cont) -> new AsyncOrAwaitRetryCoroutine(name, 3, this).execute(scope, (Continuation) cont), continuation);
    }
}
