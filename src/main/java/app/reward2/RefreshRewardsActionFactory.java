package app.reward2;

import it.c_2;

import mt.a_2;

import achievements.RefreshRewardTasksUseCase;

import app.rewards3.RewardSyncUseCase;

import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RefreshRewardsUseCase;

import dispatchers.AppCoroutineDispatchers;

/**
 * Holds one provider per constructor argument of RefreshRewardsAction, in the same order as that
 * constructor's parameters.
 */
public final class RefreshRewardsActionFactory implements c_2 {
    public final a_2<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider;
    public final a_2<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider;
    public final a_2<RefreshRewardsUseCase> refreshRewardsUseCaseProvider;
    public final a_2<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider;
    public final a_2<AppCoroutineDispatchers> dispatcherProvider;

    /**
     * Providers are stored as given; none is asked for a value until get is called.
     */
    public RefreshRewardsActionFactory(a_2<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider, a_2<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider, a_2<RefreshRewardsUseCase> refreshRewardsUseCaseProvider, a_2<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider, a_2<AppCoroutineDispatchers> dispatcherProvider) {
        this.refreshRewardTasksUseCaseProvider = refreshRewardTasksUseCaseProvider;
        this.refreshRewardWeeklyPointsUseCaseProvider = refreshRewardWeeklyPointsUseCaseProvider;
        this.refreshRewardsUseCaseProvider = refreshRewardsUseCaseProvider;
        this.refreshRedemptionsUseCaseProvider = refreshRedemptionsUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static entry equal to calling the constructor; the arguments pass through unchanged and in
     * the same order.
     */
    public static RefreshRewardsActionFactory create(a_2<RefreshRewardTasksUseCase> refreshRewardTasksUseCaseProvider, a_2<RewardSyncUseCase> refreshRewardWeeklyPointsUseCaseProvider, a_2<RefreshRewardsUseCase> refreshRewardsUseCaseProvider, a_2<RefreshRedemptionsUseCase> refreshRedemptionsUseCaseProvider, a_2<AppCoroutineDispatchers> dispatcherProvider) {
        return new RefreshRewardsActionFactory(refreshRewardTasksUseCaseProvider, refreshRewardWeeklyPointsUseCaseProvider, refreshRewardsUseCaseProvider, refreshRedemptionsUseCaseProvider, dispatcherProvider);
    }

    @Override
    public Object get() {
        RefreshRewardTasksUseCase refreshRewardTasksUseCase = this.refreshRewardTasksUseCaseProvider.get();
        RewardSyncUseCase refreshRewardWeeklyPointsUseCase = this.refreshRewardWeeklyPointsUseCaseProvider.get();
        RefreshRewardsUseCase refreshRewardsUseCase = this.refreshRewardsUseCaseProvider.get();
        RefreshRedemptionsUseCase refreshRedemptionsUseCase = this.refreshRedemptionsUseCaseProvider.get();
        AppCoroutineDispatchers dispatcher = this.dispatcherProvider.get();
        return new RefreshRewardsAction(refreshRewardTasksUseCase, refreshRewardWeeklyPointsUseCase, refreshRewardsUseCase, refreshRedemptionsUseCase, dispatcher);
    }
}
