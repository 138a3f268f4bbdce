package achievements

import kotlinx.coroutines.CoroutineScope

/**
 * FirstWeekPostUpdate posts a reward task update with the given values and an empty
 * message through the post use case of [ObserveFirstWeekRewardTasksUseCase].
 */
class FirstWeekPostUpdate(
    private val useCase: ObserveFirstWeekRewardTasksUseCase,
    private val weekNumber: Int?,
    private val message: String?,
    private val count: Int,
    private val targetCount: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor values are sent as given with an empty message, and no reported count is
     * compared before posting.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        useCase.postRewardTaskActiveUseCase(
            RewardWeeklyPointsUseCase.Params(
                weekNumber,
                message,
                count,
                "",
                targetCount
            )
        )
    }
}
