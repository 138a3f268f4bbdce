package app.contest2;

import app.contest.model3.UserParticipation;
import app.dispatchers.AppCoroutineDispatchers;
import app.repository2.ContentRepository;
import app.usecase.UseCase;

import ju.h0_2;

import tw.t_2;

public final class GetContestUseCase extends UseCase {
    public final ContentRepository contestRepository;

    public GetContestUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers, null, 2);
        this.contestRepository = contestRepository;
    }

    @Override
    public tw.d_2 execute(Object params) {
        String contestId = (String) params;
        ContentRepository repository = contestRepository;
        tw.d_2<UserParticipation> flow = repository.observeRemoteItem(contestId);
        return h0_2.m(new t_2(flow));
    }
}
