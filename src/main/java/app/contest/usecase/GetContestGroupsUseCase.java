/*
 * Streams the participant list that ContentRepository.observeAllEntries returns for a key.
 * ContestGroupDetailsUseCase invokes it with a group id as its third combined flow.
 */
package app.contest.usecase;

import app.repository2.ContentRepository;

import app.coroutines.AppCoroutineDispatchers;

import app.contest8.ContestParticipant;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

import java.util.List;

public final class GetContestGroupsUseCase extends UseCase<String, List<ContestParticipant>> {
    public final ContentRepository contestRepository;

    public GetContestGroupsUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestRepository = contestRepository;
    }

    /**
     * Consecutive equal lists are dropped, so the group details combination does not re-run for an
     * unchanged participant list.
     */
    @Override
    public Flow buildStream(String key) {
        Flow flow = FlowKt.distinctUntilChanged(contestRepository.observeAllEntries(key));
        return flow;
    }
}
