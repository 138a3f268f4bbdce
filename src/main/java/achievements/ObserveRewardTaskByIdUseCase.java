/*
 * Use case that streams the stored task list through an AchievedChallengesFlow, which also
 * receives this use case and the requested task id.
 */
package achievements;

import app.coroutines.AppCoroutineDispatchers;

import app.usecase.UseCase;

import data.source.LocalDataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ObserveRewardTaskByIdUseCase extends UseCase {
    public final LocalDataStore garlaTor;
    public final RewardWeeklyPointsUseCase postRewardTaskActiveUseCase;

    public ObserveRewardTaskByIdUseCase(LocalDataStore garlaTor, RewardWeeklyPointsUseCase postRewardTaskActiveUseCase, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(garlaTor, "garlaTor");
        Intrinsics.checkNotNullParameter(postRewardTaskActiveUseCase, "postRewardTaskActiveUseCase");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.garlaTor = garlaTor;
        this.postRewardTaskActiveUseCase = postRewardTaskActiveUseCase;
    }

    /**
     * params is cast to Integer, so a null id passes through. Unlike the sibling use cases, no
     * duplicate filtering is applied here.
     */
    @Override
    public Flow buildStream(Object params) {
        Integer id = (Integer) params;
        return new AchievedChallengesFlow(garlaTor.observeTasks(), this, id);
    }
}
