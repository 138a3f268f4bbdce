package app.notification;

import app.coroutines.AppCoroutineDispatchers;
import app.usecase.SingleUseCase;
import app.workout.PlaybackController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns true only when the provider is ready and does not contain "BACKGROUND_ACTIVITY_LIMITED".
 */
public final class BackgroundActivityLimitedCheck extends SingleUseCase {
    public final PlaybackController explanationsInfoProvider;

    public BackgroundActivityLimitedCheck(PlaybackController explanationsInfoProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        super(appCoroutineDispatchers, null);
        this.explanationsInfoProvider = explanationsInfoProvider;
    }

    @Override
    public Object shouldRun(Object obj, Continuation continuation) {
        // This use case takes no input; the cast value is never read.
        Void input = (Void) obj;
        boolean ready = this.explanationsInfoProvider.isReady();
        boolean limited = this.explanationsInfoProvider.contains("BACKGROUND_ACTIVITY_LIMITED");
        return Boolean.valueOf(ready && !limited);
    }
}
