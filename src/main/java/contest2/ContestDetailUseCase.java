package contest2;

import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.SingleUseCase;
import p4.c_2;
import rt.d_2;

/**
 * Loads one contest folder by id as a single suspending call.
 */
public final class ContestDetailUseCase extends SingleUseCase {

    public final ContentRepository contestRepository;

    public ContestDetailUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        
        this.contestRepository = contestRepository;
    }

    @Override
    public Object execute(Object o, d_2 continuation) {
        // The argument must be a String id; any other type throws ClassCastException here.
        String str = (String) o;
        ContentRepository contentRepository = this.contestRepository;
        c_2.f(str);
        // The continuation is passed straight through, so this returns whatever getFolder returns.
        return contentRepository.getFolder(str, continuation);
    }
}
