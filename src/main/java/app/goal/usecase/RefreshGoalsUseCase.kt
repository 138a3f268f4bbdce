/*
 * Refreshes the stored contests and then the goal participations. The Second tag skips the work
 * when the cache already holds contests. Otherwise concurrent callers share one fetch, which is
 * kept under "RefreshGoals" in the process-wide DeferredCache map. That fetch retries failed
 * network calls with a growing delay.
 */
package app.goal.usecase

import app.checkup.CheckupCoachingUseCase
import app.coroutines.AppCoroutineDispatchers
import app.coroutine.DeferredCache
import app.usecase.CompletableUseCase
import contestdata.ContestLocalDataSource
import contestdata.ContestRepository
import java.io.IOException
import java.net.UnknownHostException
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import marker.Tag

class RefreshGoalsUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val goalCache: ContestRepository,
    private val refreshGoalParticipationsUseCase: RefreshGoalParticipationsUseCase,
    private val requestPersonalisationDataUseCase: CheckupCoachingUseCase
) : CompletableUseCase<Tag>(appCoroutineDispatchers) {

    override suspend fun execute(params: Tag?) {
        if (params == Tag.Second && goalCache.getAllContests().isNotEmpty()) return
        coroutineScope {
            // Every caller awaiting the same entry gets the same result, including the same
            // exception.
            val deferreds = DeferredCache.deferreds
            // join a refresh that is still running instead of starting another one
            val deferred = deferreds["RefreshGoals"]?.takeIf { it.isActive }
                ?: async { retryingFetchLoop(5) }.also { deferreds["RefreshGoals"] = it } // maximum 5 tries total
            // drop finished entries once the shared cache grows large
            if (deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
                launch {
                    // Only completed entries are removed, so running fetches can still be joined.
                    deferreds.entries.removeAll { it.value.isCompleted }
                    DeferredCache.cleanupScheduled.set(false)
                }
                    .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
            }
            deferred.await()
        }
    }

    private tailrec suspend fun retryingFetchLoop(remainingTries: Int, currentDelay: Long = 100, maxDelay: Long = 1000, factor: Double = 2.0) {
        // With 5 tries, calls at 5, 4, 3 and 2 catch IOException and wait 100, 200, 400 and 800
        // ms, with each wait capped at 1000. The call at 1 runs without a catch, so its error
        // reaches the caller.
        if (remainingTries - 1 > 0) {
            try {
                fetchAndStoreContests()
            } catch (ex: IOException) {
                // An unknown host fails at once with no retry, and any exception that is not an
                // IOException also ends the loop.
                if (ex is UnknownHostException) throw ex
                delay(currentDelay)
                return retryingFetchLoop(
                    remainingTries = remainingTries - 1,
                    currentDelay = min(maxDelay, (currentDelay * factor).toLong()),
                )
            }
        } else fetchAndStoreContests()
    }

    private suspend fun fetchAndStoreContests() {

        val tasks = requestPersonalisationDataUseCase.invoke(null)

        // When there are no personalisation tasks, the general goal list is fetched instead of the
        // personalised one.
        val result = if (tasks.isEmpty()) goalRemote.fetchGoals() else goalRemote.fetchGoalsPersonalised(tasks)

        goalCache.replaceContests(result)
        // Participations are refreshed only after the contest store succeeds.
        refreshGoalParticipationsUseCase.invoke(null)
    }
}
