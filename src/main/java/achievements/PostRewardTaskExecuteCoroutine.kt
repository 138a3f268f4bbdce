package achievements

import app.coroutine.DeferredCache
import app.task.model.TaskPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PostRewardTaskExecuteCoroutine(
    private val taskKey: Any,
    private val repository: RewardWeeklyPointsUseCase,
    private val params: RewardWeeklyPointsUseCase.Params?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reuse a still running request for the same key instead of starting another one
        var deferredInvoke: Deferred<Unit>? = DeferredCache.deferreds.get(taskKey) as Deferred<Unit>?
        if (deferredInvoke?.isActive != true) deferredInvoke = null
        if (deferredInvoke == null) {
            deferredInvoke = scope.async {
                repository.run {
                    try {
                        remote.uploadGoal(
                            TaskPost(
                                1,
                                params!!.badgeTypeId,
                                "",
                                params.taskId,
                                params.details
                            )
                        )
                        // Runs only after uploadGoal returns, so a failed post leaves the cached
                        // status unchanged.
                        cache.updateTaskItemStatus(params.taskId, params.reportedCount)
                        refreshUseCase(null)
                    } catch (e: Exception) {
                        repository.errorTracker.handle(e)
                    }
                }
            }
            DeferredCache.deferreds[taskKey] = deferredInvoke
        }
        // Once the cache grows large, prune finished entries in a single background pass
        if (DeferredCache.deferreds.size > 100 && !DeferredCache.cleanupScheduled.getAndSet(true)) {
            scope.launch {
                DeferredCache.deferreds.entries.removeAll { it.value.isCompleted }
                DeferredCache.cleanupScheduled.set(false)
            }
                .invokeOnCompletion { DeferredCache.cleanupScheduled.set(false) } // also when cancelled before it ran
        }
        return deferredInvoke.await()
    }
}
