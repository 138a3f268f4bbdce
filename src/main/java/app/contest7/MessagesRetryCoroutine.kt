/*
 * Fetches contest messages with retries, saving each successful result to the cache before
 * returning it. The first maxAttempts - 1 tries swallow IOException and back off. The final try,
 * the only one when maxAttempts is 1 or less, lets exceptions escape.
 */
package app.contest7

import app.contest.model2.ContestMessage as ContestReportJson
import kotlinx.coroutines.delay
import java.io.IOException
import java.net.UnknownHostException

class MessagesRetryCoroutine(
    private val maxAttempts: Int,
    private val repository: ContestRepositoryImpl,
    private val first: String,
    private val second: String,
    private val third: String,
) {

    @Suppress("DuplicatedCode")
    suspend fun run(): List<ContestReportJson> {
        // Exponential backoff: starts at 100 ms, doubles, capped at 1000 ms
        var currentDelay = 100L
        repeat(maxAttempts - 1) {
            try {
                return repository.contestRemote.get().fetchContestMessagesSuspend(first, second, third)
                    .also { repository.contestCache.saveReports(it) }
            } catch (e: IOException) {
                // Unknown hosts are not retried.
                if (e is UnknownHostException) throw e
            }
            delay(currentDelay)
            // Delays run 100, 200, 400, 800, then 1000 ms, because 1600 is capped.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        return repository.contestRemote.get().fetchContestMessagesSuspend(first, second, third)
            .also { repository.contestCache.saveReports(it) }
    }
}
