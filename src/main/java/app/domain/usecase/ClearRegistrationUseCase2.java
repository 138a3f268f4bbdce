/*
 * Single-result use case that ignores its params and yields the paragraph content fetched from the
 * content repository.
 */
package app.domain.usecase;

import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.SingleUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ClearRegistrationUseCase2 extends SingleUseCase {
    public final ContentRepository registrationRepository;

    public ClearRegistrationUseCase2(ContentRepository registrationRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.registrationRepository = registrationRepository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // Returning the call directly passes through both a finished value and the suspended
        // marker, so no marker check is needed, unlike the completable use cases that swap results
        // for Unit.
        return this.registrationRepository.getParagraphContent(continuation);
    }
}
