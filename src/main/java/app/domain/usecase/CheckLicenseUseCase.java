/*
 * Completable use case that refreshes rewards through the content repository only when the license
 * provider reports one specific store name; any other store name completes at once with nothing
 * done.
 */
package app.domain.usecase;

import app.content.ContentRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.media.LicenseProvider;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckLicenseUseCase extends CompletableUseCase {
    public final ContentRepository registrationRepository;
    public final LicenseProvider licenseProvider;

    public CheckLicenseUseCase(ContentRepository registrationRepository, LicenseProvider licenseProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(registrationRepository, "registrationRepository");
        Intrinsics.checkNotNullParameter(licenseProvider, "licenseProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.registrationRepository = registrationRepository;
        this.licenseProvider = licenseProvider;
    }

    @Override
    public Object execute(Object params, Continuation continuation) {

        // Intrinsics.areEqual is null-safe, so a null store name takes the no-op path instead of
        // throwing.
        if (Intrinsics.areEqual(this.licenseProvider.getStoreName(), "daimler")) {
            Object refreshRewards = this.registrationRepository.refreshRewards(continuation);
            // If refreshRewards suspends, it returns the marker, which must go back up unchanged
            // so the caller is resumed later; a finished value is dropped and Unit returned,
            // because the use case reports only completion.
            return refreshRewards == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshRewards : Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
