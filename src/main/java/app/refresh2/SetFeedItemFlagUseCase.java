/*
 * Completes a use case that writes a boolean flag for one feed item. Params pairs an item id with
 * the value, and execute forwards both to the repository's updateFlag, returning Unit once the
 * write is done.
 */
package app.refresh2;

import app.coroutines.AppCoroutineDispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import repository.ItemRepository;
import app.usecase.CompletableUseCase;

public final class SetFeedItemFlagUseCase extends CompletableUseCase {

    public final ItemRepository feedRepository;

    public static final class Params {

        public final String id;

        public final boolean value;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Ids are compared first, null-tolerantly; the flag is checked only when they match.
            if (!Intrinsics.areEqual(this.id, params.id)) {
                return false;
            }
            if (this.value == params.value) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: for id "a" (hash 97) and value true, the hash is 97 * 31 + 1 = 3008; with
            // false it is 3007.
            int hashCode = this.id.hashCode() * 31;
            boolean flag = this.value;
            if (flag) {
                flag = true;
            }
            return hashCode + (flag ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(id=");
            builder.append(this.id);
            builder.append(", value=");
            // Example: Params("a", true) prints as Params(id=a, value=true).
            return builder.append(this.value).append(')').toString();
        }

        public Params(String str, boolean value) {
            this.id = str;
            this.value = value;
        }
    }

    public SetFeedItemFlagUseCase(ItemRepository feedRepository, AppCoroutineDispatchers dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(feedRepository, "feedRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.feedRepository = feedRepository;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // A null Params throws before the repository is touched.
        Intrinsics.checkNotNull(params);
        Object updateFlag = this.feedRepository.updateFlag(params.id, params.value, continuation);
        // A suspension marker from updateFlag is passed up; any completed result is replaced with
        // Unit.
        return updateFlag == CoroutineSingletons.COROUTINE_SUSPENDED ? updateFlag : Unit.INSTANCE;
    }
}
