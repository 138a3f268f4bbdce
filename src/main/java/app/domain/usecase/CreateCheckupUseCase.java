/*
 * Saves a checkup through the content repository under a newly generated random UUID, with the
 * phone number and email taken from the registration request passed as params, and completes with
 * Unit.
 */
package app.domain.usecase;

import app.account.events.AppUserRegistrationRequest;
import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.usecase.CompletableUseCase;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CreateCheckupUseCase extends CompletableUseCase {
    public final ContentRepository checkupRepository;

    public CreateCheckupUseCase(ContentRepository checkupRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(checkupRepository, "checkupRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.checkupRepository = checkupRepository;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {
        AppUserRegistrationRequest appUserRegistrationRequest = (AppUserRegistrationRequest) params;
        // A fresh random id is drawn on every call, so two calls with the same request pass two
        // different ids to saveCheckup.
        UUID randomUUID = UUID.randomUUID();

        ContentRepository contentRepository = this.checkupRepository;
        String uuid = randomUUID.toString();

        Intrinsics.checkNotNullExpressionValue(uuid, "appUuid.toString()");
        // A null params fails here with a NullPointerException before anything reaches the
        // repository; a params object of another type has already failed at the cast above.
        Intrinsics.checkNotNull(appUserRegistrationRequest);
        Object saveCheckup = contentRepository.saveCheckup(uuid, appUserRegistrationRequest.phoneNumber, appUserRegistrationRequest.email, continuation);

        return saveCheckup == CoroutineSingletons.COROUTINE_SUSPENDED ? saveCheckup : Unit.INSTANCE;
    }
}
