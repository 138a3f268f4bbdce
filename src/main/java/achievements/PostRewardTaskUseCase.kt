package achievements

import app.coroutines.AppCoroutineDispatchers
import app.rewards3.RewardSyncUseCase
import app.task.model.TaskPost
import app.usecase.CompletableUseCase
import data.source.RemoteDataSource

class PostRewardTaskUseCase(
    private val rewardRemote: RemoteDataSource,
    private val refreshRewardWeeklyPointsUseCase: RewardSyncUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<PostRewardTaskUseCase.Params>(appCoroutineDispatchers) {

    data class Params(
        val actionTypeId: Int,
        val badgeTypeId: Int?,
        val referenceId: String?,
        val taskId: Int,
        val details: String?
    )

    override suspend fun execute(params: Params?) {
        // Action type 2 is posted without a reference id and refreshes the weekly points afterwards
        rewardRemote.uploadGoal(TaskPost(params!!.actionTypeId, params.badgeTypeId, params.referenceId?.takeIf { params.actionTypeId != 2 }, params.taskId, params.details))
        /**
         * Reached only if uploadGoal did not throw.
         */
        if (params.actionTypeId == 2) refreshRewardWeeklyPointsUseCase(null)
    }
}
