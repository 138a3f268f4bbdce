/*
 * Runs a reward task as a completable coroutine use case. The constructor checks and stores four
 * collaborators and hands the dispatchers to the base class. execute() casts its argument to
 * Params, builds a coroutine block from a text key, this use case and the params, and runs that
 * block inside coroutineScope. Params is a value holder whose equals, hashCode and toString cover
 * all five of its fields.
 */
package achievements;


import app.coroutines.AppCoroutineDispatchers;
import app.error.ExceptionHandler;
import app.rewards3.RewardSyncUseCase;
import app.usecase.CompletableUseCase;
import text.StringUtils;
import data.source.LocalDataStore;
import data.source.RemoteDataSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Completable use case for a reward task, described by {@link Params}.
 */
public final class RewardWeeklyPointsUseCase extends CompletableUseCase {

    /**
     * Cache for reward data
     */
    public final LocalDataStore cache;
    /**
     * Remote endpoints for reward data
     */
    public final RemoteDataSource remote;
    /**
     * Refresh weekly points
     */
    public final RewardSyncUseCase refreshUseCase;
    /**
     * Error tracker
     */
    public final ExceptionHandler errorTracker;

    /**
     * The parameter named garlaTor is stored as cache. Because super() must come first,
     * appCoroutineDispatchers reaches the base class before its own null check runs.
     */
    public RewardWeeklyPointsUseCase(
            final RemoteDataSource rewardRemote,
            final LocalDataStore garlaTor,
            final RewardSyncUseCase refreshRewardWeeklyPointsUseCase,
            final ExceptionHandler errorTracker,
            final AppCoroutineDispatchers appCoroutineDispatchers) {

        super(appCoroutineDispatchers);
        // Each check throws at once, naming the parameter, if a Kotlin non-null parameter arrives
        // as null from Java.
        Intrinsics.checkNotNullParameter(rewardRemote, "rewardRemote");
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(refreshRewardWeeklyPointsUseCase, "refreshRewardWeeklyPointsUseCase");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");

        this.remote = rewardRemote;
        this.cache = garlaTor;
        this.refreshUseCase = refreshRewardWeeklyPointsUseCase;
        this.errorTracker = errorTracker;
    }

    @Override
    public Object execute(final Object _params, final kotlin.coroutines.Continuation cont) {

        // A null argument is tolerated at this point; the key below then reads null for every
        // field.
        final RewardWeeklyPointsUseCase.Params params = (RewardWeeklyPointsUseCase.Params)_params;
        // The key is the class name followed by badgeTypeId, referenceId, taskId and details,
        // separated by spaces; reportedCount is left out. For example, Params(7, "r1", 3, "d", 9)
        // gives "achievements.RewardWeeklyPointsUseCase 7 r1 3 d".
        final PostRewardTaskExecuteCoroutine cont2 = new PostRewardTaskExecuteCoroutine(
            RewardWeeklyPointsUseCase.class.getName() + ' ' +
            (params != null ? params.badgeTypeId : null) + ' ' + (params != null ? params.referenceId : null) +
            ' ' + (params != null ? new Integer(params.taskId) : null) + ' ' +
            (params != null ? params.details : null),
        this, params);
        // coroutineScope runs the block in a child scope that waits for every coroutine the block
        // starts, so this call completes only after they all finish or one of them fails.
        final Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((scope, c) -> cont2.invoke(scope, c), cont);
        // The suspension marker is passed through; otherwise the block has finished

        return (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? kotlin.Unit.INSTANCE : result;
    }

    /**
     * Equal Params always have equal hash codes, since both methods read the same five fields and
     * compare the three nullable ones in a null-safe way.
     */
    public static final class Params {
        public final Integer badgeTypeId;
        public final String referenceId;
        public final int taskId;
        public final String details;
        public final int reportedCount;

        public Params(Integer badgeTypeId, String referenceId, int taskId, String details, int reportedCount) {
            this.badgeTypeId = badgeTypeId;
            this.referenceId = referenceId;
            this.taskId = taskId;
            this.details = details;
            this.reportedCount = reportedCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RewardWeeklyPointsUseCase.Params)) {
                return false;
            } else {
                RewardWeeklyPointsUseCase.Params that = (RewardWeeklyPointsUseCase.Params)other;
                if (!Intrinsics.areEqual(this.badgeTypeId, that.badgeTypeId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.referenceId, that.referenceId)) {
                    return false;
                } else if (this.taskId != that.taskId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.details, that.details)) {
                    return false;
                } else {
                    return this.reportedCount == that.reportedCount;
                }
            }
        }

        @Override
        public int hashCode() {
            // Fields are folded with the factor 31 in declaration order. With every reference
            // field null, taskId 2 and reportedCount 1, the steps are: 0, then (0*31+2)*31 = 62,
            // then 62*31 = 1922, then 1922 + 1 = 1923.
            int fieldHash = this.badgeTypeId == null ? 0 : this.badgeTypeId.hashCode();
            int result = fieldHash * 31;
            fieldHash = this.referenceId == null ? 0 : this.referenceId.hashCode();
            result = ((result + fieldHash) * 31 + this.taskId) * 31;
            fieldHash = this.details == null ? 0 : this.details.hashCode();
            result = (result + fieldHash) * 31;
            result += this.reportedCount;
            return result;
        }

        @Override
        public String toString() {
            return StringUtils.appendAndBuild(new StringBuilder("Params(badgeTypeId=")
                    .append(this.badgeTypeId).append(", referenceId=")
                    .append(this.referenceId).append(", taskId=")
                    .append(this.taskId).append(", details=")
                    .append(this.details).append(", reportedCount="),
                this.reportedCount, ')');
        }
    }
}
