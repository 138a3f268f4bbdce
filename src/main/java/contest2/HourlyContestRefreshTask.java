package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.refresh.RefreshUseCase;
import app.refresh.SyncTimestampStore;
import app.repository2.ContentRepository;
import nt.r_2;
import p4.c_2;
import rt.d_2;
import st.a_2;

// Reloads all contest folders at most once an hour (3600000 ms).
public final class HourlyContestRefreshTask extends RefreshUseCase<Void> {

    /**
     * Differs from HourlyContestSyncTask only in calling loadAllFolders.
     */
    public final ContentRepository contestRepository;
    public final SyncTimestampStore timestampProvider;

    public HourlyContestRefreshTask(ContentRepository contestRepository, SyncTimestampStore timestampProvider, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(timestampProvider, 3600000L, appCoroutineDispatchers);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(timestampProvider, "timestampProvider");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
        this.timestampProvider = timestampProvider;
    }

    /**
     * Returns the class name rather than a time, so renaming or moving the class changes this
     * value. It differs from HourlyContestSyncTask's.
     */
    @Override
    public Object loadTimestamp(RefreshUseCase.RefreshParams<Void> refreshParams, d_2<? super String> continuation) {
        return HourlyContestRefreshTask.class.getName();
    }

    @Override
    public Object refreshData(RefreshUseCase.RefreshParams<Void> refreshParams, d_2<? super r_2> continuation) {
        // When the load suspends, the marker must be returned as it is. Otherwise the folders are
        // dropped and r_2.a is returned.
        Object result = this.contestRepository.loadAllFolders((d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return r_2.a;
    }
}
