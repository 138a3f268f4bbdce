/*
 * Clears the stored flag for one challenge id by setting it to false in the contest item store,
 * run as a completable coroutine use case. Params carries the id and gives value equality on it.
 */
package app.challenge5;

import app.coroutines.AppCoroutineDispatchers;
import text.ToStringHelper;
import app.usecase.CompletableUseCase;
import contest.store.ContestItemStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeRemoveUseCase extends CompletableUseCase {
    public final ContestItemStore challengeCache;

    public ChallengeRemoveUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers coroutineDispatchers) {
        super(coroutineDispatchers);
        Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        this.challengeCache = challengeCache;
    }

    @Override
    public Object execute(Object input, Continuation continuation) {
        // The input must be a Params; any other type throws ClassCastException here.
        Params params = (Params) input;
        Object flag = this.challengeCache.setFlag(params.challengeId, false, continuation);
        // If setFlag suspended, its COROUTINE_SUSPENDED marker is passed up so the caller's
        // coroutine resumes later. Otherwise the call has finished, and Unit is returned in place
        // of whatever setFlag produced.
        return flag == CoroutineSingletons.COROUTINE_SUSPENDED ? flag : Unit.INSTANCE;
    }

    public static final class Params {
        public final String challengeId;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // Two Params are equal exactly when their ids are equal; areEqual also treats two null
            // ids as equal.
            return Intrinsics.areEqual((Object) this.challengeId, (Object) ((Params) obj).challengeId);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this requires a non-null challengeId and throws NullPointerException
            // otherwise.
            return this.challengeId.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.appendAndBuild(new StringBuilder("Params(challengeId="), this.challengeId, ')');
        }

        public Params(String challengeId) {
            this.challengeId = challengeId;
        }
    }
}
