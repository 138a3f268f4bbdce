package app.usecase

import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** A use case that observes: a stream of results for its params, produced on [coroutineDispatcher] when one is set. */
abstract class UseCase<in P, R> @JvmOverloads constructor(
    coroutineDispatchers: AppCoroutineDispatchers,
    private val coroutineDispatcher: CoroutineDispatcher? = coroutineDispatchers.io,
) {

    operator fun invoke(params: P? = null): Flow<R> {
        val stream = buildStream(params)
        return if (coroutineDispatcher == null) stream else stream.flowOn(coroutineDispatcher)
    }

    abstract fun buildStream(params: P?): Flow<R>
}
