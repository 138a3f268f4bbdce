/*
 * Per-key sync instants to read, save and clear, plus a switch for whether syncing is enabled.
 */
package app.refresh

import java.time.Instant

interface SyncTimestampStore {
    suspend fun getTimestamp(key: String): Instant?

    fun isSyncEnabled(): Boolean

    suspend fun saveTimestamp(key: String, instant: Instant)

    suspend fun clearTimestamp(key: String)
}
