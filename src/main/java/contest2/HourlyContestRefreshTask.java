/*
 * Refresh use case whose data step reloads every contest folder through the content repository.
 * The RefreshUseCase base receives the timestamp store and a one-hour interval; loadTimestamp
 * supplies a fixed string and refreshData performs the reload, returning Unit or the suspension
 * marker.
 */
package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.repository2.ContentRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Reloads all contest folders at most once an hour (3600000 ms).
public final class HourlyContestRefreshTask extends RefreshUseCase<Void> {

    public final ContentRepository contestRepository;
    public final SyncTimestampStore timestampProvider;

    public HourlyContestRefreshTask(ContentRepository contestRepository, SyncTimestampStore timestampProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
        // The store is also kept here although it is passed to the base constructor as well.
        this.timestampProvider = timestampProvider;
    }

    @Override
    public Object loadTimestamp(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super String> continuation) {
        // Returns this class's fully qualified name regardless of the parameters, so every
        // instance yields the same String and it differs from the one HourlyContestSyncTask
        // returns.
        return HourlyContestRefreshTask.class.getName();
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<Void> refreshParams, Continuation<? super Unit> continuation) {
        // loadAllFolders returns COROUTINE_SUSPENDED when it suspends; that marker must be
        // returned unchanged so the caller is resumed later, while any other result is discarded
        // and Unit returned.
        Object result = this.contestRepository.loadAllFolders((Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
