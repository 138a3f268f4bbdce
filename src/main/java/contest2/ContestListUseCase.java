package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import ju.h0_2;
import p4.c_2;
import tw.d_2;

/**
 * Builds the active contest list from every folder in the repository; the date formatter is held
 * for the flow it returns.
 */
public final class ContestListUseCase extends UseCase {

    public final ContentRepository contestRepository;
    public final DateFormatHelper dateFormatter;

    public ContestListUseCase(ContentRepository contestRepository, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(simpleDateFormatter, "simpleDateFormatter");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
        this.dateFormatter = simpleDateFormatter;
    }

    @Override
    public d_2 execute(Object o) {
        // The execute argument is never read. The whole use case is passed on, so the flow can
        // reach its formatter.
        d_2 flow2 = h0_2.m(this.contestRepository.observeAllFolders());
        return new ActiveContestsFlow(flow2, this);
    }
}
