/*
 * Use case that takes no input and, when executed, returns the String produced by the repository's
 * fetchSyncToken, suspending through the supplied continuation.
 */
package tracking;

import app.contest.ContestRepository;
import app.contest.TrackingSettingsProvider;

import app.usecase.SingleUseCase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutines.AppCoroutineDispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class ResetActivityUseCase extends SingleUseCase<Void, String> {
    public final ContestRepository activityRepository;
    public final TrackingSettingsProvider trackingSettingsProvider;

    public ResetActivityUseCase(TrackingSettingsProvider trackingSettingsProvider, ContestRepository activityRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Java requires the superclass call first, so the dispatchers reach SingleUseCase before
        // the null checks below run.
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(trackingSettingsProvider, "trackingSettingsProvider");
        Intrinsics.checkNotNullParameter(activityRepository, "activityRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.trackingSettingsProvider = trackingSettingsProvider;
        this.activityRepository = activityRepository;
    }

    @Override
    public Object execute(Void p, Continuation<? super String> continuation) {
        // The Void argument is ignored. The repository's suspend result, or its suspension marker,
        // is returned directly.
        return this.activityRepository.fetchSyncToken(continuation);
    }
}
