package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A use case that does its work once and returns nothing; runs on [coroutineDispatcher] when one is set. */
abstract class CompletableUseCase<in P> @JvmOverloads constructor(
    coroutineDispatchers: AppCoroutineDispatchers,
    private val coroutineDispatcher: CoroutineDispatcher? = coroutineDispatchers.io,
) {

    suspend operator fun invoke(params: P?) {
        val dispatcher = coroutineDispatcher ?: return execute(params)
        withContext(dispatcher) { execute(params) }
    }

    abstract suspend fun execute(params: P?)
}
