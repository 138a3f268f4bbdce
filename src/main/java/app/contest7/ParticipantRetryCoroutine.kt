/*
 * Fetches one participant by first, second and third, then writes it into the cache under first,
 * with retries. IOExceptions other than UnknownHostException are swallowed for maxAttempts - 1
 * tries, and each is followed by a backoff delay. The final call propagates any failure.
 */
package app.contest7

import kotlinx.coroutines.delay
import java.io.IOException
import java.net.UnknownHostException

class ParticipantRetryCoroutine(
    private val maxAttempts: Int,
    private val repository: ContestRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
) {

    @Suppress("DuplicatedCode")
    suspend fun run() {
        // Exponential backoff: starts at 100 ms, doubles, capped at 1000 ms
        var currentDelay = 100L
        repeat(maxAttempts - 1) {
            try {
                return repository.contestCache.updateParticipant(
                    first,
                    repository.contestRemote.get().fetchContestParticipant(first, second, third)
                )
            } catch (e: IOException) {
                if (e is UnknownHostException) throw e
            }
            delay(currentDelay)
            // Doubling from 100 ms gives waits of 100, 200, 400, 800, then 1000 ms.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        repository.contestCache.updateParticipant(
            first,
            repository.contestRemote.get().fetchContestParticipant(first, second, third)
        )
    }
}
