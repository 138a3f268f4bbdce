package app.coroutine

/** Runs action on every element, each in its own coroutine, and returns when all have finished. */
suspend fun <T> Iterable<T>.forEachParallel(action: suspend (T) -> Unit) {
    mapParallel(action)
}

/** The same parallel forEach under the name that the tracking-range use case calls. */
suspend fun <T> Iterable<T>.asyncForEach(action: suspend (T) -> Unit) = forEachParallel(action)

/** The same parallel forEach under the name that the activity-entries refresh calls. */
suspend fun <T> Iterable<T>.forEachAsync(action: suspend (T) -> Unit) = forEachParallel(action)
