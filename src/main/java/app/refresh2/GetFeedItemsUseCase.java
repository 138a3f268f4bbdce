/*
 * Exposes the stored feed as a stream that reacts both to repository changes and to the
 * favourites-only flag held in featuredOnly. Each new pair of values runs through
 * BuildStreamLambda, which filters and sorts the items.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import app.feed.FeedContainer;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import repository.ItemRepository;
import app.usecase.UseCase;

public final class GetFeedItemsUseCase extends UseCase {

    public final ItemRepository feedRepository;

    /**
     * Starts false, so the first emission shows every item; writing true reruns the combine with
     * only favourites kept.
     */
    public final MutableStateFlow<Boolean> featuredOnly;

    public GetFeedItemsUseCase(ItemRepository feedRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.feedRepository = feedRepository;
        this.featuredOnly = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public Flow buildStream(Object obj) {
        Flow<FeedContainer> feedFlow = this.feedRepository.observeAll();
        // Null containers from the repository are skipped, so the lambda only receives real
        // containers.
        Flow flowWrapper = kotlinx.coroutines.flow.FlowKt.filterNotNull(feedFlow);
        MutableStateFlow<Boolean> mutableStateFlow = this.featuredOnly;
        BuildStreamLambda buildStreamLambda = new BuildStreamLambda(null);
        // Consecutive results that are equal are emitted only once.
        return FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.combine(flowWrapper, mutableStateFlow, buildStreamLambda));
    }
}
