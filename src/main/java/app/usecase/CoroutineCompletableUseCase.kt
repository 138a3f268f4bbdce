/*
 * Base for use cases that return nothing: callers go through invokeSuspend, which runs the
 * subclass's execute on the optional dispatcher.
 */
package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class CoroutineCompletableUseCase<in Params>(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val dispatcher: CoroutineDispatcher?
) {

    suspend fun invokeSuspend(parameters: Params) {
        // With a null dispatcher, execute runs in the caller's context.
        dispatcher ?: return execute(parameters)

        coroutineScope {
            withContext(dispatcher) {
                execute(parameters)
            }
        }
    }

    abstract suspend fun execute(parameters: Params)
}
