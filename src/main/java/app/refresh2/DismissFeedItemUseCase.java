/*
 * Completes a use case by passing a string item name to the repository's refreshByName call and
 * reporting Unit when it finishes.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import repository.ItemRepository;
import app.usecase.CompletableUseCase;

public final class DismissFeedItemUseCase extends CompletableUseCase {

    public final ItemRepository feedRepository;

    public DismissFeedItemUseCase(ItemRepository feedRepository, AppCoroutineDispatchers dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.feedRepository = feedRepository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        ItemRepository itemRepository = this.feedRepository;
        // The parameter must be a non-null String; null throws before the repository is reached,
        // and any other type fails the cast.
        Intrinsics.checkNotNull((String) obj);
        Object deleteByName = itemRepository.refreshByName((String) obj, continuation);
        // If the repository suspends, the suspension marker is passed up unchanged; otherwise its
        // result is dropped and Unit returned.
        return deleteByName == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteByName : Unit.INSTANCE;
    }
}
