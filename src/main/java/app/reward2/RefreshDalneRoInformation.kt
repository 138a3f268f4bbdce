/*
 * Starts four reward refreshes at once as async jobs in the caller's scope and suspends until all
 * complete, returning their results in launch order; awaitAll throws as soon as any of them fails.
 */
package app.reward2

import app.refresh.RefreshUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import marker.Tag

class RefreshDalneRoInformation(
    private val useCase: RefreshRewardsAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) = listOf(
        scope.async {
            // Tasks and rewards pass Tag.First with a null second value, while the other two take
            // only null.
            useCase.refreshRewardTasksUseCase(
                RefreshUseCase.RefreshParams(Tag.First, null)
            )
        },
        scope.async {
            useCase.refreshRewardWeeklyPointsUseCase.invoke(null)
        },
        scope.async {
            useCase.refreshRewardsUseCase(
                RefreshUseCase.RefreshParams(Tag.First, null)
            )
        },
        scope.async {
            useCase.refreshRedemptionsUseCase(null)
        },
    ).awaitAll()
}
