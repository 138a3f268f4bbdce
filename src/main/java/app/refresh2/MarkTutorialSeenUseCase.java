/*
 * Runs a single-result use case that loads the repository entry keyed by the given string. It
 * returns whatever loadByKey produces, including the suspension marker.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import repository.ItemRepository;
import app.usecase.SingleUseCase;

public final class MarkTutorialSeenUseCase extends SingleUseCase {

    public final ItemRepository feedRepository;

    public MarkTutorialSeenUseCase(ItemRepository feedRepository, AppCoroutineDispatchers dispatcher) {
        super(dispatcher, null);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.feedRepository = feedRepository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        ItemRepository itemRepository = this.feedRepository;
        // The key must be a non-null String; null throws here.
        Intrinsics.checkNotNull((String) obj);
        // Unlike the completable use cases, the repository's result is returned as-is rather than
        // replaced by Unit.
        return itemRepository.loadByKey((String) obj, continuation);
    }
}
