package app.coroutine

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Maps every element in its own coroutine and returns the results in the elements' order. */
suspend fun <T, R> Iterable<T>.mapParallel(transform: suspend (T) -> R): List<R> = coroutineScope {
    map { item -> async { transform(item) } }.awaitAll()
}
