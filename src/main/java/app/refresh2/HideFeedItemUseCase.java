/*
 * Completes a use case that passes the id from its Params to the repository's findByName call and
 * reports Unit when that call returns. Params is a value holder compared by its id.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import repository.ItemRepository;
import app.usecase.CompletableUseCase;

public final class HideFeedItemUseCase extends CompletableUseCase {

    public final ItemRepository feedRepository;

    public static final class Params {

        public final String id;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // areEqual is null-tolerant, so two Params with null ids are equal.
            if (!Intrinsics.areEqual(this.id, ((Params) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the id's own hash code, so the id must be non-null here.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            // Example: id "a" gives Params(id=a).
            return new StringBuilder("Params(id=").append(this.id).append(')').toString();
        }

        public Params(String str) {
            this.id = str;
        }
    }

    public HideFeedItemUseCase(ItemRepository feedRepository, AppCoroutineDispatchers dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.feedRepository = feedRepository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // A null Params throws before the repository is called.
        Intrinsics.checkNotNull(params);
        Object findByName = this.feedRepository.findByName(params.id, continuation);
        // Returns the suspension marker when the repository suspends; any other result is
        // discarded in favour of Unit.
        return findByName == CoroutineSingletons.COROUTINE_SUSPENDED ? findByName : Unit.INSTANCE;
    }
}
