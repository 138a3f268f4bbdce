/*
 * Builds RefreshRewardsAction instances for Dagger from five providers, one per constructor
 * argument. create and the constructor only store the providers, and no action exists until get is
 * called. Each get call asks every provider for its value and builds a new action. Whether use
 * cases are shared between actions therefore depends on how the providers are scoped.
 */
package app.reward2;

import dagger.internal.Factory;

import javax.inject.Provider;

import achievements.RefreshRewardTasksUseCase;

import app.rewards3.RewardSyncUseCase;

import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RefreshRewardsUseCase;

import app.coroutines.AppCoroutineDispatchers;

public final class RefreshRewardsActionFactory implements Factory {
    public final Provider<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider;
    public final Provider<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider;
    public final Provider<RefreshRewardsUseCase> refreshRewardsUseCaseProvider;
    public final Provider<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider;
    public final Provider<AppCoroutineDispatchers> dispatcherProvider;

    /**
     * Providers are stored without null checks; a null provider shows up only as a
     * NullPointerException when get is called.
     */
    public RefreshRewardsActionFactory(Provider<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider, Provider<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider, Provider<RefreshRewardsUseCase> refreshRewardsUseCaseProvider, Provider<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider, Provider<AppCoroutineDispatchers> dispatcherProvider) {
        this.refreshRewardTasksUseCaseProvider = refreshRewardTasksUseCaseProvider;
        this.refreshRewardWeeklyPointsUseCaseProvider = refreshRewardWeeklyPointsUseCaseProvider;
        this.refreshRewardsUseCaseProvider = refreshRewardsUseCaseProvider;
        this.refreshRedemptionsUseCaseProvider = refreshRedemptionsUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static entry point that does the same as the constructor, with the providers in the same
     * order.
     */
    public static RefreshRewardsActionFactory create(Provider<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider, Provider<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider, Provider<RefreshRewardsUseCase> refreshRewardsUseCaseProvider, Provider<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider, Provider<AppCoroutineDispatchers> dispatcherProvider) {
        return new RefreshRewardsActionFactory(refreshRewardTasksUseCaseProvider, refreshRewardWeeklyPointsUseCaseProvider, refreshRewardsUseCaseProvider, refreshRedemptionsUseCaseProvider, dispatcherProvider);
    }

    @Override
    public Object get() {
        // Providers are read in constructor-parameter order. Any null value they return is
        // rejected by the RefreshRewardsAction constructor, with that parameter's name in the
        // message.
        RefreshRewardTasksUseCase refreshRewardTasksUseCase = this.refreshRewardTasksUseCaseProvider.get();
        RewardSyncUseCase refreshRewardWeeklyPointsUseCase = this.refreshRewardWeeklyPointsUseCaseProvider.get();
        RefreshRewardsUseCase refreshRewardsUseCase = this.refreshRewardsUseCaseProvider.get();
        RefreshRedemptionsUseCase refreshRedemptionsUseCase = this.refreshRedemptionsUseCaseProvider.get();
        AppCoroutineDispatchers dispatcher = this.dispatcherProvider.get();
        // A fresh action is built on every call; this factory keeps no cached instance.
        return new RefreshRewardsAction(refreshRewardTasksUseCase, refreshRewardWeeklyPointsUseCase, refreshRewardsUseCase, refreshRedemptionsUseCase, dispatcher);
    }
}
