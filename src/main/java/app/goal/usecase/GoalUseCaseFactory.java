/*
 * Dagger factory that builds a RefreshGoalsUseCase from five injected providers. The static create
 * method and the constructor only store the providers, and nothing is resolved until get is
 * called. Each get call asks every provider for an instance once and passes them to the
 * RefreshGoalsUseCase constructor in a fixed order, so each call yields a new use case object.
 */
package app.goal.usecase;

import app.checkup.CheckupCoachingUseCase;
import app.coroutines.AppCoroutineDispatchers;
import contestdata.ContestRepository;
import contestdata.ContestLocalDataSource;
import dagger.internal.Factory;

/**
 * Goal Dependency Factory For Use Cases
 */
public final class GoalUseCaseFactory implements Factory {
    /**
     * Kept as providers rather than values, so each dependency is resolved only when get runs.
     */
    public final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
    public final javax.inject.Provider<ContestLocalDataSource> goalRemoteProvider;
    public final javax.inject.Provider<ContestRepository> goalCacheProvider;
    public final javax.inject.Provider<RefreshGoalParticipationsUseCase> syncGoalsUseCaseProvider;
    public final javax.inject.Provider<CheckupCoachingUseCase> goalNotifierProvider;

    public GoalUseCaseFactory(
            javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
            javax.inject.Provider<ContestLocalDataSource> goalRemoteProvider,
            javax.inject.Provider<ContestRepository> goalCacheProvider,
            javax.inject.Provider<RefreshGoalParticipationsUseCase> syncGoalsUseCaseProvider,
            javax.inject.Provider<CheckupCoachingUseCase> goalNotifierProvider) {
        this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
        this.goalRemoteProvider = goalRemoteProvider;
        this.goalCacheProvider = goalCacheProvider;
        this.syncGoalsUseCaseProvider = syncGoalsUseCaseProvider;
        this.goalNotifierProvider = goalNotifierProvider;
    }

    /**
     * Static entry point that mirrors the constructor; the five parameters are passed through by
     * position, so their order must match it.
     */
    public static GoalUseCaseFactory create(
            javax.inject.Provider<AppCoroutineDispatchers> dependencyProvider,
            javax.inject.Provider<ContestLocalDataSource> dependencyProvider2,
            javax.inject.Provider<ContestRepository> dependencyProvider3,
            javax.inject.Provider<RefreshGoalParticipationsUseCase> dependencyProvider4,
            javax.inject.Provider<CheckupCoachingUseCase> dependencyProvider5) {
        return new GoalUseCaseFactory(
                dependencyProvider,
                dependencyProvider2,
                dependencyProvider3,
                dependencyProvider4,
                dependencyProvider5);
    }

    /**
     * The argument order here is the contract with the RefreshGoalsUseCase constructor:
     * dispatchers, then the ContestLocalDataSource, the ContestRepository, the
     * refresh-participations use case and the checkup coaching use case. Whether instances are
     * shared between calls depends on the providers.
     */
    @Override
    public Object get() {
        return new RefreshGoalsUseCase(
                appCoroutineDispatchersProvider.get(),
                goalRemoteProvider.get(),
                goalCacheProvider.get(),
                syncGoalsUseCaseProvider.get(),
                goalNotifierProvider.get());
    }
}
