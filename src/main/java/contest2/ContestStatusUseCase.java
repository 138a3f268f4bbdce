package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import ju.h0_2;
import p4.c_2;
import tw.d_2;

/**
 * Builds contest history from every folder in the repository.
 */
public final class ContestStatusUseCase extends UseCase {

    public final ContentRepository contestRepository;

    public ContestStatusUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null, 2);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(dispatchers, "dispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public d_2 execute(Object o) {
        // The execute argument is never read; only the repository decides what the flow emits.
        d_2 flow2 = h0_2.m(this.contestRepository.observeAllFolders());
        return new ContestHistoryFlow(flow2);
    }
}
