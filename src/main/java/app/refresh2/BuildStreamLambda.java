/*
 * Combines the latest feed container with the favourites-only flag into a new container. invoke
 * copies the pair into a fresh instance, and invokeSuspend filters and sorts the items while
 * passing every paging field through unchanged. GetFeedItemsUseCase hands it to the flow combine
 * operator, so it runs once for each new pair of values.
 */
package app.refresh2;

import app.feed.FeedContainer;
import app.feed.FeedListItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.example.app.domain.home.usecase.GetFeedItemsUseCase$buildStream$1", f = "GetFeedItemsUseCase.kt", l = {}, m = "invokeSuspend")
/* compiled from: GetFeedItemsUseCase.kt */
public final class BuildStreamLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Object container;

    public boolean featuredOnly;

    /* Orders feed list items by their availableFromUtc date, newest first. */
    public static final class FeedItemComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // The arguments are swapped, so a later date sorts first. compareValues treats null as
            // smaller, and with the swap that places items without a date last.
            return ComparisonsKt.compareValues(((FeedListItem) second).availableFromUtc, ((FeedListItem) first).availableFromUtc);
        }
    }

    public BuildStreamLambda(Continuation<? super BuildStreamLambda> continuation) {
        // Arity 3 matches the container, the flag and the continuation that invoke receives.
        super(3, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        FeedContainer feedContainer = (FeedContainer) obj;
        boolean booleanValue = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each invocation's container and flag in its own fields.
        BuildStreamLambda buildStreamLambda = new BuildStreamLambda(continuation);
        buildStreamLambda.container = feedContainer;
        buildStreamLambda.featuredOnly = booleanValue;
        return buildStreamLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. The body has no suspension point, so it runs
        // straight through and returns the container directly.
        ResultKt.throwOnFailure(obj);
        FeedContainer feedContainer = (FeedContainer) this.container;
        boolean featuredOnly = this.featuredOnly;
        Iterable items = feedContainer.feedListItems;
        Collection collection = new ArrayList<>();
        for (Object item : items) {
            FeedListItem feedListItem = (FeedListItem) item;
            // While the filter is on, only favourite items are kept.
            if (!(featuredOnly && !feedListItem.isFavorite)) {
                collection.add(item);
            }
        }
        // sortedWith returns a new list and is stable, so items with equal dates keep their input
        // order.
        List sortedItems = CollectionsKt.sortedWith(collection, new FeedItemComparator<>());
        String str = feedContainer.nextRequestUrl;
        Integer num = feedContainer.paramCurrentSequentialNumber;
        Integer num2 = feedContainer.paramNumberOfItems;
        Integer num3 = feedContainer.paramStartNumber;
        Integer num4 = feedContainer.latestVersionNumber;
        Boolean bool = feedContainer.maxNumberOfItemsReached;
        Integer num5 = feedContainer.latestSequentialNumber;
        // Only the item list differs from the input; every other field is passed through as it
        // was.
        return new FeedContainer(sortedItems, str, num, num2, num3, num4, bool, num5);
    }
}
