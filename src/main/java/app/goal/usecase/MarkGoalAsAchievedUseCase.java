/*
 * Marks one participation of a goal as achieved on a given day by running markGoalAsAchieved
 * inside a coroutine scope. Params carries the goal id, the participation id and the day, and all
 * three must be non-null. Its toString is joined into the name string handed to that task. The use
 * case passes itself, so the task can reach the three stored data sources.
 */
package app.goal.usecase;

import app.coroutines.AppCoroutineDispatchers;
import contestdata.ContestItemDataSource;
import contestdata.ContestLocalDataSource;
import contestdata.ContestRepository;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Use case for marking a goal as achieved for a specific day.
 */
public final class MarkGoalAsAchievedUseCase extends CompletableUseCase {
    public final ContestRepository goalCache;
    public final ContestLocalDataSource goalRemote;
    public final ContestItemDataSource goalSyncCache;

    public MarkGoalAsAchievedUseCase(
            AppCoroutineDispatchers appCoroutineDispatchers,
            ContestRepository goalCache,
            ContestLocalDataSource goalRemote,
            ContestItemDataSource goalSyncCache) {
        // Dispatchers go to the base class; the three data sources are kept for the task, which
        // receives this instance.
        super(appCoroutineDispatchers);
        this.goalCache = goalCache;
        this.goalRemote = goalRemote;
        this.goalSyncCache = goalSyncCache;
    }

    public static final class Params {
        public final String goalId;
        public final String participationId;
        public final String date;

        public Params(String goalId, String participationId, String date) {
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
            // Standard 31-based combination of the three fields, consistent with equals, so equal
            // Params hash alike.
            int result = goalId.hashCode();
            result = 31 * result + participationId.hashCode();
            result = 31 * result + date.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // This text becomes part of the task name, so changing the format changes that name.
            return "Params(goalId=" + goalId + ", participationId=" + participationId + ", date=" + date + ')';
        }
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        Params params = (Params) o;
        // coroutineScope returns only after the task and any children it starts have finished, and
        // a failure among them is rethrown here.
        Object result = CoroutineScopeKt.coroutineScope(
                (scope, cont) -> MarkGoalAsAchievedTaskKt.markGoalAsAchieved(scope, "MarkGoalAsAchievedUseCase" + params, this, params, cont),
                continuation);
        // Returns the suspension marker while waiting; otherwise it discards the task's result and
        // reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
