/*
 * Streams every contest folder from the content repository, skipping consecutive equal emissions,
 * and hands that flow plus this use case to ActiveContestsFlow, which becomes the result. The
 * wrapper receives the instance, so it can read the public dateFormatter field. The buildStream
 * parameter is ignored.
 */
package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.repository2.ContentRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ContestListUseCase extends UseCase {

    public final ContentRepository contestRepository;
    public final DateFormatHelper dateFormatter;

    public ContestListUseCase(ContentRepository contestRepository, DateFormatHelper simpleDateFormatter, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
        this.dateFormatter = simpleDateFormatter;
    }

    @Override
    public Flow buildStream(Object o) {
        // distinctUntilChanged drops an emission equal to the previous one, so the wrapper reruns
        // only when the folder list actually changes.
        Flow flow2 = FlowKt.distinctUntilChanged(this.contestRepository.observeAllFolders());
        return new ActiveContestsFlow(flow2, this);
    }
}
