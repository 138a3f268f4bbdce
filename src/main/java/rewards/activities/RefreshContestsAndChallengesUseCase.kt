package rewards.activities

import app.challenge.usecase.RefreshChallengesUseCase
import app.coroutines.AppCoroutineDispatchers
import app.usecase.CompletableUseCase
import contest2.HourlyContestSyncTask
import kotlinx.coroutines.coroutineScope

/**
 * Refreshes the active contests and the challenges of the activities tab side by side; a forced
 * refresh (the user's own) runs both whatever the age of their last sync.
 */
class RefreshContestsAndChallengesUseCase(
    val refreshAllActiveContestsIfNecessaryUseCase: HourlyContestSyncTask,
    val refreshChallengesUseCase: RefreshChallengesUseCase,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<Boolean>(appCoroutineDispatchers) {

    override suspend fun execute(params: Boolean?) {
        coroutineScope(RefreshActivitiesSuspendLambda(this, params ?: false))
    }
}
