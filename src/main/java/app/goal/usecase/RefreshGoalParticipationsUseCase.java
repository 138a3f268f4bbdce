/*
 * Refreshes goal participations by running refreshParticipations in a coroutine scope. The task is
 * named RefreshGoalParticipations, gets the constant 5, and receives this use case as its holder
 * of the sync use case and the data sources.
 */
package app.goal.usecase;

import app.coroutines.AppCoroutineDispatchers;
import contestdata.ContestLocalDataSource;
import contestdata.ContestRepository;
import app.usecase.CompletableUseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Use case responsible for refreshing goal participations.
 */
public final class RefreshGoalParticipationsUseCase extends CompletableUseCase {
    public final SyncGoalsUseCase syncGoalsUseCase;
    public final ContestLocalDataSource goalRemote;
    public final ContestRepository goalCache;

    public RefreshGoalParticipationsUseCase(
            AppCoroutineDispatchers appCoroutineDispatchers,
            SyncGoalsUseCase syncGoalsUseCase,
            ContestLocalDataSource goalRemote,
            ContestRepository goalCache) {
        super(appCoroutineDispatchers);
        this.syncGoalsUseCase = syncGoalsUseCase;
        this.goalRemote = goalRemote;
        this.goalCache = goalCache;
    }

    @Override
    public Object execute(Object o, Continuation continuation) {
        // No parameter is used; the cast only accepts null, because Void has no instances.
        Void params = (Void) o;
        Object result = CoroutineScopeKt.coroutineScope(
                (scope, cont) -> RefreshParticipationsTaskKt.refreshParticipations(scope, "RefreshGoalParticipations", 5, this, params, cont),
                continuation);
        // Suspension marker while the task runs, Unit once the task and its children complete.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
