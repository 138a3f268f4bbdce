/*
 * Streams all contest folders from the content repository, dropping consecutive duplicate
 * emissions, and wraps that flow in ContestHistoryFlow as the result; the buildStream parameter is
 * unused.
 */
package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ContestStatusUseCase extends UseCase {

    public final ContentRepository contestRepository;

    public ContestStatusUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public Flow buildStream(Object o) {
        // Deduplicating before wrapping means ContestHistoryFlow never sees the same folder list
        // twice in a row.
        Flow flow2 = FlowKt.distinctUntilChanged(this.contestRepository.observeAllFolders());
        return new ContestHistoryFlow(flow2);
    }
}
