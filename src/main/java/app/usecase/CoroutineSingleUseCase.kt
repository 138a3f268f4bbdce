/*
 * Base for use cases returning a non-null T: callers use invokeSuspend, which returns execute's
 * result, running it on the optional dispatcher.
 */
package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class CoroutineSingleUseCase<out T : Any, in Params>(
    appCoroutineSchedulers: AppCoroutineDispatchers,
    private val dispatcher: CoroutineDispatcher?
) {

    suspend fun invokeSuspend(parameters: Params): T {
        dispatcher ?: return execute(parameters)

        // withContext returns execute's value, which coroutineScope passes back as the result.
        return coroutineScope {
            withContext(dispatcher) {
                execute(parameters)
            }
        }
    }

    abstract suspend fun execute(parameters: Params): T
}
