/*
 * Maps items concurrently in the receiver scope with one async per item; awaitAll returns results
 * in input order and rethrows a failure.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel

suspend fun <T, R> CoroutineScope.parallelMapSuspend(
    parallelism: Int,
    items: Collection<T>,
    transform: suspend (item: T) -> R
) = Channel<Unit>(parallelism)
    .let { channel ->
        // The channel's capacity bounds how many transforms run at once.
        items
            .map { item ->
                async(start = CoroutineStart.DEFAULT) {
                    // Acts as a semaphore: with parallelism 2, the third item's send suspends
                    // until an earlier transform frees a slot.
                    channel.send(Unit)
                    try {
                        transform(item)
                    } catch (e: Throwable) {
                        // Frees the slot before rethrowing so that failures do not stall waiting
                        // items.
                        channel.receive()
                        throw e
                    }.also {
                        channel.receive()
                    }
                }
            }
            .awaitAll()
    }
