/*
 * Replays cached goal changes against `goalRemote`, running one child coroutine per cached item.
 * `Level2.Two` items call `deleteEntry` and `Level2.One` items call `updateEntry`. Each item is
 * removed from the cache after its remote call returns.
 */
package app.goal.usecase

import app.coroutines.AppCoroutineDispatchers
import app.goal.Level2
import app.usecase.CompletableUseCase
import contestdata.ContestItemDataSource
import contestdata.ContestLocalDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class SyncGoalsUseCase(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val goalRemote: ContestLocalDataSource,
    private val goalSyncCache: ContestItemDataSource,
) :
    CompletableUseCase<Nothing?>(appCoroutineDispatchers) {

    override suspend fun execute(params: Nothing?) {
        sync()
    }

    suspend fun sync() {
        val syncGoals = goalSyncCache.getItems()
        if (syncGoals.isEmpty()) return
        // `coroutineScope` makes `sync` wait for every child. A failing child cancels its siblings
        // and rethrows, and unfinished items stay cached.
        coroutineScope {
            syncGoals.forEach { todo ->
                launch {
                    if (todo.doneType == Level2.Two) {
                        goalRemote.deleteEntry(todo.participationId, todo.date)
                    }
                    else if (todo.doneType == Level2.One){
                        goalRemote.updateEntry(todo.participationId, todo.date)
                    } else return@launch

                    // Drop the cached entry once it has reached the remote
                    goalSyncCache.deleteById(todo.id)
                }
            }
        }
    }
}
