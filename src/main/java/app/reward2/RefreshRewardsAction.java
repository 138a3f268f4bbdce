package app.reward2;

import app.usecase.CompletableUseCase;

import achievements.RefreshRewardTasksUseCase;

import app.rewards3.RewardSyncUseCase;

import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RefreshRewardsUseCase;

import dispatchers.AppCoroutineDispatchers;

import fx.o_2;

import nt.r_2;

import p4.c_2;

import rt.d_2;

import st.a_2;

/**
 * Completable use case that groups the four reward refreshes; the refresh work itself is in
 * RefreshDalneRoInformation, which is given this instance.
 */
public final class RefreshRewardsAction extends CompletableUseCase {
    public final RefreshRewardTasksUseCase refreshRewardTasksUseCase;
    /**
     * Typed as RewardSyncUseCase despite the field name; the factory supplies it under the same
     * name.
     */
    public final RewardSyncUseCase refreshRewardWeeklyPointsUseCase;
    public final RefreshRewardsUseCase refreshRewardsUseCase;
    public final RefreshRedemptionsUseCase refreshRedemptionsUseCase;

    public RefreshRewardsAction(RefreshRewardTasksUseCase refreshRewardTasksUseCase, RewardSyncUseCase refreshRewardWeeklyPointsUseCase, RefreshRewardsUseCase refreshRewardsUseCase, RefreshRedemptionsUseCase refreshRedemptionsUseCase, AppCoroutineDispatchers dispatcher) {
        super(dispatcher, null, 2);
        c_2.h(refreshRewardTasksUseCase, "refreshRewardTasksUseCase");
        c_2.h(refreshRewardWeeklyPointsUseCase, "refreshRewardWeeklyPointsUseCase");
        c_2.h(refreshRewardsUseCase, "refreshRewardsUseCase");
        c_2.h(refreshRedemptionsUseCase, "refreshRedemptionsUseCase");
        c_2.h(dispatcher, "dispatcher");
        this.refreshRewardTasksUseCase = refreshRewardTasksUseCase;
        this.refreshRewardWeeklyPointsUseCase = refreshRewardWeeklyPointsUseCase;
        this.refreshRewardsUseCase = refreshRewardsUseCase;
        this.refreshRedemptionsUseCase = refreshRedemptionsUseCase;
    }

    /**
     * The input argument is not used, so every call runs the same refresh.
     */
    @Override
    public Object execute(Object obj, d_2 continuation) {
        // Hand back the suspension marker while the refresh runs, otherwise report completion
        Object obj_ = o_2.j(new RefreshDalneRoInformation(this, null), continuation);
        return obj_ == a_2.COROUTINE_SUSPENDED ? obj_ : r_2.a;
    }
}
