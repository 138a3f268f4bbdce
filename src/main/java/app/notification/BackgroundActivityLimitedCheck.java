/*
 * Use case that takes no input and returns true only when the provider reports ready and does not
 * contain the BACKGROUND_ACTIVITY_LIMITED key.
 */
package app.notification;

import app.coroutines.AppCoroutineDispatchers;
import app.usecase.SingleUseCase;
import app.workout.PlaybackController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundActivityLimitedCheck extends SingleUseCase<Void, Boolean> {
    public final PlaybackController explanationsInfoProvider;

    public BackgroundActivityLimitedCheck(PlaybackController explanationsInfoProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.explanationsInfoProvider = explanationsInfoProvider;
    }

    @Override
    public Object execute(Void obj, Continuation<? super Boolean> continuation) {
        // The result is returned at once without suspending, so the continuation is not touched,
        // and both provider calls run on every execution.
        boolean ready = this.explanationsInfoProvider.isReady();
        boolean limited = this.explanationsInfoProvider.contains("BACKGROUND_ACTIVITY_LIMITED");
        return Boolean.valueOf(ready && !limited);
    }
}
