package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A use case that does its work once and returns one result; runs on [coroutineDispatcher] when one is set. */
abstract class SingleUseCase<in P, out T> @JvmOverloads constructor(
    coroutineDispatchers: AppCoroutineDispatchers,
    private val coroutineDispatcher: CoroutineDispatcher? = coroutineDispatchers.io,
) {

    suspend operator fun invoke(params: P?): T {
        val dispatcher = coroutineDispatcher ?: return execute(params)
        return withContext(dispatcher) { execute(params) }
    }

    abstract suspend fun execute(params: P?): T
}
