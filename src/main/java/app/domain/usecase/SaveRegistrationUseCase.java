/*
 * Completable use case that hands a ConfirmationRequest, passed as params, to the content
 * repository's saveContent and reports only completion.
 */
package app.domain.usecase;

import app.account.events.ConfirmationRequest;
import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveRegistrationUseCase extends CompletableUseCase {
    public final ContentRepository registrationRepository;

    public SaveRegistrationUseCase(ContentRepository registrationRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.registrationRepository = registrationRepository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        // Params must be a ConfirmationRequest; another type throws ClassCastException here, while
        // null passes the cast and is stopped by the check below.
        ConfirmationRequest confirmationRequest = (ConfirmationRequest) params;
        Intrinsics.checkNotNull(confirmationRequest);
        Object saveContent = this.registrationRepository.saveContent(confirmationRequest, continuation);
        // The suspended marker is passed up unchanged so the caller resumes later; a finished
        // result is replaced with Unit.
        return saveContent == CoroutineSingletons.COROUTINE_SUSPENDED ? saveContent : Unit.INSTANCE;
    }
}
