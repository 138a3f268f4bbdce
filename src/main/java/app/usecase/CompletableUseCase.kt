package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import marker.MarkerBase
import marker.toMarkerError

/** A use case that does its work once and returns nothing; runs on [coroutineDispatcher] when one is set. */
abstract class CompletableUseCase<in P> @JvmOverloads constructor(
    coroutineDispatchers: AppCoroutineDispatchers,
    private val coroutineDispatcher: CoroutineDispatcher? = coroutineDispatchers.io,
) {

    /** A backend error that the interceptors raised reaches the caller as a [MarkerError]. */
    suspend operator fun invoke(params: P?) {
        try {
            val dispatcher = coroutineDispatcher ?: return execute(params)
            withContext(dispatcher) { execute(params) }
        } catch (e: MarkerBase) {
            throw e.toMarkerError()
        }
    }

    abstract suspend fun execute(params: P?)
}
