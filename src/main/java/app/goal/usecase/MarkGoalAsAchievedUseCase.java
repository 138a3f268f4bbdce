package app.goal.usecase;

import app.coroutines.AppCoroutineDispatchers;
import app.goal.data.GoalCache;
import app.goal.data.GoalRemote;
import app.goal.data.GoalSyncCache;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case for marking a goal as achieved for a specific day.
 */
public final class MarkGoalAsAchievedUseCase extends CompletableUseCase {
    public final GoalCache goalCache;
    public final GoalRemote goalRemote;
    public final GoalSyncCache goalSyncCache;

    public MarkGoalAsAchievedUseCase(
            AppCoroutineDispatchers appCoroutineDispatchers,
            GoalCache goalCache,
            GoalRemote goalRemote,
            GoalSyncCache goalSyncCache) {
        super(appCoroutineDispatchers, null, 2);
        this.goalCache = goalCache;
        this.goalRemote = goalRemote;
        this.goalSyncCache = goalSyncCache;
    }

    public static final class Params {
        public final String goalId;
        public final String participationId;
        public final String date;

        public Params(String goalId, String participationId, String date) {
            // All three values are required; a null fails here instead of later in the task.
            Intrinsics.checkNotNullParameter(goalId, "goalId");
            Intrinsics.checkNotNullParameter(participationId, "participationId");
            Intrinsics.checkNotNullParameter(date, "date");
            this.goalId = goalId;
            this.participationId = participationId;
            this.date = date;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Params)) return false;

            Params params = (Params) other;
            if (!Intrinsics.areEqual(goalId, params.goalId)) return false;
            if (!Intrinsics.areEqual(participationId, params.participationId)) return false;
            if (!Intrinsics.areEqual(date, params.date)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields as equals, so equal Params hash alike.
            int result = goalId.hashCode();
            result = 31 * result + participationId.hashCode();
            result = 31 * result + date.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Params(goalId=" + goalId + ", participationId=" + participationId + ", date=" + date + ')';
        }
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        Params params = (Params) o;
        Object result = fx.o_2.j(
                new MarkGoalAsAchievedTask("MarkGoalAsAchievedUseCase" + params, null, this, params),
                continuation);
        // The suspension marker must be passed through so the caller suspends; any other result
        // means the task finished.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
