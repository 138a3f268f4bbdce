package app.contest.usecase;

import app.repository2.ContentRepository;

import dispatchers.AppCoroutineDispatchers;

import app.contest8.ContestParticipant;

import ju.h0_2;

import p4.c_2;

import tw.d_2;

import app.usecase.UseCase;

import java.util.List;

/**
 * Streams the participant entries stored under key; ContestGroupDetailsUseCase passes a group id,
 * not a contest id.
 */
public final class GetContestGroupsUseCase extends UseCase<String, List<ContestParticipant>> {
    public final ContentRepository contestRepository;

    public GetContestGroupsUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        c_2.h(contestRepository, "contestRepository");
        c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestRepository = contestRepository;
    }

    @Override
    public d_2 buildStream(String key) {
        d_2 flow = h0_2.m(contestRepository.observeAllEntries(key));
        return flow;
    }
}
