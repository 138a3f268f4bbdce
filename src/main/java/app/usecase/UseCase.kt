package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import marker.MarkerBase
import marker.toMarkerError

/** A use case that observes: a stream of results for its params, produced on [coroutineDispatcher] when one is set. */
abstract class UseCase<in P, R> @JvmOverloads constructor(
    coroutineDispatchers: AppCoroutineDispatchers,
    private val coroutineDispatcher: CoroutineDispatcher? = coroutineDispatchers.io,
) {

    /** A backend error that the interceptors raised ends the stream as a [MarkerError]. */
    operator fun invoke(params: P? = null): Flow<R> {
        val stream = buildStream(params).catch { throw if (it is MarkerBase) it.toMarkerError() else it }
        return if (coroutineDispatcher == null) stream else stream.flowOn(coroutineDispatcher)
    }

    abstract fun buildStream(params: P?): Flow<R>
}
