package app.flow

import kotlinx.coroutines.flow.Flow

/** A repository's stream as the use cases combine it; it is handed on as it is. */
fun <T> wrapStream(stream: Flow<T>): Flow<T> = stream
