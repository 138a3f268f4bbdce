package app.goal.usecase;

import app.checkup.CheckupCoachingUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.goal.data.GoalCache;
import app.goal.data.GoalRemote;
import dagger.internal.Factory;

/**
 * Goal Dependency Factory For Use Cases
 */
public final class GoalUseCaseFactory implements Factory {
    public final mt.a_2<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
    public final mt.a_2<GoalRemote> goalRemoteProvider;
    public final mt.a_2<GoalCache> goalCacheProvider;
    /**
     * Holds a RefreshGoalParticipationsUseCase provider despite the field name.
     */
    public final mt.a_2<RefreshGoalParticipationsUseCase> syncGoalsUseCaseProvider;
    public final mt.a_2<CheckupCoachingUseCase> goalNotifierProvider;

    public GoalUseCaseFactory(
            mt.a_2<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
            mt.a_2<GoalRemote> goalRemoteProvider,
            mt.a_2<GoalCache> goalCacheProvider,
            mt.a_2<RefreshGoalParticipationsUseCase> syncGoalsUseCaseProvider,
            mt.a_2<CheckupCoachingUseCase> goalNotifierProvider) {
        this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
        this.goalRemoteProvider = goalRemoteProvider;
        this.goalCacheProvider = goalCacheProvider;
        this.syncGoalsUseCaseProvider = syncGoalsUseCaseProvider;
        this.goalNotifierProvider = goalNotifierProvider;
    }

    /**
     * Same as the constructor; the argument order must match the fields.
     */
    public static GoalUseCaseFactory create(
            mt.a_2<AppCoroutineDispatchers> dependencyProvider,
            mt.a_2<GoalRemote> dependencyProvider2,
            mt.a_2<GoalCache> dependencyProvider3,
            mt.a_2<RefreshGoalParticipationsUseCase> dependencyProvider4,
            mt.a_2<CheckupCoachingUseCase> dependencyProvider5) {
        return new GoalUseCaseFactory(
                dependencyProvider,
                dependencyProvider2,
                dependencyProvider3,
                dependencyProvider4,
                dependencyProvider5);
    }

    @Override
    public Object get() {
        // Argument order must match the RefreshGoalsUseCase constructor.
        return new RefreshGoalsUseCase(
                appCoroutineDispatchersProvider.get(),
                goalRemoteProvider.get(),
                goalCacheProvider.get(),
                syncGoalsUseCaseProvider.get(),
                goalNotifierProvider.get());
    }
}
