/*
 * Resets the EvsaToApi feed as a RefreshUseCase. The base class gets the SyncTimestampStore and
 * the value 3600000L, loadTimestamp supplies a constant string, and refreshData performs the
 * reset. Neither override reads its RefreshParams.
 */
package app.media2;

import app.evsato.EvsaToApi;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DownloadsCleanupTask extends RefreshUseCase<Void> {
    public final EvsaToApi mediaItemRepository;
    public final SyncTimestampStore timestampProvider;

    public DownloadsCleanupTask(EvsaToApi mediaItemRepository, SyncTimestampStore timestampProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(mediaItemRepository, "mediaItemRepository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.mediaItemRepository = mediaItemRepository;
        this.timestampProvider = timestampProvider;
    }

    @Override // app.refresh.RefreshUseCase
    public Object loadTimestamp(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super String> continuation) {
        // Returns the fully qualified class name at once without suspending, so the string is the
        // same on every call.
        return DownloadsCleanupTask.class.getName();
    }

    @Override // app.refresh.RefreshUseCase
    public Object refreshData(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super Unit> continuation) {
        Object result = this.mediaItemRepository.resetFeed(continuation);
        // If resetFeed suspended, the COROUTINE_SUSPENDED marker is passed up so the caller is
        // resumed later; otherwise the reset's own result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
