/*
 * Turns a contest id into a stream of the user's participation read from the content repository,
 * dropping empty and repeated emissions.
 */
package app.contest2;

import app.contest.model3.UserParticipation;
import app.coroutines.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

public final class GetContestUseCase extends UseCase {
    public final ContentRepository contestRepository;

    public GetContestUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        this.contestRepository = contestRepository;
    }

    @Override
    public Flow buildStream(Object params) {
        // The params object must be a String contest id; any other type throws ClassCastException.
        String contestId = (String) params;
        ContentRepository repository = contestRepository;
        Flow<UserParticipation> flow = repository.observeRemoteItem(contestId);
        // filterNotNull drops null emissions. distinctUntilChanged then drops any value that
        // equals, by equals, the one emitted just before it.
        return FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(flow));
    }
}
