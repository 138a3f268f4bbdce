package app.goal.usecase;

import app.coroutines.AppCoroutineDispatchers;
import app.goal.data.GoalCache;
import app.goal.data.GoalRemote;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Use case responsible for refreshing goal participations.
 */
public final class RefreshGoalParticipationsUseCase extends CompletableUseCase {
    public final SyncGoalsUseCase syncGoalsUseCase;
    public final GoalRemote goalRemote;
    public final GoalCache goalCache;

    public RefreshGoalParticipationsUseCase(
            AppCoroutineDispatchers appCoroutineDispatchers,
            SyncGoalsUseCase syncGoalsUseCase,
            GoalRemote goalRemote,
            GoalCache goalCache) {
        super(appCoroutineDispatchers, null, 2);
        this.syncGoalsUseCase = syncGoalsUseCase;
        this.goalRemote = goalRemote;
        this.goalCache = goalCache;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // Void has no instances, so params is always null here.
        Void params = (Void) o;
        Object result = fx.o_2.j(new RefreshParticipationsTask(
                "RefreshGoalParticipations",
                5,
                null,
                this,
                params), continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the work is
        // done.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
