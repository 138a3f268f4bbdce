/*
 * Fetches one contest folder by its String id through the content repository as a one-shot
 * suspending use case.
 */
package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.SingleUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ContestDetailUseCase extends SingleUseCase {

    public final ContentRepository contestRepository;

    public ContestDetailUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // The parameter must be a non-null String: another type throws ClassCastException here,
        // and null fails checkNotNull on the next step before the repository is reached.
        String str = (String) o;
        ContentRepository contentRepository = this.contestRepository;
        Intrinsics.checkNotNull(str);
        // The continuation is passed straight through, so a suspended marker or the finished
        // folder is returned to the caller unchanged.
        return contentRepository.getFolder(str, continuation);
    }
}
