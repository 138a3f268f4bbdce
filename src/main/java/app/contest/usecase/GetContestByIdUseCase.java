/*
 * Thin use case over ContentRepository. It performs no filtering or mapping of its own beyond
 * dropping repeats.
 */
package app.contest.usecase;

import app.repository2.ContentRepository;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.FlowKt;

import app.contest.model.ContestListItem;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import app.usecase.UseCase;

import java.util.List;

/**
 * Streams the ContestListItem list that observeItemsBySource returns for key; SwitchingProvider
 * case 2 hands this use case to CalneRelUseCase.
 */
public final class GetContestByIdUseCase extends UseCase<String, List<ContestListItem>> {
    public final ContentRepository contestRepository;

    public GetContestByIdUseCase(ContentRepository contestRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.contestRepository = contestRepository;
    }

    /**
     * distinctUntilChanged suppresses an emission equal to the previous one. For lists, this means
     * an element-wise equals check over the ContestListItem values.
     */
    @Override
    public Flow buildStream(String key) {
        Flow flow = FlowKt.distinctUntilChanged(contestRepository.observeItemsBySource(key));
        return flow;
    }
}
