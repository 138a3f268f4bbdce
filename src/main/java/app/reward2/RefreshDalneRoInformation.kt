package app.reward2

import app.refresh.RefreshUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import marker.Tag

class RefreshDalneRoInformation(
    private val useCase: RefreshDalneRoInformationUseCase,
) {
    /**
     * All four refreshes start concurrently in the caller's scope. awaitAll rethrows the first
     * failure, and whether the others are cancelled depends on that scope's Job.
     */
    suspend operator fun invoke(scope: CoroutineScope) = listOf(
        scope.async {
            useCase.refreshRewardTasksUseCase(
                RefreshUseCase.RefreshParams(
                    source = Tag.First,
                    cacheEnvironment = null
                )
            )
        },
        scope.async {
            useCase.refreshRewardWeeklyPointsUseCase.invoke(refreshParams = null)
        },
        scope.async {
            useCase.refreshRewardsUseCase(
                RefreshUseCase.RefreshParams(
                    source = Tag.First,
                    cacheEnvironment = null
                )
            )
        },
        scope.async {
            useCase.refreshRedemptionsUseCase(refreshParams = null)
        },
    ).awaitAll()
}
