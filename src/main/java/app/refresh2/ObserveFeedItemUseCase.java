/*
 * Turns a Params holding a feed item id into a stream of that item from the repository, dropping
 * nulls and repeats. Params is a value type compared, hashed and printed by its id alone.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import app.feed.FeedItem;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import repository.ItemRepository;
import app.usecase.UseCase;

public final class ObserveFeedItemUseCase extends UseCase<ObserveFeedItemUseCase.Params, FeedItem> {

    public final ItemRepository feedRepository;

    public static final class Params {

        public final String feedItemId;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // The comparison is null-tolerant, so two Params with null ids are equal.
            if (!Intrinsics.areEqual(this.feedItemId, ((Params) obj).feedItemId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This matches equals, so equal ids give equal hashes; the id must not be null here.
            return this.feedItemId.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(feedItemId=").append(this.feedItemId).append(')').toString();
        }

        public Params(String str) {
            this.feedItemId = str;
        }
    }

    public ObserveFeedItemUseCase(ItemRepository feedRepository, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.feedRepository = feedRepository;
    }

    @Override
    public Flow<FeedItem> buildStream(Params params) {
        ItemRepository itemRepository = this.feedRepository;
        // A null Params throws when the stream is built, not when it is collected.
        Intrinsics.checkNotNull(params);
        Flow<FeedItem> feedItemFlow = itemRepository.observeByName(params.feedItemId);
        // filterNotNull drops null emissions, so collectors keep the last item they received while
        // none is present. distinctUntilChanged then skips consecutive equal items.
        return FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(feedItemFlow));
    }
}
