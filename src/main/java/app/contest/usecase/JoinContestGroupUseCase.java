/*
 * Completable use case that takes a contest id and a contest group id and passes both to
 * ContentRepository.markAsRead. The caller's continuation goes along with them, so the call can
 * suspend. It completes with Unit once the repository call finishes without suspending. The
 * ContestParams nested class is the value type that carries the two ids.
 */
package app.contest.usecase;

import app.repository2.ContentRepository;

import app.coroutines.AppCoroutineDispatchers;

import text.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.usecase.CompletableUseCase;

public final class JoinContestGroupUseCase extends CompletableUseCase<JoinContestGroupUseCase.ContestParams> {

    public final ContentRepository contestRepository;

    public JoinContestGroupUseCase(ContentRepository contestRepository, AppCoroutineDispatchers dispatchers) {
        super(dispatchers);
        Intrinsics.checkNotNullParameter(contestRepository, "contestRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.contestRepository = contestRepository;
    }

    /**
     * The argument order is contest id first, then group id. Any non-suspension return value from
     * the repository is discarded.
     */
    @Override
    public Object execute(ContestParams contestParams, Continuation<? super Unit> continuation) {
        Object coroutine_suspended = contestRepository.markAsRead(contestParams.contestId, contestParams.contestGroupId, continuation);
        if (coroutine_suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Value holder for the two ids, with equality and hashing over both fields.
     */
    public static final class ContestParams {
        public final String contestId;
        public final String contestGroupId;

        public ContestParams(String contestId, String contestGroupId) {
            this.contestId = contestId;
            this.contestGroupId = contestGroupId;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContestParams)) {
                return false;
            }
            ContestParams contestParams = (ContestParams) obj;
            return Intrinsics.areEqual(contestId, contestParams.contestId)
                    && Intrinsics.areEqual(contestGroupId, contestParams.contestGroupId);
        }

        /**
         * Equals 31 times the contestId hash plus the contestGroupId hash. Both ids are
         * dereferenced here, so each must be non-null before a ContestParams is hashed, for
         * example as a map key.
         */
        @Override
        public int hashCode() {
            return contestGroupId.hashCode() + (contestId.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Params(contestId=");
            builder.append(contestId);
            builder.append(", contestGroupId=");
            return ToStringHelper.b(builder, contestGroupId, ')');
        }
    }
}
