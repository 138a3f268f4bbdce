/*
 * Runs a combined reward refresh as a completable use case. The four injected reward use cases are
 * kept in public fields. execute opens a coroutine scope in which a RefreshDalneRoInformation
 * built from this instance does the work.
 */
package app.reward2;

import app.usecase.CompletableUseCase;

import achievements.RefreshRewardTasksUseCase;

import app.rewards3.RewardSyncUseCase;

import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RefreshRewardsUseCase;

import app.coroutines.AppCoroutineDispatchers;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Completable use case that groups the four reward refreshes; the refresh work itself is in
 * RefreshDalneRoInformation, which is given this instance.
 */
public final class RefreshRewardsAction extends CompletableUseCase {
    public final RefreshRewardTasksUseCase refreshRewardTasksUseCase;
    public final RewardSyncUseCase refreshRewardWeeklyPointsUseCase;
    public final RefreshRewardsUseCase refreshRewardsUseCase;
    public final RefreshRedemptionsUseCase refreshRedemptionsUseCase;

    /**
     * The four use cases are stored for RefreshDalneRoInformation to reach through this instance.
     * The dispatcher is passed to the CompletableUseCase superclass and is not kept here.
     */
    public RefreshRewardsAction(RefreshRewardTasksUseCase refreshRewardTasksUseCase, RewardSyncUseCase refreshRewardWeeklyPointsUseCase, RefreshRewardsUseCase refreshRewardsUseCase, RefreshRedemptionsUseCase refreshRedemptionsUseCase, AppCoroutineDispatchers dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(refreshRewardTasksUseCase, "refreshRewardTasksUseCase");
        Intrinsics.checkNotNullParameter(refreshRewardWeeklyPointsUseCase, "refreshRewardWeeklyPointsUseCase");
        Intrinsics.checkNotNullParameter(refreshRewardsUseCase, "refreshRewardsUseCase");
        Intrinsics.checkNotNullParameter(refreshRedemptionsUseCase, "refreshRedemptionsUseCase");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.refreshRewardTasksUseCase = refreshRewardTasksUseCase;
        this.refreshRewardWeeklyPointsUseCase = refreshRewardWeeklyPointsUseCase;
        this.refreshRewardsUseCase = refreshRewardsUseCase;
        this.refreshRedemptionsUseCase = refreshRedemptionsUseCase;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // Hand back the suspension marker while the refresh runs, otherwise report completion
        Object obj_ = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((scope, c) -> new RefreshDalneRoInformation(this).invoke(scope, c), continuation);
        return obj_ == CoroutineSingletons.COROUTINE_SUSPENDED ? obj_ : Unit.INSTANCE;
    }
}
