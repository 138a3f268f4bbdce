/*
 * Completable use case run with no meaningful input. If more than 120000 ms (two minutes) have
 * passed since the provider's timestamp it turns repeat on, and in every case it then seeks the
 * provider to -1.
 */
package app.notification;

import app.coroutines.AppCoroutineDispatchers;
import app.datetime.Logger;
import app.usecase.CompletableUseCase;
import app.workout.PlaybackController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundActivityResetTask extends CompletableUseCase {

    public final PlaybackController explanationsInfoProvider;
    public final Logger settings;

    public BackgroundActivityResetTask(PlaybackController explanationsInfoProvider, Logger appSettingsHelper, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(explanationsInfoProvider, "explanationsInfoProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.explanationsInfoProvider = explanationsInfoProvider;
        this.settings = appSettingsHelper;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        Void input = (Void) obj;
        // The comparison is strict, so with a timestamp of 1000 a current time of 121000 does
        // nothing, while 121001 turns repeat on.
        if (System.currentTimeMillis() > this.explanationsInfoProvider.getTimestamp() + 120000L) {
            this.explanationsInfoProvider.setRepeat(true);
        }
        // This step runs after the elapsed-time branch, whichever way that branch went.
        this.explanationsInfoProvider.seekTo(-1L);
        return Unit.INSTANCE;
    }
}
