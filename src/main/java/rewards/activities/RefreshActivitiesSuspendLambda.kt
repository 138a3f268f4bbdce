/*
 * Refreshes challenges and active contests at the same time inside a coroutine scope supplied by
 * the caller, picks the refresh tag from the force flag, and suspends until both finish.
 */
package rewards.activities

import app.refresh.RefreshUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import marker.Tag

class RefreshActivitiesSuspendLambda(
    private val useCase: RefreshContestsAndChallengesUseCase,
    private val forceRefresh: Boolean,
): suspend (CoroutineScope) -> List<Unit> {
    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        // awaitAll returns the two results in start order and rethrows if either refresh fails.
        return listOf(
            scope.async {
                useCase.refreshChallengesUseCase(RefreshUseCase.RefreshParams(
                    when (forceRefresh) {
                        true -> Tag.First
                        else -> Tag.Second
                    }, null)
                )
            },
            scope.async {
                useCase.refreshAllActiveContestsIfNecessaryUseCase(RefreshUseCase.RefreshParams(
                    when (forceRefresh) {
                        true -> Tag.First
                        else -> Tag.Second
                    }, null)
                )
            },
        )
            .awaitAll()
    }
}
