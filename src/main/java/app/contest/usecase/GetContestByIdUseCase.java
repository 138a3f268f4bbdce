package app.contest.usecase;

import app.repository2.ContentRepository;

import dispatchers.AppCoroutineDispatchers;

import ju.h0_2;

import app.contest.model.ContestListItem;

import p4.c_2;

import tw.d_2;

import app.usecase.UseCase;

import java.util.List;

/**
 * Streams the ContestListItem list that observeItemsBySource returns for key; SwitchingProvider
 * case 2 hands this use case to CalneRelUseCase.
 */
public final class GetContestByIdUseCase extends UseCase<String, List<ContestListItem>> {
    public final ContentRepository contestRepository;

    public GetContestByIdUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestRepository = contestRepository;
    }

    @Override
    public d_2 buildStream(String key) {
        d_2 flow = h0_2.m(contestRepository.observeItemsBySource(key));
        return flow;
    }
}
